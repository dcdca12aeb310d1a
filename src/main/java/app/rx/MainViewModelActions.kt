/*
 * Performs one step on MainViewModel chosen by kind: marking a request finished, storing a count
 * read from an ApiResponseData result map, sending device values, or recording an error.
 */
package app.rx

import com.telnelix.fsclient_android.activities.main.MainViewModel
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.ApiResponseData

class MainViewModelActions(private val model: MainViewModel, private val kind: Int)
    : (Any) -> Any? {
    override fun invoke(argument: Any): Any? {
        return when (kind) {
            0 -> model.requestFinished.set(true)
            1 -> model.messageCount.set(
                ((argument as ApiResponseData<*, *>).result as Map<*, *>?)?.get("MESSAGE_QTY") as Int?
            )
            // Only this kind returns a stream: the pair's two strings are sent with the client
            // token and id, and toObservable lets RxFunctionAdapter kind 0 cast the result to
            // ObservableSource.
            2 -> (model.requestApi.value as RequestApi).setClientDeviceValue(
                model.clientToken, model.clientId, (argument as Pair<String, String>).first,
                argument.second
            ).toObservable()
            3 -> model.requestFinished.set(true)
            4 -> {
                model.isLoading.set(false)
                model.error.postValue(argument as Throwable)
            }
            else -> model.edlCount.set(
                ((argument as ApiResponseData<*, *>).result as Map<*, *>?)?.get("EDL_COUNT") as Int?
            )
        }
    }
}
