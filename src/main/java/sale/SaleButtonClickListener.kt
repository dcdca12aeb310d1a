package sale

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.installment.installmentFillingQr.InstallmentFillingQrBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.base.showAlert
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Buttons of the sales journal by kind: 0 shows who is signed in as the shop's agent (the user
 * status), 1 starts a new sale, any other kind goes back.
 */
class SaleButtonClickListener(private val activity: InstallmentSaleBindingActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> RequestApi.createRetrofit()
                .getUserStatus(PreferencesSettings.getMcId(activity), PreferencesSettings.getToken(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.result?.let { activity.showAlert("${it.CLIENT_NAME ?: ""}\n${it.MAGAZINE_NAME ?: ""}") }
                }, { activity.errorConverter(it) })
            1 -> activity.startActivity(Intent(activity, InstallmentFillingQrBindingActivity::class.java))
            else -> activity.onBackPressed()
        }
    }
}
