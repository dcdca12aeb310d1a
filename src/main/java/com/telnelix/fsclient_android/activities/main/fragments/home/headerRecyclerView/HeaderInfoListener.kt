/*
 * Callbacks that header items raise: request money, open or pay a loan, cancel a status
 * subscription, show a product picker.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView

import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.entities.LoanStatus

interface HeaderInfoListener {
    fun onClickGetMoney(amount: Int, period: Int, prId: Int)
    fun onClickMoreInfo(loan: Loan)
    fun onClickPay(loan: Loan)
    fun onClickCancelSubscribe(loanStatus: LoanStatus)
    fun onClickShowPrPicker()
}
