/*
 * Reacts to the outcome of saving consents in a ConsentsActivity. Kind 0 shows a non-cancelable
 * alert with the consents-required message and an OK button. Any other kind shows a short toast
 * reporting a save error.
 */
package app.init;

import app.network.errors.DialogClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.ConsentsActivity;
import com.telnelix.fsclient_android.entities.ApiResponseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentsDialogAction implements Function1 {
   public final int kind;
   public final ConsentsActivity activity;
   
   public ConsentsDialogAction(ConsentsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
   
   @Override
   public final Object invoke(Object obj) {
      Context activity = this.activity;
      switch (kind) {
         case 0:
            ApiResponseData it = (ApiResponseData) obj;
            // setCancelable(false) ignores the back press and taps outside the dialog, so the user
            // has to press OK to leave it.
            new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.consents_required_message)).setPositiveButton(activity.getString(R.string.ok_button), new DialogClickListener(5, activity)).setCancelable(false).show();
            return Unit.INSTANCE;
         default:
            Throwable it2 = (Throwable) obj;
            // The duration argument 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, activity.getString(R.string.consents_save_error), 0).show();
            return Unit.INSTANCE;
      }
   }
}
