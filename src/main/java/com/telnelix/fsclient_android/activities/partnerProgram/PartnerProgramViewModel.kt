/*
 * Backs the partner-program screen, formatting the program rules once and loading the client's
 * program activity as soon as it is constructed. Each of the three request methods follows the
 * same path: it shows the progress bar, runs the call on an IO thread and handles the result on
 * the main thread. On success or failure it hides the progress bar again and publishes the outcome
 * through LiveData or observable fields. Every subscription is added to one CompositeDisposable,
 * which is cleared when the ViewModel is cleared. Click handlers only post events to LiveData for
 * the view to act on, except send-to-friend, which starts its activity directly.
 */
package com.telnelix.fsclient_android.activities.partnerProgram

import android.content.Intent
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.PartnerProgActivity
import com.telnelix.fsclient_android.entities.PartnerProgramBody
import com.telnelix.fsclient_android.entities.PartnerProgram
import com.telnelix.fsclient_android.entities.PartnerProgramState

import app.onlineloan.RequestApiInitializer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

/**
 * token and mclId are passed unchanged to every request this class makes.
 */
class PartnerProgramViewModel(
    val token: String,
    val mclId: Long,
    partnerProgram: PartnerProgram
) : ViewModel() {

    /**
     * Holds only the most recent subscription, since each request method overwrites it; the
     * complete set lives in disposables.
     */
    var disposable: Disposable? = null
    private val disposables = CompositeDisposable()
    /**
     * Lazy, so the API client is built on the first request, which is the one started from init.
     */
    private val requestApi: RequestApi by lazy { RequestApiInitializer.initObject() }

    val errorText = MutableLiveData<Throwable?>()
    /**
     * Void? events always carry null; observers react to the change notification, not to the
     * value.
     */
    val goBack = MutableLiveData<Void?>()
    val programActivityData = MutableLiveData<PartnerProgActivity?>()
    val ppState = MutableLiveData<String?>()
    val becomePartner = MutableLiveData<String?>()
    val becomePartnerBtnClick = MutableLiveData<Void?>()
    /**
     * Set to true when a request starts and to false in both its success and error callbacks.
     */
    val progressBarVisibility = ObservableField<Boolean?>()
    val programActivity = ObservableField<PartnerProgActivity?>()
    val status = ObservableField<String?>("")
    val rules = ObservableField<String?>("")

    /**
     * Must stay below the field declarations, because it uses rules and, through
     * loadProgramActivity, the other fields, which are only initialised in declaration order.
     */
    init {
        // Rules are separated by a blank line, so rules "A" and "B" become "A\n\nB"; an empty list
        // gives "".
        rules.set(partnerProgram.rules.joinToString("\n\n") { it.toFormattedString() })
        loadProgramActivity()
    }

    fun becomePartner() {
        progressBarVisibility.set(true)
        // The response body is ignored; the empty string only signals success to the observer.
        val response = { _: ApiResponseData<PartnerProgramBody, Any> ->
            becomePartner.value = ""
            progressBarVisibility.set(false)
        }
        val error =
            { it: Throwable ->
                errorText.value = it
                progressBarVisibility.set(false)
            }
        disposable = requestApi
            .PP_AG_SEND_SMS(mclId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response, error)
            .also { disposables.add(it) }
    }

    fun loadProgramActivity() {
        progressBarVisibility.set(true)
        // The result may be null, and the same value, null included, goes to both the LiveData and
        // the bound field.
        val response = { resp: ApiResponseData<PartnerProgActivity?, Any> ->
            val pgActivity = resp.result
            programActivityData.value = pgActivity
            programActivity.set(pgActivity)
            progressBarVisibility.set(false)
        }
        val error =
            { it: Throwable ->
                errorText.value = it
                progressBarVisibility.set(false)
            }
        disposable = requestApi
            .PP_GET_ACTIVITY(mclId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response, error)
            .also { disposables.add(it) }
    }

    fun onBecomePartnerClick(view: View) {
        becomePartnerBtnClick.value = null
    }

    /**
     * Position 0 of the choice is savings, any other the exchange (the order of CustomAdapter).
     */
    fun itemClick(position: Int) {
        ppState(if (position == 0) PartnerProgramState.save_up else PartnerProgramState.exchange)
    }

    fun onGoBackClick(view: View) {
        goBack.value = null
    }

    fun onSendToFriendClick(view: View) {
        val intent = Intent(view.context, SendToFriendActivity::class.java)
        view.context.startActivity(intent)
    }

    fun ppState(state: PartnerProgramState) {
        progressBarVisibility.set(true)
        // postValue is not needed here because observeOn already puts the callback on the main
        // thread; it delivers the value on a later main-loop pass.
        val response = { _: ApiResponseData<PartnerProgramBody?, Any> ->
            ppState.postValue("")
            progressBarVisibility.set(false)
        }
        val error = { it: Throwable ->
            errorText.value = it
            progressBarVisibility.set(false)
        }
        disposable = requestApi
            .PP_PARTNER_STATE_UPDATE(mclId, state, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response, error)
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        // Disposing every pending request keeps callbacks from writing to this ViewModel after it
        // is cleared.
        disposables.clear()
        super.onCleared()
    }

}
