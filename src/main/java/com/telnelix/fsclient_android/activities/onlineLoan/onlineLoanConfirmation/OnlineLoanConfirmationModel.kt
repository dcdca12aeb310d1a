/*
 * Backs the loan confirmation screen. On construction it shows the masked card from Constants and
 * requests the application terms using the client id, the shared Constants.onlineAppId and the
 * token, then passes the reply to OnlineLoanModelCallback. The user must tick checkBox before
 * continueBtnClick sends the approval request. The other click handlers open the documents or
 * payment schedule screens, or post the rate text read from appData.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.onlineloan.OnlineLoanModelCallback

import com.telnelix.fsclient_android.activities.onlineLoan.bySms.BySmsActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.OnlineLoanDocsActivity
import com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.PaymentGraphActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.OnlineAppData
import com.telnelix.fsclient_android.utilities.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OnlineLoanConfirmationModel(
    val token: String,
    val mclId: Long,
) : ViewModel() {
    val error: MutableLiveData<Throwable> = MutableLiveData()
    val progressBarVisibility = ObservableField(false)
    val appData = ObservableField<OnlineAppData>()
    val infoMessage = MutableLiveData<String>()
    val infoDialog = MutableLiveData<String>()
    val mBulakCard = ObservableField<String>()
    val checkBox = ObservableField(false)
    private val requestApi by lazy {
        RequestApi.createRetrofit()
    }
    /**
     * Holds only the latest request's subscription: continueBtnClick overwrites the one from the
     * load, and onCleared disposes whatever is stored at that point.
     */
    var disposable: Disposable? = null


    /**
     * The masked card is set before the request starts, so it is present even if the load fails.
     */
    init {
        mBulakCard.set(Constants.panCardMasked)
        loadOnlineAppData()
    }

    private fun loadOnlineAppData() {
        progressBarVisibility.set(true)
        disposable = requestApi.getOnlineAppData(mclId, Constants.onlineAppId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Set directly, since the subscriber runs on the main thread: the terms and the card.
                OnlineLoanModelCallback(this, 1)(it)
            }) {
                // On failure the spinner is hidden here; the success branch above does not touch
                // progressBarVisibility itself.
                error.postValue(it)
                progressBarVisibility.set(false)
            }
    }

    fun continueBtnClick(view: View) {
        // Compared with true, so an unset (null) box blocks just like an unticked one; with the
        // box unticked the tap does nothing and shows no message.
        if (checkBox.get() == true) {
            progressBarVisibility.set(true)
            disposable = requestApi.onlineAppApproveDisb(mclId, Constants.onlineAppId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressBarVisibility.set(false)
                    // The SMS step opens only after the server accepts the approval; on error the
                    // user stays here and sees the server's text.
                    it.result?.ERROR_TEXT?.let { text -> infoMessage.postValue(text); return@subscribe }
                    val im = Intent(view.context, BySmsActivity::class.java)
                    view.context.startActivity(im)
                }) {
                    error.postValue(it)
                    progressBarVisibility.set(false)
                }
        }
    }

    fun showDocsClick(view: View) {
        val im = Intent(view.context, OnlineLoanDocsActivity::class.java)
        view.context.startActivity(im)
    }


    fun showPaymentGraph(view: View) {
        val im = Intent(view.context, PaymentGraphActivity::class.java)
        // Without loaded data or payments, the schedule screen opens with no "payments" extra;
        // when present, the list is copied into an ArrayList for the intent.
        appData.get()?.payments?.let { payments ->
            im.putExtra("payments", ArrayList(payments))
        }
        view.context.startActivity(im)
    }

    fun showPercentInfo(view: View) {
        // Does nothing until appData holds a rate text; postValue delivers the text to
        // infoDialog's observers on the main thread.
        appData.get()?.percent_rate_info?.let { percent_rate_info ->
            infoDialog.postValue(percent_rate_info)
        }
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
