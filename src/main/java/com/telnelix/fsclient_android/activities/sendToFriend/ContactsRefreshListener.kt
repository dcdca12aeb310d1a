/*
 * On the dialog button press, reloads the contact list through the activity's view model.
 */
package com.telnelix.fsclient_android.activities.sendToFriend

import com.telnelix.fsclient_android.widget.InfoDialogListener

class ContactsRefreshListener(
    val activity: SendToFriendActivity
) : InfoDialogListener {

    override fun onButtonClick() {
        activity.viewModel.getContacts()
    }

}
