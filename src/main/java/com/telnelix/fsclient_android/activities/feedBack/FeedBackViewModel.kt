/*
 * Turns phone and email entities into FeedBackModel rows and loads them into two separate adapters
 * for the layout, both using the same click listener.
 */
package com.telnelix.fsclient_android.activities.feedBack

import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.feedBack.recyclerView.ContactsRVAdapter
import com.telnelix.fsclient_android.activities.feedBack.recyclerView.ContactsRVListener
import com.telnelix.fsclient_android.entities.Email
import com.telnelix.fsclient_android.entities.Phone

class FeedBackViewModel(
    phones: List<Phone>?, emails: List<Email>?, val listener: ContactsRVListener
) : ViewModel() {

    val adapterPhones: ContactsRVAdapter = ContactsRVAdapter()
    val adapterEmails: ContactsRVAdapter = ContactsRVAdapter()

    /**
     * A null list skips setData, leaving that adapter as created, while an empty list is still
     * passed on.
     */
    init {
        phones?.let { list ->
            adapterPhones.setData(
                list.map { FeedBackModel(it.phone_text, it.phone_no, R.drawable.ic_feedback_phone) },
                listener
            )
        }

        emails?.let { list ->
            adapterEmails.setData(
                list.map { FeedBackModel(it.mail_text, it.mail_no, com.telnelix.fsclient_android.R.drawable.ic_round_email) },
                listener
            )
        }
    }
}
