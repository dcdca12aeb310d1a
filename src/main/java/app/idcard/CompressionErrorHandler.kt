package app.idcard

import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerViewModel
import io.reactivex.functions.Consumer

/**
 * Error path of the id card compress/upload chains: hides the progress bar and hands the error to
 * the screen through errorText. The kind only told the call sites apart; every kind acts the same.
 */
class CompressionErrorHandler(private val model: IdCartScannerViewModel, val kind: Int) : (Any?) -> Any?, Consumer<Throwable> {

    override fun invoke(p1: Any?): Any? {
        model.progressBar.set(false)
        model.errorText.value = p1 as? Throwable ?: Throwable(p1?.toString())
        return Unit
    }

    override fun accept(t: Throwable) {
        invoke(t)
    }
}
