/*
 * Shows the details of one history operation. The name, amount, date, status and id come from
 * intent extras keyed by the HistoryOperation field names, and the receipt number is then fetched
 * by the operation id. The progress is shown before the request and dismissed in both the response
 * and the failure callback, so it closes whatever the outcome. The member extension parseToText,
 * declared at the end, turns the status code into text.
 */
package com.telnelix.fsclient_android.activities.installment.historyDetails

import android.content.Context
import android.os.Bundle
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.databinding.ActivityHistoryDetailsBinding
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.QrDetailInfo
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryDetailsBindingActivity : BaseBindingActivity<ActivityHistoryDetailsBinding>(
    ActivityHistoryDetailsBinding::inflate
) {

    companion object{
        /**
         * This is the fallback for missing int extras and for a missing stored mcId, so an absent
         * MPAMOUNT, MPSTATUS or MPID shows as 0.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.backBtn.setOnClickListener { finish() }

        binding.name.text = intent.getStringExtra("MPNAMEMAGAZIN")
        binding.sum.text = "${intent.getIntExtra("MPAMOUNT",
            DEFAULT_VALUE)} ${getString(R.string.som)}"
        binding.date.text = intent.getStringExtra("MPDATETIME")
        binding.status.text = intent.getIntExtra("MPSTATUS", DEFAULT_VALUE).parseToText(this)
        binding.id.text = "${intent.getIntExtra("MPID", DEFAULT_VALUE)}"

        binding.docs.setOnClickListener { }

        val mcId = PreferencesSettings.getMcId(this) ?: DEFAULT_VALUE.toLong()
        val token = PreferencesSettings.getToken(this) ?: ""
        progress.show()
        InstallmentMyProductApiClient().createRetrofit().getQRDetailPay(token,mcId,intent.getIntExtra("MPID", DEFAULT_VALUE).toString()).enqueue(object : Callback<ApiResponseData<QrDetailInfo,Any>>{
            override fun onResponse(
                call: Call<ApiResponseData<QrDetailInfo, Any>>,
                response: Response<ApiResponseData<QrDetailInfo, Any>>
            ) {
                // Only a body with a non-null result fills idCheck; otherwise idCheck keeps
                // whatever text the layout gave it.
                response.body()?.let {
                    it.result?.let { info ->
                        binding.idCheck.text = info.MPRECEIPTNO
                    }
                }
                progress.dismiss()
            }

            override fun onFailure(call: Call<ApiResponseData<QrDetailInfo, Any>>, t: Throwable) {
                progress.dismiss()
            }

        })
    }

    // Maps an operation status code to its display text
    fun Int?.parseToText(context: Context): String {
        // A null receiver, like any code other than -1, 0, 1 or 2, falls to the undefined text. A
        // missing MPSTATUS extra arrives as 0 and so shows the pending text.
        return when (this) {
            -1 -> context.getString(R.string.status_minus_one)
            0 -> context.getString(R.string.pos_pending)
            1 -> context.getString(R.string.status_one)
            2 -> context.getString(R.string.status_two)
            else -> context.getString(R.string.status_undefined)
        }
    }
}
