/*
 * Drives the notification screen: it requests the notification list and the fixed header message
 * on an IO thread, and hands the results back on the main thread to NotificationResultHandler
 * through SwitchConsumer. The adapter, the flags and the header message are exposed as observable
 * fields for the view. A card check request shows its result as a toast and reports a failure
 * through errorException. Each request stores its subscription in disposable, which onCleared
 * disposes together with the card subscriptions.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.args.SwitchConsumer
import app.init.NotificationResultHandler
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationRVAdapter
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationRVListener
import com.telnelix.fsclient_android.apiClient.ApiClient
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.NotificationHeaderMessage
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NotificationViewModel(val token: String?,
                            var listener: NotificationRVListener) : ViewModel() {

    /**
     * Built from ApiClient's client on first use, so creating the view model sets up no network
     * client.
     */
    private val requestApi: RequestApi by lazy { ApiClient.getClient().create(RequestApi::class.java) }

    /**
     * Holds only the subscription of the latest request; each fetch or card call replaces it.
     */
    var disposable: Disposable? = null

    /**
     * Collects every addCard subscription so that all of them are disposed when the view model is
     * cleared.
     */
    private val cardDisposables = CompositeDisposable()

    val adapter = NotificationRVAdapter()
    val errorException = MutableLiveData<Throwable>()
    val progress = ObservableField<Boolean>(false)
    val placeholder = ObservableField<Boolean>(false)
    val headerVisibility = ObservableField<Boolean>(false)
    val notificationHeaderMessage = ObservableField(NotificationHeaderMessage(null, null, null, null))

    fun getNotifications() {
        // Raised before the request starts.
        progress.set(true)

        disposable = requestApi.getNotifications(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // The list fills the adapter, then the fixed header message is fetched (also after an
            // error).
            .subscribe(SwitchConsumer(12, NotificationResultHandler(this, 1)), SwitchConsumer(13, NotificationResultHandler(this, 2)))
    }

    fun fetchFixedMsg() {
        progress.set(true)

        disposable = requestApi.getFixedMsg(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // The first message fills the header, which shows only for a non-empty subject; on error
            // it keeps its previous visibility.
            .subscribe(SwitchConsumer(14, NotificationResultHandler(this, 4)), SwitchConsumer(15, NotificationResultHandler(this, 0)))
    }

    fun addCard(context: Context) {
        // Sends the value from PreferencesSettings.getMcId with the fixed action "add" and the
        // token; the response is shown only as its toString text.
        disposable = requestApi.cnp_token_check(PreferencesSettings.getMcId(context), "add", token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                Toast.makeText(context, result.toString(), Toast.LENGTH_SHORT).show()
            }, {
                // Observers of errorException receive the failure on the main thread.
                errorException.value = it
            }).also { cardDisposables.add(it) }
    }

    override fun onCleared() {
        cardDisposables.dispose()
        disposable?.dispose()
        super.onCleared()
    }
}
