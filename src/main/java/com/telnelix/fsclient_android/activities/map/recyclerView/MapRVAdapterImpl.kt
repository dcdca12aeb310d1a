/*
 * Lets callers replace an adapter's office list and its tap listener in one call.
 */
package com.telnelix.fsclient_android.activities.map.recyclerView

import com.telnelix.fsclient_android.entities.Office

interface MapRVAdapterImpl {
    fun setData(items : List<Office>, listener: MapRVListener)


}
