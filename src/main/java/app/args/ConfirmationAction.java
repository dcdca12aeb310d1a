/*
 * A no-argument function with two modes that share the same Object-typed fields. Kind 0 comes from
 * the first constructor and either publishes a stored JSON result or completes authorization on a
 * confirmation-number view model. Kind 1 comes from the second constructor and builds a new QR
 * notification view model from its four stored values.
 */
package app.args;

import android.content.Context;

import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel;
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ConfirmationAction implements Function0 {
   public final int kind;
   public final Object model;
   public final Object json;
   public final String code;
   public final Object context;
   
   public ConfirmationAction(Context context, ConfirmationNumberViewModel model, String code, JSONObject json) {
      kind = 0;
      this.model = model;
      this.json = json;
      this.code = code;
      this.context = context;
   }
   
   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            ConfirmationNumberViewModel model = (ConfirmationNumberViewModel) this.model;
            // When returnJsonResult is set, the stored JSON is published and authorization is not completed;
            // context and code go unused.
            if (model.getReturnJsonResult()) {
               model.getResultJson().setValue((JSONObject) json);
            } else {
               model.completeAuthorization((Context) context, code);
            }
            return Unit.INSTANCE;
         default:
            // Any kind other than 0 reaches this branch. The casts match the second constructor's
            // parameters: model holds a Long, and json and context hold Strings.
            return new QrNotificationViewModel(code, ((Long) this.model), (String) json, (String) context);
      }
   }
   
   public ConfirmationAction(String code, Long model, String json, String context) {
      kind = 1;
      this.code = code;
      this.model = model;
      this.json = json;
      this.context = context;
   }
}
