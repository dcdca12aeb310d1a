/*
 * Loads one loan's detail as soon as it is created, and can then request a loan document. Both
 * requests run on the IO scheduler and deliver on the main thread. They raise
 * progressBarVisibility while pending and send failures to errorText. Results go to
 * loanHistoryDetail, or to showDialog for the document request. The shared disposable holds
 * whichever request started last.
 */
package com.telnelix.fsclient_android.activities.loanHistoryDetail

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.apiClient.ApiClient
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.LoanHistory
import com.telnelix.fsclient_android.entities.LoanHistoryDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoanHistoryDetailViewModel(val loan: LoanHistory,
                                 val token: String,
                                 val mclId: Long,
                                 val currency: String): ViewModel() {


    /**
     * Built lazily on first use, which happens in init.
     */
    private val apiClient: RequestApi by lazy { ApiClient.getClient().create(RequestApi::class.java) }
    var disposable: Disposable? = null

    val errorText = androidx.lifecycle.MutableLiveData<Throwable>()
    val progressBarVisibility = ObservableField(false)
    val loanHistoryDetail = ObservableField<LoanHistoryDetail>()
    val showDialog = MutableLiveData<Map<String, String>>()

    init {
        progressBarVisibility.set(true)
        disposable = apiClient
            .LOAN_FOR_REF_DATA(mclId, loan.K_ID, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressBarVisibility.set(false) }
            .subscribe(
                { loanHistoryDetail.set(it.result) },
                { errorText.value = it }
            )
    }

    /**
     * Opens the document named by the loaded detail; before the detail arrives, every extra is
     * null.
     */
    fun onDocClick(view: View){
        val intent = Intent(view.context, EBlankActivity::class.java)
        intent.putExtra("id", loanHistoryDetail.get()?.EDOC_LOAN_DEBT_EDS_ID)
        intent.putExtra("name", loanHistoryDetail.get()?.EDOC_LOAN_DEBT_TXT)
        intent.putExtra("status", loanHistoryDetail.get()?.EDOC_LOAN_DEBT_STATUS)
        view.context.startActivity(intent)
    }

    fun onPrepApplication(view: View){
        progressBarVisibility.set(true)
        // A response carrying an error object is reported as a failure even though the call
        // succeeded. Otherwise, take loan K_ID 42 with no disbursement date and EDS_ID 7:
        // showDialog gets number "42", date "" and id "7". Null result fields become empty
        // strings, which the dialog listener treats as absent.
        disposable = apiClient
            .EDOC_INS_LOANDEBT(mclId, loan.K_ID, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressBarVisibility.set(false) }
            .subscribe(
                { if (it.error != null) errorText.value = Throwable(it.error?.message)
                else{ showDialog.value = mapOf(
                    "number" to loan.K_ID.toString(),
                    "date" to (loan.K_DISB_DATE ?: ""),
                    "id" to (it.result?.EDS_ID?.toString() ?: ""),
                    "status" to (it.result?.EDS_STATUS?.toString() ?: "")
                )}
                },
                { errorText.value = it }
            )
    }
}
