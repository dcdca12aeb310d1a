/*
 * Opens the system security settings screen from the lock-screen fragment when a dialog button is
 * pressed. The dialog and the button id are ignored, so it acts the same on any button it is set
 * on.
 */
package app.lockscreen.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;

/** A {@link DialogInterface.OnClickListener} that opens the system security settings. */
public final class SecuritySettingsClickListener implements DialogInterface.OnClickListener {
  public final PFLockScreenFragment fragment;

  public SecuritySettingsClickListener(PFLockScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface d, int which) {
    final Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
    // The activity is started through the fragment, so the fragment must be attached to an
    // activity, or startActivity throws.
    fragment.startActivity(intent);
  }
}
