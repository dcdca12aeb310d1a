/*
 * Screen listing the user's loans: it builds the view model from the stored mcId and token, binds
 * it to the layout, and then only reacts to the view model's LiveData by closing, showing an error
 * toast or opening a detail screen. The loan list itself is fetched by the view model when it is
 * created.
 */
package com.telnelix.fsclient_android.activities.loanHistory

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailActivity
import com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailActivity
import com.telnelix.fsclient_android.databinding.ActivityLoanHistoryBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class LoanHistoryActivity : BaseActivity() {

    lateinit var viewModel: LoanHistoryViewModel
    lateinit var binding: ActivityLoanHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mcId = PreferencesSettings.getMcId(this)
        val token = PreferencesSettings.getToken(this)
        // The factory lambda runs only when no LoanHistoryViewModel is held for this activity yet,
        // so after a rotation the existing model, its adapter and its loaded list are reused and
        // no new request starts.
        viewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory { LoanHistoryViewModel(mcId, token) }
        ).get(LoanHistoryViewModel::class.java)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_loan_history) as ActivityLoanHistoryBinding
        binding.model=viewModel
        binding.executePendingBindings()
        // goBack carries no value; any update, including the null set by onBackButtonClicked,
        // closes the screen.
        viewModel.goBack.observe(this, Observer { finish() })
        // Errors from either request in the view model arrive here as the Throwable itself; only
        // its message is shown.
        viewModel.errorText.observe(
            this,
            Observer { error ->
                Toast.makeText(this, error?.message, Toast.LENGTH_SHORT).show()
            }
        )
        // Active loans open their details as Loan under "loan"; closed ones open the history
        // entry, a LoanHistory under "loan".
        viewModel.onLoanClick.observeNew(
            this,
            Observer { loan ->
                startActivity(Intent(this, LoanDetailActivity::class.java).putExtra("loan", loan))
            }
        )
        // Reached only for entries whose IS_ACTIVE is not 1.
        viewModel.onLoanHistoryClick.observeNew(
            this,
            Observer { loanHistory ->
                startActivity(Intent(this, LoanHistoryDetailActivity::class.java).putExtra("loan", loanHistory))
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Cancels only the latest request, and only when the screen is finishing, because the
        // list is loaded once, when the view model is built.
        if (isFinishing) {
            viewModel.disposable?.dispose()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
