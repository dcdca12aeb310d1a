/*
 * Polls the online application status every five seconds on the main looper while started. Each
 * run of repeatingTask sends onlineAppStatus, routes success and failure to
 * OnlineLoanLoadingModelCallback through ErrorConsumer, then reposts itself whatever the outcome.
 * The caller must pair startTimer with stopRepeatingTask; the activity does this in onResume and
 * onPause.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanLoading

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.Constants
import app.onlineloan.RequestApiInitializer
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ralvaren.OnlineLoanLoadingModelCallback
import onlineloancallbacks.ErrorConsumer
import utils.LazyFactory

class OnlineLoanLoadingModel(val token: String, val mclId: Long, val defaultErrorInfo: String) : ViewModel() {
    val error = MutableLiveData<Throwable>()
    val infoMessage = MutableLiveData<String>()
    val openConfirmationActivity = MutableLiveData<Boolean>()


    private val handler: Handler = Handler(Looper.getMainLooper())
    private val pollIntervalMs = (5000).toLong()//5 seconds
    private val requestApi: RequestApi by LazyFactory.lazy(RequestApiInitializer(4))
    var disposable: Disposable? = null


    private val repeatingTask = object : Runnable {
        override fun run() {
            disposable = requestApi.onlineAppStatus(mclId, Constants.onlineAppId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ErrorConsumer(3, OnlineLoanLoadingModelCallback(this@OnlineLoanLoadingModel, 0)),
                    ErrorConsumer(4, OnlineLoanLoadingModelCallback(this@OnlineLoanLoadingModel, 1))
                )

            // Rescheduled before the request answers, so checks keep a fixed 5000 ms rhythm; only
            // removeCallbacks ends the chain.
            handler.postDelayed(this, pollIntervalMs)
        }
    }

    fun startTimer() {
        // The first check comes one interval after starting, not at once; each call adds another
        // chain of posts.
        handler.postDelayed(repeatingTask, pollIntervalMs)
    }

    fun stopRepeatingTask() {
        // Removes only pending runs; a request already sent still completes and delivers its
        // result.
        handler.removeCallbacks(repeatingTask)
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
