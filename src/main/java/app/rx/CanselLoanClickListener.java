/*
 * Handles clicks for two buttons of CanselLoanDialog, picked by kind: 0 opens
 * InstallmentDetailsBindingActivityOld and finishes the dialog's activity, while any other value
 * opens MainActivity and leaves that activity running.
 */
package app.rx;

import android.content.Intent;
import android.view.View;

import com.telnelix.fsclient_android.activities.installment.installmentDetails.InstallmentDetailsBindingActivityOld;
import com.telnelix.fsclient_android.activities.main.CanselLoanDialog;
import com.telnelix.fsclient_android.activities.main.MainActivity;

public final class CanselLoanClickListener implements View.OnClickListener {
    public final int kind;
    public final CanselLoanDialog dialog;

    public CanselLoanClickListener(CanselLoanDialog canselLoanDialog, int i) {
        this.kind = i;
        this.dialog = canselLoanDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is a distinct case, so any other value behaves like the MainActivity button.
        switch (this.kind) {
            case 0:
                CanselLoanDialog canselLoanDialog = this.dialog;
                canselLoanDialog.activity.startActivity(new Intent(canselLoanDialog.activity, InstallmentDetailsBindingActivityOld.class));
                // Finishing after the launch takes the host activity off the back stack, so back
                // does not return to it.
                canselLoanDialog.activity.finish();
                return;
            default:
                CanselLoanDialog canselLoanDialog2 = this.dialog;
                canselLoanDialog2.activity.startActivity(new Intent(canselLoanDialog2.activity, MainActivity.class));
                return;
        }
    }
}
