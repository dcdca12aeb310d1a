package com.telnelix.fsclient_android.activities.onlineLoan.ixveNex.recyclerView

import com.telnelix.fsclient_android.entities.IxveNex

/**
 * Swaps the shown documents and the click receiver in one call.
 */
interface IxveNexRVAdapterImpl {
    fun setData(items: List<IxveNex>, listener: IxveNexRVListener)
}
