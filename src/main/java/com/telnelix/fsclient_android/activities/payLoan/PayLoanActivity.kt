/*
 * Opens the payment page for one loan payment and reports its outcome. If no base URL is stored,
 * all preferences are wiped and a delayed step runs after one second, leaving the view model and
 * binding unset. Otherwise the base URL is restored, the payment details are taken from the intent
 * extras and passed through BaseViewModelFactory into PayLoanViewModel, whose LiveData fields
 * drive navigation, the payment URL, success and error handling.
 */
package com.telnelix.fsclient_android.activities.payLoan

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import delayed.DelayedRunnable
import app.navigation.MultiLiveDataObserver
import payloan.PayLoanParams
import app.payloan.callbacks.PayResultCallback
import app.payloan.callbacks.PayUrlObserver
import onlineloandocs.FunctionObserver

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.databinding.ActivityPayLoanBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

/**
 * Оплата КД
 */
class PayLoanActivity : BaseActivity() {

    lateinit var binding: ActivityPayLoanBinding
    lateinit var viewModel: PayLoanViewModel


    /**
     * Back does not simply close this screen: it brings MainActivity forward with CLEAR_TOP, which
     * removes the screens above an existing MainActivity.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (PreferencesSettings.getBaseURL(this).isNullOrEmpty()) {
            PreferencesSettings.deleteAllPref(this)
            // Runs after 1000 ms, with nothing else set up, which is why onDestroy checks
            // viewModel first.
            Handler().postDelayed(DelayedRunnable(18, this), 1000)
        } else {

            PreferencesSettings.getBaseURL(this)?.let { Constants.BASE_URL = it }

            val token = PreferencesSettings.getToken(this) ?: ""
            val cardToken = intent.getStringExtra("pay_token")

            val amount: Float = intent.getFloatExtra("amount", 0f)
            val kId = intent.getStringExtra("k_id") ?: ""
            val paySystem = intent.getStringExtra("paysis")
            val paymentMethod = intent.getStringExtra("payment_method")
            // Region is "KG" only when the base URL equals that one server address exactly; any
            // other URL gives an empty region.
            val region = if (Constants.BASE_URL == "https://kg.server.example:7087") "KG" else ""


            val callbackParams = PayLoanParams(
                token,
                amount,
                kId,
                paySystem,
                cardToken,
                region,
                paymentMethod
            )
            // The factory is handed the parameters because the view model starts its request in
            // init and needs them at creation.
            viewModel = ViewModelProviders.of(
                this, BaseViewModelFactory(callbackParams)
            )[PayLoanViewModel::class.java]
            binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_loan)
            binding.model = viewModel
            binding.executePendingBindings()

            // The observers are attached after the binding so each result reaches a screen whose
            // views exist.
            viewModel.goBack.observe(this, MultiLiveDataObserver(10, this))
            viewModel.result.observeNew(
                this, PayUrlObserver(this, paySystem, amount)
            )
            viewModel.success.observe(
                this, FunctionObserver(7, PayResultCallback(this, 0))
            )
            viewModel.errorText.observeNew(
                this, FunctionObserver(7, PayResultCallback(this, 1))
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // the view model is not created when the base URL is missing
        if (::viewModel.isInitialized && isFinishing) {
            viewModel.disposable?.dispose()
        }
    }



    companion object{
        const val DEFAULT_FLAGS = 0
    }
}
