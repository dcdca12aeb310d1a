/*
 * Loads the electronic document list for the client and application as soon as the model is
 * created, showing the spinner until a result or an error arrives. Results go into an adapter
 * owned by the model, together with a listener that posts row taps back into showDoc. Errors go to
 * error. The single subscription is disposed in onCleared.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.onlineloan.RequestApiInitializer
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.recyclerView.OnlineLoanDocsRVAdapter
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.OnlineLoanDocs
import com.telnelix.fsclient_android.utilities.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OnlineLoanDocsModel(val token: String, val mclId: Long): ViewModel() {

    /**
     * Kept in the ViewModel so the rows last as long as the model; setData replaces them on each
     * load.
     */
    val adapter = OnlineLoanDocsRVAdapter()
    val error: MutableLiveData<Throwable> = MutableLiveData()
    val showDoc = MutableLiveData<OnlineLoanDocs>()

    val progressBarVisibility = ObservableField(false)
    private val requestApiLazy: Lazy<RequestApi> = lazy {
        RequestApiInitializer().initApi()
    }

    var disposable: Disposable? = null

    init {
        progressBarVisibility.set(true)
        disposable = requestApiLazy.value
            .onlineLoanEdocList(mclId, Constants.onlineAppId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> onDataReceived(result.result ?: listOf()) }, { throwable -> onLoadDataError(throwable) })
    }

    private fun onDataReceived(result: List<OnlineLoanDocs>) {
        progressBarVisibility.set(false)
        adapter.setData(result, OnlineLoanDocsListener(this))
    }

    private fun onLoadDataError(throwable: Throwable) {
        error.postValue(throwable)
        progressBarVisibility.set(false)
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

}
