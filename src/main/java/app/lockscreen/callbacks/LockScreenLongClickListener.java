/*
 * On a long press, clears the whole entered code, then calls configureRightButton with 0 to match
 * the now empty code.
 */
package app.lockscreen.callbacks;

import android.view.View;

import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;

// Long click listener that clears the entered code.
public final class LockScreenLongClickListener implements View.OnLongClickListener {
  public final PFLockScreenFragment fragment;

  public LockScreenLongClickListener(PFLockScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onLongClick(View p) {
    fragment.codeView.clearCode();
    fragment.configureRightButton(0);
    // Returning true consumes the long press, so no normal click follows it.
    return true;
  }
}
