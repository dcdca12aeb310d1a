/*
 * Handles a dialog button by sending the contacts activity through its normal back navigation.
 */
package com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity

import com.telnelix.fsclient_android.widget.InfoDialogListener

class ContactsBackListener(val activity: ContactsActivity) : InfoDialogListener {
    override fun onButtonClick() {
        activity.onBackPressed()
    }
}
