/*
 * Handles a callback result for the online loan model, with the branch picked by code. The error
 * branches hide the progress bar and post the Throwable to the model's error. Any other code turns
 * the verify result into a passport validation request built from the model's fields.
 */
package app.onlineloan.callbacks

import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoModel
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.Verify

// codes 0 and 1 report an error, any other code requests the passport validation for a verify result
class VerifyRequestHandler(private val model:OnlineLoanInfoModel, private val code:Int):Function1<Any, Any>
{
    override fun invoke(p1: Any): Any {
        when(code)
        {
            0->
            {
                p1 as Throwable
                model.progressBarVisibility.set(false)
                model.error.postValue(p1)
            }
            1->
            {
                p1 as Throwable
                model.progressBarVisibility.set(false)
                model.error.postValue(p1)
            }
            else-> {
                p1 as ApiResponseData<*, *>
                // A null result or missing fields fall back to 0 or empty strings, so the request
                // is still issued.
                val data: Verify? = p1.result as Verify?
                val requestApi:RequestApi = model.requestApi
                return requestApi.passportValidation(model.mclId, data?.C_ID ?: 0, data?.C_PASS_NO ?: "", data?.INN ?: "", model.token)
            }
        }
        // The error branches return Unit, and only the other branch returns the request object.
        return Unit
    }
}
