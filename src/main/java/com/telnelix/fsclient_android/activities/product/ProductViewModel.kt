/*
 * Holds the loan amount and period chosen on two seek bars for one product and asks the server for
 * the monthly payment. Each seek bar listener maps progress to a value and a label, cancels the
 * running request when a drag starts and starts a new calculation when it ends. Results and errors
 * come back on the main thread into an observable field and errorObser. A separate request,
 * started by the get-money button, keeps its own handle and is cancelled when the ViewModel is
 * cleared.
 */
package com.telnelix.fsclient_android.activities.product

import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks2.ActionHandler
import app.callbacks3.LazyApiProvider
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.Product
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProductViewModel(val product: Product,
                       val getLoanBtnVisibility: Boolean,
                       val visibilityMessage: String,
                       val isRu: Boolean, currency: String, month: String) : ViewModel() {

    /**
     * Public so the activity can cancel it in onPause; it refers only to the most recent
     * calculation.
     */
    var disposable: Disposable? = null
    private var signDisposable: Disposable? = null
    val errorObser = MutableLiveData<Throwable>()
    val backAction = MutableLiveData<Void>()
    /**
     * The API object is built on first access rather than when the ViewModel is created.
     */
    private val requestApi: RequestApi by lazy(LazyApiProvider(0) as () -> RequestApi)

    val loanMin = product.loan_min.toDouble().toInt()
    val loanMax = product.loan_max.toDouble().toInt()
    val loanStep = product.amount_step.toDouble().toInt()
    val periodMin = product.period_min.toDouble().toInt()
    val periodMax = product.period_max.toDouble().toInt()
    val periodStep = 1

    var amountV = loanMin
    var periodV = periodMin


    val monthlyPaymentV = ObservableField<String>()
    val loanValue = ObservableField<String>("$loanMin $currency")
    val periodValue = ObservableField<String>("$periodMin $month")


    fun backAction() {
        backAction.value = null
    }

    val loanSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress counts steps above the minimum, e.g. loanMin 1000, loanStep 500 and
            // progress 3 give 2500.
            amountV = loanMin + (progress) * loanStep
            loanValue.set("$amountV $currency")
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Cancelling here keeps an older result from landing while the user is still choosing.
            disposable?.dispose()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // A request goes out once per released drag, not on every progress change.
            calculateProduct(seekBar.context)
        }
    }

    val periodSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            periodV = periodMin + (progress) * periodStep
            periodValue.set("$periodV $month")
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            disposable?.dispose()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            calculateProduct(seekBar.context)
        }
    }



    // Calculate Product
    @Synchronized
    fun calculateProduct(context: Context) {
        // toPlainString writes the payment without an exponent, so 1.5E3 shows as 1500; a missing
        // result or MONTHLY_PAYMENT sets the field to null.
        disposable = requestApi.calculateProduct(PreferencesSettings.getToken(context), PreferencesSettings.getMcId(context),
            amountV, periodV, product.pr_id.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { monthlyPaymentV.set(it.result?.MONTHLY_PAYMENT?.toBigDecimal()?.toPlainString()) }, { errorObser.value = it }
            )

    }

    // Get Money
    fun onGetMoneyClick(view: View) {
        val context = view.context
        // This uses its own handle, so a later drag or onPause does not cancel this
        // request.
        signDisposable = requestApi.ces_do_asp_sign(PreferencesSettings.getMcId(context), PreferencesSettings.getToken(context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ActionHandler(1, context, this).invoke(it) }, { errorObser.value = it })
    }

    /**
     * Only the sign request is cancelled here; the calculation handle is cancelled by the
     * activity's onPause and by the seek bar listeners.
     */
    override fun onCleared() {
        signDisposable?.dispose()
        super.onCleared()
    }
}
