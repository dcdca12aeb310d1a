/*
 * Handles the results of the confirmation-email requests for the view model, choosing the branch
 * by the integer given at construction. Type 1 starts a follow-up loanLimitExecCalc request that
 * runs on the IO scheduler and delivers its outcome on the main thread. Its success and error
 * handlers are new callbacks of types 3 and 0, and both of those hide the progress bar and post
 * true to success. Type 2 handles errors.
 */
package app.data.results

import consumers.ConsumerAdapter as SwitchConsumer
import com.google.gson.Gson
import com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailViewModel
import com.telnelix.fsclient_android.apiClient.ErrorException
import com.telnelix.fsclient_android.apiClient.GsonStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.HttpException

class ConfirmationEmailViewModelCallback(private val viewModel: ConfirmationEmailViewModel, private val callbackType: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (callbackType) {
            0 -> {
                viewModel.progressBarVisibility.set(false)
                viewModel.success.postValue(true)
            }
            1 -> {
                // The subscription is stored on the view model, where it stays reachable for later
                // disposal.
                viewModel.disposable = viewModel.requestApi.value.loanLimitExecCalc(viewModel.token,
                    viewModel.mcId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SwitchConsumer(27, ConfirmationEmailViewModelCallback(viewModel, 3)),
                        SwitchConsumer(28, ConfirmationEmailViewModelCallback(viewModel, 0)))
            }
            2 -> {
                viewModel.progressBarVisibility.set(false)
                // The PIN is cleared on every error, before the error kind is examined.
                viewModel.clearPin.postValue(true)


                if (p0 is HttpException) {
                    val body: ResponseBody? = p0.response()?.errorBody()
                    // Parse failures are caught and the original exception goes to errorText.
                    try {
                        val gson = Gson()
                        // A missing error body makes Gson return null, which fails the non-null
                        // GsonStatus assignment and lands in the catch.
                        val errorResponse: GsonStatus = gson.fromJson(body?.string(),GsonStatus::class.java)
                        val message: String = errorResponse.error?.message ?: "ошибка"
                        // A reason containing FATAL_ERROR annuls the document. A null reason
                        // becomes the text "null", so it goes to errorMessage.
                        if (errorResponse.error?.reason.toString().contains("FATAL_ERROR")){
                            viewModel.annulEdoc(message)
                        }else{
                            viewModel.errorMessage.set(message)
                        }
                    } catch (e: Exception) {
                        viewModel.errorText.postValue(p0)
                    }
                }else if(p0 is ErrorException){

                    // ErrorException carries its own message and reason fields, and the same
                    // FATAL_ERROR rule applies to them.
                    val e: String = p0.resmsg ?: "ошибка"
                    if (p0.resreason.toString().contains("FATAL_ERROR")){
                        viewModel.annulEdoc(e)
                    }else{
                        viewModel.errorMessage.set(e)
                    }

                }else{
                    // Every other error is posted as is; the nullable cast lets a null p0 through.
                    viewModel.errorText.postValue(p0 as Throwable?)
                }


            }
            else -> {
                viewModel.progressBarVisibility.set(false)
                viewModel.success.postValue(true)

            }
        }

    }
}
