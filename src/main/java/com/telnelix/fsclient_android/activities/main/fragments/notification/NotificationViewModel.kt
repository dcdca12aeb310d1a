/*
 * Loads the notification list once, when the object is built, and exposes the outcome through
 * data-binding fields and an adapter. getNotifications runs the Retrofit call on the io scheduler
 * and handles the result on the main thread. On success it hides progress, sets the empty
 * placeholder and gives the list and listener to the adapter. On failure it hides progress and
 * posts the Throwable to errorException. disposable is public so the owning fragment can cancel
 * the request.
 */
package com.telnelix.fsclient_android.activities.main.fragments.notification

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.activities.main.fragments.notification.recyclerView.NotificationRVAdapter
import com.telnelix.fsclient_android.activities.main.fragments.notification.recyclerView.NotificationRVListener
import com.telnelix.fsclient_android.apiClient.RequestApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NotificationViewModel(
    val token: String?,
    val listener: NotificationRVListener
) : ViewModel() {
    //connect server
    private val apiInterface: RequestApi
            by lazy {
                // The client is built on first access, which happens in init through
                // getNotifications.
                RequestApi.createRetrofit()
            }

    //api request
    var disposable: Disposable? = null

    //errors
    val errorException =
        MutableLiveData<Throwable>()

    //progress
    val progress = ObservableField(false)

    //empty list placeholder
    val placeholder = ObservableField(false)

    //adapter
    val adapter =
        NotificationRVAdapter()

    /**
     * Every field init uses is declared above this block. Moving one below it would leave that
     * field null when getNotifications runs.
     */
    init {
        getNotifications()
    }

    /**
     * Shows progress before subscribing, and both the success and failure paths hide it again.
     */
    private fun getNotifications() {
        //progress visibility
        progress.set(true)

        //get notifications
        disposable =
            apiInterface
                .getNotifications(
                    token
                )
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers
                        .mainThread()
                )
                .subscribe(
                    {
                        progress
                            .set(false)
                        // A null result leaves the placeholder and adapter as they were, so only
                        // the progress indicator changes.
                        it.result?.let {
                            // An empty list, for example zero notifications, turns the placeholder
                            // on. Any item turns it off.
                            placeholder
                                .set(it.isEmpty())
                            adapter
                                .setData(
                                    it,
                                    listener
                                )
                        }
                    },
                    {
                        //progress visibility
                        progress
                            .set(
                                false
                            )
                        // postValue hands the error to observers on a later main-thread pass. The
                        // fragment observes it with its view lifecycle, so an error that arrives
                        // while no view exists is only shown once a view observes again.
                        errorException
                            .postValue(
                                it
                            )
                    }
                )
    }
}
