/*
 * Handles a dialog button by adding a contact from a list, passing its first element as phone and
 * last as name.
 */
package com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity

import com.telnelix.fsclient_android.widget.InfoDialogListener

class ContactAddConfirmListener(val activity: ContactsActivity, val list: List<String>?) :
    InfoDialogListener {
    override fun onButtonClick() {
        activity.viewModel.addContact(list!!.first(), list!!.last())
    }
}
