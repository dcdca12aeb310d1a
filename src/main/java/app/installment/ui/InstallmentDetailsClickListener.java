/*
 * Click handler for the installment-sale details screen. One listener class serves two controls,
 * and the action code given at construction chooses the behaviour.
 */
package app.installment.ui;

import android.content.Intent;
import android.view.View;

import com.telnelix.fsclient_android.activities.ElectroDocsActivity;
import com.telnelix.fsclient_android.activities.installment.installmentSaleDetails.InstallmentSaleDetailsBindingActivity;

public final class InstallmentDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final InstallmentSaleDetailsBindingActivity activity;

    public InstallmentDetailsClickListener(InstallmentSaleDetailsBindingActivity installmentSaleDetailsBindingActivity, int i) {
        this.action = i;
        this.activity = installmentSaleDetailsBindingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InstallmentSaleDetailsBindingActivity installmentSaleDetailsBindingActivity = this.activity;
        // Action 0 closes the activity. Any other value, not only 1, opens the electronic
        // documents screen.
        switch (this.action) {
            case 0:
                int i = InstallmentSaleDetailsBindingActivity.screenMode;
                installmentSaleDetailsBindingActivity.finish();
                return;
            default:
                int i2 = InstallmentSaleDetailsBindingActivity.screenMode;
                // Uses an explicit intent with no extras. The details activity stays on the back
                // stack, so returning from the documents screen lands back here.
                installmentSaleDetailsBindingActivity.startActivity(new Intent(installmentSaleDetailsBindingActivity, ElectroDocsActivity.class));
                return;
        }
    }
}
