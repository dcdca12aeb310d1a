/*
 * Routes the outcomes of the identification requests: each instance is handed to an Rx
 * subscription, and its mode picks the branch that reads the response, Long or Throwable. Success
 * branches often start the next request with new instances, so control runs from mode 0 to the
 * antifraud check (1 or 2), from mode 3 to the selfie validation upload (6 or 7), from mode 6 to
 * the selfie check (10), and from mode 8 through a five-second timer (11). All branches share the
 * view model's loading, processing and in-process flags, its token, and its disposable, which
 * every new request overwrites.
 */
package app.idcard

import android.content.Context
import android.content.Intent
import androidx.core.net.toFile
import onlineloancallbacks.ErrorConsumer
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.WebViewActivity
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerViewModel
import com.telnelix.fsclient_android.activities.identification.selfieCamera.selfieUri
import com.telnelix.fsclient_android.activities.smartIdScaner.CameraResultStore
import com.telnelix.fsclient_android.apiClient.additions.PRRequestBody
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.SelfieStatus
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.dispatch
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.toast
import rx.ConsumerWrapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import savedstate.SerializerMapper
import app.init.ResultNavigator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit

/** Result and error callbacks of the [IdCartScannerViewModel] requests; [mode] selects which one runs. */
class IdCartScannerCallback(
    val context: Context,
    val viewModel: IdCartScannerViewModel,
    val mode: Int) : (Any?) -> Unit {

    /**
     * Same as the primary constructor with the first two arguments swapped; every instance built
     * in this class uses this order.
     */
    constructor(viewModel: IdCartScannerViewModel, context: Context, mode: Int) : this(context, viewModel, mode)

    /**
     * p1 must match the mode: an ApiResponseData for modes 0, 1, 3, 4, 6, 8 and 10, a Long for
     * mode 11, and a Throwable otherwise. The unchecked as casts throw ClassCastException on any
     * other type.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val data = p1 as ApiResponseData<*, *>
                // A null result ends the branch without touching any flag.
                if (data.result != null) {
                    // Only the Boolean true passes; a string "true" or the number 1 falls to the
                    // else branch.
                    if ((data.result as Map<*, *>)["data"] == true) {
                        // bc_id is stored as text, or as null when the key is absent, before the
                        // antifraud check starts.
                        PreferencesSettings.saveToPrefBcId(
                            context,
                            (data.result as Map<*, *>)["bc_id"]?.toString()
                        )
                        // The reply goes to mode 1 and a failure to mode 2; the INN is read from
                        // preferences at this moment.
                        viewModel.disposable = viewModel.apiService().antifraudCheck(PreferencesSettings.getINN(context), viewModel.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ErrorConsumer(12, IdCartScannerCallback(viewModel, context, 1)), ErrorConsumer(13, IdCartScannerCallback(viewModel, context, 2)))
                    } else {
                        // Loading is cleared here because no further request follows on this path.
                        viewModel.isLoading.set(false)
                        val intent = Intent(context, InfoActivity::class.java)
                        intent.putExtra(
                            "title",
                            "Регистрация с данным номером телефона не возможна, пожалуйста добавьте другой телефон"
                        )
                        intent.putExtra(
                            "BUTTON_TITLE",
                            "Вернуться на страницу регистрации"
                        )
                        // The routeTo value is passed exactly as spelled, so any code matching it
                        // must use the same string.
                        intent.putExtra("routeTo", "sing_up")
                        context.startActivity(intent)
                    }
                }
            }
            1 -> {
                val data = p1 as ApiResponseData<*, *>
                if (data.result != null) {
                    // RES_CODE is compared through toString, so any value type whose text is
                    // proceed or antifraud matches.
                    if ((data.result as Map<*, *>)["RES_CODE"]?.toString() == "proceed") {
                        viewModel.proceedIdentification(context)
                    } else if ((data.result as Map<*, *>)["RES_CODE"]?.toString() == "antifraud") {
                        // AC_ID must be a Number. A missing or non-numeric value saves 0, and a
                        // fractional one is truncated, so 42.9 becomes 42.
                        val acId = (data.result as Map<*, *>)["AC_ID"] as? Number
                        PreferencesSettings.saveToPrefAcId(context, acId?.toInt() ?: 0)
                        viewModel.checkAntifraud(context)
                    } else {
                        viewModel.isLoading.set(false)
                        viewModel.isProcessing.set(false)
                        // Any other code clears both flags and shows the message field, or a fixed
                        // fallback text when that field is missing.
                        IdCartScannerViewModel.showError(
                            context,
                            (data.result as Map<*, *>)["message"]?.toString()
                                ?: "Произошла ошибка"
                        )
                    }
                }
            }
            // Handles a failed antifraud check started in mode 0: both flags are cleared and
            // dispatch turns the Throwable into the shown text.
            2 -> {
                val t = p1 as Throwable
                viewModel.isLoading.set(false)
                viewModel.isProcessing.set(false)
                IdCartScannerViewModel.showError(context, t.dispatch(context))
            }
            3 -> {
                val data = p1 as ApiResponseData<*, *>
                // The toast appears before the upload starts. With a null selfieUri nothing else
                // happens, and the flags keep their values.
                context.toast(context.getString(R.string.success_selfie))
                if (selfieUri != null) {
                    // toFile accepts only file-scheme URIs and throws IllegalArgumentException for
                    // any other scheme. The MIME type comes from the content resolver, or is an
                    // empty string when the resolver has none. Success goes to mode 6 and failure
                    // to mode 7.
                    viewModel.disposable = viewModel.apiService().customerValidation(
                        PRRequestBody(
                            selfieUri!!.toFile(),
                            IdCartScannerUploadCallback(viewModel, 1),
                            (context.contentResolver.getType(selfieUri!!)
                                ?: "").toMediaTypeOrNull()
                        ).let {
                            // The part is sent under the lower-case field name photo, with the
                            // file's own name.
                            MultipartBody.Part.Companion.createFormData(
                                "photo",
                                selfieUri!!.toFile().name,
                                it
                            )
                        }, viewModel.token).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ErrorConsumer(18, IdCartScannerCallback(viewModel, context, 6)), ErrorConsumer(19, IdCartScannerCallback(viewModel, context, 7)))
                }
            }
            4 -> {
                val data = p1 as ApiResponseData<*, *>
                if (data.result != null) {
                    viewModel.isLoading.set(false)
                    // session_id is saved before the web view opens; a missing key stores null.
                    PreferencesSettings.saveToPrefSessionId(context, (data.result as Map<*, *>)["session_id"]?.toString())
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", (data.result as Map<*, *>)["iframe_url"]?.toString())
                    // The web view gets fixed failure and success URLs alongside the iframe
                    // address from the response.
                    intent.putExtra("failedUrl", "exampleapp://bioguard.example/fail")
                    intent.putExtra("successUrl", "exampleapp://bioguard.example/success")
                    context.startActivity(intent)
                }
            }
            // Handles an error in this mode the same way as mode 2.
            5 -> {
                val t = p1 as Throwable
                viewModel.isLoading.set(false)
                viewModel.isProcessing.set(false)
                IdCartScannerViewModel.showError(context, t.dispatch(context))
            }
            6 -> {
                // Only the error field is checked: any non-null error shows the validation error,
                // and result is not read.
                val data = (p1 as ApiResponseData<*, *>).error
                if (data != null) {
                    IdCartScannerViewModel.showValidationError(context)
                } else {
                    viewModel.isLoading.set(true)
                    // Loading is switched back on for the selfie check by customerId. Success goes
                    // to mode 10, and failure goes to CompressionErrorHandler with code 4.
                    viewModel.disposable = viewModel.apiService().SELFIE_CHECK(viewModel.customerId, viewModel.token).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ErrorConsumer(22, IdCartScannerCallback(viewModel, context, 10)), ErrorConsumer(23, CompressionErrorHandler(viewModel, 4)))
                }
            }
            7 -> {
                val t = p1 as Throwable
                viewModel.isLoading.set(false)
                // Unlike mode 2, this branch leaves isProcessing as it is and does not show the
                // Throwable's text.
                IdCartScannerViewModel.showValidationError(context)
            }
            8 -> {
                val data = p1 as ApiResponseData<*, *>
                if (data.result != null) {
                    // in_process clears isLoading but sets isInProcess. Single.timer then emits 0L
                    // after five seconds on the io scheduler, and mode 11 receives that value on
                    // the main thread.
                    if ((data.result as Map<*, *>)["RES_CODE"]?.toString() == "in_process") {
                        viewModel.isLoading.set(false)
                        viewModel.isInProcess.set(true)
                        // Ask for the antifraud status again after a pause
                        viewModel.disposable = Single.timer(5, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ErrorConsumer(24, IdCartScannerCallback(viewModel, context, 11)),
                                ConsumerWrapper(16,
                                    SerializerMapper(10)))
                    } else if ((data.result as Map<*, *>)["RES_CODE"]?.toString() == "not_found") {
                        // not_found clears only isInProcess and goes on to identification;
                        // isLoading keeps its current value.
                        viewModel.isInProcess.set(false)
                        viewModel.proceedIdentification(context)
                    } else {
                        // Any other code clears all three flags and shows RES_TEXT, not the
                        // message field that mode 1 uses.
                        viewModel.isInProcess.set(false)
                        viewModel.isLoading.set(false)
                        viewModel.isProcessing.set(false)
                        IdCartScannerViewModel.showError(
                            context,
                            (data.result as Map<*, *>)["RES_TEXT"]?.toString()
                                ?: "Произошла ошибка"
                        )
                    }
                }
            }
            // Like mode 2, but this branch also clears isInProcess, so a pending antifraud state
            // does not outlast the failure.
            9 -> {
                val t = p1 as Throwable
                viewModel.isLoading.set(false)
                viewModel.isProcessing.set(false)
                viewModel.isInProcess.set(false)
                IdCartScannerViewModel.showError(context, t.dispatch(context))
            }
            10 -> {
                val data = p1 as ApiResponseData<*, *>
                viewModel.isLoading.set(false)
                // Here result must be a SelfieStatus, not a Map. Only HAS_SELFIE equal to 1 takes
                // the reset path, which clears camera results and common preferences before
                // SplashActivity starts. A value of 0, any other value or a null result uploads
                // the selfie instead.
                if (data.result != null && (data.result as SelfieStatus).HAS_SELFIE == 1) {
                    CameraResultStore.instance.resetData()
                    PreferencesSettings.deleteCommonRef(context)
                    context.startActivity(Intent(context, SplashActivity::class.java))
                } else {
                    // Sends the same selfie file under the upper-case field PHOTO, plus customerId
                    // as a text/plain part. Success goes to ResultNavigator with code 2, and
                    // failure goes to CompressionErrorHandler with code 5.
                    viewModel.disposable = viewModel.apiService()
                        .uploadIdentPhoto(
                            PRRequestBody(
                                selfieUri!!.toFile(),
                                IdCartScannerUploadCallback(viewModel, 2),
                                (context.contentResolver.getType(
                                    selfieUri!!
                                ) ?: "").toMediaTypeOrNull()
                            ).let {
                                MultipartBody.Part.Companion.createFormData(
                                    "PHOTO",
                                    selfieUri!!.toFile().name,
                                    it
                                )
                            },
                            RequestBody.Companion.create(
                                "text/plain".toMediaTypeOrNull(),
                                viewModel.customerId.toString()
                            ), viewModel.token
                        ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ErrorConsumer(25, ResultNavigator(context, 2)), ErrorConsumer(26,
                            CompressionErrorHandler(viewModel, 5))
                        )
                }
            }
            11 -> {
                // The timer's 0L is not used; only the elapsed delay matters before checkAntifraud
                // runs again.
                val l = p1 as Long
                viewModel.checkAntifraud(context)
            }
            else -> {
                // Any unlisted mode, including negative values and values above 11, expects a
                // Throwable. It clears only isLoading and hands the error to errorConverter.
                val t = p1 as Throwable
                viewModel.isLoading.set(false)
                context.errorConverter(t)
            }
        }
    }
}
