/*
 * Shows the list of loan documents. It reads the saved token and client id, falling back to an
 * empty token and 0, gets an OnlineLoanDocsModel built with them and binds it to the layout. Load
 * failures show a fixed general error alert, whatever the throwable says. A tapped document
 * arrives through showDoc and is passed to DocsResultHandler.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityOnlineLoanDocsBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.DefaultLayoutAlert
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import onlineloandocs.DocsResultHandler
import onlineloandocs.FunctionObserver
import com.telnelix.fsclient_android.utilities.observeNew

class OnlineLoanDocsActivity: BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var model: OnlineLoanDocsModel
    lateinit var binding: ActivityOnlineLoanDocsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = PreferencesSettings.getToken(this)?: ""
        val mcId = PreferencesSettings.getMcId(this)?.toLong() ?: 0L

        // The factory lambda runs only when the activity's ViewModel store holds no model yet, so
        // a retained model does not repeat the document request from its init.
        model = ViewModelProviders.of(this, BaseViewModelFactory { OnlineLoanDocsModel(token, mcId) })
            .get(OnlineLoanDocsModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_loan_docs)
        binding.model = model
        binding.backBtn.setOnClickListener { finish() }
        binding.executePendingBindings()

        setObservers()
    }

    private fun setObservers() {
        model.error.observeNew(this, Observer{
            DefaultLayoutAlert(
                context = this,
                titleId = R.string.general_error,
                messageId = R.string.general_error_desc,
                positiveBtnTitle = R.string.close,
                differentColorPositiveBtn = true
            ).show()
        })

        model.showDoc.observeNew(this, FunctionObserver(DocsResultHandler(this, 1)))

    }
}
