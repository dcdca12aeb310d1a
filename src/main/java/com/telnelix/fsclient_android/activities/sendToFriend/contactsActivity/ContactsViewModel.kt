/*
 * Holds the state of the contacts screen: the list adapter, a progress flag and LiveData events
 * for back navigation, errors, info text and a tapped contact. Tapping a row posts its phone and
 * name; addContact sends them with the token and id on an IO thread and delivers the result on the
 * main thread through ListCallback. The pending request is disposed when the view model is
 * cleared.
 */
package com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity

import app.callbacks3.CallbackDispatcher
import app.callbacks3.LazyApiProvider
import app.lazyinit.LazyFactory
import app.sendtofriend.contacts.ListCallback

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactModel
import com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactRVAdapter
import com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactRVListener
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.PartnerContact

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ContactsViewModel(val token: String, val mclId: Long) : ViewModel() {

    val adapter: ContactRVAdapter = ContactRVAdapter()
    /**
     * postValue lets this run off the main thread; the phone-then-name order is what
     * ContactAddConfirmListener relies on.
     */
    val listener: ContactRVListener = object : ContactRVListener {
        override fun onItemClicked(contact: ContactModel) {
            onSaveClick.postValue(listOf(contact.phone(), contact.name()))
        }
    }
    val onSaveClick: MutableLiveData<List<String>> = MutableLiveData()

    val errorText: MutableLiveData<Throwable> = MutableLiveData()

    fun setContacts(list: List<PartnerContact>) {
        adapter.setData(list, listener)
    }

    /**
     * Carries no data; its value is always null and only the change matters.
     */
    val goBack: MutableLiveData<Void> = MutableLiveData()

    fun onGoBackClick(view: View) {
        goBack.value = null
    }

    /**
     * Created on the first addContact call, not at construction.
     */
    private val requestApi: RequestApi by LazyFactory.lazy(LazyApiProvider(3))
    /**
     * Keeps only the latest request, so a second call drops the reference to the first.
     */
    var disposable: Disposable? = null
    fun addContact(phone: String, name: String) {
        progressBarVisibility.set(true)
        // success and error handlers
        disposable = requestApi.PP_CLIENTLINK_ADD(mclId, name, phone, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackDispatcher(14, ListCallback(this, 0)),
                CallbackDispatcher(15, ListCallback(this, 1))
            )
    }

    val progressBarVisibility: ObservableField<Boolean> = ObservableField()
    val showInfoText: MutableLiveData<String> = MutableLiveData()

    /**
     * Disposes the pending request so its callbacks do not reach this view model after it is
     * cleared.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
