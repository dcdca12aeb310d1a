/*
 * Reacts to view layout changes in a way chosen by kind, casting target to match. Kind 0 posts a
 * TaskRunnable, kind 1 calls b and then a(true), and other kinds send the view's window position
 * to a producer.
 */
package app.layout

import android.graphics.Rect
import android.view.View
import androidx.camera.view.PreviewView
import app.callbacks.TaskRunnable
import com.google.android.material.carousel.CarouselLayoutManager
import kotlinx.coroutines.channels.ProducerScope

// kind selects how target is handled: 0 carousel manager, 1 preview view, otherwise a producer of window positions
class ViewLayoutChangeListener(val kind: Int, val target: Any?) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            0 -> {
                val manager = target as CarouselLayoutManager
                // Unchanged bounds do nothing; posting runs the task later from the view's message
                // queue instead of inside this layout callback.
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
                }
                else {
                    view!!.post(TaskRunnable(5, manager))
                }
            }
            1 -> {
                val previewView = target as PreviewView
                // Only width and height are compared. Moving from left 0, right 100 to left 10,
                // right 110 keeps the width at 100 and skips both calls.
                if (((right - left) != (oldRight - oldLeft)) || ((bottom - top) != (oldBottom - oldTop))) {
                    previewView.b()
                    previewView.a(true)
                }
            }
            else -> {
                // trySend does not suspend; if the channel is closed or cannot accept the value,
                // that position is lost.
                if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                    val positionInWindow = view!!.positionInWindow()
                    (target as ProducerScope<Rect>).trySend(positionInWindow)
                }
            }
        }
    }
}
