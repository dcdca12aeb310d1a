/*
 * Holds one loan status for a header row's binding and forwards the cancel-subscription click,
 * with that status, to the optional listener; with no listener the click does nothing.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.status

import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoListener
import com.telnelix.fsclient_android.entities.LoanStatus

class HeaderInfoStatusViewModel(
    val loanStatus: LoanStatus,
    val listener: HeaderInfoListener?
) : ViewModel() {


    fun cancelSubscribe() {
        listener?.onClickCancelSubscribe(loanStatus = loanStatus)
    }

}
