/*
 * Contract through which the adapter hands a row holder its field and the edit callback.
 */
package com.telnelix.fsclient_android.activities.docDetailFragment.recyclerView

import com.telnelix.fsclient_android.entities.DocField

interface DocDetailHolderImpl {
    fun bind(model: DocField, listener: DocDetailRVListener)
}
