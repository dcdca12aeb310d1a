/*
 * When the info dialog's button is clicked, this listener starts account deletion on the
 * activity's view model and passes the activity as the Context.
 */
package com.telnelix.fsclient_android.activities.main.fragments.profile.settings

import com.telnelix.fsclient_android.widget.InfoDialogListener

class SettingsActivityInfoDialogListener(private val activity: SettingsActivity) : InfoDialogListener {
    override fun onButtonClick() {
        activity.viewModel.deleteAccount(activity)
    }
}
