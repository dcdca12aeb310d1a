package com.telnelix.fsclient_android.activities.main

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.widget.InfoDialogListener

/**
 * "Add" in the dialog that asks for an e-signature contract first: opens the documents tab, where
 * the contract is signed.
 */
class MainActivityOnCreate8Listener1(private val activity: MainActivity) : InfoDialogListener {
    override fun onButtonClick() {
        activity.binding.bottomNavigation.selectedItemId = R.id.nav_eDoc
        activity.binding.bottomNavigationKg.selectedItemId = R.id.nav_eDoc
        activity.binding.bottomNavigationKz.selectedItemId = R.id.nav_eDoc
    }
}
