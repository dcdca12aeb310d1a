package app.timing

import androidx.lifecycle.Lifecycle
import coil.util.awaitStarted

/**
 * Suspends the coroutine until the [Lifecycle] reaches [Lifecycle.State.STARTED].
 *
 * Delegates to Coil's suspend lifecycle helper.
 *
 * @param lifecycle the [Lifecycle] to wait on
 */
suspend fun awaitLifecycleStarted(lifecycle: Lifecycle) {
    // Any state-change handling is left to the Coil helper; nothing else here observes the
    // lifecycle.
    lifecycle.awaitStarted()
}
