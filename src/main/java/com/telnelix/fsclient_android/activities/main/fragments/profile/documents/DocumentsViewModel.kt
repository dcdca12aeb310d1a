/*
 * Loads three things for the documents screen with the given token: the recognized document list,
 * the client's document kinds and a flag that chooses the add flow. Each request runs on the io
 * scheduler and delivers on the main thread. The results are written into LiveData and observable
 * fields that the fragment and the layout watch. Every subscription goes into one
 * CompositeDisposable, which is cleared when the view model is cleared.
 */
package com.telnelix.fsclient_android.activities.main.fragments.profile.documents

import androidx.databinding.ObservableField
import app.args.SwitchConsumer
import app.documents.DocumentsCallback2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.activities.getLoan.recyclerView.PasskindsRVAdapter
import com.telnelix.fsclient_android.activities.getLoan.recyclerView.PasskindsRVListener
import com.telnelix.fsclient_android.apiClient.ApiClient
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.DocRecog
import com.telnelix.fsclient_android.entities.Passkind
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Suppress("UNCHECKED_CAST")
class DocumentsViewModel(val token: String) : ViewModel() {

    val addDocVisibility = ObservableField<Boolean>()
    val passkindAdapter = PasskindsRVAdapter()
    /**
     * Holds Void?, so only the emission matters; it is always set to null.
     */
    val onAddButtonAction = MutableLiveData<Void?>()
    val docList = MutableLiveData<List<DocRecog>?>()
    val onDocClicked = MutableLiveData<Passkind>()
    val errorText = MutableLiveData<Throwable?>()
    val infoText = MutableLiveData<String>()
    /**
     * Set to true when a kind load starts; add taps are ignored while it is not false.
     */
    val progressBarVisibility = ObservableField(false)

    /**
     * Overwritten by each request, so it holds only the most recent subscription.
     */
    var disposable: Disposable? = null
    private val disposables = CompositeDisposable()
    private val requestApi: RequestApi by lazy { ApiClient.getClient().create(RequestApi::class.java) }
    /**
     * True only when the server answers RES_VALUE == 1; any error leaves it false.
     */
    var showDocFullList = false

    val listener = object : PasskindsRVListener {
        override fun onDocClicked(passkind: Passkind) {
            // postValue lets this run on any thread; the value reaches observers on the main
            // thread later.
            onDocClicked.postValue(passkind)
        }

        override fun onStatusClick(text: String?) {
            // Null status text is dropped.
            if (text != null) { infoText.postValue(text) }
        }
    }

    /**
     * The three requests start together and may finish in any order; until the flag answer
     * arrives, showDocFullList stays false.
     */
    init {
        // Get the list of recognized documents
        disposable = requestApi.getDocRecogList(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list -> docList.value = list.result },
                { err -> errorText.value = err }
            ).also { disposables.add(it) }

        // Get the client's document kinds
        getPasskids()

        // Whether to show a full list of docs
        disposable = requestApi.showDocFullList(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ans -> showDocFullList = (ans.result?.get("RES_VALUE") == 1) },
                { err -> err.printStackTrace() }
            ).also { disposables.add(it) }
    }

    /**
     * Runs once from init and again each time one of the fragment's dialogs closes.
     */
    fun getPasskids() {
        progressBarVisibility.set(true)

        // Fill the document kinds list with the passport and documents titles; an empty list shows
        // the add-document view
        disposable = requestApi.getClientDocList(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SwitchConsumer(24, DocumentsCallback2(this, 2)), SwitchConsumer(25, DocumentsCallback2(this, 3)))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        // Disposes the pending requests so that late responses no longer write into LiveData after
        // the screen is gone.
        disposables.clear()
        super.onCleared()
    }

    fun onAddButtonClicked() {
        if(progressBarVisibility.get() == false) onAddButtonAction.value = null
    }
}
