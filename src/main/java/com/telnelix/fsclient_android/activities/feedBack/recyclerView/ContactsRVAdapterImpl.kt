/*
 * Lets a caller hand the contact list and its click listener to the adapter in one call.
 */
package com.telnelix.fsclient_android.activities.feedBack.recyclerView

import com.telnelix.fsclient_android.activities.feedBack.FeedBackModel

interface ContactsRVAdapterImpl {
    fun setData(items: List<FeedBackModel>, listener: ContactsRVListener)
}
