// Stand-in for PFLockScreen (not served here): the row of dots that fills as the PIN is typed and
// tells its listener when the code has the configured length.
package com.beautycoder.pflockscreen.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class PFCodeView extends LinearLayout {

  public interface OnPFCodeListener {
    void onCodeCompleted(String code);

    void onCodeNotCompleted(String code);
  }

  private final StringBuilder code = new StringBuilder();
  private int codeLength = 4;
  private OnPFCodeListener listener;

  public PFCodeView(Context context) {
    this(context, null);
  }

  public PFCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    setCodeLength(codeLength);
  }

  public void setListener(OnPFCodeListener listener) {
    this.listener = listener;
  }

  public void setCodeLength(int codeLength) {
    this.codeLength = codeLength;
    code.setLength(0);
    removeAllViews();
    int size = (int) (14 * getResources().getDisplayMetrics().density);
    int margin = size / 2;
    for (int i = 0; i < codeLength; i++) {
      View dot = new View(getContext());
      LayoutParams params = new LayoutParams(size, size);
      params.setMargins(margin, margin, margin, margin);
      addView(dot, params);
    }
    updateDots();
  }

  public int getCodeLength() {
    return codeLength;
  }

  public String getCode() {
    return code.toString();
  }

  /** Adds one symbol unless the code is full; returns the code length after the listener ran. */
  public int input(String symbol) {
    if (code.length() < codeLength) {
      code.append(symbol);
      updateDots();
      notifyListener();
    }
    return code.length();
  }

  /** Removes the last symbol; returns the code length after the listener ran. */
  public int delete() {
    if (code.length() > 0) {
      code.setLength(code.length() - 1);
      updateDots();
      notifyListener();
    }
    return code.length();
  }

  public void clearCode() {
    code.setLength(0);
    updateDots();
  }

  private void notifyListener() {
    if (listener == null) {
      return;
    }
    if (code.length() == codeLength) {
      listener.onCodeCompleted(code.toString());
    } else {
      listener.onCodeNotCompleted(code.toString());
    }
  }

  private void updateDots() {
    int stroke = (int) (2 * getResources().getDisplayMetrics().density);
    for (int i = 0; i < getChildCount(); i++) {
      GradientDrawable dot = new GradientDrawable();
      dot.setShape(GradientDrawable.OVAL);
      dot.setStroke(stroke, 0xFF9E9E9E);
      dot.setColor(i < code.length() ? 0xFF9E9E9E : 0x00000000);
      getChildAt(i).setBackground(dot);
    }
  }
}
