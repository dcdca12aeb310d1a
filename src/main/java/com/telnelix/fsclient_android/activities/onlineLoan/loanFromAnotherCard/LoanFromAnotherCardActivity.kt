/*
 * Sets up the screen for paying the loan out to another card. It reads the stored token and id and
 * the appData extra, gets or creates the model, and binds it to the layout. Model errors go to
 * LoanCardCallback kind 0 and info messages to kind 1. The model survives rotation, and its
 * pending request is disposed only when the activity is really finishing.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.Observer
import app.loan.callbacks.LoanCardCallback
import app.settings.logout.BackClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityLoanFromAnotherCardBinding
import com.telnelix.fsclient_android.entities.OnlineAppData
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

/**
 * Get the online loan on another bank card: the card number and the terms, then Continue.
 */
class LoanFromAnotherCardActivity : BaseActivity() {

    private lateinit var model: LoanFromAnotherCardModel
    private lateinit var binding: ActivityLoanFromAnotherCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing token becomes an empty string and a missing id becomes 0, so the model always
        // gets non-null values.
        val token = PreferencesSettings.getToken(this).orEmpty()
        val mclId = PreferencesSettings.getMcId(this) ?: 0L
        val appData = intent.getParcelableExtra<OnlineAppData>("appData")
        // The factory lambda runs only when this activity has no model yet, so after rotation the
        // first appData, token and id stay in use.
        model = ViewModelProviders
            .of(this, BaseViewModelFactory { LoanFromAnotherCardModel(appData, token, mclId) })
            .get(LoanFromAnotherCardModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_from_another_card)
        binding.model = model
        binding.executePendingBindings()
        binding.backBtn.setOnClickListener(BackClickListener(10, this))
        model.error.observeNew(this, Observer { it?.let { e -> LoanCardCallback(this, 0).invoke(e) } })
        model.infoMessage.observeNew(this, Observer { it?.let { m -> LoanCardCallback(this, 1).invoke(m) } })
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a rotation isFinishing is false, so a running card check is left alone for the kept
        // model.
        if (isFinishing) model.disposable?.dispose()
    }
}
