/*
 * Backs a loan calculator card. Two seek bars turn slider positions into a loan amount and a
 * period, and show them as formatted labels in observable fields. When a drag ends, the card asks
 * the server for the monthly payment. amountV and periodV are the shared state: the seek bar
 * listeners write them, calculateProduct sends them and getMoney hands them to the listener.
 * Starting any drag disposes the pending request, so a result that is still in flight then never
 * overwrites the shown payment.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc

import android.content.Context
import android.widget.SeekBar

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoListener
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.PreferencesSettings

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HeaderInfoCalcViewModel(
    monthlyPayment: String,
    val loanMin: Int,
    val loanMax: Int,
    val periodMin: Int,
    val periodMax: Int,
    val amount_step: Int,
    private val prId: Int,
    prName: String,
    val listener: HeaderInfoListener?,
    private val currency: String,
    private val month: String,
    hideButton: Int = 0,
    replacementText: String = ""
) : ViewModel() {

    /**
     * Holds the latest calculateProduct subscription so the next drag start on either seek bar can
     * cancel it.
     */
    var disposable: Disposable? = null

    /**
     * A hideButton of 0 shows the button. A value of 1 with non-empty text shows the replacement
     * text instead. Any other value shows neither.
     */
    val buttonVisible = hideButton == 0
    val replacementTextVisible = hideButton == 1 && replacementText.isNotEmpty()
    val replacementTextValue = ObservableField(replacementText)

    /**
     * Lazy, so the Retrofit client is built only when the first calculation is requested.
     */
    private val requestApi: RequestApi by lazy {
        RequestApi.createRetrofit()
    }

    val periodStep = 1

    val monthlyPaymentV = ObservableField(monthlyPayment)
    val prNameV = ObservableField(prName)
    /**
     * Both labels start at the minimums, matching the initial amountV and periodV before any drag.
     */
    val loanValue = ObservableField("$loanMin $currency")
    val periodValue = ObservableField("$periodMin $month")

    var amountV: Int = loanMin
    var periodV: Int = periodMin

    /**
     * The request runs on the io scheduler and its result is handled on the main thread, where the
     * observable field is set.
     */
    @Synchronized
    fun calculateProduct(context: Context) {
        // The result becomes the shown monthly payment; an error keeps the previous one. A new drag
        // cancels this request through the disposable.
        disposable = requestApi.calculateProduct(
            PreferencesSettings.getToken(context),
            PreferencesSettings.getMcId(context),
            amountV,
            periodV,
            prId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it.result?.MONTHLY_PAYMENT?.let(monthlyPaymentV::set) }, {})
    }

    val loanSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Maps progress linearly onto the range. For example, loanMin 1000, amount_step 500
            // and progress 4 give 3000.
            amountV = loanMin + progress * amount_step
            loanValue.set("$amountV $currency")
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            disposable?.dispose()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            calculateProduct(seekBar.context)
        }
    }

    val periodSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Period moves one unit per progress step. With periodMin 3, progress 5 gives 8.
            periodV = periodMin + progress * periodStep
            periodValue.set("$periodV $month")
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            disposable?.dispose()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            calculateProduct(seekBar.context)
        }
    }

    /**
     * Sends the current amount, period and product id. If no slider was moved, these are the
     * minimums.
     */
    fun getMoney() {
        listener?.onClickGetMoney(amountV, periodV, prId)
    }

    fun showPicker() {
        listener?.onClickShowPrPicker()
    }
}
