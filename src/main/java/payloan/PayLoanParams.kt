package payloan

import com.telnelix.fsclient_android.activities.payLoan.PayLoanViewModel

/**
 * Builds the payment page's view model from the screen's extras.
 */
class PayLoanParams(
    private val token: String,
    private val amount: Float,
    private val kId: String,
    private val paySystem: String?,
    private val cardToken: String?,
    private val region: String,
    private val paymentMethod: String?
) : () -> PayLoanViewModel {

    override fun invoke() =
        PayLoanViewModel(token, amount, kId, paySystem, cardToken, region, paymentMethod)
}
