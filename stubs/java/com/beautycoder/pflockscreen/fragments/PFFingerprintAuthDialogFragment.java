// Stand-in for PFLockScreen (not served here): the dialog that waits for a fingerprint, through
// PFFingerprintUIHelper, and reports the outcome to its listener.
package com.beautycoder.pflockscreen.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.DialogFragment;

import com.beautycoder.pflockscreen.R;

public class PFFingerprintAuthDialogFragment extends DialogFragment {

  public interface OnFingerprintAuthListener {
    void onAuthenticated();

    void onError();
  }

  private OnFingerprintAuthListener authListener;
  private PFFingerprintUIHelper uiHelper;

  public void setAuthListener(OnFingerprintAuthListener listener) {
    authListener = listener;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Context context = requireContext();
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    content.setGravity(Gravity.CENTER_HORIZONTAL);
    int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
    content.setPadding(padding, padding, padding, padding);
    ImageView icon = new ImageView(context);
    icon.setImageResource(R.drawable.ic_fp_40px_pf);
    content.addView(icon);
    TextView status = new TextView(context);
    status.setGravity(Gravity.CENTER);
    status.setText(R.string.fingerprint_hint_pf);
    status.setTextColor(context.getResources().getColor(R.color.hint_color, null));
    content.addView(status);
    uiHelper = new PFFingerprintUIHelper(FingerprintManagerCompat.from(context), icon, status,
        new PFFingerprintUIHelper.Callback() {
          @Override
          public void onAuthenticated() {
            if (authListener != null) {
              authListener.onAuthenticated();
            }
          }

          @Override
          public void onError() {
            if (authListener != null) {
              authListener.onError();
            }
          }
        });
    return new AlertDialog.Builder(context)
        .setTitle(R.string.sign_in_pf)
        .setView(content)
        .setNegativeButton(R.string.cancel_pf, (dialog, which) -> dismiss())
        .create();
  }

  @Override
  public void onResume() {
    super.onResume();
    uiHelper.startListening();
  }

  @Override
  public void onPause() {
    super.onPause();
    uiHelper.stopListening();
  }
}
