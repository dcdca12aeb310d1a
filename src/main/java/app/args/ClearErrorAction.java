/*
 * Clears the error value of a confirmation-number view model when run as a no-argument Kotlin
 * function, then returns Unit.
 */
package app.args;

import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearErrorAction implements Function0 {
   public final int kind;
   public final ConfirmationNumberViewModel model;
   
   public ClearErrorAction(ConfirmationNumberViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }
   
   @Override
   public final Object invoke() {
      // Both branches do the same thing, so every kind value, not only 0, clears the error.
      switch (kind) {
         case 0:
            model.getError().setValue(null);
            return Unit.INSTANCE;
         default:
            model.getError().setValue(null);
            return Unit.INSTANCE;
      }
   }
}
