/*
 * Turns an API response into navigation from a Context. Kind 0 opens CdsInfoActivity in
 * tokenization mode or toasts the server's error text. Kind 1 opens a web view on the returned
 * payment URL. Any other kind resets stored camera data and common preferences, then starts the
 * splash screen. The argument is cast to ApiResponseData before the switch, so every kind requires
 * that type.
 */
package app.init;

import android.content.Context;
import android.content.Intent;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.SplashActivity;
import com.telnelix.fsclient_android.activities.WebViewActivity;
import com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoActivity;
import com.telnelix.fsclient_android.activities.smartIdScaner.CameraResultStore;
import com.telnelix.fsclient_android.entities.ApiResponseData;
import com.telnelix.fsclient_android.utilities.ExtentionsKt;
import com.telnelix.fsclient_android.utilities.PreferencesSettings;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultNavigator implements Function1 {
   public final int kind;
   public final Context context;

   public ResultNavigator(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke(Object obj) {
      int kind = this.kind;
      ApiResponseData it = (ApiResponseData)obj;
      switch (kind) {
         case 0:
            // A null result does nothing for kinds 0 and 1. Otherwise the result must be a Map,
            // and a missing or null "error_text" entry is treated like an empty message.
            if (it.getResult() != null) {
               Map result = (Map) it.getResult();
               Object errorValue;
               String errorText;
               if (result != null && (errorValue = result.get("error_text")) != null) {
                  errorText = errorValue.toString();
               } else {
                  errorText = null;
               }

               Context context = this.context;
               // Example: {"error_text": ""} opens the info screen, while {"error_text": "Denied"}
               // shows "Denied" as a toast.
               if (errorText == null || errorText.length() == 0) {
                  context.startActivity((new Intent(context, CdsInfoActivity.class))
                     .putExtra("kzTokenization", true)
                     .putExtra("title", context.getString(R.string.kz_tokenization_title))
                     .putExtra("description", context.getString(R.string.kz_tokenization_description)));
               } else {
                  ExtentionsKt.toast(context, errorText);
               }
            }

            return Unit.INSTANCE;
         case 1:
            if (it.getResult() != null) {
               Context context = this.context;
               Intent intent = new Intent(context, WebViewActivity.class);
               Map result = (Map) it.getResult();
               Object urlValue;
               String paymentUrl;
               // A missing "paymentURL" entry still starts the web view, with a null "url" extra.
               if (result != null && (urlValue = result.get("paymentURL")) != null) {
                  paymentUrl = urlValue.toString();
               } else {
                  paymentUrl = null;
               }

               Intent paymentIntent = intent.putExtra("url", paymentUrl).putExtra("failedUrl", "failed").putExtra("successUrl", "success").putExtra("kzTokenization", true);
               context.startActivity(paymentIntent);
            }

            return Unit.INSTANCE;
         default:
            // Camera data and common preferences are cleared before the splash screen starts, so
            // it begins without them.
            CameraResultStore.instance.resetData();
            PreferencesSettings.INSTANCE.deleteCommonRef$app_release(this.context);
            this.context.startActivity(new Intent(this.context, SplashActivity.class));
            return Unit.INSTANCE;
      }
   }
}
