/*
 * Holds the state behind the document list. It fetches the list on a background thread and hands
 * it to its own adapter on the main thread. It also sets the progress and placeholder flags that
 * the layout binds to. Failures from either request go to errorException.
 */
package com.telnelix.fsclient_android.activities.main.fragments.edocs

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.activities.main.fragments.edocs.recyclerView.EDocsRVAdapter
import com.telnelix.fsclient_android.apiClient.ApiClient
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.EDoc

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class EDocsViewModel(val token: String?) : ViewModel() {

    /**
     * Holds only the latest list request, which the fragment disposes in onPause.
     */
    var disposable: Disposable? = null

    val errorException = MutableLiveData<Throwable>()
    val showEDoc = MutableLiveData<EDoc>()

    val progress = ObservableField<Boolean>(false)
    val placeholder = ObservableField<Boolean>(false)

    private val requestApi: RequestApi by lazy { ApiClient.getClient().create(RequestApi::class.java) }
    val adapter = EDocsRVAdapter()

    private val docDisposables = CompositeDisposable()

    fun getDocs() {
        // Cleared again on both the success path and the error path.
        progress.set(true)
        disposable = requestApi.getEDocs(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // A null result becomes an empty list, and placeholder is true in both cases.
                    // For example, a null result or zero items shows the placeholder, while three
                    // items hide it.
                    adapter.setData(it.result ?: listOf())
                    placeholder.set(it.result.isNullOrEmpty())
                    progress.set(false)
                }, Consumer {
                    errorException.value = it
                    progress.set(false)
                })
    }

    /**
     * The set is fetched by its EDS_ID; the loan is not known here and is sent as 0.
     */
    init {
        // Opening a document loads it and hands it to the fragment
        adapter.listener = { doc ->
            docDisposables.add(requestApi.getEDoc(token = token, loanId = 0, docId = doc.EDS_ID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        showEDoc.value = it
                    }, Consumer {
                        errorException.value = it
                    }))
        }
    }

    override fun onCleared() {
        // Ends single-document requests that are still running. The list request is disposed by
        // the fragment, not here.
        docDisposables.dispose()
        super.onCleared()
    }

}
