/*
 * Kind 0 enters a digit, kind 1 deletes, and any other kind starts fingerprint sign-in. Digit and
 * delete both pass the code view's return value to configureRightButton. The fingerprint path
 * checks the device first: without hardware it does nothing, without enrolled prints it shows a
 * dialog that can open security settings, and otherwise it shows an auth dialog wired back to this
 * fragment.
 */
package app.lockscreen.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.beautycoder.pflockscreen.R;
import com.beautycoder.pflockscreen.fragments.PFFingerprintAuthDialogFragment;
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;

// Click listener for the lock screen: digit keys, delete key and fingerprint button.
public final class LockScreenClickListener implements View.OnClickListener {
  public final int kind;
  public final PFLockScreenFragment fragment;

  public LockScreenClickListener(PFLockScreenFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0 -> {
        // Only a TextView whose text is exactly one character counts as a digit, so other views
        // and longer labels are ignored.
        if (v instanceof TextView) {
          final String digitText = ((TextView) v).getText().toString();
          if (digitText.length() == 1) {
            fragment.configureRightButton(fragment.codeView.input(digitText));
          }
        }
      }
      // Delete goes through the same configureRightButton call as digit input.
      case 1 -> fragment.configureRightButton(fragment.codeView.delete());
      default -> {
        // Without fingerprint hardware the click has no effect.
        if (FingerprintManagerCompat.from(fragment.getActivity()).isHardwareDetected()) {
          if (!FingerprintManagerCompat.from(fragment.getActivity()).hasEnrolledFingerprints()) {
            // Cancel only dismisses the dialog, and the positive button hands off to
            // SecuritySettingsClickListener.
            new AlertDialog.Builder(fragment.getContext())
                .setTitle(R.string.no_fingerprints_title_pf)
                .setMessage(R.string.no_fingerprints_message_pf)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel_pf, null)
                .setPositiveButton(R.string.settings_pf,
                    new SecuritySettingsClickListener(fragment))
                .create()
                .show();
          } else {
            // This local name hides the field, so this.fragment is needed below to reach the
            // lock-screen fragment.
            final PFFingerprintAuthDialogFragment fragment =
                new PFFingerprintAuthDialogFragment();
            fragment
                .show(this.fragment.getFragmentManager(), "FingerprintDialogFragment");
            // The listener is attached after show() and receives both the lock-screen fragment and
            // the dialog.
            fragment.setAuthListener(
                new PFLockScreenFragment.FingerprintAuthListener(this.fragment, fragment));
          }
        }
      }
    }
  }
}
