/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so it can be passed to subscribe as
 * a success or error callback. The kind chosen at construction decides which concrete function
 * type the stored function is cast to before it is invoked with each value. Whatever the function
 * returns is discarded, and nothing is kept between calls.
 */
package app.auth;

import app.args.ActivityActions;
import app.args.AuthResultHandler;
import app.args.ConfirmationResultHandler;
import app.auth.birthday.ViewModelCallback;
import app.callbacks2.ActionHandler;
import app.dispatch.DispatchingLambda;

import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity;
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerActivity;
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher implements Consumer
{
    /**
     * Must be an instance of the type that kind maps to. A mismatch shows up only when accept
     * runs, as a ClassCastException.
     */
    public final Function1 function;
    /**
     * Cases 0 to 28 have their own branches. Any other value, including negatives, falls to the
     * default branch, which treats the function as a ConfirmationResultHandler.
     */
    public final int kind;

    public ConsumerDispatcher(int kind, Function1 function)
    {
        this.kind = kind;
        this.function = function;
    }

    /**
     * RxJava calls this with each emitted item, or with the Throwable when it is used as an error
     * consumer. The cast is repeated on every call.
     */
    @Override
    public final void accept(Object value) 
    {
        Function1 function = this.function;
        switch (this.kind) 
        {
            // Kinds 0, 6 and 8 route to ActionHandler. Kinds 1, 5, 7, 15 and 22 route to
            // DispatchingLambda.
            case 0:
                ((ActionHandler) function).invoke(value);
                break;
            case 1:
                ((DispatchingLambda) function).invoke(value);
                break;
            // Kinds 2, 11 and 12 route to VerifyResultHandler. Kinds 3, 4, 9, 10, 13 and 14 route
            // to PinCodeResultHandler.
            case 2:
                int i = PinCodeActivity.DEFAULT_INDEX;
                ((VerifyResultHandler) function).invoke(value);
                break;
            case 3:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((PinCodeResultHandler) function).invoke(value);
                break;
            case 4:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((PinCodeResultHandler) function).invoke(value);
                break;
            case 5:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((DispatchingLambda) function).invoke(value);
                break;
            case 6:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((ActionHandler) function).invoke(value);
                break;
            // Example: VerifyResultHandler builds kind 7 around a DispatchingLambda for the
            // success path and kind 8 around an ActionHandler for the error path. Swapping either
            // number would make the cast fail only when the request completes.
            case 7:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((DispatchingLambda) function).invoke(value);
                break;
            case 8:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((ActionHandler) function).invoke(value);
                break;
            case 9:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((PinCodeResultHandler) function).invoke(value);
                break;
            case 10:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((PinCodeResultHandler) function).invoke(value);
                break;
            case 11:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((VerifyResultHandler) function).invoke(value);
                break;
            case 12:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((VerifyResultHandler) function).invoke(value);
                break;
            case 13:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((PinCodeResultHandler) function).invoke(value);
                break;
            case 14:
                i = PinCodeActivity.DEFAULT_INDEX;
                ((PinCodeResultHandler) function).invoke(value);
                break;
            case 15:
                i = BirthdayDatePickerActivity.INITIAL_STATE;
                ((DispatchingLambda) function).invoke(value);
                break;
            // Kinds 16 through 21 all route to ViewModelCallback.
            case 16:
                ((ViewModelCallback) function).invoke(value);
                break;
            case 17:
                ((ViewModelCallback) function).invoke(value);
                break;
            case 18:
                ((ViewModelCallback) function).invoke(value);
                break;
            case 19:
                ((ViewModelCallback) function).invoke(value);
                break;
            case 20:
                ((ViewModelCallback) function).invoke(value);
                break;
            case 21:
                ((ViewModelCallback) function).invoke(value);
                break;
            case 22:
                ((DispatchingLambda) function).invoke(value);
                break;
            // Kind 23 routes to ActivityActions and kind 25 to AuthResultHandler. Kinds 24 and 26
            // to 28 route to ConfirmationResultHandler.
            case 23:
                i = ConfirmationNumberActivity.DEFAULT_VALUE;
                ((ActivityActions) function).invoke(value);
                break;
            case 24:
                ((ConfirmationResultHandler) function).invoke(value);
                break;
            case 25:
                ((AuthResultHandler) function).invoke(value);
                break;
            case 26:
                ((ConfirmationResultHandler) function).invoke(value);
                break;
            case 27:
                ((ConfirmationResultHandler) function).invoke(value);
                break;
            case 28:
                ((ConfirmationResultHandler) function).invoke(value);
                break;
            default:
                ((ConfirmationResultHandler) function).invoke(value);
                break;
        }
    }
}
