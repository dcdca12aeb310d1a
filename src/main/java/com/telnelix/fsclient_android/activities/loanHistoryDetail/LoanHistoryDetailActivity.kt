/*
 * Shows one loan's detail. onCreate reads the loan and the stored credentials, builds the view
 * model through a factory, binds it, and then observes two events. It shows an ErrorDialog on
 * failure, and an InfoDialog handled by LoanHistoryDetailDialogListener once an application is
 * prepared.
 */
package com.telnelix.fsclient_android.activities.loanHistoryDetail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityLoanHistoryDetailBinding
import com.telnelix.fsclient_android.entities.LoanHistory
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.ErrorHandler
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.ErrorDialog
import com.telnelix.fsclient_android.widget.InfoDialog
import com.telnelix.fsclient_android.utilities.observeNew

class LoanHistoryDetailActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var viewModel: LoanHistoryDetailViewModel
    private lateinit var binding: ActivityLoanHistoryDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must put a LoanHistory under "loan"; a missing or different extra makes this
        // cast throw.
        val loan = intent.getSerializableExtra("loan") as LoanHistory
        val token = PreferencesSettings.getToken(this) ?: ""
        val mclId = PreferencesSettings.getMcId(this) ?: 0L
        // An exact match on the base URL chooses one of two currency strings; any other URL gets
        // R.string.rur.
        val currency = if (Constants.BASE_URL == "https://kg.server.example:7087") getString(R.string.kgs)
            else if (Constants.BASE_URL == "https://kz.server.example") getString(R.string.kzt)
            else getString(R.string.rur)
        // The factory lambda runs only when no view model exists yet, so after rotation the loaded
        // detail is kept instead of fetched again.
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory {
            LoanHistoryDetailViewModel(loan, token, mclId, currency)
        }).get(LoanHistoryDetailViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_history_detail)
        binding.model = viewModel
        binding.backBtn.setOnClickListener { finish() }
        binding.executePendingBindings()

        viewModel.errorText.observeNew(this) {
            val errorDialog = ErrorDialog(
                this,
                errorText = ErrorHandler.getErrorMessage(this, it),
            )
            errorDialog.show()   }
        viewModel.showDialog.observeNew(this) {
            val infoDialog = InfoDialog()
            // The dialog text is the prompt followed by the loan number and disbursement date from
            // the map built in onPrepApplication.
            infoDialog.arguments = Bundle().apply { putString("text", getString(R.string.verify_your_eds) + "\n" + it["number"] + "\n" + it["date"]) }
            infoDialog.listener = LoanHistoryDetailDialogListener(it, this)
            infoDialog.show(supportFragmentManager, null)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing only when finishing leaves a request running across configuration changes,
        // during which the view model survives.
        if (isFinishing) viewModel.disposable?.dispose()
    }
}
