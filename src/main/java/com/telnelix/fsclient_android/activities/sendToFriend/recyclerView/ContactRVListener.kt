/*
 * Callback a contact row calls with its bound contact when the row is tapped.
 */
package com.telnelix.fsclient_android.activities.sendToFriend.recyclerView

interface ContactRVListener {
    fun onItemClicked(contact: ContactModel)
}
