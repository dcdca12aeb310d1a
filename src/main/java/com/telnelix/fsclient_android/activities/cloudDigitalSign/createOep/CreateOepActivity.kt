/*
 * Hosts a PIN-entry screen bound to CreateOepViewModel, in create mode or verify-only mode as
 * chosen by the "verify_only" intent extra. onCreate gets the view model, binds the layout and
 * passes it the application context and the intent values. It then sets the title and description
 * for the chosen mode before wiring the click listeners and LiveData observers. The view model's
 * events reach OepCallbacks instances that hold this activity. Pressing back opens a yes/no dialog
 * instead of closing the screen.
 */
package com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep

import dialogs.CancelClickListener
import app.callbacks2.ObserverWrapper
import app.init.RetrofitProvider
import app.network.errors.DialogClickListener
import signing.OepCallbacks
import signing.OepClickListener

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityCreateOepBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class CreateOepActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Replaces the default back action with a confirmation dialog; what each answer does rests
     * with the listener objects given to the two buttons.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this).setMessage(getString(R.string.revoke_oep_dialog))
            .setPositiveButton(getString(R.string.yes), DialogClickListener(6, this))
            .setNegativeButton(getString(R.string.no),
                CancelClickListener(9))
            .show()
    }

    /**
     * Set only in onCreate; RevokeDialogListener reads it, so it needs onCreate to have run, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CreateOepViewModel
    lateinit var binding: ActivityCreateOepBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProviders.of(this, BaseViewModelFactory(RetrofitProvider(8))).get(
                CreateOepViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_oep)
        binding.model = viewModel
        // Applies the model to the views at once, so the first frame already shows the model's
        // state.
        binding.executePendingBindings()

        // The application context outlives this activity, so the longer-lived view model can keep
        // it; the view model's string and preference lookups skip silently while it is null.
        viewModel.appContext = applicationContext

        // A missing extra falls back to false, which is create mode; subjectToken may be null and
        // is later sent in the revoke request.
        val verifyOnly = intent.getBooleanExtra("verify_only", false)
        val hashToken = intent.getStringExtra("subjectToken")
        binding.resetPassword.visibility = if (verifyOnly) View.VISIBLE else View.GONE
        binding.resetPassword.setOnClickListener(OepClickListener(this, 0))
        viewModel.verifyOnly = verifyOnly
        viewModel.hashToken = hashToken

        // In verify mode the stored plain password is also loaded from preferences.
        if (verifyOnly) {
            viewModel.title.set(getString(R.string.confirm_password))
            viewModel.description.set(getString(R.string.confirm_password_description))
            viewModel.storedPasswordPlain = PreferencesSettings.getOepPasswordPlain(this)
        } else {
            viewModel.title.set(getString(R.string.title_create_password))
            viewModel.description.set(getString(R.string.description_create_password))
        }

        viewModel.onSavePassword = OepCallbacks(this, 0)

        binding.backButton.setOnClickListener(OepClickListener(this, 1))

        // Observers are tied to this activity's lifecycle; error goes through the observeNew
        // helper instead of plain observe.
        viewModel.showRetryDialog.observe(this, ObserverWrapper(18, OepCallbacks(this, 1)))
        viewModel.clearPinInput.observe(this, ObserverWrapper(18, OepCallbacks(this, 2)))
        viewModel.finishActivity.observe(this, ObserverWrapper(18, OepCallbacks(this, 3)))
        viewModel.error.observeNew(this, ObserverWrapper(18, OepCallbacks(this, 4)))
    }
}
