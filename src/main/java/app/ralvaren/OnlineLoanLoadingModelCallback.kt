/*
 * Interprets the answers to the application-status request for OnlineLoanLoadingModel. Case 0
 * takes a status response, and any other case posts a failure to error. Every outcome reaches the
 * screen through LiveData postValue, so the callback may run off the main thread.
 */
package app.ralvaren

import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanLoading.OnlineLoanLoadingModel
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.OnlineAppStatus

class OnlineLoanLoadingModelCallback(private val model:OnlineLoanLoadingModel,
                                     private val caseIndex: Int): (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as ApiResponseData<OnlineAppStatus, *>
                try {
                    // The tests run in order. A non-empty MSG_TEXT is shown whatever APP_STATUS
                    // says. "loan_docs_created" opens the confirmation screen. "app_canceled" or
                    // "app_error" show defaultErrorInfo. Any other status, or a null result, posts
                    // nothing.
                    if (p1.result?.MSG_TEXT?.isNotEmpty() == true) {
                        model.infoMessage.postValue(p1.result!!.MSG_TEXT!!)
                    } else if (p1.result?.APP_STATUS == "loan_docs_created") {
                        model.openConfirmationActivity.postValue(true)
                    } else if (p1.result?.APP_STATUS == "app_canceled" || p1.result?.APP_STATUS == "app_error") {
                        model.infoMessage.postValue(model.defaultErrorInfo)
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                val p1 = p1 as Throwable
                model.error.postValue(p1)
            }
        }
    }
}
