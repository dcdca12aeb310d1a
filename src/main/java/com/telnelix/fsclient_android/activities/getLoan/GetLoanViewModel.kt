/*
 * Holds the state of a loan request screen. On creation it asks the API for the documents needed
 * for this amount, period and prId, and for office info, and pushes the results into observable
 * fields and LiveData that the view watches. Every Rx subscription is assigned to disposable, and
 * its setter also adds it to a CompositeDisposable that is cleared in onCleared. onGetLoanClicked
 * first checks that the document list loaded and that an office id is set, then sends the create
 * request. Success posts goBack and a server-side error posts infoText.
 */
package com.telnelix.fsclient_android.activities.getLoan

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.Strings
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.getLoan.recyclerView.PasskindsRVAdapter
import com.telnelix.fsclient_android.activities.getLoan.recyclerView.PasskindsRVListener
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.DocRecog
import com.telnelix.fsclient_android.entities.OfficeInfo
import com.telnelix.fsclient_android.entities.Passkind
import com.telnelix.fsclient_android.utilities.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection

class GetLoanViewModel(val mcId: Long?,
                       val token: String?,
                       var amount: Int,
                       var period_: Int,
                       val loan: String,
                       val period: String,
                       val prId: Int,
                       val getLoanBtnVisibility: Boolean,
                       val visibilityMessage: String) : ViewModel() {

    /**
     * Lazy, so the client is built on first use, which is the init block.
     */
    private val requestApi: Lazy<RequestApi> = lazy { RequestApi.RequestApiInitializer() }
    val passkindAdapter: PasskindsRVAdapter = PasskindsRVAdapter()
    private val disposables = CompositeDisposable()
    /**
     * The setter adds each non-null subscription to disposables, so earlier subscriptions stay
     * tracked after this field is overwritten.
     */
    var disposable: Disposable? = null
        set(value) {
            field = value
            value?.let { disposables.add(it) }
        }

    /**
     * Null until the document request finishes, then true only after it failed; onGetLoanClicked
     * refuses to go on while it is true.
     */
    val addDocVisibility = ObservableField<Boolean>()
    val city = ObservableField<String>("")
    val office = ObservableField<String>("")
    val address = ObservableField<String>("")
    val officeDescription = ObservableField<String>("")

    val progressBarVisibility = ObservableField<Boolean>(false)

    val errorText = MutableLiveData<Throwable>()
    val infoText = MutableLiveData<String>()
    /**
     * Void LiveData used as a bare event signal, so the value set is always null.
     */
    val goBack = MutableLiveData<Void>()
    val onAddDocAction = MutableLiveData<Void>()
    val docList = MutableLiveData<List<DocRecog>>()
    val onDocClicked = MutableLiveData<Passkind>()

    val officeInfoDidGet = MutableLiveData<OfficeInfo>()

    val listener: PasskindsRVListener = object : PasskindsRVListener {
        override fun onDocClicked(passkind: Passkind) {
            onDocClicked.postValue(passkind)
        }

        override fun onStatusClick(text: String?) {
            text?.let { infoText.postValue(text) }
        }
    }

    /**
     * The documents and office info requests both start here and run on the io scheduler
     * independently of each other.
     */
    init {
        getPasskids()
        disposable = requestApi.value.getOfficeInfo(mcId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ info ->
            officeInfoDidGet.postValue(info.result)
        }, { t ->
            errorText.postValue(t)
        })
    }

    fun getPasskids() {
        progressBarVisibility.set(true)
        // A null result becomes an empty list. sortedBy on a Boolean is stable, so [main, A, B]
        // shows as [A, B, main].
        disposable = requestApi.value.getDocsForLoan(mcId, amount, period_, prId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ items ->
            progressBarVisibility.set(false)
            addDocVisibility.set(false)
            // main documents go to the end of the list
            passkindAdapter.setData((items.result ?: listOf()).sortedBy { it.IS_MAIN_DOC == 1 }, listener)
        }, { t ->
            progressBarVisibility.set(false)
            // On failure the list is emptied and the add-document state is turned on, which blocks
            // onGetLoanClicked.
            passkindAdapter.setData(listOf(), listener)
            addDocVisibility.set(true)
            errorText.postValue(t)
        })
    }

    fun onAddDocClicke(view: View) {
        onAddDocAction.setValue(null)
    }

    fun onBackButtonClicked(view: View) {
        goBack.setValue(null)
    }

    /**
     * The JVM name keeps the property setter from clashing with setOfficeId(String), which would
     * otherwise have the same signature.
     */
    @set:JvmName("assignOfficeId") var officeId: String = ""
    var cityId: String = ""

    fun setOfficeId(id: String) {
        officeId = id
    }

    fun onGetLoanClicked(view: View) {
        // The check compares with true because get() is null before the first load finishes.
        if (addDocVisibility.get() == true) {
            toast(view.context, view.context.getString(R.string.sing_in_and_go_back_to_app))
            return
        }

        // Besides being non-empty, officeId must be parseable as an Int, because parseInt runs on
        // this thread before the request is built.
        if (Strings.isNullOrEmpty(officeId)) {
            toast(view.context, view.context.getString(R.string.choose_point_of_loan_issuing))
            return
        }

        progressBarVisibility.set(true)

        disposable = requestApi.value.extminiappCreate(mcId, amount, period_,
                Integer.parseInt(officeId), prId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ serverResponse ->
            progressBarVisibility.set(false)
            // Success needs both no error object and no error_text key in result; otherwise
            // error_text is shown in preference to the error message.
            if (serverResponse.error == null && serverResponse.result?.get("error_text") == null) {
                goBack.postValue(null)
            } else {
                infoText.postValue(serverResponse.result?.get("error_text") ?: serverResponse.error?.message)
            }
        }, { t ->
            progressBarVisibility.set(false)
            errorText.postValue(t)
        })
    }

    override fun onCleared() {
        // clear disposes every tracked subscription, so no callback posts after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

}
