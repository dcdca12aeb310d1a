package dispatch

import android.os.Bundle
import androidx.annotation.Keep
import com.jallevan.elcard.tokenize.api.ElcardConfig

/**
 * Holds the config of the running binding and hands every result to the registered listeners.
 */
@Keep
object ResultDispatcher {
    var config: ElcardConfig = ElcardConfig()

    val listeners: MutableList<(Long, Bundle, Throwable?) -> Unit> = mutableListOf()

    fun dispatch(code: Long, data: Bundle, error: Throwable?) {
        // A copy, so a listener that registers another one does not break the loop.
        for (listener in listeners.toList()) {
            listener(code, data, error)
        }
    }
}
