/*
 * Holds the state behind the another-card screen and runs the card check. Text typed into the
 * masked field goes through textWatcher, which enables Continue once it has 16 digits.
 * continueBtnClick checks the digit count again together with the accepted terms, encrypts the
 * card number and sends the availability request with the loan amount. The result and error
 * handlers receive this model.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.selection.ResultHandler
import callbacks.CallbackWrapper
import app.loan.callbacks.LoanCardErrorHandler
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.OnlineAppData
import com.telnelix.fsclient_android.utilities.crypto.HsmesCipher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The online loan paid out to another bank card: the card number (16 digits) and the accepted
 * terms enable Continue, which checks that the card can take the transfer and then saves the
 * application with that card (ResultHandler kind 7).
 */
class LoanFromAnotherCardModel(
    val appData: OnlineAppData?,
    val token: String,
    val mclId: Long
) : ViewModel() {

    var disposable: Disposable? = null
    val error = MutableLiveData<Throwable>()
    val infoMessage = MutableLiveData<String>()
    val progressBarVisibility = ObservableField(false)
    val checkBox = ObservableField(false)
    val nextButtonEnabled = ObservableField(false)
    val cardNumber = ObservableField<String>()
    val mask = ObservableField("#### #### #### ####")
    /**
     * Built on the first Continue tap, not when the model is created.
     */
    val requestApi: Lazy<RequestApi> = lazy { RequestApi.createRetrofit() }

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Only digits count, so the mask's spaces are ignored: "1234 5678 9012 3456" has 19
            // characters and 16 digits and enables the button, while 15 digits disable it again.
            nextButtonEnabled.set(digits(s?.toString()).length == CARD_DIGITS)
        }
    }

    fun continueBtnClick(view: View) {
        val pan = digits(cardNumber.get())
        // The tap checks both rules itself, because nextButtonEnabled looks only at the digits: an
        // unchecked box or a wrong count ends it silently, with no request and no message.
        if (checkBox.get() != true || pan.length != CARD_DIGITS) return
        // The encrypted number is made before the request and passed only to the success handler,
        // while the check request takes the digit string.
        val panEncrypted = HsmesCipher.encryptToBase64(
            HsmesCipher.loadRawResourceBytes(view.context, R.raw.ncacert),
            HsmesCipher.Params(pan, false)
        )
        progressBarVisibility.set(true)
        // A null appData sends a null amount.
        disposable = requestApi.value.checkCardAvailableForTransfer(pan, appData?.amount, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackWrapper(7, ResultHandler(this, view, 7, panEncrypted)),
                CallbackWrapper(8, LoanCardErrorHandler(this, 0))
            )
    }

    private fun digits(text: String?) = text.orEmpty().filter { it.isDigit() }

    companion object {
        private const val CARD_DIGITS = 16
    }
}
