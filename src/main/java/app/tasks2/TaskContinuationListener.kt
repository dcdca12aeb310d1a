/*
 * Passes a Task's outcome on to a suspended coroutine. The exception is checked first, so a failed
 * task always resumes the continuation with that exception. Otherwise a canceled task cancels the
 * continuation, and only a task that completed normally resumes it with task.result.
 */
package app.tasks2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class TaskContinuationListener(
    @JvmField val continuation: CancellableContinuation<Any?>
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val ex = task.exception
        if (ex == null) {
            if (task.isCanceled) {
                continuation.cancel()
            } else {
                continuation.resume(task.result)
            }
        } else {
            continuation.resumeWithException(ex)
        }
    }
}
