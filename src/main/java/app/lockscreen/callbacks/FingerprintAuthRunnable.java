package app.lockscreen.callbacks;

import com.beautycoder.pflockscreen.fragments.PFFingerprintUIHelper;

/** A {@link Runnable} object to be used when a Fingerprint Authentication is successful. */
public final class FingerprintAuthRunnable implements Runnable {
  public final PFFingerprintUIHelper helper;

  public FingerprintAuthRunnable(PFFingerprintUIHelper helper) {
    this.helper = helper;
  }

  /**
   * Each run calls onAuthenticated on helper.callback, so the helper must be non-null.
   */
  @Override
  public final void run() {
    helper.callback.onAuthenticated();
  }
}
