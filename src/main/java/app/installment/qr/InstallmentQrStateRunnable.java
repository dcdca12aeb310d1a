/*
 * Drives the QR binding screen from its handler, sharing state with the activity: the MP_ID intent
 * extra, the token and mc id kept in PreferencesSettings, and the activity's handler and runnable
 * fields. Each call creates a new Retrofit client, and the replies go to nested callbacks of the
 * activity.
 */
package app.installment.qr;

import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApi;
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient;
import com.telnelix.fsclient_android.activities.installment.installmentQr.InstallmentQrBindingActivity;
import com.telnelix.fsclient_android.utilities.PreferencesSettings;

// Kind 0 polls the QR binding state and reschedules itself; otherwise closes the screen
// and requests the QR payment details.
public final class InstallmentQrStateRunnable implements Runnable {
  public final InstallmentQrBindingActivity activity;
  public final int kind;

  public InstallmentQrStateRunnable(InstallmentQrBindingActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0 -> {
        InstallmentMyProductApi api = new InstallmentMyProductApiClient().createRetrofit();
        Integer mpId = activity.getIntent().getIntExtra("MP_ID", 0);
        String token = PreferencesSettings.INSTANCE.getToken$app_release(activity);
        if (token == null) token = "";
        api.getState(mpId, token).enqueue(new InstallmentQrBindingActivity.StateCallback(activity));
        // Removing every pending post of the stored runnable first means exactly one delayed copy
        // is queued afterwards, so repeated runs do not stack up polls.
        if (activity.getRunnable() != null) {activity.getHandler().removeCallbacks(activity.getRunnable());}
        // Polls every 3000 ms. Once the activity's runnable is null, nothing is re-posted and
        // polling stops.
        if (activity.getRunnable() != null) {activity.getHandler().postDelayed(activity.getRunnable(), 3000);}
      }
      default -> {
        // finish() only schedules the close, so the code below still runs and queues the request.
        activity.finish();
        var settings = PreferencesSettings.INSTANCE;
        Long mcId = settings.getMcId$app_release(activity);
        long mcIdConv;
        // A missing stored id is sent as 0.
        if (mcId != null) {
          mcIdConv = mcId.longValue();
        } else {
          mcIdConv = 0;
        }

        String token = settings.getToken$app_release(activity);
        if (token == null) token = "";
        // This call takes the id as a string, so 42 becomes "42", and a missing extra becomes "0".
        String mpId = String.valueOf(activity.getIntent().getIntExtra("MP_ID", 0));
        new InstallmentMyProductApiClient().createRetrofit()
                .getQRDetailPay(token, mcIdConv, mpId)
                .enqueue(new InstallmentQrBindingActivity.SaleResultCallback(activity));
      }
    }
  }
}
