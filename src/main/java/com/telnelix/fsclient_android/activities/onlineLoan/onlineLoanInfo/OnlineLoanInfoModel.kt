/*
 * Holds the state of the loan info screen: the text and commissions passed in at construction, a
 * spinner flag, a flag for the card-commission line and two error streams. onlineLoanCheck is the
 * only request. It shows the spinner and sends ces_do_asp_sign, handing success to ActionHandler
 * with this model and the tapped view, and handing failure to VerifyRequestHandler through
 * ErrorConsumer.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo

import app.callbacks2.ActionHandler
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.CallbackWrapper
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.Constants
import app.onlineloan.RequestApiInitializer
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import onlineloancallbacks.ErrorConsumer
import app.onlineloan.callbacks.VerifyRequestHandler
import utils.LazyFactory

class OnlineLoanInfoModel(val token: String, val mclId: Long, val text: String, val mbulak_card_comission: String, val other_card_comission: String) : ViewModel() {
    val error = MutableLiveData<Throwable>()
    val progressBarVisibility = ObservableField(false)
    val errorInfo = MutableLiveData<Triple<String, String, String>>()
    /**
     * Read once, at construction. It is true only when the visibility settings are loaded and
     * ONLINE_MBULAK_CARDS is 0; a null setting gives false.
     */
    val mbulakCardComissionVisibility = ObservableField(Constants.onlineLoanVisibility?.ONLINE_MBULAK_CARDS == 0)

    val requestApi: RequestApi by LazyFactory.lazy(RequestApiInitializer(3))
    var disposable: Disposable? = null

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }


    fun onlineLoanCheck(view: View){
        progressBarVisibility.set(true)
        // Each tap replaces disposable with the new subscription.
        disposable = requestApi.ces_do_asp_sign(mclId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        CallbackWrapper(29, ActionHandler(27, this, view)),
                        ErrorConsumer(0, VerifyRequestHandler(this, 0))
                )

    }
}
