/*
 * Shows one loan's details. The Loan comes in through the Intent and goes, with the stored token,
 * into a LoanDetailViewModel built by a factory, and the view model loads the payments. The layout
 * binds to the view model, and request errors published on errorText are shown through
 * ErrorDialogAction.
 */
package com.telnelix.fsclient_android.activities.loanDetail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.clicks.ActivityClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityLoanDetailBinding
import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import errors.ErrorDialogAction
import com.telnelix.fsclient_android.utilities.observeNew

class LoanDetailActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: LoanDetailViewModel
    lateinit var binding: ActivityLoanDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The loan extra must be a Loan, and a missing one makes this cast throw.
        val loan = intent.getSerializableExtra("loan") as Loan
        val token = PreferencesSettings.getToken(this) ?: ""
        // The factory runs only when no retained view model exists, so the payments request in its
        // init is not repeated on rotation.
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory {
            LoanDetailViewModel(loan, token)
        })[LoanDetailViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_detail)
        binding.model = viewModel

        binding.backBtn.setOnClickListener(
            ActivityClickListener(7, this)
        )

        binding.executePendingBindings()
        // Errors from the payments request arrive here and open the error dialog.
        viewModel.errorText.observeNew(
            this,
            ErrorDialogAction(1, this)
        )
    }

    /**
     * On a configuration change isFinishing is false, so the request keeps running for the
     * retained view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the payments request if it is still in flight when the screen finishes.
        if (isFinishing) viewModel.disposable?.dispose()
    }
}
