// Stand-in for PFLockScreen (not served here): listens to the fingerprint sensor and shows the
// state on an icon and a text. The delayed steps are the library's runnables that sit in the tree
// under app/lockscreen/callbacks (FingerprintAuthRunnable, FingerprintHintRunnable).
package com.beautycoder.pflockscreen.fragments;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import app.lockscreen.callbacks.FingerprintAuthRunnable;
import app.lockscreen.callbacks.FingerprintHintRunnable;

import com.beautycoder.pflockscreen.R;

public class PFFingerprintUIHelper extends FingerprintManagerCompat.AuthenticationCallback {

  private static final long ERROR_TIMEOUT_MILLIS = 1600;
  private static final long SUCCESS_DELAY_MILLIS = 1300;
  private static final int ERROR_COLOR = 0xFFF4511E;
  private static final int SUCCESS_COLOR = 0xFF009688;

  public interface Callback {
    void onAuthenticated();

    void onError();
  }

  public final FingerprintManagerCompat fingerprintManager;
  public final ImageView icon;
  public final TextView errorTextView;
  public final Callback callback;

  private final Runnable resetHint = new FingerprintHintRunnable(this);
  private CancellationSignal cancellationSignal;
  private boolean selfCancelled;

  public PFFingerprintUIHelper(FingerprintManagerCompat fingerprintManager, ImageView icon,
      TextView errorTextView, Callback callback) {
    this.fingerprintManager = fingerprintManager;
    this.icon = icon;
    this.errorTextView = errorTextView;
    this.callback = callback;
  }

  public boolean isFingerprintAuthAvailable() {
    return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
  }

  public void startListening() {
    if (!isFingerprintAuthAvailable()) {
      return;
    }
    cancellationSignal = new CancellationSignal();
    selfCancelled = false;
    fingerprintManager.authenticate(null, 0, cancellationSignal, this, null);
    icon.setImageResource(R.drawable.ic_fp_40px_pf);
  }

  public void stopListening() {
    if (cancellationSignal != null) {
      selfCancelled = true;
      cancellationSignal.cancel();
      cancellationSignal = null;
    }
  }

  @Override
  public void onAuthenticationError(int errMsgId, CharSequence errString) {
    if (!selfCancelled) {
      showError(errString);
      icon.postDelayed(callback::onError, ERROR_TIMEOUT_MILLIS);
    }
  }

  @Override
  public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    showError(helpString);
  }

  @Override
  public void onAuthenticationFailed() {
    showError(icon.getResources().getString(R.string.fingerprint_not_recognized_pf));
  }

  @Override
  public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
    errorTextView.removeCallbacks(resetHint);
    icon.setImageResource(android.R.drawable.checkbox_on_background);
    errorTextView.setTextColor(SUCCESS_COLOR);
    errorTextView.setText(R.string.fingerprint_success_pf);
    icon.postDelayed(new FingerprintAuthRunnable(this), SUCCESS_DELAY_MILLIS);
  }

  private void showError(CharSequence error) {
    icon.setImageResource(android.R.drawable.ic_dialog_alert);
    errorTextView.setText(error);
    errorTextView.setTextColor(ERROR_COLOR);
    errorTextView.removeCallbacks(resetHint);
    errorTextView.postDelayed(resetHint, ERROR_TIMEOUT_MILLIS);
  }
}
