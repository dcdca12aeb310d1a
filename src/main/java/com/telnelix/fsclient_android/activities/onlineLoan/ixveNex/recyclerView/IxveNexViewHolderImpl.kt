package com.telnelix.fsclient_android.activities.onlineLoan.ixveNex.recyclerView

import com.telnelix.fsclient_android.entities.IxveNex

/**
 * The adapter casts holders to this. The listener is nullable because the adapter has none before
 * setData.
 */
interface IxveNexViewHolderImpl {
    fun bind(model: IxveNex, listener: IxveNexRVListener?)
}
