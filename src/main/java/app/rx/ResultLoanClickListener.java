/*
 * Handles the two buttons of ResultLoanDialog: kind 0 only dismisses it, and any other value opens
 * MainActivity from the dialog's activity.
 */
package app.rx;

import android.content.Intent;
import android.view.View;

import com.telnelix.fsclient_android.activities.main.MainActivity;
import com.telnelix.fsclient_android.activities.main.ResultLoanDialog;

public final class ResultLoanClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultLoanDialog dialog;

    public ResultLoanClickListener(ResultLoanDialog resultLoanDialog, int i) {
        this.kind = i;
        this.dialog = resultLoanDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                ResultLoanDialog resultLoanDialog = this.dialog;
                // The dialog is not dismissed before the launch, so it is left as it is.
                resultLoanDialog.activity.startActivity(new Intent(resultLoanDialog.activity, MainActivity.class));
                return;
        }
    }
}
