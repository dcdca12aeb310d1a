package payloan

import com.telnelix.fsclient_android.activities.payLoan.PayLoanViewModel
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.PaysisProjectResult
import com.telnelix.fsclient_android.entities.PaysisTransactionResult

/**
 * Results of the payment page's requests by kind: 1 the payment-system page (and its transaction
 * id), 5 the invoice assistant page, 7 the QR payment page, 2 the transaction check. Kinds 0, 3,
 * 4 and 6 are errors.
 */
class PayViewModelCallback(private val model: PayLoanViewModel, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        model.progressBarVisibility.set(false)
        when (kind) {
            1 -> {
                val result = (value as ApiResponseData<PaysisProjectResult, *>).result
                model.transactionId = result?.transactionId
                open(result?.paymentUrl, value.error?.message)
            }
            5 -> (value as ApiResponseData<String, *>).let { open(it.result, it.error?.message) }
            7 -> (value as ApiResponseData<Map<String, String>, *>).let { open(it.result?.get("paymentURL"), it.error?.message) }
            2 -> model.success.value = (value as ApiResponseData<PaysisTransactionResult, *>).result
            else -> model.errorText.value = value as Throwable
        }
    }

    private fun open(url: String?, error: String?) {
        if (url.isNullOrEmpty()) {
            model.errorText.value = Throwable(error)
        } else {
            model.url.set(url)
            model.result.value = url
        }
    }
}
