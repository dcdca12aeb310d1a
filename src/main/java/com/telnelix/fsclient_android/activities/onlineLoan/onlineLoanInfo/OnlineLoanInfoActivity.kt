/*
 * Shows the online loan info screen. It reads the saved token and client id, using an empty token
 * and 0 when they are absent, and gets an OnlineLoanInfoModel through a BaseViewModelFactory that
 * wraps a DocDetailFactory. It binds the model to the layout and sets the back button listener.
 * Both LiveData streams, error and errorInfo, are passed to OnlineLoanInfoHandler through
 * FunctionObserver, each with its own second argument.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityOnlineLoanInfoBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import docdetail.DocDetailFactory
import app.settings.logout.BackClickListener
import app.onlineloan.callbacks.OnlineLoanInfoHandler
import onlineloandocs.FunctionObserver
import com.telnelix.fsclient_android.utilities.observeNew

class OnlineLoanInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityOnlineLoanInfoBinding
    private lateinit var model: OnlineLoanInfoModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val token = PreferencesSettings.getToken(this) ?: ""
        val mclId = PreferencesSettings.getMcId(this) ?: 0L

        val docDetailFactory = DocDetailFactory(this, token, 1, mclId)
        val factory = BaseViewModelFactory(docDetailFactory)

        // The model comes from the activity's ViewModel store, so the factory builds it only when
        // none is stored yet.
        model = ViewModelProviders.of(this, factory).get(OnlineLoanInfoModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_loan_info)


        binding.model = model

        binding.backBtn.setOnClickListener(BackClickListener(15, this))

        binding.executePendingBindings()

        model.error.observeNew(this, FunctionObserver(2, OnlineLoanInfoHandler(this, 0)))
        model.errorInfo.observeNew(this, FunctionObserver(2, OnlineLoanInfoHandler(this, 1)))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
