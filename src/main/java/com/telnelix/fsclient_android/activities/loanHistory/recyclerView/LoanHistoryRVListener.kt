/*
 * Callback fired with the LoanHistory of the row the user tapped.
 */
package com.telnelix.fsclient_android.activities.loanHistory.recyclerView

import com.telnelix.fsclient_android.entities.LoanHistory

interface LoanHistoryRVListener{
    fun onLoanClicked(loan: LoanHistory)
}
