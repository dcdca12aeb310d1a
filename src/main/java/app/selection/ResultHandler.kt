/*
 * Runs one shared callback whose branch is picked by kind. Each branch reads target, arg1 and arg2
 * as different types, and p1 is the value the caller delivers. The branches cover re-navigating a
 * back-stack entry, leaving the confirmation-number screen, handling auth, rating,
 * external-identify, loan-card and ID-card recognition responses, and switching a MediatorLiveData
 * source. Every cast is unchecked, so a caller must pair each kind with arguments of the matching
 * types or a ClassCastException follows. Kind 0 returns a NavBackStackEntry or null; all other
 * branches return Unit.
 */
package app.selection

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import app.args.ClearErrorAction
import app.args.PinResultCallback
import callbacks.CallbackWrapper
import app.callbacks2.ActionHandler
import app.callbacks2.ObserverWrapper
import app.errors.ErrorDialogAction
import app.idcard.CompressionErrorHandler
import app.idcard.IdCardScannerImageProcessor
import app.loan.callbacks.LoanCardErrorHandler
import app.onlineloan.callbacks.ErrorConsumer
import app.rx.RxFunctionAdapter
import com.beautycoder.pflockscreen.security.PFSecurityManager
import com.google.gson.Gson
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecModel
import com.telnelix.fsclient_android.activities.identification.idCartScanner.IdCartScannerViewModel
import com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailViewModel
import com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard.LoanFromAnotherCardModel
import com.telnelix.fsclient_android.activities.smartIdScaner.CameraResultStore
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.AuthResult
import com.telnelix.fsclient_android.entities.AuthResultCode
import com.telnelix.fsclient_android.entities.ClientRating
import com.telnelix.fsclient_android.entities.ExternalIdentifyData
import com.telnelix.fsclient_android.entities.ExternalResult
import com.telnelix.fsclient_android.entities.RESDATA
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.showUpdateError
import id.zelory.compressor.Compressor
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Shared callback; [kind] selects which screen's result is handled.
 */
