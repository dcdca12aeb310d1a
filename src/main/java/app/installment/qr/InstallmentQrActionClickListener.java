/*
 * Handles taps on the QR binding screen. The kind fixed at construction picks the same action for
 * every click: kind 0 finishes the activity, kind 1 starts the sale binding activity, and any
 * other kind shows the activity's progress indicator and queues a loan-cancel request whose reply
 * goes to CancelLoanCallback.
 */
package app.installment.qr;

import android.content.Intent;
import android.view.View;

import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApi;
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient;
import com.telnelix.fsclient_android.activities.installment.installmentQr.InstallmentQrBindingActivity;
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity;
import com.telnelix.fsclient_android.utilities.PreferencesSettings;

// Click listener for the QR binding screen: close, open the sale screen, or cancel the loan.
public final class InstallmentQrActionClickListener implements View.OnClickListener {
  public final InstallmentQrBindingActivity activity;
  /**
   * Set once per instance, and every value other than 0 and 1 falls through to the cancel branch.
   */
  public final int kind;

  public InstallmentQrActionClickListener(InstallmentQrBindingActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View p0) {
    switch (kind) {
      case 0 -> {
        activity.finish();
      }
      case 1 -> {
        activity.startActivity(new Intent(activity, InstallmentSaleBindingActivity.class));
      }
      default -> {
        activity.getProgress().show();
        final var settings = PreferencesSettings.INSTANCE;
        Long mcId = settings.getMcId$app_release(activity);
        long mcIdConv;
        // A missing stored id is sent as 0 instead of failing on unboxing null.
        if (mcId != null) {
          mcIdConv = mcId.longValue();
        } else {
          mcIdConv = 0;
        }

        String token = settings.getToken$app_release(activity);
        // A null stored token is sent as the empty string.
        if (token == null) token = "";
        InstallmentMyProductApi api = new InstallmentMyProductApiClient().createRetrofit();
        // If the intent has no MP_ID extra, the id is 0.
        Integer mpId = activity.getIntent().getIntExtra("MP_ID", 0);
        // The last argument is always 1 here. enqueue returns at once, and the reply arrives later
        // on the callback.
        api.canselLoan(mcIdConv, token, mpId, 1)
            .enqueue(new InstallmentQrBindingActivity.CancelLoanCallback(activity));
      }
    }
  }
}
