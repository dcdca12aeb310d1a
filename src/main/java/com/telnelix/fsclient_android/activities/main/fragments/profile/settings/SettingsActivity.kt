/*
 * Settings screen that builds its SettingsViewModel from the stored token, mcId and phone-edit
 * flag plus the current locale's language, binds it to the layout and reacts to its LiveData.
 * errorText, showPicker and showInfoDialog are each routed through an ObserverWrapper to a
 * SettingsActivityHandler, and the handler's second argument tells the three cases apart. A choice
 * in the bottom-sheet picker sets the new locale and then, after a delay, posts a DispatchRunnable
 * with the chosen position. The phone is fetched again on every resume while editing is allowed.
 */
package com.telnelix.fsclient_android.activities.main.fragments.profile.settings

import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.callbacks.DispatchRunnable
import app.callbacks2.ObserverWrapper
import app.settings.logout.BackClickListener
import app.settings.logout.SettingsActivityHandler
import app.settings.logout.SettingsViewModelFactory
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivitySettingsBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.bottomSheetPicker.BottomSheetPicker
import com.telnelix.fsclient_android.widget.bottomSheetPicker.BottomSheetPickerImpl
import com.telnelix.fsclient_android.utilities.observeNew

class SettingsActivity: BaseActivity() {

    lateinit var binding: ActivitySettingsBinding
    lateinit var viewModel: SettingsViewModel
    val bottomSheetPicker = BottomSheetPicker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProviders keeps one SettingsViewModel across configuration changes, so these
        // factory values are used only when no instance exists yet. A missing token becomes an
        // empty string and a missing mcId becomes 0.
        viewModel = ViewModelProviders.of(
            this, BaseViewModelFactory(
                SettingsViewModelFactory(
                    currentLanguage = LocaleManager.getLocale(resources).displayLanguage,
                    token = PreferencesSettings.getToken(this) ?: "",
                    mcId = PreferencesSettings.getMcId(this) ?: 0L,
                    canEditPhone = PreferencesSettings.getCanEditPhoneNumber(this)
                )
            )
        ).get(SettingsViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.model = viewModel
        // The pending bindings are applied now, so the views show the view model's values before
        // the listeners below are attached.
        binding.executePendingBindings()

        binding.backBtn.setOnClickListener(BackClickListener(0, this))


        viewModel.errorText.observeNew(this, ObserverWrapper(19, SettingsActivityHandler(this, 0)))

        bottomSheetPicker.setListener(object : BottomSheetPickerImpl {
            override fun dataSelected(position: Int) {
                // The picker is dismissed first, so it closes even when the server check below
                // returns early.
                bottomSheetPicker.dismiss()
                // The language is not switched on this server
                if (Constants.BASE_URL == "https://ru.server.example") return
                LocaleManager.setNewLocaleByPosition(
                    this@SettingsActivity,
                    position
                )
                // The runnable receives the chosen position and runs 500 ms after
                // setNewLocaleByPosition has returned.
                Handler().postDelayed(
                    DispatchRunnable(
                        position,
                        7,
                        this@SettingsActivity
                    ), 500
                )
            }
        })
        viewModel.showPicker.observeNew(this,ObserverWrapper(19, SettingsActivityHandler(this,1)))
        viewModel.showInfoDialog.observeNew(this,ObserverWrapper(19, SettingsActivityHandler(this,2)))
    }

    override fun onResume() {
        super.onResume()
        // The stored flag is read again on each resume, so the phone request is sent only while
        // that flag allows editing.
        if (PreferencesSettings.getCanEditPhoneNumber(this))
            viewModel.getPhone()
    }
    
    companion object {
        const val DEFAULT_POSITION = 0
    }
}
