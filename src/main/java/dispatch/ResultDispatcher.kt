package dispatch

import android.os.Bundle
import androidx.annotation.Keep
import com.jallevan.elcard.tokenize.api.ElcardConfig

/**
 * Holds the config of the running binding and hands its result once to the listeners registered
 * for it.
 */
@Keep
object ResultDispatcher {
    var config: ElcardConfig = ElcardConfig()

    val listeners: MutableList<(Long, Bundle, Throwable?) -> Unit> = mutableListOf()

    fun dispatch(code: Long, data: Bundle, error: Throwable?) {
        // Taken off before they run, so a listener that registers another one keeps it for the
        // next binding.
        val current = listeners.toList()
        listeners.clear()
        for (listener in current) {
            listener(code, data, error)
        }
    }
}
