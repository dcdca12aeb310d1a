/*
 * Loads an online loan application from the server, decodes it from a JSON string in the response
 * and exposes it to the screen through LiveData and observable fields. setupData stores the parsed
 * object in appData, which the payment graph, continue and percent-info handlers read, so until it
 * is set they act on null. Cancelling takes two steps: cancelBtnClick only raises infoDialog,
 * while cancelOnlineAppData sends the request. Every subscription goes into disposables, which
 * onCleared disposes.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData


import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanActivity
import com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard.LoanFromAnotherCardActivity
import com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.PaymentGraphActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.google.gson.Gson
import com.telnelix.fsclient_android.entities.OnlineAppData
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OnlineAppDataModel(val token: String, val mclId: Long) : ViewModel() {
    val error: MutableLiveData<Throwable> = MutableLiveData()
    val onlineAppData: MutableLiveData<OnlineAppData> = MutableLiveData()
    val progressBarVisibility = ObservableField(false)
    val appDataMode = ObservableField(false)
    val appData = ObservableField<OnlineAppData>()
    val infoMessage = MutableLiveData<String>()
    val infoDialog = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    val goBack = MutableLiveData(false)
    /**
     * The Retrofit client is built on the first request, not when the model is constructed.
     */
    private val requestApi by lazy { RequestApi.createRetrofit() }
    /**
     * Holds only the latest subscription, since each request overwrites it; disposing of requests
     * goes through disposables.
     */
    var disposable: Disposable? = null
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposes pending requests so their callbacks no longer run after the model is cleared.
        disposables.clear()
        super.onCleared()
    }

    fun loadOnlineAppData() {
        appDataMode.set(true)
        progressBarVisibility.set(true)
        disposable = requestApi.getOnlineAppData(mclId, Constants.onlineAppId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val data = response.result?.firstOrNull()?.JSON_RES?.let { Gson().fromJson(it, OnlineAppData::class.java) }
                onlineAppData.postValue(data)
                // The spinner is hidden on both the success and the error path.
                progressBarVisibility.set(false)
            }) { t: Throwable ->
                error.postValue(t)
                progressBarVisibility.set(false)
            }.also { disposables.add(it) }
    }

    fun setupData(appData: OnlineAppData) {
        this.appData.set(appData)
    }

    fun showPaymentGraph(view: View) {
        val im = Intent(view.context, PaymentGraphActivity::class.java)
        // Without payments the activity still starts, just without the extra.
        appData.get()?.payments?.let { payments ->
            im.putExtra("payments", ArrayList(payments))
        }
        view.context.startActivity(im)
    }


    fun continueBtnClick(view: View) {
        // A positive first value opens CardToGetLoanActivity; zero or negative opens
        // LoanFromAnotherCardActivity.
        val cardFromVerify = PreferencesSettings.getCardFromVerify(view.context).first
        val im =
            Intent(view.context, if (cardFromVerify > 0) CardToGetLoanActivity::class.java else LoanFromAnotherCardActivity::class.java)
        // Passes null if setupData has not been called.
        im.putExtra("appData", appData.get())
        view.context.startActivity(im)
    }

    fun cancelBtnClick(view: View) {
        infoDialog.postValue(true)
    }

    fun showPercentInfo(view: View) {
        appData.get()?.percent_rate_info?.let { percent_rate_info ->
            infoMessage.postValue(percent_rate_info)
        }
    }

    fun cancelOnlineAppData() {
        progressBarVisibility.set(true)
        disposable = requestApi.onlineAppCancel(mclId, Constants.onlineAppId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    progressBarVisibility.set(false)
                    // Prefers the server's ERROR_TEXT and falls back to the error message; null is
                    // posted when both are absent.
                    infoMessage.postValue(it.result?.ERROR_TEXT ?: it.error?.message)
                },
                { t: Throwable ->
                    error.postValue(t)
                    progressBarVisibility.set(false)
                }).also { disposables.add(it) }
    }
}
