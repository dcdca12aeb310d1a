package com.telnelix.fsclient_android.activities.installment.InstallmentHistory

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.historyDetails.HistoryAdapter
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.databinding.ActivityInstallmentHistoryBinding
import com.telnelix.fsclient_android.utilities.PreferencesSettings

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

        viewModel.dateLiveData.observe(this) {
            binding.dataEdit.text = it
        }

        // Sends the request again for the range the view model already holds, reading the id and
        // token afresh.
        binding.selectDate.setOnClickListener {
            viewModel.sendSelectTime(
                PreferencesSettings.getMcId(this) ?: DEFAULT_VALUE.toLong(),
                PreferencesSettings.getToken(this) ?: ""
            )
        }

        viewModel.progressLiveData.observe(this) {
            // Treats null the same as false, so the spinner is hidden.
            if (it == true){
                binding.progress.show()
            }else{
                binding.progress.hide()
            }
        }

        val adapter = HistoryAdapter { }

        binding.list.adapter = adapter

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Only successful results arrive here. After a failure or an empty body, the previous list
        // stays on screen.
        viewModel.historyLiveData.observe(this) {
            adapter.operations = it
            adapter.notifyDataSetChanged()
        }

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
