/*
 * Runs the onboarding screen. It calls PreferencesSettings.deleteAllPref, binds an
 * OnboardingViewModel to the layout and gives it a pager adapter with three pages. It starts
 * MainActivity when the model signals sign-in or sign-up.
 */
package com.telnelix.fsclient_android.activities.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.databinding.ActivityOnbordingBinding
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class OnboardingActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var binding: ActivityOnbordingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = ViewModelProviders.of(this).get(OnboardingViewModel::class.java)

        // Called on each onCreate, including after recreation, before the layout is bound.
        PreferencesSettings.deleteAllPref(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onbording)
        binding.model = viewModel
        binding.executePendingBindings()

        // There are three pages. OnboardingViewModel.onNextClicked treats a selected index above 1
        // as the last page and signals sign-in instead of scrolling.
        val models = arrayOf(
            OnboardingModel(
                R.drawable.onboarding_photo_4,
                getString(R.string.onboarding_text_title_1),
                getString(R.string.onboarding_text_descriptor_1)
            ),
            OnboardingModel(
                R.drawable.onboarding_photo_2,
                getString(R.string.onboarding_text_title_2),
                getString(R.string.onboarding_text_descriptor_2)
            ),
            OnboardingModel(
                R.drawable.onboarding_photo_5,
                getString(R.string.onboarding_text_title_3),
                getString(R.string.onboarding_text_descriptor_3)
            ))

        // Stored in an observable field; a new adapter is built on each onCreate.
        viewModel.adapter.set(OnboardingVPAdapter(this, models))

        // The sign-in and sign-up signals both open MainActivity.
        viewModel.navigateToSignIn.observeNew(this, {
            startActivity(Intent(this, MainActivity::class.java))
        })
        viewModel.navigateToSignUp.observeNew(this, {
            startActivity(Intent(this, MainActivity::class.java))
        })
    }
}
