/*
 * Handles the confirmation screen's request callbacks in one class whose numbered branches, 0
 * through 9 plus a default, are chosen at construction; each branch clears the loading flag before
 * touching other state. Branch 0 takes a Retrofit Response and stores the captcha_uuid header and
 * the captcha image bytes. Branch 3 reads the code length, and branch 6 handles a new-phone
 * result. The rest receive a Throwable and publish it as an error, with 2 and 5 also flagging the
 * request as failed and calling handleRequestFailure.
 */
package app.args

import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.NewPhone
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

// Request callbacks of the confirmation screen; [branch] selects which one runs.
class ConfirmationResultHandler(private val viewModel: ConfirmationNumberViewModel, private val branch: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val response = p1 as Response<*>
                viewModel.isLoading.set(false)
                // A missing header leaves captchaUuid as an empty string.
                viewModel.captchaUuid = response.headers()["captcha_uuid"] ?: ""
                // bytes() reads the whole body; a null body keeps the previous captcha image.
                val captchaInByte = (response.body() as ResponseBody?)?.bytes()
                if (captchaInByte != null)
                    viewModel.captchaImage.set(captchaInByte)
            }
            1 -> {
                viewModel.isLoading.set(false)
                // Branches 1 and 9 assign error synchronously through value, while the other error
                // branches use postValue.
                viewModel.error.value = p1 as Throwable
            }
            2 -> {
                viewModel.isLoading.set(false)
                viewModel.error.postValue(p1 as Throwable)
                viewModel.requestFailed.postValue(true)
                // requestFailed is posted before handleRequestFailure runs.
                viewModel.handleRequestFailure()
            }
            3 -> {
                viewModel.isLoading.set(false)
                // Takes CODE_LENGTH from the first map in the result list: [{CODE_LENGTH: 6}]
                // gives 6, while an empty list, a null result or a missing key gives 4.
                val codeLength = ((p1 as ApiResponseData<*, *>).result as List<Map<String, Int>>?)?.getOrNull(0)?.get("CODE_LENGTH")
                viewModel.codeLength.postValue(codeLength ?: 4)
            }
            4 -> {
                viewModel.isLoading.set(false)
                viewModel.error.postValue(p1 as Throwable)
            }
            5 -> {
                viewModel.isLoading.set(false)
                viewModel.error.postValue(p1 as Throwable)
                viewModel.requestFailed.postValue(true)
                viewModel.handleRequestFailure()
            }
            6 -> {
                viewModel.isLoading.set(false)
                p1 as ApiResponseData<*, *>
                // Null or empty ERROR_TXT counts as success and publishes an empty JSONObject;
                // text with IS_SYSTEM_ERROR 0 goes to errorS, and any other value is posted to
                // systemError.
                val result = p1.result as NewPhone?
                if (result?.ERROR_TXT.isNullOrEmpty())
                    viewModel.newPhoneResult.value = JSONObject()
                else if (result != null && result.IS_SYSTEM_ERROR == 0)
                    viewModel.errorS.set(result.ERROR_TXT)
                else
                    viewModel.systemError.postValue(result?.ERROR_TXT)
            }
            7 -> {
                viewModel.isLoading.set(false)
                viewModel.error.postValue(p1 as Throwable)
            }
            8 -> {
                viewModel.isLoading.set(false)
                viewModel.error.postValue(p1 as Throwable)
            }
            9 -> {
                viewModel.isLoading.set(false)
                viewModel.error.value = p1 as Throwable
            }
            else -> {
                viewModel.isLoading.set(false)
                viewModel.error.postValue(p1 as Throwable)
            }
        }
    }
}
