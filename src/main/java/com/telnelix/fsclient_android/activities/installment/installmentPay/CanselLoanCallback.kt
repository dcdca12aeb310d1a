/*
 * Handles the server's reply to a loan-cancellation request. When the result's IS_CANCELLED equals
 * 1, it shows CanselLoanDialog. Otherwise it shows LoanErrorDialog with the server text. Either
 * way it then dismisses the activity's progress indicator, and a network failure only dismisses
 * it.
 */
package com.telnelix.fsclient_android.activities.installment.installmentPay

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.CanselLoanDialog
import com.telnelix.fsclient_android.activities.main.LoanErrorDialog
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.CanselLoan
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CanselLoanCallback(private val activity: InstallmentPayBindingActivity) :
    Callback<ApiResponseData<CanselLoan, Any>> {
    override fun onResponse(
        call: Call<ApiResponseData<CanselLoan, Any>>,
        response: Response<ApiResponseData<CanselLoan, Any>>
    ) {
        val body = response.body()
        // A null body or result fails this check, so those cases fall through to the error dialog.
        if (body?.result?.IS_CANCELLED == 1) {
            CanselLoanDialog(activity)
                .show(activity.supportFragmentManager, "CanselLoanDialog")
        } else {
            // The server's ERROR_TXT is preferred; the generic error string covers a missing body,
            // result or text.
            val error = body?.result?.ERROR_TXT ?: activity.getString(R.string.error_text)
            LoanErrorDialog(activity, error)
                .show(activity.supportFragmentManager, "LoanErrorDialog")
        }

        activity.progress.dismiss()
    }

    override fun onFailure(call: Call<ApiResponseData<CanselLoan, Any>>, t: Throwable) {
        activity.progress.dismiss()
    }
}
