/*
 * Deletes the KZ card through the fragment's view model when the dialog's button is clicked.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home

import com.telnelix.fsclient_android.widget.InfoDialogListener

class KzCardDeleteListener(private val fragment: HomeFragment) : InfoDialogListener {
    override fun onButtonClick() {
        fragment.viewModel.deleteKZCard(fragment.requireContext())
    }
}
