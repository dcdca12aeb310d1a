/*
 * Handles the two buttons of LoanShopCanselDialog: kind 0 only dismisses it, and any other value
 * runs its onConfirm callback.
 */
package app.rx;

import android.view.View;

import com.telnelix.fsclient_android.activities.main.LoanShopCanselDialog;

public final class LoanShopCanselClickListener implements View.OnClickListener {
    public final int kind;
    public final LoanShopCanselDialog dialog;

    public LoanShopCanselClickListener(LoanShopCanselDialog loanShopCanselDialog, int i) {
        this.kind = i;
        this.dialog = loanShopCanselDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                // The dialog is not dismissed here; whether it closes is left to onConfirm.
                this.dialog.onConfirm.invoke();
                return;
        }
    }
}