class ResultHandler(
    val target: Any?,
    val arg1: Any?,
    val kind: Int,
    val arg2: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val backStackEntry = p1 as NavBackStackEntry
                val destination: NavDestination? = backStackEntry.destination
                // An entry with no destination returns null without calling the navigator.
                destination?.let { dest ->
                    val args = backStackEntry.arguments
                    val navigator = target as Navigator<NavDestination>
                    // The navigator returns null when no navigation took place; otherwise it
                    // returns the destination it reached, which may be the same one or a different
                    // one.
                    val navDestination = navigator.navigate(dest, args, arg1 as NavOptions?, arg2 as Navigator.Extras?)
                    // The same destination reuses the incoming entry. A different one gets a new
                    // entry with its default arguments merged into the original ones.
                    // The navigator's state is protected, so it is reached through its getter.
                    val navBackStackEntry = if (navDestination == null) null else if (navDestination == dest) backStackEntry else
                        (Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(navigator) as NavigatorState)
                            .createBackStackEntry(navDestination, navDestination.addInDefaultArgs(backStackEntry.arguments))
                    return navBackStackEntry
                }
                // Reached only when the entry's destination is null.
                return null
            }
            1 -> {
                // FragmentNavigator's pending operations and its view-lifecycle observer are private
                // to it; the app dispatches no kind 1.
                p1 as LifecycleOwner?
                target as FragmentNavigator
                return Unit
            }
            2 -> {
                // arg1 is the login and arg2 the password. Both are passed to the birthday picker,
                // and the password is also handed to the PIN encoder.
                val activity = target as ConfirmationNumberActivity
                val intent = Intent(
                    activity,
                    BirthdayDatePickerActivity::class.java
                ).apply {
                    putExtra("login", arg1 as String)
                    putExtra("password", arg2 as String)
                }
                // The encoder gets the password before the picker starts; PinResultCallback
                // receives its outcome together with this activity.
                PFSecurityManager.getInstance().pinCodeHelper.encodePin(
                    activity,
                    arg2 as String,
                    PinResultCallback(activity)
                )
                activity.startActivity(intent)
                // Finishing removes the confirmation screen from the task, so pressing back from
                // the picker does not return to it.
                activity.finish()
                return Unit
            }
            3 -> {
                val response = p1 as ApiResponseData<*, *>?
                val viewModel = target as ConfirmationNumberViewModel
                // The progress bar is hidden first for every outcome, including a null response.
                viewModel.progressBarVisibility.set(false)
                // With PASS_OK and no error text, arg2 is published as the new data. With error
                // text, an update-error dialog is shown, and its ErrorDialogAction kind 5 carries
                // the same JSONObject.
                if ((response?.result as AuthResult<*>?)?.RES_CODE == AuthResultCode.PASS_OK) {
                    if ((response?.result as AuthResult<*>?)?.ERR_TEXT.isNullOrEmpty()) {
                        viewModel.data.setValue(arg2 as JSONObject)
                    } else {
                        (arg1 as Context).showUpdateError(
                            (response?.result as AuthResult<*>?)?.ERR_TEXT,
                            true,
                            ErrorDialogAction(5, viewModel, arg2 as JSONObject)
                        )
                    }
                    return Unit
                }
                // PASS_OK_CHECK_BIRTH_DATE signals the move to the birthday picker by setting null
                // on goToBirthdayDatePicker. If error text is present, a dialog with
                // ClearErrorAction is shown instead.
                if ((response?.result as AuthResult<*>?)?.RES_CODE == AuthResultCode.PASS_OK_CHECK_BIRTH_DATE) {
                    if ((response?.result as AuthResult<*>?)?.ERR_TEXT.isNullOrEmpty()) {
                        viewModel.goToBirthdayDatePicker.setValue(null)
                    } else {
                        (arg1 as Context).showUpdateError(
                            (response?.result as AuthResult<*>?)?.ERR_TEXT,
                            true,
                            ClearErrorAction(viewModel, 1) as () -> Unit
                        )
                    }
                    return Unit
                }
                // VERSION_ERROR shows only the error text. Any other code, or a null response or
                // result, changes nothing except the progress bar.
                if ((response?.result as AuthResult<*>?)?.RES_CODE == AuthResultCode.VERSION_ERROR) {
                    (arg1 as Context).showUpdateError(
                        (response?.result as AuthResult<*>?)?.ERR_TEXT
                    )
                }
                return Unit
            }
            4 -> {
                // Switches the mediator over to the LiveData produced by the mapping function
                val mediator = (target as (Any?) -> Any?).invoke(p1) as LiveData<Any?>?
                val ref = arg1 as Ref.ObjectRef<Any?>
                // ref holds the LiveData currently attached to the mediator and persists across
                // calls, so the previous source can be detached on the next switch.
                val source = ref.element as LiveData<Any?>?
                if (source != mediator) {
                    val mediatorLiveData = arg2 as MediatorLiveData<Any?>
                    if (source != null) {
                        // The old source is removed before ref is updated, so only the newest
                        // LiveData feeds the mediator.
                        mediatorLiveData.removeSource(source)
                    }
                    ref.element = mediator
                    if (mediator != null) {
                        // The new source is registered with an observer built around a lambda that
                        // copies each emitted value into the mediator.
                        mediatorLiveData.addSource(mediator, ObserverWrapper(14, { v: Any? -> mediatorLiveData.value = v }))
                    }
                }
                return Unit
            }
            5 -> {
                val response = p1 as ApiResponseData<*, *>?
                if (response != null) {
                    // A null response or a null result leaves both rating fields unchanged.
                    val rating = response.result as ClientRating?
                    if (rating != null) {
                        val viewModel = target as ProfileDetailViewModel
                        viewModel.clientRating.set(rating)
                        // SCORE_STATUS 0 selects arg1 as the rating text and any other status
                        // selects arg2; for example, status 1 shows arg2.
                        viewModel.clientRatingText.set(
                            if (rating.SCORE_STATUS == 0) arg1 as String? else arg2 as String?
                        )
                    }
                }
                return Unit
            }
            6 -> {
                // p1 must be non-null here, unlike in kinds 3 and 5.
                val external = (p1 as ApiResponseData<*, *>).result as ExternalResult<*>?
                val data = external?.data as ExternalIdentifyData?
                val accessHash = data?.auth?.access?.hash
                val requestId = data?.requestId
                val viewModel = target as BriteTecModel
                // The token and request id are stored before any check, so they are overwritten
                // even when data is null, in which case both become null.
                viewModel.pendingSubjectToken = accessHash
                viewModel.issuanceExtra = requestId
                val context = arg2 as Context
                // When issuance is true, the repeating task stops and the external app is created
                // with arg1 and the request id, and the code checks are skipped.
                if (data?.issuance == true) {
                    viewModel.stopRepeatingTask()
                    viewModel.createKzExternalApp(context, arg1 as String, requestId)
                    return Unit
                }
                // Code 0 sets awaitingPassword and asks for the create activity. Codes -502 and
                // -525 post an info message. Any other code, or null data, posts to the error
                // screen. Both messages fall back to did_not_find_info when the server message is
                // null.
                if (data?.code == 0) {
                    viewModel.awaitingPassword = true
                    viewModel.openCreateOepActivity.postValue(true)
                } else if (data?.code == -502 || data?.code == -525) {
                    viewModel.infoMessage.postValue(data?.message ?: context.getString(R.string.did_not_find_info))
                } else {
                    viewModel.showErrorActivity.postValue(data?.message ?: context.getString(R.string.did_not_find_info))
                }
                return Unit
            }
            7 -> {
                val response = p1 as ApiResponseData<*, *>
                val viewModel = target as LoanFromAnotherCardModel
                // The progress bar is hidden, then shown again only when the result map is
                // non-null, for the duration of the save request.
                viewModel.progressBarVisibility.set(false)
                if ((response.result as Map<*, *>?) != null) {
                    val context = (arg1 as View).context
                    // appData is serialized to JSON, or stays null when absent.
                    val proData = viewModel.appData?.let { Gson().toJson(it) }
                    viewModel.progressBarVisibility.set(true)
                    // The masked number is written to shared Constants before the request and
                    // keeps only the last space-separated group; "1234 5678 9012 3456" becomes
                    // "**** **** **** 3456", and a null card number leaves that group empty.
                    Constants.panCardMasked = "**** **** **** ${(viewModel.cardNumber.get() as String?)?.split(" ")?.last() ?: ""}"
                    // The save runs on the IO scheduler and delivers its results on the main
                    // thread. The resulting subscription overwrites the viewModel's disposable
                    // field.
                    viewModel.disposable = (viewModel.requestApi.value as RequestApi)
                        .saveOnlineAppOtherCard(
                            viewModel.mclId,
                            Constants.onlineAppId,
                            proData,
                            Constants.panCardMasked,
                            arg2 as String,
                            viewModel.token
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            CallbackWrapper(7, ActionHandler(24, viewModel, context)),
                            CallbackWrapper(8, LoanCardErrorHandler(viewModel, 1))
                        )
                }
                return Unit
            }
            else -> {
                // Every kind outside 0 to 7 lands here and is handled as an ID-card recognition
                // result.
                val viewModel = target as IdCartScannerViewModel
                val action = arg1 as String?
                val context = arg2 as Context
                val response = p1 as ApiResponseData<*, *>
                // A result that is not a map leaves recognized unchanged.
                if (response.result is Map<*, *>) {
                    // recognized is reset before parsing, so a missing RES_DATA leaves it false.
                    viewModel.recognized.set(false)
                    ((response.result as Map<*, *>)["RES_DATA"] as? String)?.let { resData ->
                        if (action != "draft_update") {
                            // Any action other than draft_update parses RES_DATA, marks the
                            // document recognized and submits a draft_update recognition built
                            // from the store's send JSON. It then returns without uploading the
                            // pages.
                            val data = Gson().fromJson(resData, RESDATA::class.java)
                            viewModel.drlId = data.drl_id
                            viewModel.docFields = data.fields
                            viewModel.recognized.set(true)
                            val json = CameraResultStore.instance.createSendJson(viewModel.cId, viewModel.innPattern, viewModel.drlId, viewModel.docFields)
                            // createSendJson must return non-null here, or the !! throws.
                            viewModel.recognizeDocument(context, "draft_update", json!!)
                            return Unit
                        }
                        // For draft_update, the page upload starts while holding the viewModel's
                        // lock, and its subscription replaces viewModel.disposable.
                        synchronized(viewModel) {
                            viewModel.disposable = CameraResultStore.instance.run {
                                // Page 1 must have a URI because it is compressed at 80 JPEG
                                // quality; page 2's URI is passed on to the success consumer.
                                val uri1 = getUriPage1()
                                val uri2 = getUriPage2()

                                // Compress the first page before uploading both pages
                                val flowableMediatorLiveData = Compressor(context)
                                    .setQuality(80)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .compressToFileAsFlowable(uri1!!.toFile())
                                    .lastOrError()?.flatMap(RxFunctionAdapter<SingleSource<Any>>(17, IdCardScannerImageProcessor(0, context, uri1, viewModel)))
                                    ?.subscribeOn(Schedulers.io())
                                    ?.observeOn(AndroidSchedulers.mainThread())
                                    ?.subscribe(ErrorConsumer(7, IdCardScannerImageProcessor(viewModel, uri2, context)), ErrorConsumer(8, CompressionErrorHandler(viewModel, 1)))
                                // The Disposable returned by subscribe is the block's value and
                                // becomes the viewModel's disposable.
                                flowableMediatorLiveData
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
