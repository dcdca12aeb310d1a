/*
 * Starts exactly one payment request as soon as it is created, choosing the endpoint from the
 * payment system name. A null system asks for an invoice URL with the card token, "elqr" asks for
 * a payment URL, and any other value asks for a payment system URL. Results come back on the main
 * thread through numbered wrappers and callbacks, which hold the outcome for the activity through
 * the LiveData fields; checkTransaction later queries the status of transactionId.
 */
package com.telnelix.fsclient_android.activities.payLoan

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.onlineloan.RequestApiInitializer
import payloan.PayConsumerWrapper
import payloan.PayViewModelCallback

import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.PaysisTransactionResult

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PayLoanViewModel(
    val token: String,
    amount: Float,
    k_id: String,
    paysis: String?,
    cardToken: String?,
    region: String,
    payment_method: String?
) : ViewModel() {

    val progressBarVisibility = ObservableField<Boolean>()
    /**
     * Sent as is by checkTransaction; it stays null until something assigns it.
     */
    var transactionId: String? = null
    val errorText = MutableLiveData<Throwable>()
    /**
     * Carries no data: it is used only as an event that observers react to.
     */
    val goBack = MutableLiveData<Void>()
    val url = ObservableField<String>()
    val result = MutableLiveData<String>()
    val success = MutableLiveData<PaysisTransactionResult>()

    private val requestApi: RequestApi by lazy(RequestApiInitializer(12))

    /**
     * Holds only the latest subscription; checkTransaction replaces it, so the owner disposes only
     * that one.
     */
    var disposable: Disposable? = null


    fun checkTransaction(){

        disposable =
            requestApi.checkPaysisTransaction(
                transactionId,
                token
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    PayConsumerWrapper(
                        2, PayViewModelCallback(this, 2)
                    ), PayConsumerWrapper(
                        3, PayViewModelCallback(this, 3)
                    )
                )
    }


    init {
        // Set before the request starts so the progress bar shows while it runs.
        progressBarVisibility.set(true)

        when {
            paysis == null -> {
                disposable =
                    requestApi.getMonetaInvoiceAssistantUrl(
                        amount, k_id,
                        cardToken, token
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            PayConsumerWrapper(
                                6, PayViewModelCallback(this, 5)
                            ),
                            PayConsumerWrapper(
                                7, PayViewModelCallback(this, 6)
                            )
                        )
            }
            // Only amount, loan id and token are sent here; card token, region and payment method
            // are ignored.
            paysis == "elqr" -> {
                disposable =
                    requestApi.createPaymentURL(amount, k_id, token).subscribeOn(
                        Schedulers.io()
                    ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        PayConsumerWrapper(
                            8, PayViewModelCallback(this, 7)
                        ), PayConsumerWrapper(
                            1, PayViewModelCallback(this, 0)
                        )
                    )
            }
            else -> {

                // In the "KG" region "elcart" becomes "doscredoacq" and any other system becomes
                // "payboxacq", for example "visa" gives "payboxacq"; elsewhere the name is sent
                // unchanged.
                val updatedPayMethod = if (region == "KG") {
                    if (paysis == "elcart") "doscredoacq" else "payboxacq"
                } else {
                    paysis
                }
                disposable =
                    requestApi.getPaysisUrl(
                        updatedPayMethod, amount, "appandroid", k_id, payment_method, token
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            PayConsumerWrapper(
                                4, PayViewModelCallback(this, 1)
                            ),
                            PayConsumerWrapper(
                                5, PayViewModelCallback(this, 4)
                            )
                        )
            }
        }

    }



    fun onGoBackClick(view: View){
        // Setting null still counts as a new value, so observers of goBack are notified; setValue
        // must be called on the main thread.
        goBack.value = null
    }

}
