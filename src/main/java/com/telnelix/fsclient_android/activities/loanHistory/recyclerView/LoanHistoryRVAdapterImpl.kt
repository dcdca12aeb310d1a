/*
 * Contract through which callers replace an adapter's loan rows and click listener.
 */
package com.telnelix.fsclient_android.activities.loanHistory.recyclerView

import com.telnelix.fsclient_android.entities.LoanHistory

interface LoanHistoryRVAdapterImpl {
    fun setData(items: List<LoanHistory>, listener: LoanHistoryRVListener)

}
