/*
 * Loads a loan's payments once at construction and feeds them to LoanDetailRVAdapter as typed
 * rows. isShowingDocs picks whether the documents or the payments list is shown. onDocClick and
 * onGraphClick flip that flag and rebuild the rows through refreshItems. progressBarVisibility and
 * errorText report the request state to the bound screen.
 */
package com.telnelix.fsclient_android.activities.loanDetail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.activities.loanDetail.recyclerView.LoanDetailRVAdapter
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.Document
import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.entities.Payment
import com.telnelix.fsclient_android.utilities.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoanDetailViewModel(val loan: Loan, token: String) : ViewModel() {

    val isShowingDocs = ObservableField(false)

    private var payments: List<Payment> = listOf()
    private val documents: List<Document> = listOf()

    val adapter = LoanDetailRVAdapter()

    val errorText: MutableLiveData<Throwable> = MutableLiveData()

    val progressBarVisibility = ObservableField(false)

    private val requestApi by lazy { RequestApi.instance }

    var isKG: Boolean = Constants.BASE_URL == "https://kg.server.example:7087"

    /**
     * Kept so the activity can cancel the payments request when it finishes.
     */
    var disposable: Disposable? = null

    init {

        // Shown before the request, and both the success and error callbacks hide it again.
        progressBarVisibility.set(true)

        // The request runs on the io scheduler, while results arrive on the main thread, where the
        // observable fields, adapter and errorText.value are updated.
        disposable = requestApi.getPayments(loan.K_ID, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null result becomes an empty list.
                    payments = it.result ?: emptyList()

                    progressBarVisibility.set(false)
                    refreshItems()
                },
                {
                    progressBarVisibility.set(false)
                    errorText.value = it
                }
            )
    }


    /**
     * Rebuilds every row from the list the flag selects and replaces the adapter's data, so 3
     * payments become 3 PAYMENT rows.
     */
    fun refreshItems() {
        val items: List<LoanDetailModel>

        if (isShowingDocs.get() == true) {
            items = documents.map { document ->
                LoanDetailModel(LoanDetailModelType.DOCUMENTS, document)
            }
        } else {
            items = payments.map { payment ->
                LoanDetailModel(LoanDetailModelType.PAYMENT, payment)
            }
        }

        adapter.setData(items)
    }

    /**
     * The flag is set before refreshing so refreshItems reads the new tab.
     */
    fun onDocClick() {
        isShowingDocs.set(true)
        refreshItems()
    }

    fun onGraphClick() {
        isShowingDocs.set(false)
        refreshItems()
    }
}
