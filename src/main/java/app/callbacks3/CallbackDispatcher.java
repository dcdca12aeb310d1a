/*
 * An RxJava Consumer that passes each received value to one target object, which it casts
 * according to an index fixed at construction. Most indices hand the value to the target's invoke
 * method and drop what it returns; they differ only in the type the target is cast to. Index 22
 * ignores the value and schedules work on the main thread instead. Both fields are final, so one
 * instance always takes the same branch.
 */
package app.callbacks3;

import app.callbacks.TaskRunnable;

import android.os.Handler;
import android.os.Looper;

import com.telnelix.fsclient_android.activities.whoEntered.WhoEnteredActivity;

import io.reactivex.functions.Consumer;

import app.callbacks2.ActionHandler;
import kotlin.jvm.functions.Function1;
import app.sendtofriend.StateCallback;
import app.sendtofriend.StateConsumer;
import app.sendtofriend.contacts.ListCallback;
import app.loan.LoanStatusHandler;
import app.loan.LoanHistoryCallback2;
import app.dispatch.DispatchingLambda;

public final class CallbackDispatcher implements Consumer {
    /**
     * The type is checked only when accept runs: a target that does not match its index's cast
     * throws ClassCastException there, not in the constructor.
     */
    public final Object target;
    /**
     * Values 0 to 28 pick a listed branch; any other value, negatives included, reaches default,
     * which treats the target as a Function1.
     */
    public final int index;

    public CallbackDispatcher(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        Object obj2 = this.target;
        switch (this.index) {
            case 0:
                ((ActionHandler) obj2).invoke(obj);
                return;
            // Cases 1 to 3 route the same way; which work the ProductViewModelCallback does
            // depends on that callback's own index, not on this one.
            case 1:
                ((ProductViewModelCallback) obj2).invoke(obj);
                return;
                case 2:
            ((ProductViewModelCallback) obj2).invoke(obj);
                return;
                case 3:
            ((ProductViewModelCallback) obj2).invoke(obj);
                return;
            case 4:
                ((Function1) obj2).invoke(obj);
                return;
            case 5:
                ((Function1) obj2).invoke(obj);
                return;
            case 6:
                ((Function1) obj2).invoke(obj);
                return;
            case 7:
                ((Function1) obj2).invoke(obj);
                return;
            case 8:
                ((StateCallback) obj2).invoke(obj);
                return;
            case 9:
                ((StateCallback) obj2).invoke(obj);
                return;
            case 10:
                ((StateCallback) obj2).invoke(obj);
                return;
            case 11:
                ((StateCallback) obj2).invoke(obj);
                return;
            case 12:
                ((StateConsumer) obj2).invoke(obj);
                return;
            case 13:
                ((StateConsumer) obj2).invoke(obj);
                return;
            case 14:
                ((ListCallback) obj2).invoke(obj);
                return;
            case 15:
                ((ListCallback) obj2).invoke(obj);
                return;
            case 16:
                ((Function1) obj2).invoke(obj);
                return;
            case 17:
                ((Function1) obj2).invoke(obj);
                return;
            case 18:
                ((Function1) obj2).invoke(obj);
                return;
            case 19:
                ((Function1) obj2).invoke(obj);
                return;
            case 20:
                ((Function1) obj2).invoke(obj);
                return;
            case 21:
                ((Function1) obj2).invoke(obj);
                return;
            // The accepted value is never read here. Each call makes a new Handler bound to the
            // main Looper and posts TaskRunnable(20, activity), so that task runs later on the
            // main thread rather than inside accept, whichever thread delivered the value.
            case 22:
                WhoEnteredActivity activity = (WhoEnteredActivity) obj2;
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(20, activity));
                return;
            case 23:
                ((DispatchingLambda) obj2).invoke(obj);
                return;
            case 24:
                ((LoanStatusHandler) obj2).invoke(obj);
                return;
            case 25:
                ((LoanHistoryCallback2) obj2).invoke(obj);
                return;
            case 26:
                ((LoanHistoryCallback2) obj2).invoke(obj);
                return;
             case 27:
                ((LoanHistoryCallback2) obj2).invoke(obj);
                return;
            case 28:
                ((Function1) obj2).invoke(obj);
                return;
            default:
                ((Function1) obj2).invoke(obj);
                return;
        }
    }
}
