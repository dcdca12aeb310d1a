/*
 * On the dialog button press, asks the view model to add a contact, with the phone taken from the
 * list's first item and the name from its last.
 */
package com.telnelix.fsclient_android.activities.sendToFriend

import com.telnelix.fsclient_android.widget.InfoDialogListener

class ContactAddListener(
    val activity: SendToFriendActivity,
    val list: List<String>?
) : InfoDialogListener {

    override fun onButtonClick() {
        activity.viewModel.addContact(list!!.first(), list!!.last())
    }

}
