/*
 * Lets callers hand models to the list adapter without depending on its class.
 */
package com.telnelix.fsclient_android.activities.loanDetail.recyclerView

import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailModel

interface LoanDetailRVAdapterImpl {
    fun setData(items: List<LoanDetailModel>)
}
