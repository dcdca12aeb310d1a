/*
 * Holds one loan card's state for data binding. The init block derives a progress percentage and a
 * colour code from the loan once. The click handlers pass the loan on to the listener.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.loan

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoListener
import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.utilities.Constants

class HeaderInfoViewModel(
    val loan: Loan,
    val listener: HeaderInfoListener?) : ViewModel() {
    val progress: ObservableField<Int> = ObservableField()
    /**
     * Set to the DELINQ_STATUS code as is.
     */
    val progressColor: ObservableField<Int> = ObservableField(0)
    /**
     * True only when Constants.BASE_URL equals one fixed server address.
     */
    val isKZ: Boolean = Constants.BASE_URL == "https://kz.server.example"

    init {
        progressColor.set(loan.DELINQ_STATUS)

        // Status 2 fills the bar completely, whatever the day counts are.
        if (loan.DELINQ_STATUS == 2) {
            progress.set(100)
        } else {
            // When the days to payment are at least a full period, the bar shows a small fixed 3.
            if (loan.DAYS_TO_PAYMENT >= loan.DAYS_BETWEEN_PAYMENTS) {
                progress.set(3)
            }
            if (loan.DAYS_TO_PAYMENT < loan.DAYS_BETWEEN_PAYMENTS) {
                // The share of the period already passed, rounded down by integer division. For
                // example, 30 days between payments with 12 left gives 18 * 100 / 30 = 60.
                progress.set((loan.DAYS_BETWEEN_PAYMENTS - loan.DAYS_TO_PAYMENT) * 100 / loan.DAYS_BETWEEN_PAYMENTS)
            }
        }
    }

    fun moreInfo() {
        listener?.onClickMoreInfo(loan)
    }

    fun pay() {
        listener?.onClickPay(loan)
    }

}
