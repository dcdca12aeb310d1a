/*
 * Contract the adapter casts each row holder to, so it can show one office.
 */
package com.telnelix.fsclient_android.activities.map.recyclerView

import com.telnelix.fsclient_android.entities.Office

interface MapHolderImpl {
    fun bind(model: Office)
}
