/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a function can be passed straight to
 * subscribe. Each accept call casts the function to the class that its kind selects, invokes it
 * with the emitted item and discards the return value.
 */
package app.home;

import app.callbacks2.ActionHandler;
import app.callbacks5.PdfLoadCallback;
import app.callbacks5.QrCodeCallback;
import app.callbacks5.SplashCallback;
import app.dispatch.DispatchingLambda;
import app.results.ResultFunction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The kind fixes the function's expected class at construction time, so the kind and the function
 * have to match; a mismatch only shows up as a ClassCastException on the first accept.
 */
public final class ActionConsumer implements Consumer {
    // Selects which concrete function type the wrapped function is invoked as.
    public final int kind;
    /**
     * Any Function1 is accepted here; the cast happens later, inside accept.
     */
    public final Function1 function;

    public ActionConsumer(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        // Kinds 0, 1, 3 to 7 and 9 to 14 expect a HomeResponseHandler; 2 and 8 a ResultFunction;
        // 15 to 18 a PdfLoadCallback; 19 and 20 a QrCodeCallback; 21 to 23 and 25 to 28 a
        // SplashCallback; and 24 a DispatchingLambda.
        switch (this.kind) {
            case 0:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 1:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 2:
                ((ResultFunction) function1).invoke(obj);
                return;
            case 3:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 4:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 5:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 6:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 7:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 8:
                ((ResultFunction) function1).invoke(obj);
                return;
            case 9:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 10:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 11:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 12:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 13:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 14:
                ((HomeResponseHandler) function1).invoke(obj);
                return;
            case 15:
                ((PdfLoadCallback) function1).invoke(obj);
                return;
            case 16:
                ((PdfLoadCallback) function1).invoke(obj);
                return;
            case 17:
                ((PdfLoadCallback) function1).invoke(obj);
                return;
            case 18:
                ((PdfLoadCallback) function1).invoke(obj);
                return;
            case 19:
                ((QrCodeCallback) function1).invoke(obj);
                return;
            case 20:
                ((QrCodeCallback) function1).invoke(obj);
                return;
            case 21:
                ((SplashCallback) function1).invoke(obj);
                return;
            case 22:
                ((SplashCallback) function1).invoke(obj);
                return;
            case 23:
                ((SplashCallback) function1).invoke(obj);
                return;
            case 24:
                ((DispatchingLambda) function1).invoke(obj);
                return;
            case 25:
                ((SplashCallback) function1).invoke(obj);
                return;
            case 26:
                ((SplashCallback) function1).invoke(obj);
                return;
            case 27:
                ((SplashCallback) function1).invoke(obj);
                return;
            case 28:
                ((SplashCallback) function1).invoke(obj);
                return;
            // Every kind not listed above, including negatives and anything above 28, is invoked
            // as an ActionHandler.
            default:
                ((ActionHandler) function1).invoke(obj);
                return;
        }
    }
}
