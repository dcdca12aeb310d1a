/*
 * Handles an untyped response for one of four flows picked by caseId: removing a bank card,
 * navigating after a back-stack event, finishing phone-number confirmation, and filling profile
 * details. The model, text, payload and context fields are typed Any?. Each branch casts them to
 * what it needs, so a caller must supply the matching types for its case or a ClassCastException
 * follows. The secondary constructor fixes case 2 and maps its typed arguments into those slots.
 * The final branch covers any other caseId.
 */
package app.home

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel
import com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailViewModel
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.AuthResult
import com.telnelix.fsclient_android.entities.AuthResultCode
import com.telnelix.fsclient_android.entities.ClientInfo
import com.telnelix.fsclient_android.utilities.showUpdateError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.collections.emptyList
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.callbacks2.ActionHandler
import app.args.ConfirmationAction
import app.args.ClearErrorAction
import app.consumers.ConsumerWrapper

class ResponseHandler(
    val caseId: Int,
    val model: Any?,
    val text: Any?,
    val payload: Any?,
    val context: Any?,
) : (Any?) -> Unit {

    /**
     * Puts the context in the last slot and the phone number in text, matching the casts done in
     * case 2.
     */
    constructor(
        context: Context,
        model: ConfirmationNumberViewModel,
        text: String,
        payload: JSONObject,
    ) : this(2, model, text, payload, context)

    override fun invoke(it: Any?) {
        when (caseId) {
            0 ->
                run {
                    val responseData = it as ApiResponseData<*, *>
                    val viewModel = model as HomeViewModel
                    // A null result does nothing and leaves the view model untouched.
                    if (responseData.result != null) {
                        // The result must be a Map or null; an absent or empty error_text lets the
                        // removal request go ahead.
                        val errorText =
                            ((responseData.result) as Map<*, *>?)?.get("error_text")?.toString()
                        if (errorText.isNullOrEmpty()) {
                            // The request runs on the IO scheduler and reports on the main thread.
                            // text supplies the second argument and payload the token entry of the
                            // body map.
                            viewModel.apiInterface
                                .removeKZCard(
                                    viewModel.token,
                                    text as String,
                                    mapOf(
                                        "token" to payload as String,
                                    ),
                                ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    ConsumerWrapper(
                                        28,
                                        ActionHandler(7, viewModel, context as Context),
                                    ),
                                    ConsumerWrapper(
                                        29,
                                        HomeResponseHandler(viewModel, 0),
                                    ),
                                ).run {
                                    // Stores the new subscription in the view model, replacing
                                    // whatever disposable it held before.
                                    viewModel.disposable = this
                                }
                        } else {
                            // On error text, the loader is hidden and the text is posted, so
                            // observers receive it later on the main thread.
                            viewModel.progressLoaderVisibility.set(false)
                            viewModel.errorInfoText.postValue(errorText)
                        }
                    }
                }


            1 ->
                run {
                    val entry = it as NavBackStackEntry
                    // Reduced to the public NavController API; the back stack entry is not passed on.
                    with(model as NavController) {
                        (text as Ref.BooleanRef).element = true
                        // Sets the shared flag before navigating so the holder of the Ref sees it
                        // set. The destination id comes from payload and the optional arguments
                        // Bundle from context.
                        navigate((payload as NavDestination).id, (context as Bundle?))
                    }
                }


            2 -> {
                val responseData: ApiResponseData<*, *>? = it as ApiResponseData<*, *>?
                val confirmViewModel = model as ConfirmationNumberViewModel
                // Loading is cleared first, for every outcome, including a null response.
                confirmViewModel.isLoading.set(false)

                // A null response or result matches neither success code and falls through to the
                // last else, where only VERSION_ERROR shows anything.
                if ((responseData?.result as AuthResult<*>?)?.RES_CODE == AuthResultCode.CHECK_OK) {
                    val errorText = (responseData?.result as AuthResult<*>?)?.ERR_TEXT
                    val jsonObject = payload as JSONObject
                    val phoneNumber = text as String
                    // CHECK_OK with error text shows an update error whose action retries
                    // confirmation with the same phone number and payload.
                    if (errorText.isNullOrEmpty()) {
                        // With returnJsonResult set, the payload JSON is handed back through
                        // resultJson instead of completing authorization.
                        if (confirmViewModel.returnJsonResult) {
                            confirmViewModel.resultJson.value = jsonObject
                        } else {
                            confirmViewModel.completeAuthorization(context as Context, phoneNumber)
                        }
                    } else {
                        (responseData?.result as AuthResult<*>?)?.ERR_TEXT?.let {
                            (context as Context).showUpdateError(
                                it,
                                true,
                                { ConfirmationAction(context as Context, confirmViewModel, phoneNumber, jsonObject).invoke() }
                            )
                        }
                    }
                } else if ((responseData?.result as AuthResult<*>?)?.RES_CODE ==
                    AuthResultCode.PASS_OK_CHECK_BIRTH_DATE
                ) {
                    val errorText = (responseData?.result as AuthResult<*>?)?.ERR_TEXT
                    // Here error text shows a dialog whose action runs ClearErrorAction case 0;
                    // with no text, checkBirthDate is set to null.
                    if (!errorText.isNullOrEmpty()) {
                        (responseData?.result as AuthResult<*>?)?.ERR_TEXT?.let {
                            (context as Context).showUpdateError(
                                it,
                                true,
                                { ClearErrorAction(confirmViewModel, 0).invoke() },
                            )
                        }
                    } else {
                        confirmViewModel.checkBirthDate.value = null
                    }
                } else {
                    // Every other code is ignored except VERSION_ERROR, which shows its ERR_TEXT
                    // even when that is null.
                    if ((responseData?.result as AuthResult<*>?)?.RES_CODE == AuthResultCode.VERSION_ERROR
                    ) {
                        (context as Context).showUpdateError(
                            (responseData?.result as AuthResult<*>?)?.ERR_TEXT,
                        )
                    }
                }
            }


            else -> {
                // A null response or a null ClientInfo result leaves the profile fields unchanged.
                val responseData = it as ApiResponseData<*, *>?
                if (responseData != null) {
                    with(responseData.result as ClientInfo?) {
                        if (this != null) {
                            val viewModel = model as ProfileDetailViewModel
                            // The birth date is set as given, even null. The three fields below
                            // are set only when their value is non-null, so otherwise they keep
                            // earlier values.
                            viewModel.clientBD.set(this.MCL_BIRTH_DATE)
                            this.REG_NAME?.let {
                                // Each label is a caller-supplied prefix and the value joined by
                                // one space: text for the office, payload for the supporter name,
                                // context for the contact. For example, prefix P and value N give
                                // "P N".
                                viewModel.clientOfficeName.set(
                                    "${
                                        text as String
                                    } $it",
                                )
                            }
                            this.C_NAME_FIO_OFFICER?.let {
                                viewModel.clientSupporterName.set(
                                    "${
                                        payload as String
                                    } $it",
                                )
                            }
                            this.CELL_MAIN_OFFICER?.let {
                                viewModel.clientSupporterContact.set(
                                    "${
                                        context as String
                                    } $it",
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
