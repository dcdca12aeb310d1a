/*
 * Holds the state and network calls behind the SMS confirmation screen. retry calls verifyToken,
 * and onTextChanged sends the code through tokenConfirmation once it has six or more characters.
 * Both calls run on an IO thread and report back on the main thread. handleError sorts failures
 * into errorMessage, which carries the server message and a fatal flag and also updates tryCount
 * and showRetryLabel, or into errorText, which carries the raw throwable. comeBack and success
 * carry no data and only act as signals.
 */
package com.telnelix.fsclient_android.activities.smsConfirmation

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.apiClient.ErrorException
import com.telnelix.fsclient_android.apiClient.GsonStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class SmsConfirmationViewModel(private val token: String, private val tokenId: String) : ViewModel() {

    /**
     * Created lazily, so the API client is built on the first request.
     */
    private val requestApi: RequestApi by lazy { RequestApi.create() }

    /**
     * Holds the latest request. It is disposed before each code submission and in onCleared.
     */
    var disposable: Disposable? = null

    val progressBarVisibility = ObservableField(false)

    val comeBack = MutableLiveData<Void>()
    val success = MutableLiveData<Void>()

    val errorText = MutableLiveData<Throwable>()
    val errorMessage = MutableLiveData<Pair<String?,Boolean>>()

    val tryCount = ObservableField<String>("0")
    val showRetryLabel = ObservableField<Boolean>(false)

    private fun postErrorMessage(exception: ErrorException) {
        val resreason = exception.resreason;
        // The flag is true only when the reason is exactly this string. A reason that is null or
        // not a String counts as not fatal.
        errorMessage.postValue(Pair(exception.message, (resreason as? String ?: "")=="ERRCODE_SERVER_RESPONDED_WITH_FATAL_ERROR"));

        exception.tryCount?.let {

            // For example, a count of 2 leaves the label hidden and gives the activity's callback
            // a false to react to, which restarts the 30-second wait. A count of 0 shows the label
            // at once.
            val intValue = it.toInt()
            tryCount.set(intValue.toString())

            showRetryLabel.set(intValue == 0)

        }
    }

    private fun handleError(error: Throwable) {
        // The progress bar is cleared for every kind of error before sorting.
        progressBarVisibility.set(false)
        when (error) {
            is ErrorException -> {
                postErrorMessage(error)
                return
            }
            is HttpException -> {
                // The error body is parsed as GsonStatus. A body that fails to parse goes to
                // errorText; one with no error object produces no message.
                val body = error.response()?.errorBody()
                try {
                    // With no error body, Gson returns null for a null string, and reading .error
                    // then throws. The catch below routes that to errorText.
                    val err = Gson().fromJson(body?.string(), GsonStatus::class.java).error
                    err?.let {
                        postErrorMessage(ErrorException(it.reason, it.message, it.cause, it.try_count) )
                    }
                } catch (ex: Exception) {
                    errorText.postValue(error)
                }
                return
            }
            else -> {
                errorText.postValue(error);
            }
        }
    }

    fun onBackButtonClicked() {
        // null is the only value a Void LiveData can hold. Setting it still notifies the
        // observers.
        comeBack.value = null
    }

    fun onReTryClick(view: View) {
        retry()
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextChanged(s.toString())
    }

    fun retry(){

        // Hiding the label triggers the activity's callback, which restarts the 30-second wait.
        showRetryLabel.set(false);
        progressBarVisibility.set(true);

        disposable = requestApi.verifyToken(tokenId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progressBarVisibility.set(false)
            },{
                handleError(it)
            })
    }


    fun onTextChanged(s: String) {

        val code: String = s

        // Six characters or more: "12345" does nothing, while "123456" submits. Each later edit at
        // that length sends the code again and disposes the previous request first.
        if (code.length > 5) {

            progressBarVisibility.set(true)

            disposable?.dispose()
            disposable = requestApi.tokenConfirmation(tokenId, code, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressBarVisibility.set(false)
                    // success fires only after the confirmation call succeeds, which leads the
                    // activity on to checkout.
                    success.value = null

                }, {
                    handleError(it)
                })
        }
    }

    override fun onCleared() {
        // Disposing stops a pending request from posting results after the view model is gone.
        disposable?.dispose()
        super.onCleared()
    }
}
