package com.telnelix.fsclient_android.activities.getLoan.recyclerView

import com.telnelix.fsclient_android.entities.Passkind

interface PasskindsRVListener {
    fun onDocClicked(passkind: Passkind)
    /**
     * text is the item's DESCRIPTION, which explains its status, and may be null.
     */
    fun onStatusClick(text: String?)
}
