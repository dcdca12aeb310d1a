/*
 * Builds the sign-up screen from two intent flags and the configured server address; the same
 * screen also serves password recovery and phone number change. onCreate first checks
 * Constants.BASE_URL, then passes server and intent flags to the view model factory and binds the
 * layout. Next it fills the phone code, flag and mask from the saved server address, and an
 * unrecognized saved address ends setup early. Otherwise it registers the view model observers.
 * The phone code picker later reports a choice through handleDialogClose, which replaces the same
 * three values.
 */
package com.telnelix.fsclient_android.activities.authentication

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.auth.BirthDateSetListener
import app.auth.ConfirmationNavigator
import app.auth.SignUpArgs
import app.auth.SignUpErrorHandler
import app.auth.SignUpObserver
import app.callbacks2.ObserverWrapper
import app.tasks.DispatchRunnable

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerFragment
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerListener
import com.telnelix.fsclient_android.databinding.ActivitySignUpBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class SignUpActivity : BaseActivity(), PhoneCodePickerListener {

    val phoneCodePickerFragment = PhoneCodePickerFragment()
    private lateinit var binding: ActivitySignUpBinding
    lateinit var viewModel: AuthenticationViewModel
    val callback = BirthDateSetListener(INITIAL_STATE, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no server address configured, preferences are wiped and the splash screen is
        // started; the return comes before viewModel and binding are assigned, so no observer is
        // registered.
        if (Constants.BASE_URL.isEmpty()) {
            PreferencesSettings.deleteAllPref(this)
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
            return
        }

        // These flags come from Constants.BASE_URL, while the phone settings below come from the
        // address saved in PreferencesSettings, so the two sources can differ.
        val isKg = Constants.BASE_URL == "https://kg.server.example:7087"
        val isRu = Constants.BASE_URL == "https://kz.server.example"

        val isForgotLogin = intent.getBooleanExtra("isForgotLogin", false)
        val isChangePhoneNumber = intent.getBooleanExtra("changePhone", false)
        val arguments = SignUpArgs(
            isForgotLogin,
            isKg,
            isRu,
            isChangePhoneNumber
        )

        // On recreation the provider returns the existing view model without calling the factory,
        // so these arguments take effect only at first creation.
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory(arguments))
            .get(AuthenticationViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        binding.setModel(viewModel)
        binding.executePendingBindings()

        // Phone change is checked first, so an intent with both extras true shows the phone change
        // text; with neither, the registration title.
        binding.title.text = getString(
            when {
                isChangePhoneNumber -> when {
                    isKg || isRu -> R.string.change_phone_number_description_kg
                    else -> R.string.change_phone_number_description
                }
                isForgotLogin -> R.string.recovery_password
                else -> R.string.registration
            }
        )

        // Applies only when the plain change_phone_number_description was picked above.
        if (isChangePhoneNumber && !isKg && !isRu) binding.title.textSize = 18f

        // Each recognized address overwrites this default; it stays only on the early-return path
        // below.
        viewModel.flag.set(getDrawable(R.drawable.ic_flag_default))
        when (PreferencesSettings.getBaseURL(this)) {
            "https://ru.server.example" -> {
                viewModel.phoneCode.set(getString(R.string.phone_code))
                viewModel.flag.set(getDrawable(R.drawable.ic_flag))

                viewModel.mask.set(
                    getString(R.string.phone_mask)
                )
            }
            "https://kg.server.example:7087" -> {
                viewModel.phoneCode.set(getString(R.string.phone_code_kg))
                viewModel.flag.set(getDrawable(R.drawable.ic_flag_kg))

                viewModel.mask.set(
                    getString(R.string.phone_mask_kg)
                )
            }
            "https://az.server.example:7087" -> {
                viewModel.phoneCode.set(getString(R.string.phone_code_azure))
                viewModel.flag.set(getDrawable(R.drawable.ic_flag_az))

                viewModel.mask.set(
                    getString(R.string.phone_mask_azure)
                )
            }
            "https://kz.server.example" -> {
                viewModel.phoneCode.set(getString(R.string.phone_code_kz))
                viewModel.flag.set(getDrawable(R.drawable.ic_flag_kz))

                viewModel.mask.set(
                    getString(R.string.phone_mask_kz)
                )
            }
            // Missing or unknown saved server address: clear preferences and continue after a delay
            else -> {
                PreferencesSettings.deleteAllPref(this)
                // Returning here skips every observer registration below, so this screen gets no
                // view model events after preferences are cleared.
                Handler().postDelayed(DispatchRunnable(3, this), 1000L)
                return
            }
        }

        viewModel.errorText.observeNew(this, ObserverWrapper(11, SignUpErrorHandler(this, 0)))
        viewModel.showErrorText.observeNew(this, ObserverWrapper(11, SignUpErrorHandler(this, 1)))
        // Plain observe with this as lifecycle owner: LiveData delivers only while the activity is
        // started and drops the observer when it is destroyed.
        viewModel.showBottomSheetFragment.observe(this, SignUpObserver(this, 0))
        viewModel.comeBack.observe(this, SignUpObserver(this, 1))
        viewModel.nextAction.observeNew(
            this, ObserverWrapper(11, ConfirmationNavigator(this, isChangePhoneNumber, 0))
        )
        viewModel.nextActionForCaptcha.observeNew(
            this, ObserverWrapper(11, ConfirmationNavigator(this, isChangePhoneNumber, 1))
        )
        viewModel.showPicker.observeNew(this, SignUpObserver(this, 2))
    }

    /**
     * Called by the phone code picker, replacing the code, flag and mask set in onCreate;
     * viewModel is assigned only when onCreate gets past the empty-address check.
     */
    override fun handleDialogClose(mask: String, code: String, drawable: Drawable) {
        viewModel.phoneCode.set(code)
        viewModel.flag.set(drawable)
        viewModel.mask.set(mask)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
