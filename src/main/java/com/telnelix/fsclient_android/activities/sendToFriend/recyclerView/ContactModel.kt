/*
 * Three string accessors that one contact entry provides to the contact list.
 */
package com.telnelix.fsclient_android.activities.sendToFriend.recyclerView

interface ContactModel {
    fun icon(): String
    fun name(): String
    fun phone(): String
}
