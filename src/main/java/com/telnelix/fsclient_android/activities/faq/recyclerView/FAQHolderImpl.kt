/*
 * Contract that lets the adapter fill a row holder with a Subject.
 */
package com.telnelix.fsclient_android.activities.faq.recyclerView

import com.telnelix.fsclient_android.entities.Subject

interface FAQHolderImpl {

    fun bind(model: Subject, listener: FAQRVListener?)
}
