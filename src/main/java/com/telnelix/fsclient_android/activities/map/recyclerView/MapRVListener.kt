/*
 * Callback receiving a tapped office together with its row position in the adapter.
 */
package com.telnelix.fsclient_android.activities.map.recyclerView

import com.telnelix.fsclient_android.entities.Office

interface MapRVListener {
    fun onItemClicked( position: Int, office: Office)

}
