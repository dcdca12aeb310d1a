package com.telnelix.fsclient_android.activities.installment.InstallmentHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.callbacks2.ActionHandler
import app.callbacks2.InstallmentHistoryCallback
import app.callbacks2.InstallmentHistoryClickListener
import app.callbacks2.ObserverWrapper
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.historyDetails.HistoryAdapter
import com.telnelix.fsclient_android.activities.installment.historyDetails.HistoryDetailsBindingActivity
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.databinding.ActivityInstallmentHistoryBinding
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import kotlin.jvm.internal.Ref

class InstallmentHistoryBindingActivity :
    BaseBindingActivity<ActivityInstallmentHistoryBinding>(ActivityInstallmentHistoryBinding::inflate) {

    val viewModel: InstallmentHistoryViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id falls back to 0 and a missing token to an empty string. The request is
        // still sent with them.
        val mcId = PreferencesSettings.getMcId(this) ?: DEFAULT_VALUE.toLong()
        val token = PreferencesSettings.getToken(this) ?: ""

        viewModel.getData(mcId, token)

        // The range goes to the label and the date field.
        viewModel.dateLiveData.observe(this, ObserverWrapper(0, InstallmentHistoryCallback(this, 0)))

        // Picks the start and end dates, then sends the request again for that range, reading the
        // id and token afresh.
        binding.selectDate.setOnClickListener(InstallmentHistoryClickListener(this, 0))

        viewModel.progressLiveData.observe(this) {
            // Treats null the same as false, so the spinner is hidden.
            if (it == true){
                binding.progress.show()
            }else{
                binding.progress.hide()
            }
        }

        // A row opens the purchase's details with the fields that screen reads.
        val adapter = Ref.ObjectRef<HistoryAdapter>()
        adapter.element = HistoryAdapter {
            startActivity(Intent(this, HistoryDetailsBindingActivity::class.java)
                .putExtra("MPNAMEMAGAZIN", it.MPNAMEMAGAZIN).putExtra("MPAMOUNT", it.MPAMOUNT ?: DEFAULT_VALUE)
                .putExtra("MPDATETIME", it.MPDATETIME).putExtra("MPSTATUS", it.MPSTATUS ?: DEFAULT_VALUE)
                .putExtra("MPID", it.MPID ?: DEFAULT_VALUE))
        }

        binding.list.adapter = adapter.element

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Only successful results arrive here. After a failure or an empty body, the previous list
        // stays on screen; an empty list shows the not-found text.
        viewModel.historyLiveData.observe(this, ObserverWrapper(0, ActionHandler(0, this, adapter)))

    }

}

/**
 * Maps -1, 0, 1 and 2 to their status strings. null and any other value give status_undefined.
 */
fun Int?.parseToText(context: Context): String {
    return when (this) {
        -1 -> context.getString(R.string.status_minus_one)
        0 -> context.getString(R.string.pos_pending)
        1 -> context.getString(R.string.status_one)
        2 -> context.getString(R.string.status_two)
        else -> context.getString(R.string.status_undefined)
    }
}
