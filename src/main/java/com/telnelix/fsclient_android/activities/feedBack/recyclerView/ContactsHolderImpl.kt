/*
 * Contract for a row holder that shows one FeedBackModel; ContactsRVAdapter casts each holder to
 * it.
 */
package com.telnelix.fsclient_android.activities.feedBack.recyclerView

import com.telnelix.fsclient_android.activities.feedBack.FeedBackModel

interface ContactsHolderImpl {
    fun bind(model: FeedBackModel)
}
