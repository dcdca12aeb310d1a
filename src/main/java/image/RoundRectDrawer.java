/*
 * Callback that draws a rounded rectangle into given bounds on a canvas.
 */
package image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface RoundRectDrawer
{
	void drawRoundRect(Canvas canvas, RectF rect, Paint paint);
}
