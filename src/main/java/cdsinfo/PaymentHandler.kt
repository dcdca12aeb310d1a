/*
 * Handles the replies of payment-related API calls for a CdsInfoModel, with caseIndex choosing the
 * branch. Case 0 opens WebViewActivity with the payment URL from the reply. Case 1 checks a
 * validation reply and, if it passes, chains a ces_create call whose success opens
 * BriteTecActivity. Any other index turns a failure into a model error event. The view supplies
 * the context that starts activities and reads strings, and the model supplies progress state,
 * error channels, the API client and the ids sent with ces_create.
 */
package cdsinfo

import android.content.Context
import android.content.Intent
import android.view.View

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.WebViewActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoModel
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecActivity
import com.telnelix.fsclient_android.apiClient.ErrorException
import com.telnelix.fsclient_android.entities.ApiResponseData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class PaymentHandler(
    val model: CdsInfoModel,
    val view: View,
    val caseIndex: Int,
) : (
    @ParameterName(name = "it") Any?,
) -> Any? {

    /**
     * The caller must pass the type its branch casts to: an ApiResponseData for cases 0 and 1, a
     * Throwable otherwise. Any other type throws ClassCastException, and every branch returns
     * Unit.
     */
    override fun invoke(p0: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                val apiResponseData = p0 as ApiResponseData<*, *>
                // With a null result nothing happens and the progress bar keeps its current state.
                if(apiResponseData.result != null){
                    with(model){
                        progressBarVisibility.set(false)
                        val intent = Intent(view.context, WebViewActivity::class.java)
                        // The result is cast to a nullable map, so a map without "paymentURL"
                        // leaves paymentUrl null, and the url extra is sent as null.
                        val data = apiResponseData.result as Map<*, *>?
                        val paymentUrl: String? = data?.get("paymentURL")?.toString()
                        intent.putExtra("url", paymentUrl)
                        // WebViewActivity gets the literal strings "failed" and "success" under
                        // these keys, plus kzTokenization set to true.
                        intent.putExtra("failedUrl", "failed")
                        intent.putExtra("successUrl", "success")
                        intent.putExtra("kzTokenization", true)
                        view.context.startActivity(intent)
                    }
                }
                Unit
            }
            1 -> {
                val apiResponseData = p0 as ApiResponseData<*, *>
                with(model){
                    progressBarVisibility.set(false)
                    // Only the exact string "Valid" goes on to ces_create; any other result posts
                    // a general error routed to "docs".
                    if(apiResponseData.result == "Valid"){
                        // The context is captured here so that the ces_create callbacks, which run
                        // later, start BriteTecActivity from this same view's context.
                        val context: Context = view.context
                        // The bar is hidden for the validation reply, then shown again while
                        // ces_create runs.
                        progressBarVisibility.set(true)
                        // The ces_create request runs on the io scheduler, and both callbacks are
                        // observed on the Android main thread.
                        val dis = requestApi.value.ces_create(mclId, token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                happyPath@{
                                    with(model){
                                        progressBarVisibility.set(false)
                                        // Results arrive through the main thread after subscribe
                                        // returns, so model.disposable already holds this
                                        // subscription here.
                                        disposable?.dispose()
                                        context.startActivity(Intent(context, BriteTecActivity::class.java))
                                        // If activity.get() returns null, BriteTecActivity is
                                        // still started and no activity is finished.
                                        activity.get()?.finish()
                                    }
                                },
                                errorPath@{ urslt ->
                                    with(model){
                                        progressBarVisibility.set(false)
                                        // The error path only hides the bar and posts the
                                        // throwable, leaving model.disposable as it is.
                                        error.postValue(urslt)
                                    }
                                }
                            )
                        // The subscription is stored on the model, which lets the success callback
                        // dispose it.
                        model.disposable = dis
                    } else {
                        errorInfo.postValue(Triple(view.context.getString(R.string.error_general_title), view.context.getString(R.string.error_general_message), "docs"))
                    }
                }
                Unit
            }
            else -> {
                // For example, an ErrorException with a null message posts the general title, the
                // general message and "home".
                val urslt = p0 as Throwable
                with(model){
                    progressBarVisibility.set(false)
                    // An ErrorException shows its own message, or the general message, with route
                    // "home"; other errors go to the error channel.
                    if(urslt is ErrorException) {
                        errorInfo.postValue(Triple(view.context.getString(R.string.error_general_title), urslt.message ?: view.context.getString(R.string.error_general_message),"home"))
                    }
                    else
                        error.postValue(urslt)
                }
                Unit
            }
        }
    }
}
