package app.tasks

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/**
 * Logs a failed Play-services task; kind names the task (9: the SMS retriever start).
 */
class TaskFailureHandler(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("TaskFailureHandler", "task $kind failed: ${e.message}")
    }
}
