/*
 * Shows the result of one sale by fetching its QR payment details from the server, using the MPID
 * extra together with the stored mcId and token. A progress dialog is shown before the
 * asynchronous Retrofit call and dismissed in both callbacks. On success the receipt number, date,
 * status and amount fill the bound views. The system back press is swallowed, so the backToMain
 * button is the way out.
 */
package com.telnelix.fsclient_android.activities.installment.saleResult

import android.os.Bundle
import android.util.Log
import app.clicks.ActivityClickListener
import app.sale.SaleResultBindingInflater
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.activities.installment.installmentSale.parseToText
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.databinding.ActivitySaleResultBinding
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.QrDetailInfo
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaleResultActivity : BaseBindingActivity<ActivitySaleResultBinding>(SaleResultBindingInflater){

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * super is not called, so back only logs and the screen stays open.
     */
    override fun onBackPressed() {
        Log.d("SaleResultActivity","onBackPressed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When nothing is stored, mcId falls back to 0L and token to an empty string, and the
        // request is still sent with them.
        val mcId = PreferencesSettings.getMcId(this)?: 0L
        val token = PreferencesSettings.getToken(this)?: ""

        binding.backToMain.setOnClickListener(
            ActivityClickListener(5, this)
        )

        progress.show()
        val apiClient = InstallmentMyProductApiClient()
        val retrofit = apiClient.createRetrofit()

        // A missing MPID extra is sent as the string "0".
        retrofit.getQRDetailPay(token, mcId , intent.getIntExtra("MPID", 0).toString())
            .enqueue(object :
                        Callback<ApiResponseData<QrDetailInfo, Any>> {
                override fun onResponse(call: Call<ApiResponseData<QrDetailInfo, Any>>,
                                        response: Response<ApiResponseData<QrDetailInfo, Any>>
                ) {
                    val responseData = response.body()

                    // Retrofit gives a null body for unsuccessful responses. In that case, or when
                    // result is null, the views keep their layout text while the dialog is still
                    // dismissed.
                    responseData?.result?.let {result ->

                        val statusText = result.MPSTATUS.parseToText(this@SaleResultActivity)
                        binding.numberOperation.text = result.MPRECEIPTNO
                        binding.dateOperation.text = result.MPDATETIME
                        binding.statusOperation.text = result.MPSTATUS.parseToText(this@SaleResultActivity)
                        // The amount is followed by a fixed currency suffix rather than a string
                        // resource.
                        binding.sumOperation.text = "${result.MPAMOUNT} " + "сом"
                    }
                    progress.dismiss()
                }

                // A network failure only closes the dialog, and no message is shown.
                override fun onFailure(call: Call<ApiResponseData<QrDetailInfo, Any>>, t: Throwable) {
                    progress.dismiss()}
            })

    }
}
