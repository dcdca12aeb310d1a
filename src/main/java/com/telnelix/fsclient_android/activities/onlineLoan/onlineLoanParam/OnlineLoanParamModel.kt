/*
 * Turns three seek bars into loan request values: the amount moves in steps of 1000 from loanMin,
 * the period in single steps from periodMin, and the first payment date is picked by index from a
 * server list loaded at construction. The listeners write amountV, periodV and payDateV along with
 * the displayed strings, and calculate sends those three values to getPreLoanInfo. A non-empty
 * JSON_RES goes to ActionHandler and the bottom navigation is then hidden; otherwise a snackbar
 * shows online_loan_not_found.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanParam

import android.app.Activity
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import app.callbacks2.ActionHandler
import app.onlineloan.RequestApiInitializer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.home.loanLimit
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanParam.OnlineLoanParamActivity.Companion.DEFAULT_VALUE
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.OnlineLoan
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.simpleDateFormat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

class OnlineLoanParamModel(
    val token: String,
    val mclId: Long,
    val onlineLoan: OnlineLoan?,
    currency: String,
    month: String
) : ViewModel() {

    val error: MutableLiveData<Throwable> = MutableLiveData()
    val progressBarVisibility: ObservableField<Boolean> = ObservableField(false)
    /**
     * Empty until firstPayDates succeeds; the pay-date listener indexes into it.
     */
    var dates = listOf<String>()
    var disposable: Disposable? = null
    private val requestApi = lazy { RequestApiInitializer().initApi() }

    // loan amounts
    val loanMin = onlineLoan?.min_amount?.toDoubleOrNull()?.toInt() ?: 0

    /**
     * A configured MAX_LOAN_AMOUNT wins outright; otherwise the smaller of the client's limit and
     * the product maximum is used. For example, AMOUNT 30000 with max_amount "50000.00" gives
     * 30000, no loanLimit gives 50000, and no max_amount gives 0.
     */
    val loanMax = Constants.onlineLoanVisibility?.MAX_LOAN_AMOUNT?.toInt()
        ?: minOf(
                loanLimit?.AMOUNT ?: onlineLoan?.max_amount?.toDoubleOrNull()?.toInt() ?: 0,
                onlineLoan?.max_amount?.toDoubleOrNull()?.toInt() ?: 0
        )

    /**
     * Each step of the amount bar adds 1000 to loanMin, which truncates a parsed min_amount such
     * as "5000.50" to 5000.
     */
    val loanStep = 1000

    // loan periods
    val periodMin = onlineLoan?.min_period?.toIntOrNull() ?: DEFAULT_VALUE
    /**
     * A missing or non-integer max_period gives DEFAULT_VALUE, which is 0.
     */
    val periodMax = onlineLoan?.max_period?.toIntOrNull() ?: DEFAULT_VALUE
    val periodStep = 1

    // first pay dates
    val payDateMin = DEFAULT_VALUE
    /**
     * Starts at 0, because dates is still empty here, and is set to the list size when the dates
     * arrive.
     */
    var payDateMax = ObservableField(dates.size)
    val payDateStep = 1

    // request values
    var amountV = loanMin
    var periodV = periodMin
    /**
     * Holds today's date until the pay-date bar reports progress, even if the server list does not
     * contain that date.
     */
    var payDateV = simpleDateFormat(Date())


    // progress values
    val loanValue = ObservableField("$loanMin $currency")
    val periodValue = ObservableField("$periodMin $month")
    val firstPayDateValue = ObservableField(simpleDateFormat(Date()))

    /**
     * Kotlin runs initializers in text order, so requestApi, dates and payDateMax above are
     * already set here. The listener properties below are set after this block, before any
     * main-thread callback of this request can run.
     */
    init {
        progressBarVisibility.set(true)

        disposable = (requestApi.value as RequestApi)
            .firstPayDates(mclId, simpleDateFormat(Date()), token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                progressBarVisibility.set(false)
                // Entries with a null FIRST_PAY_DATE are dropped, so [d1, null, d3] becomes [d1,
                // d3] and payDateMax becomes 2.
                dates = it.result?.mapNotNull { date -> date?.FIRST_PAY_DATE } ?: listOf()
                payDateMax.set(dates.size)

            }, {

                progressBarVisibility.set(false)
                // Set directly because this runs on the main thread; the activity finishes on any
                // error.
                error.value = it

            })

    }

    //this object is used to set visual representation of current values
    val loanSeekBarListener: SeekBar.OnSeekBarChangeListener =

        object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Disposes whatever request is current, the date load or a calculate call, so that
                // request delivers neither its result nor its error.
                disposable?.dispose()
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // For example, loanMin 5000 with progress 3 gives 8000.
                val progressValue = loanMin + (loanStep * progress)
                val diff = loanMax - progressValue

                // Snaps to loanMax when the last step would fall short of it. With loanMin 5000
                // and loanMax 27500, progress 22 gives 27000 and a diff of 500, so 27500 is used.
                // A diff of 0 or below keeps progressValue.
                if (diff in 1..999) {
                    amountV = loanMax
                    loanValue.set("$amountV $currency")
                } else {
                    amountV = progressValue
                    loanValue.set("$amountV $currency")
                }

            }
        }

    val periodSeekBarListener: SeekBar.OnSeekBarChangeListener =

        object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                disposable?.dispose()
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // For example, periodMin 3 with progress 4 gives 7.
                periodV = periodMin + (periodStep * progress)
                periodValue.set("$periodV $month")
            }
        }

    val payDateSeekBarListener: SeekBar.OnSeekBarChangeListener =

        object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

            // Unlike the other two bars, dragging this one disposes nothing.
            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Out-of-range progress falls back to the last date, and an empty list gives "".
                // With 3 dates, progress 5 gives the third date.
                payDateV = dates.getOrNull(progress) ?: dates.lastOrNull() ?: ""
                firstPayDateValue.set(payDateV)
            }
        }

    fun calculate(view: View) {
        progressBarVisibility.set(true)

        // Sends the values the listeners wrote last; each call replaces disposable.
        disposable = (requestApi.value as RequestApi)
            .getPreLoanInfo(mclId, amountV, periodV, payDateV, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                progressBarVisibility.set(false)

                // Only the first result row is used; a null or empty result changes nothing beyond
                // hiding the spinner.
                it.result?.firstOrNull()?.let { info ->

                    if (!info.JSON_RES.isNullOrEmpty()) {

                        // The terms open in the application screen (ActionHandler kind 28): this
                        // screen hosts no navigation graph for a result fragment.
                        ActionHandler(28, this, view).invoke(it)
                        // Posted so these view changes run on a later main-thread message, after
                        // the terms screen has been started.
                        Handler().post {
                            // view.context must be an Activity here, otherwise this cast throws.
                            val activity = view.context as Activity

                            // The rest runs only if this activity's layout has navBottom; the
                            // apply disposes the current request first.
                            activity
                                .findViewById<BottomNavigationView>(R.id.navBottom)
                                ?.apply { disposable?.dispose() }
                                ?.let { btnNav ->
                                    btnNav.selectedItemId = R.id.navLoans
                                    btnNav.visibility = View.GONE

                                    activity
                                        .findViewById<ConstraintLayout>(R.id.cstrMain)
                                        ?.let {
                                            (it.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin =
                                                0
                                        }

                                    // back_btn must exist in the layout; otherwise findViewById
                                    // returns null and setting visibility on it throws.
                                    activity.findViewById<ImageView>(R.id.back_btn).apply {
                                        visibility = View.VISIBLE
                                        setOnClickListener {
                                            // Needs a NavController reachable from view and an
                                            // action with this id from its current destination,
                                            // otherwise navigate throws.
                                            view.findNavController()
                                                .navigate(R.id.action_OnlineLoanResultFragment_to_OnlineLoanParam)
                                        }
                                    }
                                }

                        }

                    } else

                        Snackbar.make(
                            view,
                            view.resources.getString(R.string.online_loan_not_found),
                            Snackbar.LENGTH_SHORT
                        ).show()

                }

            }, {
                // The activity finishes on this value, so a failed calculation closes the screen.
                error.value = it

                progressBarVisibility.set(false)
            })

    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
