/*
 * Runs the sign-in screen. It gets an AuthenticationViewModel kept across recreation, binds it to
 * the layout, sets a default phone code, flag and mask, and turns the view model's events into UI
 * actions. Errors go to errorConverter, and a show request opens the phone-code bottom sheet. A
 * come-back event finishes the activity, and navigation events start SignUpActivity or
 * PinCodeActivity with the login value. The picker reports a choice through handleDialogClose,
 * which writes the same three fields that hold the defaults. viewModel must be set before the
 * binding and the observers use it.
 */
package com.telnelix.fsclient_android.activities.authentication

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerFragment
import com.telnelix.fsclient_android.activities.authentication.phoneCodePicker.PhoneCodePickerListener
import com.telnelix.fsclient_android.databinding.ActivitySignInBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.observeNew

class SignInActivity : BaseActivity(),
    PhoneCodePickerListener {

    private lateinit var binding: ActivitySignInBinding

    //view models
    private lateinit var viewModel: AuthenticationViewModel

    /**
     * A single picker instance per activity object, so the isAdded check below always tests the
     * fragment this activity shows.
     */
    private val bottomSheet =
        PhoneCodePickerFragment()

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )

        //view models
        val viewModelFactory =
            BaseViewModelFactory { AuthenticationViewModel(false, true, false) }

        // ViewModelProviders returns the instance already kept for this activity when one survives
        // a configuration change, so the factory lambda and its constructor arguments only run
        // when none exists.
        viewModel =
            ViewModelProviders.of(
                this,
                viewModelFactory
            ).get(AuthenticationViewModel::class.java)
        val layout = R.layout.activity_sign_in

        binding =
            DataBindingUtil.setContentView(
                this,
                layout
            )

        binding.model = viewModel

        // Forces the bound values onto the views now, not on the next frame, before the defaults
        // and observers below run.
        binding.executePendingBindings()

        // These defaults are applied only while no code is set, so a choice that handleDialogClose
        // stored in the retained view model survives recreation.
        if (viewModel.phoneCode.get().isNullOrEmpty()) {
            viewModel.phoneCode.set(getString(R.string.kg_code))
            viewModel.flag.set(
                getDrawable(
                    R.drawable.ic_kg
                )
            )
            viewModel.mask.set("### ## ## ##")
        }

        //error
        viewModel.errorText.observeNew(
            this,
            Observer {
                errorConverter(
                    this,
                    it
                )
            }
        )

        //phone code dialog
        viewModel.showBottomSheetFragment.observe(
            this,
            Observer {
                // Showing a fragment that is already added throws IllegalStateException, so
                // repeated show events while the sheet is open are ignored.
                if (!bottomSheet.isAdded) {
                    // showNow commits at once, so isAdded is already true if another show event
                    // arrives straight after.
                    bottomSheet.showNow(
                        supportFragmentManager,
                        null
                    )
                }
            }
        )

        viewModel.comeBack.observe(
            this,
            Observer { finish() }
        )

        // After recreation the retained sign-up and next values are not acted on again.
        viewModel.navigateToSingUp.observeNew(
            this,
            Observer {
                startActivity(
                    Intent(
                        this,
                        SignUpActivity::class.java
                    )
                )
            }
        )

        viewModel.nextAction.observeNew(
            this,
            Observer {
                val intent =
                    Intent(
                        this,
                        PinCodeActivity::class.java
                    )
                    // The value emitted by nextAction travels under the "login" key, which the
                    // receiving activity must read under the same name.
                    intent.putExtra(
                        "login",
                        it
                    )
                startActivity(
                    intent
                )
            }
        )
    }

    /**
     * Called by the picker through PhoneCodePickerListener. Writing a non-empty code here also
     * means the default block in onCreate is skipped when the activity is recreated.
     */
    override fun handleDialogClose(
        mask: String,
        code: String,
        drawable: Drawable
    ) {
        viewModel.phoneCode
            .set(code)
        viewModel.flag
            .set(drawable)
        viewModel.mask
            .set(mask)
    }
}
