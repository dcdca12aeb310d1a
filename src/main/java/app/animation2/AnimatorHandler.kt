/*
 * Defines two shared no-op callbacks that take a nullable Animator, one built with the start flag
 * true and one with it false.
 */
package app.animation2

import android.animation.Animator

class AnimatorHandler(private val start: Boolean) : (Animator?) -> Unit {

	companion object {
		@JvmField
		val startHandler = AnimatorHandler(start = true)

		@JvmField
		val endHandler = AnimatorHandler(start = false)
	}

	// Both handlers leave the animator untouched.
	override fun invoke(animator: Animator?) {
	}
}
