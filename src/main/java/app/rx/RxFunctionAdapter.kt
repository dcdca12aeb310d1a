/*
 * Adapts a Kotlin (Any) -> Any? to RxJava's Function, so a callback can be passed to operators
 * such as map or flatMap. Kind picks the class the wrapped function must have and the type its
 * result is cast to: a stream source, or a nullable Int, Boolean or String. The result is then
 * returned as R without a check.
 */
package app.rx

import app.auth.PinCodeResultHandler
import app.callbacks2.ActionHandler
import app.callbacks5.SplashCallback
import app.britetec.handlers.BriteTecCallbacks
import app.docpicker.DocPickerViewModelCallback
import app.home.HomeResponseHandler
import app.idcard.IdCardScannerImageProcessor
import app.onlineloan.callbacks.VerifyRequestHandler
import app.selection.ConstantSupplier
import app.selection.ScanDocCallback
import cdsinfo.VerifyHandler
import docdetail.CompressAndUploadAction
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import savedstate.SerializerMapper

@Suppress("UNCHECKED_CAST")
class RxFunctionAdapter<R>(private val kind: Int, private val function: (Any) -> Any?)
    : Function<Any, R> {
    override fun apply(item: Any): R {
        // A mismatch between kind and the wrapped class throws ClassCastException on the first
        // apply, not at construction; some kinds, such as 5 and 6, do identical casts.
        return when (kind) {
            // Kind 0 relies on MainViewModelActions returning an Observable, which only its kind 2
            // does.
            0 -> (function as MainViewModelActions).invoke(item) as ObservableSource<*>
            1 -> (function as HomeResponseHandler).invoke(item) as SingleSource<*>
            2 -> (function as ConstantSupplier).invoke(item) as Int?
            3 -> (function as SplashCallback).invoke(item) as Boolean?
            4 -> (function as ActionHandler).invoke(item) as SingleSource<*>
            5 -> (function as PinCodeResultHandler).invoke(item) as SingleSource<*>
            6 -> (function as PinCodeResultHandler).invoke(item) as SingleSource<*>
            7 -> (function as VerifyHandler).invoke(item) as SingleSource<*>
            // Kinds 8 and 9 expect a String or null from SerializerMapper, while the final else
            // casts that same class's result to SingleSource.
            8 -> (function as SerializerMapper).invoke(item) as String?
            9 -> (function as SerializerMapper).invoke(item) as String?
            10 -> (function as BriteTecCallbacks).invoke(item) as SingleSource<*>
            11 -> (function as ActionHandler).invoke(item) as SingleSource<*>
            12 -> (function as CompressAndUploadAction).invoke(item) as SingleSource<*>
            13 -> (function as CompressAndUploadAction).invoke(item) as SingleSource<*>
            14 -> (function as ScanDocCallback).invoke(item) as SingleSource<*>
            15 -> (function as DocPickerViewModelCallback).invoke(item) as SingleSource<*>
            16 -> (function as VerifyRequestHandler).invoke(item) as SingleSource<*>
            17 -> (function as IdCardScannerImageProcessor).invoke(item) as SingleSource<*>
            18 -> (function as IdCardScannerImageProcessor).invoke(item) as SingleSource<*>
            else -> (function as SerializerMapper).invoke(item) as SingleSource<*>
        } as R
    }
}
