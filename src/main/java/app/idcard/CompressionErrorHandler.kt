package app.idcard

import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerViewModel
import io.reactivex.functions.Consumer

// Error path of the scanner's compress/recognise/upload chains: stops the progress and shows the error
class CompressionErrorHandler(
    private val model: IdCartScannerViewModel,
    private val kind: Int
) : (Any?) -> Unit, Consumer<Throwable> {

    override fun invoke(p1: Any?) {
        model.progressBar.set(false)
        model.progressAnimation.set(false)
        model.errorText.postValue(p1 as Throwable)
    }

    override fun accept(t: Throwable) {
        invoke(t)
    }
}
