/*
 * Receives the description of a tapped contact row, split into email and phone entries.
 */
package com.telnelix.fsclient_android.activities.feedBack.recyclerView

interface ContactsRVListener {
    fun onEmailClicked(email: String)
    fun onPhoneClicked(phone: String)
}
