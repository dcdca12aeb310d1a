/*
 * Lets the user pick a country phone code before sign-in. It shows a default code and flag,
 * preselects a country from the mobile network's ISO code, and stores the matching server base URL
 * in preferences. The view model holds the bound fields and raises events. The activity observes
 * those events to open the picker sheet, to finish, or to start SignInActivity with the composed
 * number. The picker reports back through handleDialogClose, which updates the same fields and the
 * base URL. When the "goToSingUp" extra is true, preselection is skipped and SignUpActivity is
 * started on first creation only.
 */
package com.telnelix.fsclient_android.activities.authentication.countrySelector

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.authentication.SignInActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerFragment
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerListener
import com.telnelix.fsclient_android.databinding.ActivityCountrySelectorBinding
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class CountrySelectorActivity: BaseActivity(), PhoneCodePickerListener {
    private lateinit var viewModel: CountrySelectorViewModel
    private lateinit var binding: ActivityCountrySelectorBinding

    /**
     * One picker instance lives as long as this activity, so the isAdded check before showing it
     * refers to the same fragment each time.
     */
    private val phoneCodePicker = PhoneCodePickerFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel outlives configuration changes, so the defaults below are applied
        // only while it is new.
        viewModel = ViewModelProviders.of(this).get(CountrySelectorViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_selector)
        binding.model = viewModel
        // Applies the binding at once, so the layout reflects the model before the fields below
        // change it.
        binding.executePendingBindings()

        val intent = intent
        var goToSignUp = false
        if (intent != null)
            // A missing extra reads as false, so a plain launch takes the preselection path.
            goToSignUp = intent.getBooleanExtra("goToSingUp", false)


        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The code is lowercase, and it can be empty when no network is registered. An empty or
        // unlisted code falls to the else branch and keeps the defaults.
        val countryCode = telephonyManager.networkCountryIso

        val defaultCode = getString(R.string.default_phone_code)
        // A null phoneCode means the fields were never set. After a rotation it holds the earlier
        // value, so neither the default nor the user's choice is overwritten.
        val newModel = viewModel.phoneCode.get() == null
        if (newModel) {
            viewModel.phoneCode.set(defaultCode)
            viewModel.flag.set(getDrawable(R.drawable.ic_default_flag))
        }


        // Preselect the country of the mobile network unless going straight to sign-up
        if (newModel && !goToSignUp) {
            // Each branch sets the flag, code and base URL together and enables Next. The
            // code-to-URL mapping here must stay in step with handleDialogClose, or the two routes
            // would store different servers for the same country.
            if (countryCode != null) {
                when(countryCode) {
                    "az" -> {
                        viewModel.flag.set(getDrawable(R.drawable.ic_azerbaijan))
                        viewModel.phoneCode.set(getString(R.string.az_code))
                        PreferencesSettings.saveBaseURL(this, "https://az.server.example:7087")
                        // nextButtonEnabled starts false, so only a recognised network country or
                        // a picker choice enables Next.
                        viewModel.nextButtonEnabled.set(true)
                    }
                    "kz" -> {
                        viewModel.flag.set(getDrawable(R.drawable.ic_kz))
                        viewModel.phoneCode.set(getString(R.string.kz_code))
                        PreferencesSettings.saveBaseURL(this, "https://kz.server.example")
                        viewModel.nextButtonEnabled.set(true)
                    }
                    "ru" -> {
                        viewModel.flag.set(getDrawable(R.drawable.ic_ru))
                        viewModel.phoneCode.set(getString(R.string.ru_code))
                        PreferencesSettings.saveBaseURL(this, "https://ru.server.example")
                        viewModel.nextButtonEnabled.set(true)
                    }
                    "kg" -> {
                        viewModel.flag.set(getDrawable(R.drawable.ic_kg))
                        viewModel.phoneCode.set(getString(R.string.kg_code))
                        PreferencesSettings.saveBaseURL(this, "https://kg.server.example:7087")
                        viewModel.nextButtonEnabled.set(true)
                    }
                    else -> {}
                }
            }
        }


        // Observers use this activity as lifecycle owner, so they stop when it is destroyed. The
        // picker and Next values kept over a recreation are not acted on again.
        viewModel.showBottomSheetFragment.observeNew(this, Observer {
            // showNow commits immediately, so isAdded is already true on a second quick tap and
            // the sheet is not added twice.
            if (!phoneCodePicker.isAdded) phoneCodePicker.showNow(supportFragmentManager, phoneCodePicker.tag)
        })

        viewModel.comeBack.observe(this, Observer {
            finish()
        })

        viewModel.nextAction.observeNew(this, Observer {
            val intent = Intent(this, SignInActivity::class.java)
            // The extra holds digits only, with no leading plus, as built in onNextButtonClicked.
            intent.putExtra("phone", it)

            startActivity(intent)
        })


        // Checking savedInstanceState stops sign-up from being started again on recreation. This
        // activity stays beneath it, so returning from sign-up lands here.
        if (goToSignUp && savedInstanceState == null) {
            val intent = Intent(this, SignUpActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Called by the picker's view model when a row is chosen. Next is enabled for any code, but
     * the base URL changes only when the code equals one of the four string resources. Any other
     * code leaves the last saved URL in place.
     */
    override fun handleDialogClose(mask: String, code: String, drawable: Drawable) {
        viewModel.phoneCode.set(code)
        viewModel.flag.set(drawable)
        viewModel.nextButtonEnabled.set(true)

        if (code == getString(R.string.kg_code))
            PreferencesSettings.saveBaseURL(this, "https://kg.server.example:7087")
        else if (code == getString(R.string.kz_code))
            PreferencesSettings.saveBaseURL(this, "https://kz.server.example")
        else if (code == getString(R.string.ru_code))
            PreferencesSettings.saveBaseURL(this, "https://ru.server.example")
        else if (code == getString(R.string.az_code))
            PreferencesSettings.saveBaseURL(this, "https://az.server.example:7087")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
