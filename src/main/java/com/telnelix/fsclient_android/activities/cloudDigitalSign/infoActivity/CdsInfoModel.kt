package com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecActivity
import com.telnelix.fsclient_android.apiClient.ErrorException
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.apiClient.RequestApiImpl
import com.telnelix.fsclient_android.utilities.LocaleManager
import cdsinfo.PaymentHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import onlineloancallbacks.ErrorConsumer

/**
 * Model of the cloud-signature info screen (activity_cdsinfo). Its button runs passportValidation:
 * the client's check data, the passport check, then the signature request.
 */
class CdsInfoModel(val token: String?, val mclId: Long?, activity: Activity?) : ViewModel() {

    val requestApi: Lazy<RequestApi> = lazy { RequestApiImpl() }
    val progressBarVisibility = ObservableField(false)
    val error = MutableLiveData<Throwable>()
    // title, message and the InfoActivity route
    val errorInfo = MutableLiveData<Triple<String, String, String>>()
    var activity = WeakReference(activity)
    var disposable: Disposable? = null
    // Set when the screen is opened for card tokenization ("kzTokenization"): the button then
    // opens the card payment page instead of applying for a signature.
    var kzTokenization = false

    fun passportValidation(view: View) {
        val context = view.context
        progressBarVisibility.set(true)
        if (kzTokenization) {
            // The API takes "kg" and "kz" rather than "ky" and "kk", as in BriteTecModel.
            val lang = LocaleManager.getLocale(context.resources).language.let { if (it == "ky") "kg" else if (it == "kk") "kz" else it }
            disposable = requestApi.value.assignCard(token, lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ErrorConsumer(0, PaymentHandler(this, view, 0)), ErrorConsumer(1, PaymentHandler(this, view, 2)))
            return
        }
        disposable = requestApi.value.VERIFY_CHECK(mclId, token)
            .flatMap {
                requestApi.value.passportValidation(mclId, it.result?.C_ID ?: 0L, it.result?.C_PASS_NO ?: "", it.result?.INN ?: "", token)
            }
            .flatMap { valid ->
                if (valid.result != "Valid") {
                    // Any reply other than "Valid" is the general error routed to "docs".
                    throw ErrorException("docs", context.getString(R.string.error_general_message), null, null)
                }
                requestApi.value.ces_create(mclId, token)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { cesCreate ->
                    progressBarVisibility.set(false)
                    if (cesCreate.result?.ERROR_TEXT.isNullOrEmpty()) {
                        context.startActivity(Intent(context, BriteTecActivity::class.java).putExtra("edsId", cesCreate.result?.EDS_ID))
                        activity.get()?.finish()
                    } else {
                        errorInfo.postValue(Triple(context.getString(R.string.error_general_title), cesCreate.result?.ERROR_TEXT ?: "", "docs"))
                    }
                },
                {
                    progressBarVisibility.set(false)
                    // An ErrorException shows its message with route "home" (or "docs", see above);
                    // other errors go to error.
                    if (it is ErrorException) {
                        errorInfo.postValue(Triple(context.getString(R.string.error_general_title), it.message ?: context.getString(R.string.error_general_message), if (it.resreason == "docs") "docs" else "home"))
                    } else {
                        error.postValue(it)
                    }
                })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
