/*
 * Dispatches animator ticks to one of several UI targets, chosen by the integer kind given at
 * construction. Each tick reads the animator's current value or fraction and writes it into the
 * target as alpha, progress, scrim color or corner radius. The target is cast again on every tick,
 * so the kind and the target's type must match or the cast throws.
 */
package app.animation

import app.tasks.FadeTarget
import android.animation.ValueAnimator
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.camera.core.Logger
import androidx.camera.view.ScreenFlashView
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.FadeThroughDrawable
import com.google.android.material.navigation.DrawerLayoutUtils

/**
 * Any kind outside 0 to 8 falls to the last branch, which expects a ClippableRoundedCornerLayout
 * target and a Float value.
 */
class ViewAnimatorUpdateListener (private val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(kind){
            0 ->{
                // A value of 0.5 sets the drawable alpha to (255 * 0.5).toInt() = 127, while
                // scrimAlpha keeps the unscaled 0.5.
                val scrimAnimationProgress: Float = animation.animatedValue as Float
                (target as ScrimFadeHost).scrimDrawable.setAlpha((255.0f * scrimAnimationProgress).toInt())
                target.scrimAlpha = scrimAnimationProgress
            }
            1 ->{
                val target : LottieDrawable = target as LottieDrawable
                // With async updates on, this tick only invalidates the drawable and returns
                // without setting the layer progress.
                if (target.getAsyncUpdatesEnabled()) {
                    target.invalidateSelf()
                    return
                }
                // Without a composition layer there is nothing to advance, so the tick does
                // nothing.
                if (target.compositionLayer != null) {
                    target.compositionLayer!!.setProgress(target.animator.getAnimatedValueAbsolute())
                }
            }
            2 ->{
                // This reads the fraction rather than the value, so the alpha goes from
                // DEFAULT_SCRIM_ALPHA at the start to 0 at the end, whatever range the animator's
                // values span.
                val currentAnimationTimeMillis  = animation.animatedFraction
                // Fades the default scrim color out as the animation advances
                val newScrimColor = ColorUtils.setAlphaComponent(
                    -1728053248,
                    AnimationUtils.lerp(
                        DrawerLayoutUtils.DEFAULT_SCRIM_ALPHA, 0, currentAnimationTimeMillis))
                (target as DrawerLayout).setScrimColor(newScrimColor)
            }
            // This ignores the animated value and sets the alpha to 0 on every tick.
            3 ->{
                (this.target as View).alpha = 0f
            }
            4 ->{
                val value = animation.animatedValue as Float
                (target as DrawerArrowDrawable).setProgress(value)
            }
            5 ->{
                val progress = animation.animatedValue as Float
                (target as FadeThroughDrawable).setProgress(progress)
            }
            6 ->{
                // Logs the value on every tick before applying it as the flash view's alpha.
                Logger.d("ScreenFlashView", "animateToFullOpacity: value = ${animation.animatedValue as Float}")
                (target as ScreenFlashView).alpha = animation.animatedValue as Float
            }
            7 ->{
                val animatedValue = animation.animatedValue as Float
                (target as FadeTarget).fadeView.setAlpha(animatedValue)
            }
            // The animator must produce Int values here, because the cast to Int fails on Float
            // values.
            8 ->{
                (target as ProgressBar).progress = animation.animatedValue as Int
            }
            else ->{
                (target as ClippableRoundedCornerLayout).updateCornerRadius(animation.animatedValue as Float)
            }
        }
    }
}
