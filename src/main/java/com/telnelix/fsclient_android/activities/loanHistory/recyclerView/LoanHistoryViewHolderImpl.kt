/*
 * Row contract: show one loan and report taps to an optional listener.
 */
package com.telnelix.fsclient_android.activities.loanHistory.recyclerView

import com.telnelix.fsclient_android.entities.LoanHistory

interface LoanHistoryViewHolderImpl{
    fun bind(model: LoanHistory, listener: LoanHistoryRVListener?)


}
