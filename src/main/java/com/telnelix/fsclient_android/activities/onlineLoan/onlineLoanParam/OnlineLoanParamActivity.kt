/*
 * Shows the loan parameter screen. A ViewModelSupplier receives the saved token, the client id
 * (empty and 0 when absent), the online_loan part of the saved common reference and this activity.
 * BaseViewModelFactory uses it to build the OnlineLoanParamModel bound to the layout. Any error
 * the model posts closes the screen.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanParam

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityOnlineLoanParamBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import selririx.ViewModelSupplier

class OnlineLoanParamActivity :

    BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityOnlineLoanParamBinding
    lateinit var viewModel: OnlineLoanParamModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModelSupplier = ViewModelSupplier(
            PreferencesSettings.getToken(this) ?: "",
            PreferencesSettings.getMcId(this) ?: 0,
            PreferencesSettings.getCommonRef(this)?.online_loan,
            this
        )

        viewModel = ViewModelProviders
            .of(this, BaseViewModelFactory(viewModelSupplier))
            .get(OnlineLoanParamModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_loan_param)
        binding.model = viewModel
        // Uses onBackPressed rather than finish, so the activity's normal back handling applies.
        binding.backBtn.setOnClickListener { onBackPressed() }

        binding.executePendingBindings()
        viewModel.error.observe(this, Observer { finish() })

    }
}
