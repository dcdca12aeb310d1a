/*
 * Handles clicks for four buttons of LoanNavigationDialog, picked by kind: 0 only closes the
 * dialog, 1 opens InstallmentDetailsBindingActivityOld, 2 opens ShopMapActivity, and any other
 * value opens InstallmentHistoryBindingActivity. Each launching case then closes the dialog too. A
 * null context skips the launch but still lets the dialog close, and a null dialog means nothing
 * is dismissed.
 */
package app.rx;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telnelix.fsclient_android.activities.installment.InstallmentHistory.InstallmentHistoryBindingActivity;
import com.telnelix.fsclient_android.activities.installment.installmentDetails.InstallmentDetailsBindingActivityOld;
import com.telnelix.fsclient_android.activities.main.LoanNavigationDialog;
import com.telnelix.fsclient_android.activities.shop.ShopMapActivity;

public final class LoanNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final LoanNavigationDialog dialog;

    public LoanNavigationClickListener(LoanNavigationDialog loanNavigationDialog, int i) {
        this.kind = i;
        this.dialog = loanNavigationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values above 2 and negative values all fall to the installment history case.
        switch (this.kind) {
            case 0:
                Dialog dialog = this.dialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                LoanNavigationDialog loanNavigationDialog = this.dialog;
                Context context2 = loanNavigationDialog.getContext();
                if (context2 != null) {
                    // Unlike cases 2 and default, the Intent is built from requireContext() rather
                    // than the activity field; it runs only after getContext() returned non-null.
                    context2.startActivity(new Intent(loanNavigationDialog.requireContext(), InstallmentDetailsBindingActivityOld.class));
                }
                // Dismissal is attempted even when the launch was skipped, so the dialog still
                // closes.
                Dialog dialog2 = loanNavigationDialog.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 2:
                LoanNavigationDialog loanNavigationDialog2 = this.dialog;
                Context context3 = loanNavigationDialog2.getContext();
                if (context3 != null) {
                    // The Intent is built from the dialog's activity field while the launch goes
                    // through the checked context.
                    context3.startActivity(new Intent(loanNavigationDialog2.activity, ShopMapActivity.class));
                }
                Dialog dialog3 = loanNavigationDialog2.getDialog();
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
            default:
                LoanNavigationDialog loanNavigationDialog3 = this.dialog;
                Context context4 = loanNavigationDialog3.getContext();
                if (context4 != null) {
                    context4.startActivity(new Intent(loanNavigationDialog3.activity, InstallmentHistoryBindingActivity.class));
                }
                Dialog dialog4 = loanNavigationDialog3.getDialog();
                if (dialog4 != null) {
                    dialog4.dismiss();
                    return;
                }
                return;
        }
    }
}
