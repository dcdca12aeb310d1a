/*
 * Cancels a sale from the sales journal's confirm dialog. A click closes the dialog, shows
 * progress and sends the cancel request for the operation's MPID. The answer then either reloads
 * the journal or puts a message on the view model's messageLiveData.
 */
package app.dialogs

import android.content.DialogInterface
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.CanselLoan
import com.telnelix.fsclient_android.entities.OperationModel
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The (kind, journal, sale) confirm button of the sales journal: kind 1 cancels the sale on the
 * server, then reloads the journal; a refusal shows the server's text.
 */
class AlertAction(
    val kind: Int,
    private val activity: InstallmentSaleBindingActivity,
    private val operation: OperationModel
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        val mcId = PreferencesSettings.getMcId(activity) ?: 0L
        val token = PreferencesSettings.getToken(activity) ?: ""
        // Progress is switched on here and switched off in both callbacks, so every outcome hides
        // it.
        activity.viewModel.progressLiveData.value = true
        InstallmentMyProductApiClient().createRetrofit()
            .canselLoan(mcId, token, operation.MPID, 1)
            .enqueue(object : Callback<ApiResponseData<CanselLoan, Any>> {
                override fun onResponse(call: Call<ApiResponseData<CanselLoan, Any>>, response: Response<ApiResponseData<CanselLoan, Any>>) {
                    activity.viewModel.progressLiveData.value = false
                    val result = response.body()?.result
                    // Only IS_CANCELLED equal to 1 counts as cancelled; a null body or result
                    // falls through to the message branch.
                    if (result?.IS_CANCELLED == 1) {
                        // The reload uses the same mcId and token that the cancel request used.
                        activity.viewModel.getData(mcId, token)
                    } else {
                        // The result's ERROR_TXT wins over the envelope's error message; when both
                        // are null, the posted message is null.
                        activity.viewModel.messageLiveData.value = result?.ERROR_TXT ?: response.body()?.error?.message
                    }
                }

                override fun onFailure(call: Call<ApiResponseData<CanselLoan, Any>>, t: Throwable) {
                    activity.viewModel.progressLiveData.value = false
                    activity.viewModel.messageLiveData.value = t.message
                }
            })
    }
}
