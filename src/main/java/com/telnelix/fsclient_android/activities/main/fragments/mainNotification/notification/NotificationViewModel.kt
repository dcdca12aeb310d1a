package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationRVAdapter
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView.NotificationRVListener
import com.telnelix.fsclient_android.apiClient.ApiClient
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.NotificationHeaderMessage
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Fetches notifications and the fixed header message, and starts the card check, exposing results
 * through observable fields.
 */
class NotificationViewModel(val token: String?,
                            val listener: NotificationRVListener) : ViewModel() {

    private val requestApi: RequestApi by lazy { ApiClient.getClient().create(RequestApi::class.java) }

    /**
     * Holds only the most recent subscription; each call below replaces it.
     */
    var disposable: Disposable? = null

    val adapter = NotificationRVAdapter()
    val errorException = MutableLiveData<Throwable>()
    val progress = ObservableField<Boolean>(false)
    val placeholder = ObservableField<Boolean>(false)
    val headerVisibility = ObservableField<Boolean>(false)
    val notificationHeaderMessage = ObservableField(NotificationHeaderMessage(null, null, null, null))

    fun getNotifications() {
        progress.set(true)

        // The request runs on the io scheduler and results arrive on the main thread, where the
        // fields and adapter are updated.
        disposable = requestApi.getNotifications(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notifications ->
                progress.set(false)
                // An empty list shows the placeholder; the adapter still gets the empty list, so
                // old rows are cleared.
                placeholder.set(notifications.result.isNullOrEmpty())
                adapter.setData(notifications.result.orEmpty().toMutableList(), listener)
            }, {
                progress.set(false)
                // Progress is reset before the error is posted. Setting value directly is allowed
                // because this runs on the main thread.
                errorException.value = it
            })
    }

    fun fetchFixedMsg() {
        progress.set(true)

        disposable = requestApi.getFixedMsg(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ message ->
                progress.set(false)
                notificationHeaderMessage.set(message.result?.firstOrNull())
                // The header becomes visible only after a message arrives; on error it keeps its
                // previous visibility.
                headerVisibility.set(true)
            }, {
                progress.set(false)
                errorException.value = it
            })
    }

    fun addCard(context: Context) {
        // Sends the stored mc id, the action "add" and the token, then shows the result as a
        // toast; this call has no progress indicator.
        disposable = requestApi.cnp_token_check(PreferencesSettings.getMcId(context), "add", token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                Toast.makeText(context, result.toString(), Toast.LENGTH_SHORT).show()
            }, {
                errorException.value = it
            })
    }
}
