/*
 * Callbacks for a tapped FAQ row: either one Subject, or a list of Subjects with a title.
 */
package com.telnelix.fsclient_android.activities.faq.recyclerView

import android.content.Context
import com.telnelix.fsclient_android.entities.Subject

interface FAQRVListener {

    fun onItemClicked(context: Context, subject: Subject)

    fun onItemClicked(context: Context, subjects: List<Subject>, title: String)
}
