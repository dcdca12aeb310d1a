/*
 * Loads the loan list on creation and decides where a tapped entry leads. Requests run on the io
 * scheduler and report on the main thread, toggling progressBarVisibility around each call.
 * Results go to the adapter and failures go to errorText. Taps are turned into onLoanHistoryClick
 * or onLoanClick events for the activity.
 */
package com.telnelix.fsclient_android.activities.loanHistory

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.activities.loanHistory.recyclerView.LoanHistoryRVAdapter
import com.telnelix.fsclient_android.activities.loanHistory.recyclerView.LoanHistoryRVListener
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.entities.LoanHistory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoanHistoryViewModel(val mcId: Long?, val token: String?) : ViewModel() {

    val adapter = LoanHistoryRVAdapter()
    val progressBarVisibility = ObservableField(false)

    val errorText = MutableLiveData<Throwable>()
    val goBack = MutableLiveData<Void>()
    val onLoanHistoryClick = MutableLiveData<LoanHistory>()
    val onLoanClick = MutableLiveData<Loan>()

    /**
     * Built on first use, which is the request in init.
     */
    private val requestApi: RequestApi by lazy { RequestApi.getInstance() }
    var disposable: Disposable? = null

    fun onBackButtonClicked(view: View) {
        goBack.value = null
    }

    val listener = object : LoanHistoryRVListener {

        override fun onLoanClicked(loan: LoanHistory) {
            // For example, IS_ACTIVE 0 opens the history entry directly, while IS_ACTIVE 1 needs
            // the full Loan, so the loan list is fetched first.
            if (loan.IS_ACTIVE != 1) {
                onLoanHistoryClick.postValue(loan)
            } else {
                getLoans(loan.K_ID)
            }
        }
    }

    init {
        progressBarVisibility.set(true)
        disposable = requestApi.LOANS_FOR_REF(mcId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                progressBarVisibility.set(false)
                // A null result is shown as an empty list.
                adapter.setData(list.result ?: listOf(), listener)
            }, { ex ->
                progressBarVisibility.set(false)
                errorText.postValue(ex)
            })
    }

    private fun getLoans(loanId: Long) {
        progressBarVisibility.set(true)
        disposable = requestApi.getLoanList(mcId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loans ->
                progressBarVisibility.set(false)
                // Picks the loan whose K_ID equals the tapped entry's; if none matches or result
                // is null, nothing is posted and only the spinner hides.
                loans.result?.firstOrNull { it.K_ID == loanId }?.let { onLoanClick.postValue(it) }
            }, { ex ->
                progressBarVisibility.set(false)
                errorText.postValue(ex)
            })
    }
}
