/*
 * Handles the two stages of the online-loan eligibility check for OnlineLoanInfoModel, chosen by
 * code. The loan-check answer can end in one of three ways: the server's error is shown, passport
 * verification starts, or the loan parameter screen opens. The verification's outcome comes back
 * into this same class as a code 0 handler for success or a code 1 handler for failure. Every
 * problem reaches the screen as a (title, message, route) triple on errorInfo.
 */
package app.onlineloan.callbacks

import android.content.Context
import android.content.Intent

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoModel
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanParam.OnlineLoanParamActivity
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.OnlineLoanCheck

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// code 0 handles the passport check result, code 1 its failure, any other code the online loan check result
class OnlineLoanCheckHandler(private val model:OnlineLoanInfoModel, private val context:Context, private val code:Int):Function1<Any, Unit>
{
    override fun invoke(p1: Any) {
        when(code)
        {
            0-> {
                p1 as ApiResponseData<*, *>
                model.progressBarVisibility.set(false)
                // Only the exact result "Valid" lets the user go on. Any other value, null
                // included, posts the generic check error with the route "docs".
                if(p1.result == "Valid")
                    context.startActivity(Intent(context, OnlineLoanParamActivity::class.java))
                else
                    model.errorInfo.postValue(Triple(context.getString(R.string.online_loan_check_error_title), context.getString(R.string.online_loan_check_error_message), "docs"))
            }
            1->
            {
                p1 as Throwable
                model.progressBarVisibility.set(false)
                // The failure's own message is used when there is one, otherwise the generic text,
                // and the route is "home".
                model.errorInfo.postValue(Triple(context.getString(R.string.online_loan_check_error_title), p1.message ?: context.getString(R.string.online_loan_check_error_message), "home"))
            }
            else->
            {
                p1 as ApiResponseData<*, *>
                model.progressBarVisibility.set(false)
                val data:OnlineLoanCheck? = p1.result as OnlineLoanCheck?
                if(!data?.ERROR_TEXT.isNullOrEmpty())
                    model.errorInfo.postValue(Triple(data?.ERROR_HEADER ?: "", data?.ERROR_TEXT ?: "", ""))
                else if(data?.DO_PASS_CHECK==1)
                {
                    // The bar is shown again for the verification, and the code 0 and code 1
                    // handlers hide it. The new subscription replaces model.disposable.
                    model.progressBarVisibility.set(true)
                    model.disposable = model.requestApi.VERIFY_CHECK(model.mclId, model.token).flatMap {
                        // The VERIFY_CHECK answer is turned into the next Single by
                        // VerifyRequestHandler(model, 2). The requests run on the io scheduler and
                        // the results come back on the main thread.
                        VerifyRequestHandler(model, 2)(it) as Single<Any>
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ OnlineLoanCheckHandler(model, context, 0)(it) },
                        { OnlineLoanCheckHandler(model, context, 1)(it) })
                }
                else
                    context.startActivity(Intent(context, OnlineLoanParamActivity::class.java))
            }
        }
    }
}
