/*
 * Hosts the waiting screen while the application status is checked. It builds an
 * OnlineLoanLoadingModel through DocDetailFactory using the saved token and client id, then shows
 * a static layout. Each of the model's three outputs, error, infoMessage and
 * openConfirmationActivity, goes to OnlineLoanLoadingCallback. Polling is tied to the foreground:
 * onResume starts the model's timer and onPause stops it, so one chain of checks runs per visible
 * period.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanLoading

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import docdetail.DocDetailFactory
import app.ralvaren.OnlineLoanLoadingCallback
import onlineloandocs.FunctionObserver
import com.telnelix.fsclient_android.utilities.observeNew

class OnlineLoanLoadingActivity : BaseActivity() {

    private lateinit var model: OnlineLoanLoadingModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val token = PreferencesSettings.getToken(this) ?: ""
        val mclId = PreferencesSettings.getMcId(this) ?: 0L

        val docDetailFactory = DocDetailFactory(this, token, 2, mclId)
        val factory = BaseViewModelFactory(docDetailFactory)

        model = ViewModelProviders.of(this, factory).get(OnlineLoanLoadingModel::class.java)

        // No data binding here; the layout is static, and all reactions come from the observers
        // below.
        setContentView(R.layout.activity_online_loan_loading)

        model.error.observeNew(this, FunctionObserver(3, OnlineLoanLoadingCallback(this, 0)))
        model.infoMessage.observeNew(this, FunctionObserver(3, OnlineLoanLoadingCallback(this, 1)))
        model.openConfirmationActivity.observeNew(this, FunctionObserver(3, OnlineLoanLoadingCallback(this, 2)))
    }

    override fun onResume() {
        super.onResume()
        model.startTimer()
    }

    override fun onPause() {
        super.onPause()
        model.stopRepeatingTask()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
