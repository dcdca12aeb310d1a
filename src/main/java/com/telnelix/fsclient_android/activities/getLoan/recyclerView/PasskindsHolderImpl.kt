/*
 * Lets the adapter bind any holder to a Passkind and a listener.
 */
package com.telnelix.fsclient_android.activities.getLoan.recyclerView

import com.telnelix.fsclient_android.entities.Passkind

interface PasskindsHolderImpl {
    fun bind(model: Passkind, listener: PasskindsRVListener?)
}
