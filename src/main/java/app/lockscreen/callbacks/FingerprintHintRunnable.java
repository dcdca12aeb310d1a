/*
 * Reads the colour and the string through the text view's own Resources, and getColor with a null
 * theme resolves the colour without theme attributes. Because it changes views, it must run on the
 * UI thread, for example when posted to a main-thread Handler.
 */
package app.lockscreen.callbacks;

import android.widget.TextView;

import com.beautycoder.pflockscreen.R;
import com.beautycoder.pflockscreen.fragments.PFFingerprintUIHelper;

/** A {@link Runnable} that restores the default fingerprint hint text, color and icon. */
public final class FingerprintHintRunnable implements Runnable {
  public final PFFingerprintUIHelper helper;

  public FingerprintHintRunnable(PFFingerprintUIHelper helper) {
    this.helper = helper;
  }

  @Override
  public final void run() {
    helper.errorTextView.setTextColor(helper.errorTextView.getResources()
        .getColor(R.color.hint_color, null));
    helper.errorTextView.setText(
        helper.errorTextView.getResources().getString(R.string.fingerprint_hint_pf));
    helper.icon.setImageResource(R.drawable.ic_fp_40px_pf);
  }
}
