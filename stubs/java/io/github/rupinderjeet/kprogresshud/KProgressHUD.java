// Stand-in for KProgressHUD (io.github.rupinderjeet:kprogresshud, not served here): a dialog
// holding a spinning ProgressBar, shown and dismissed by the app while it waits for a request.
package io.github.rupinderjeet.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class KProgressHUD {

  /**
   * Only the spinning style exists here; the library also has determinate pie, annular and bar
   * styles.
   */
  public enum Style {
    SPIN_INDETERMINATE
  }

  private final Context context;
  private Style style = Style.SPIN_INDETERMINATE;
  private boolean cancellable = true;
  private Dialog dialog;

  public KProgressHUD(Context context) {
    this.context = context;
  }

  public static KProgressHUD create(Context context) {
    return new KProgressHUD(context);
  }

  public KProgressHUD setStyle(Style style) {
    this.style = style;
    return this;
  }

  public KProgressHUD setCancellable(boolean cancellable) {
    this.cancellable = cancellable;
    if (dialog != null) {
      dialog.setCancelable(cancellable);
    }
    return this;
  }

  /** Builds the dialog on first use; showing twice keeps one dialog on screen. */
  public KProgressHUD show() {
    if (dialog == null) {
      dialog = new Dialog(context);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      FrameLayout frame = new FrameLayout(context);
      int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
      frame.setPadding(padding, padding, padding, padding);
      // A flat, square-cornered backing, unlike the library's HUD window, which has rounded
      // corners.
      frame.setBackgroundColor(0xCC000000);
      ProgressBar spinner = new ProgressBar(context);
      spinner.setIndeterminate(style == Style.SPIN_INDETERMINATE);
      frame.addView(spinner, new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
      dialog.setContentView(frame);
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
      }
      dialog.setCancelable(cancellable);
    }
    if (!dialog.isShowing()) {
      dialog.show();
    }
    return this;
  }

  public boolean isShowing() {
    return dialog != null && dialog.isShowing();
  }

  public void dismiss() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
