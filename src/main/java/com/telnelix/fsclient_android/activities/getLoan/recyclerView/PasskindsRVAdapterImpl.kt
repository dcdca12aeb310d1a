/*
 * Contract for replacing an adapter's Passkind list together with its click listener.
 */
package com.telnelix.fsclient_android.activities.getLoan.recyclerView

import com.telnelix.fsclient_android.entities.Passkind

interface PasskindsRVAdapterImpl {
    fun setData(items: List<Passkind>, listener: PasskindsRVListener)
}
