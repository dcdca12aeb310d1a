package com.telnelix.fsclient_android.activities.main

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.widget.InfoDialogListener

/**
 * "Find out the limit" in the dialog shown when the client's limit is not known yet: opens the
 * home tab, which requests and shows the available limit.
 */
class MainActivityOnCreate8Listener2(private val activity: MainActivity) : InfoDialogListener {
    override fun onButtonClick() {
        activity.binding.bottomNavigation.selectedItemId = R.id.nav_home
        activity.binding.bottomNavigationKg.selectedItemId = R.id.nav_home
        activity.binding.bottomNavigationKz.selectedItemId = R.id.nav_home
    }
}
