/*
 * Handles the results of the online-loan confirmation requests for OnlineLoanConfirmationModel,
 * with the branch chosen by kind. Kind 1 takes the loaded application; kind 0 and any kind above 1
 * take a failure. Every branch hides the progress bar. The screen learns the outcome from the
 * model: infoMessage and error are sent with postValue, while appData and mBulakCard are set
 * directly.
 */
package app.onlineloan

import com.google.gson.Gson
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationModel
import com.telnelix.fsclient_android.apiClient.ErrorException
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.OnlineAppData
import com.telnelix.fsclient_android.entities.OnlineAppDataResponse
import com.telnelix.fsclient_android.utilities.Constants

class OnlineLoanModelCallback(private val model: OnlineLoanConfirmationModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val error = p1 as Throwable
                model.progressBarVisibility.set(false)
                // An ErrorException has its message shown as info text. Any other throwable goes
                // on unchanged through error.
                if (error is ErrorException) {
                    model.infoMessage.postValue(error.message!!)
                } else {
                    model.error.postValue(error)
                }
            }
            1 -> {
                val response = p1 as ApiResponseData<*, *>
                model.progressBarVisibility.set(false)
                (response.result as List<*>?)?.firstOrNull()
                    ?.let { (it as OnlineAppDataResponse).JSON_RES }
                    ?.let {
                        // JSON_RES of the first list entry is parsed into OnlineAppData, and a
                        // parse failure gives null. A null or empty result list, a null JSON_RES
                        // or a failed parse leaves appData and mBulakCard as they were.
                        val data: OnlineAppData? = try {
                            Gson().fromJson(it, OnlineAppData::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        data?.let {
                            model.appData.set(it)
                            // When the answer has no hidden card number, the masked placeholder
                            // from Constants is shown instead.
                            model.mBulakCard.set(it.card_pan_hiden ?: Constants.panCardMasked)
                        }
                    }
            }
            else -> {
                val error = p1 as Throwable
                model.progressBarVisibility.set(false)
                model.error.postValue(error)
            }
        }
    }
}
