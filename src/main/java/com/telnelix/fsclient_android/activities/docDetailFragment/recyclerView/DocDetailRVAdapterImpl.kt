/*
 * Lets callers load fields into the list without knowing the adapter type.
 */
package com.telnelix.fsclient_android.activities.docDetailFragment.recyclerView

import com.telnelix.fsclient_android.entities.DocField

interface DocDetailRVAdapterImpl {
    fun setData(items: List<DocField>)
}
