/*
 * Dialog button listener that, when clicked, has the activity's view model send the revoke
 * request.
 */
package com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep

import com.telnelix.fsclient_android.widget.InfoDialogListener

class RevokeDialogListener(private val activity: CreateOepActivity) : InfoDialogListener {

    override fun onButtonClick() {
        activity.viewModel.revoke()
    }
}
