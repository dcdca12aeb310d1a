/*
 * View model for a loan calculator screen: it loads calculator limits from the server, turns seek
 * bar positions into amount and period text, asks the server for a calculation when a bar is
 * released, and opens GetLoanActivity with the chosen values. Both server calls share one
 * disposable, so starting a request or touching a bar cancels whatever request is pending and only
 * the newest result is applied. Choosing a point reloads the limits for that point. The amount and
 * period strings are the state passed between the seek bars, the calculation request and getLoan.
 */
package com.telnelix.fsclient_android.activities.score

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity
import com.telnelix.fsclient_android.apiClient.ApiClient
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.ClientRating
import com.telnelix.fsclient_android.entities.RatingCalc
import com.telnelix.fsclient_android.entities.RatingCalcParams
import com.telnelix.fsclient_android.utilities.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ScoreViewModel(
    val token: String?,
    val mclId: Long?,
    val clientRating: ClientRating?,
    val currency: String,
    val month: String,
    val myScoreVisibility: Boolean,
    val headerImageUrl: String,
    val ladderImageUrl: String
) : ViewModel() {
    private val requestApi by lazy { ApiClient.getClient().create(RequestApi::class.java) }

    /**
     * Shared by loadCalculatorParams, reliableClientCalculator and both bars'
     * onStartTrackingTouch; replacing or disposing it drops the earlier subscription's result.
     */
    var disposable: Disposable? = null
    /**
     * Starts at 60, which is why pointSelection48 is the flag initialised to true.
     */
    var selectedPoint = 60
    val ratingCalcParams = ObservableField<RatingCalcParams>()
    val ratingCalc = ObservableField<RatingCalc>()
    /**
     * Text is the number, one space, then the unit; getLoan and reliableClientCalculator read only
     * the part before the first space, so the format must keep that order.
     */
    val amountValue = ObservableField<String>("0 $currency")
    val periodValue = ObservableField<String>("0 $month")
    val pointSelection0 = ObservableField<Boolean>()
    val pointSelection12 = ObservableField<Boolean>()
    val pointSelection24 = ObservableField<Boolean>()
    val pointSelection48 = ObservableField<Boolean>(true)
    val currencyS = " $currency"
    val errorText = MutableLiveData<Throwable>()
    /**
     * Posted with null after limits arrive, as a bare signal to reset the bars.
     */
    val resetSeekBar = MutableLiveData<Void>()
    val isKG = Constants.BASE_URL == "https://kg.server.example:7087"
    val levelClassicBtn = ObservableField<Boolean>()
    val levelTitle = ObservableField<Boolean>()

    /**
     * When isKG is true, the limits are not fetched here and arrive only after a point is
     * selected.
     */
    init {
        if (!isKG) loadCalculatorParams()

        // The two flags swap roles: with myScoreVisibility the title is always shown and the
        // classic button only when SCORE_STATUS is 0, otherwise the reverse; a null rating gives
        // false.
        if (myScoreVisibility) {
            levelTitle.set(true)
            levelClassicBtn.set(clientRating?.let { it.SCORE_STATUS == 0 } ?: false)
        } else {
            levelClassicBtn.set(true)
            levelTitle.set(clientRating?.let { it.SCORE_STATUS == 0 } ?: false)
        }
    }

    fun loadCalculatorParams() {
        // Loan type 1 only when SCORE_STATUS is 0; any other status or a null rating gives 0.
        val loanType = if (clientRating?.SCORE_STATUS == 0) 1 else 0
        disposable?.dispose()
        disposable = requestApi.relClientCalculatorParams(mclId, loanType, selectedPoint, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ratingCalcParams.set(it.result)
                resetSeekBar.value = null
            }) {
                errorText.value = it
            }
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    fun getLoan(view: View) {
        val loan = amountValue.get()?.substringBefore(" ")?.toInt() ?: 0
        val period = periodValue.get()?.substringBefore(" ")?.toInt() ?: 0
        val intent = Intent(view.context, GetLoanActivity::class.java)
        intent.putExtra("loan", loan)
        intent.putExtra("period", period)
        intent.putExtra("prId", clientRating?.PR_ID)
        view.context?.startActivity(intent)
    }

    fun reliableClientCalculator() {
        val loanType = if (clientRating?.SCORE_STATUS == 0) 1 else 0
        // Parsed as a Double here, while getLoan parses the same text as an Int.
        val amount = amountValue.get()?.substringBefore(" ")?.toDouble() ?: 0.0
        val period = periodValue.get()?.substringBefore(" ")?.toInt() ?: 0
        disposable?.dispose()
        disposable =
            requestApi.reliableClientCalculator(mclId, loanType, selectedPoint, amount, period, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ratingCalc.set(it.result)
                }) {
                    errorText.value = it
                }
    }

    fun selectedPoint(view: View) {
        pointSelection0.set(false)
        pointSelection12.set(false)
        pointSelection24.set(false)
        pointSelection48.set(false)
        // The view's tag must be a String holding an integer. Tag 60 lights the flag named 48; a
        // value outside 0, 12, 24 and 60 leaves every flag off but is still sent to the server.
        selectedPoint = (view.tag as String).toInt()
        when (selectedPoint) {
            0 -> pointSelection0.set(true)
            12 -> pointSelection12.set(true)
            24 -> pointSelection24.set(true)
            60 -> pointSelection48.set(true)
        }
        loadCalculatorParams()
    }

    val amountSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            reliableClientCalculator()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Cancels a pending request so an older result cannot land while the user drags.
            disposable?.dispose()
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Does nothing until limits have loaded.
            ratingCalcParams.get()?.let {
                // Each step is 1000, e.g. progress 5 with AMOUNT_MIN 10000 gives "15000" plus the
                // currency.
                amountValue.set("${
                    (progress * 1000) + it.AMOUNT_MIN
                } $currency")
            }
        }
    }

    val periodSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            reliableClientCalculator()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            disposable?.dispose()
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            ratingCalcParams.get()?.let {
                // Each step is one unit, e.g. progress 3 with PERIOD_MIN 6 gives "9" plus the
                // month text.
                periodValue.set("${(it.PERIOD_MIN + progress)} $month")
            }

        }
    }
}
