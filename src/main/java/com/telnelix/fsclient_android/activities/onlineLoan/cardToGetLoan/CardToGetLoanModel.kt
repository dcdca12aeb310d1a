/*
 * Holds the card choice and drives the continue step of the online loan. Selection 1 saves the
 * application as JSON to the server and hands the response to ActionHandler. Selection 2 opens
 * LoanFromAnotherCardActivity with the same data. Card visibility flags are read from Constants
 * once, when the model is created. The Rx subscription is kept in disposable and released in
 * onCleared, so a request still running when the screen finishes does not call back into a cleared
 * model.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan

import android.content.Intent
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.callbacks2.ActionHandler
import com.google.gson.Gson
import com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard.LoanFromAnotherCardActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.OnlineAppData
import com.telnelix.fsclient_android.utilities.Constants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CardToGetLoanModel(
    val appData: OnlineAppData?,
    val token: String,
    val mclId: Long
) : ViewModel() {

    var disposable: Disposable? = null
    val error = MutableLiveData<Throwable>()
    val errorMessage = MutableLiveData<String>()
    val progressBarVisibility: ObservableField<Boolean> = ObservableField(false)
    /**
     * 0 means no card is chosen; 1 and 2 are the only values onContinueClick acts on.
     */
    val selectedCard: ObservableField<Int> = ObservableField(0)
    var mbulakCardVisibility: ObservableField<Boolean> =
        ObservableField(Constants.onlineLoanVisibility?.ONLINE_MBULAK_CARDS == 1)
    var otherCardVisibility: ObservableField<Boolean> =
        ObservableField(Constants.onlineLoanVisibility?.ONLINE_OTHER_CARDS == 1)
    private val requestApi by lazy { RequestApi.create() }

    fun onMbulakCardClick(view: View) {
        selectedCard.set(1)
    }

    fun onAnotherCardClick(view: View) {
        selectedCard.set(2)
    }

    fun onContinueClick(view: View) {
        val selectedCard = this.selectedCard.get()
        val app = appData
        if (selectedCard == 1) {
            // Without application data nothing is sent and no error is shown.
            if (app != null) {
                val appDataJson = Gson().toJson(app)
                progressBarVisibility.set(true)
                disposable = requestApi.saveOnlineApp(mclId, Constants.onlineAppId, appDataJson, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // ActionHandler kind 22 keeps the application id and goes on to identification.
                    .subscribe({ ActionHandler(22, this, view).invoke(it) }, {
                        // The progress bar is hidden here only on failure; the error goes to the
                        // activity's toast observer.
                        progressBarVisibility.set(false)
                        error.value = it
                    })
            }
        } else if (selectedCard == 2) {
            val intent =
                Intent(view.context, LoanFromAnotherCardActivity::class.java).apply {
                    putExtra("appData", app)
                }
            view.context.startActivity(intent)
        }
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
