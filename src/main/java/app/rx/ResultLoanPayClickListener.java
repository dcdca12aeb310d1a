/*
 * Handles the two buttons of ResultLoanPayDialog, each of which dismisses the dialog and then
 * opens a screen from its activity: kind 0 opens MainActivity and any other value opens
 * InstallmentDetailsBindingActivityOld.
 */
package app.rx;

import android.content.Intent;
import android.view.View;

import com.telnelix.fsclient_android.activities.installment.installmentDetails.InstallmentDetailsBindingActivityOld;
import com.telnelix.fsclient_android.activities.main.MainActivity;
import com.telnelix.fsclient_android.activities.main.ResultLoanPayDialog;

public final class ResultLoanPayClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultLoanPayDialog dialog;

    public ResultLoanPayClickListener(ResultLoanPayDialog resultLoanPayDialog, int i) {
        this.kind = i;
        this.dialog = resultLoanPayDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResultLoanPayDialog resultLoanPayDialog = this.dialog;
                // Dismissing first closes the dialog even though the activity it belongs to stays
                // on the back stack under the new screen.
                resultLoanPayDialog.dismiss();
                resultLoanPayDialog.activity.startActivity(new Intent(resultLoanPayDialog.activity, MainActivity.class));
                return;
            default:
                ResultLoanPayDialog resultLoanPayDialog2 = this.dialog;
                resultLoanPayDialog2.dismiss();
                // Same dismiss-then-launch order as case 0; only the target class differs.
                resultLoanPayDialog2.activity.startActivity(new Intent(resultLoanPayDialog2.activity, InstallmentDetailsBindingActivityOld.class));
                return;
        }
    }
}
