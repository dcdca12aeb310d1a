/*
 * Adapts a NAME and PHONE pair to ContactModel, which reads it through name, phone and icon.
 */
package com.telnelix.fsclient_android.entities

import com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactModel

data class PartnerContact(val NAME: String, val PHONE: String) : ContactModel {

    override fun name(): String {
        return NAME
    }

    override fun phone(): String {
        return PHONE
    }

    override fun icon(): String {
        // Takes the first letter, so "anna" gives "A"; an empty NAME makes first() throw.
        return NAME.first().uppercaseChar().toString()
    }
}
