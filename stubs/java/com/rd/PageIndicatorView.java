// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served here): a View
// drawing one dot per page, the selected one filled, with the page count and selection the app sets.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

  private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius;
  private final float spacing;
  private int count;
  private int selection;

  public PageIndicatorView(Context context) {
    this(context, null);
  }

  public PageIndicatorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The attribute set is only passed on to View: unlike the library, whose own XML attributes
    // set the count, radius, colors and more, this stub reads none, so the radius stays 3dp, the
    // spacing 8dp and the colors fixed.
    float density = context.getResources().getDisplayMetrics().density;
    radius = 3 * density;
    spacing = 8 * density;
    selectedPaint.setColor(Color.parseColor("#ffffff"));
    unselectedPaint.setColor(Color.parseColor("#33ffffff"));
  }

  public int getCount() {
    return count;
  }

  /** A new count keeps the selection inside 0..count-1. */
  public void setCount(int count) {
    if (count < 0) {
      count = 0;
    }
    if (this.count != count) {
      this.count = count;
      if (selection >= count) {
        selection = Math.max(count - 1, 0);
      }
      requestLayout();
      invalidate();
    }
  }

  public int getSelection() {
    return selection;
  }

  /** Out-of-range positions are clamped to the first or last dot. */
  public void setSelection(int position) {
    if (position < 0) {
      position = 0;
    } else if (count > 0 && position >= count) {
      position = count - 1;
    }
    if (selection != position) {
      selection = position;
      invalidate();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = (int) (count * 2 * radius + Math.max(count - 1, 0) * spacing) + getPaddingLeft() + getPaddingRight();
    int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float contentWidth = count * 2 * radius + Math.max(count - 1, 0) * spacing;
    float x = (getWidth() - contentWidth) / 2f + radius;
    float y = getHeight() / 2f;
    for (int i = 0; i < count; i++) {
      canvas.drawCircle(x, y, radius, i == selection ? selectedPaint : unselectedPaint);
      x += 2 * radius + spacing;
    }
  }
}
