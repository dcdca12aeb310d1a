/*
 * Contract for giving the FAQ adapter its subjects and click listener.
 */
package com.telnelix.fsclient_android.activities.faq.recyclerView

import com.telnelix.fsclient_android.entities.Subject

interface FAQRVAdapterImpl {

    fun setData(items: List<Subject>, listener: FAQRVListener)
}
