/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each emitted item is passed to
 * the target given at construction and the target's return value is dropped. The kind picks which
 * concrete handler type the target is cast to before the call. Kinds outside 0 to 28 fall to the
 * default branch, which expects a ResultAction.
 */
package app.args;

import app.data.results.ConfirmationEmailViewModelCallback;
import app.data.results.ResultAction;
import app.documents.DocumentsCallback2;
import app.home.ResponseHandler;
import app.init.ConsentsDialogAction;
import app.init.NotificationResultHandler;
import app.init.ResultNavigator;
import app.selection.ResultHandler;

import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.ConsentsActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SwitchConsumer implements Consumer {
    /**
     * Selects the branch. For every branch that casts, it must match the actual class of target,
     * or accept throws ClassCastException.
     */
    public final int kind;
    public final Function1 target;

    public SwitchConsumer(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object it) {
        Function1 target = this.target;
        switch (kind) {
            // Kinds 0-2 arrive with ResultAction and ConfirmationEmailViewModelCallback targets, so
            // they call through Function1 without a class cast.
            case 0:
                target.invoke(it);
                return;
            case 1:
                target.invoke(it);
                return;
            case 2:
                target.invoke(it);
                return;
            // Casting branches call the same invoke as the plain ones. They fail at the first
            // emitted item, not at construction, when target is not of the named type, so a wrong
            // kind and handler pairing shows up late.
            case 3:
                ((ConfirmationResultHandler) target).invoke(it);
                return;
            case 4:
                ((ResultHandler) target).invoke(it);
                return;
            case 5:
                ((ConfirmationResultHandler) target).invoke(it);
                return;
            case 6:
                ((ConfirmationResultHandler) target).invoke(it);
                return;
            case 7:
                ((ApiResultHandler) target).invoke(it);
                return;
            case 8:
                ((ConfirmationResultHandler) target).invoke(it);
                return;
            case 9:
                ((ResponseHandler) target).invoke(it);
                return;
            case 10:
                // static read triggers ConsentsActivity class initialization
                Class<?> stable = ConsentsActivity.class; // no Compose $stable field in this build
                ((ConsentsDialogAction) target).invoke(it);
                return;
            case 11:
                Class<?> stable2 = ConsentsActivity.class;
                ((ConsentsDialogAction) target).invoke(it);
                return;
            case 12:
                ((NotificationResultHandler) target).invoke(it);
                return;
            case 13:
                ((NotificationResultHandler) target).invoke(it);
                return;
            case 14:
                ((NotificationResultHandler) target).invoke(it);
                return;
            case 15:
                ((NotificationResultHandler) target).invoke(it);
                return;
            case 16:
                ((ResultNavigator) target).invoke(it);
                return;
            case 17:
                ((NotificationResultHandler) target).invoke(it);
                return;
            case 18:
                target.invoke(it); // no caller dispatches kinds 18-21
                return;
            case 19:
                target.invoke(it); // no caller dispatches kinds 18-21
                return;
            case 20:
                target.invoke(it); // no caller dispatches kinds 18-21
                return;
            case 21:
                target.invoke(it); // no caller dispatches kinds 18-21
                return;
            case 22:
                ((DocumentsCallback2) target).invoke(it);
                return;
            case 23:
                ((DocumentsCallback2) target).invoke(it);
                return;
            case 24:
                ((DocumentsCallback2) target).invoke(it);
                return;
            case 25:
                ((DocumentsCallback2) target).invoke(it);
                return;
            case 26:
                ((DocumentsCallback2) target).invoke(it);
                return;
            case 27:
                ((ConfirmationEmailViewModelCallback) target).invoke(it);
                return;
            case 28:
                ((ConfirmationEmailViewModelCallback) target).invoke(it);
                return;
            default:
                ((ResultAction) target).invoke(it);
                return;
        }
    }
}
