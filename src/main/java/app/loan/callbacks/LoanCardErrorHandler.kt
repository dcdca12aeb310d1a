/*
 * Error callback for the loan-from-another-card model that hides the progress bar in both modes,
 * then posts either a readable message or the throwable itself to the model's observable fields.
 */
package app.loan.callbacks

import com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard.LoanFromAnotherCardModel
import com.telnelix.fsclient_android.apiClient.ErrorException
import kotlin.jvm.functions.Function1

// Mode 0 routes API error messages to the info message, any other mode reports the raw error.
class LoanCardErrorHandler(
    private val model: LoanFromAnotherCardModel,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) = with(model) {
        when (mode) {
            0 -> {
                progressBarVisibility.set(false)
                with(p1 as Throwable) {
                    if (this is ErrorException)
                        // An ErrorException's message must be non-null here, since the !! throws
                        // otherwise.
                        infoMessage.postValue(message!!)
                    else error.postValue(p1)
                }
            }
            else -> {
                progressBarVisibility.set(false)
                error.postValue(p1 as Throwable)
            }
        }
    }
}
