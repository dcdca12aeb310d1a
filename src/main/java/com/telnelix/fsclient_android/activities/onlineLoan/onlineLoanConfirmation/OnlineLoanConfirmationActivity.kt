/*
 * Shows the online loan confirmation screen, bound to an OnlineLoanConfirmationModel built from
 * the stored token and mcId. The layout reads the model through data binding, and the model's
 * error, info message and info dialog events become alerts. Back, by button or key, returns to
 * MainActivity.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.databinding.ActivityOnlineLoanConfirmationBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class OnlineLoanConfirmationActivity : BaseActivity() {
    private lateinit var model: OnlineLoanConfirmationModel
    private lateinit var binding: ActivityOnlineLoanConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = PreferencesSettings.getToken(this) ?: ""
        val mcId = PreferencesSettings.getMcId(this) ?: 0L
        // The factory hands the stored credentials to the model's constructor; the provider keeps
        // one model per activity across rotation, so the factory runs only when none exists yet.
        model = ViewModelProviders.of(this, BaseViewModelFactory { OnlineLoanConfirmationModel(token, mcId) })
            .get(OnlineLoanConfirmationModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_loan_confirmation)
        binding.model = model
        binding.backBtn.setOnClickListener { onBackPressed() }
        // Applies the model to the layout now rather than on the next frame.
        binding.executePendingBindings()
        model.error.observeNew(this, Observer { onActionError(it) })
        model.infoMessage.observeNew(this, Observer { showAlertMsg(it) })
        model.infoDialog.observeNew(this, Observer { showInfoMsg(it) })
    }

    override fun onBackPressed() {
        // With clear top, a MainActivity already in the task comes forward and the screens above
        // it, this one included, are finished.
        val im = Intent(this@OnlineLoanConfirmationActivity, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(im)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
