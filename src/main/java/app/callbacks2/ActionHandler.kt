/*
 * Runs one of many unrelated callback bodies behind a single Function1, choosing the body by the
 * integer kind passed to the constructor. Each branch casts target, payload and the invocation
 * argument p1 to the types it expects, so a kind paired with objects of the wrong type fails with
 * ClassCastException at call time rather than at construction. Most branches act as RxJava success
 * or error handlers: they clear a progress flag, then either post a result to a LiveData or
 * ObservableField on the view model held in target, or start an activity with extras. A few act as
 * LiveData transformations, a filter predicate, a navigation options builder or a request factory,
 * and those return a value instead of Unit.
 */
package app.callbacks2

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import com.google.gson.Gson
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.SplashNotificationActivity
import com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoModel
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecModel
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.activities.faq.create_question.CreateQuestionViewModel
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity
import com.telnelix.fsclient_android.activities.getLoan.GetLoanViewModel
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraViewModel
import com.telnelix.fsclient_android.activities.identification.selfieInfo.SelfieInfoActivity
import com.telnelix.fsclient_android.activities.installment.InstallmentHistory.InstallmentHistoryBindingActivity
import com.telnelix.fsclient_android.activities.installment.historyDetails.HistoryAdapter
import com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailViewModel
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.main.MainViewModel
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel
import com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailViewModel
import com.telnelix.fsclient_android.activities.onlineLoan.IdentInfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.cardToGetLoan.CardToGetLoanModel
import com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard.LoanFromAnotherCardModel
import com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationModel
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoModel
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanParam.OnlineLoanParamModel
import com.telnelix.fsclient_android.activities.product.ProductViewModel
import com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationActivity
import com.telnelix.fsclient_android.entities.AccNo
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.AspSignResponse
import com.telnelix.fsclient_android.entities.BiIdentResult
import com.telnelix.fsclient_android.entities.CESCreate
import com.telnelix.fsclient_android.entities.ExternalIdentifyRequest
import com.telnelix.fsclient_android.entities.ExternalLoginCheckData
import com.telnelix.fsclient_android.entities.ExternalResult
import com.telnelix.fsclient_android.entities.LoanDebt
import com.telnelix.fsclient_android.entities.LoanProcessResponse
import com.telnelix.fsclient_android.entities.NewPhone
import com.telnelix.fsclient_android.entities.OnlineAppApproveDisb
import com.telnelix.fsclient_android.entities.OnlineAppData
import com.telnelix.fsclient_android.entities.OnlineAppDataResponse
import com.telnelix.fsclient_android.entities.SaveOnlineAppResponse
import com.telnelix.fsclient_android.entities.Verify
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.callbacks5.SplashCallback
import app.auth.VerifyResultHandler
import app.auth.PinCodeResultHandler
import app.onlineloan.callbacks.OnlineLoanCheckHandler
import app.onlineloan.callbacks.VerifyRequestHandler
import onlineloancallbacks.ErrorConsumer
import app.consumers.ConsumerWrapper
import app.selfie.SelfieCameraCallback
import kotlin.jvm.internal.Ref

/**
 * Shared callback that runs the handler selected by [kind] on [target] and [payload].
 */
class ActionHandler(val kind: Int,
                    val target: Any?,
                    val payload: Any?) : Function1<Any?, Any?> {

    /**
     * Fixes kind at 29, a value no numbered branch matches, so every call on an instance built
     * here falls through to the final else branch that handles the biometric identification
     * result.
     */
    constructor(target: SelfieCameraViewModel, context: Context, payload: Long?) : this(29, target, payload)

    /**
     * The casts to generic types such as ApiResponseData<LoanDebt, *> or MediatorLiveData<Any?>
     * cannot be checked at run time because of type erasure, so only the raw class is verified and
     * a wrong element type surfaces later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The when is an expression, so each branch's last value is what invoke returns; kinds 5,
        // 9 and 20 return a meaningful value, and the others shown end with Unit.
        return when (kind) {
            // Kind 0 handles an installment history list: target is the history activity and
            // payload is a Ref.ObjectRef whose element is the adapter, read at call time, so the
            // ref must already hold an adapter when the callback fires.
            0 -> {
                var value = p1 as ArrayList<*>
                // An empty list shows the notFound placeholder; any non-empty list hides it, and
                // in both cases the adapter receives the list.
                if (value.isNullOrEmpty()) {
                    (target as InstallmentHistoryBindingActivity).binding.notFound.visibility =
                        View.VISIBLE
                } else {
                    (target as InstallmentHistoryBindingActivity).binding.notFound.visibility =
                        View.GONE
                }
                (payload as Ref.ObjectRef<HistoryAdapter>).element.operations = value as ArrayList<com.telnelix.fsclient_android.entities.HistoryOperation>
                (payload as Ref.ObjectRef<HistoryAdapter>).element.notifyDataSetChanged()
                // notifyDataSetChanged redraws the whole list, since the adapter's operations were
                // replaced as one object.
                Unit
            }
            // Kind 1 handles a signature check response: DO_SIGN equal to 1 opens the loan screen,
            // any other value opens the cloud signature info screen, and a null result starts
            // nothing.
            1 -> {
                // The second type argument is left as a star because only the result is used in
                // this branch.
                val value = p1 as ApiResponseData<AspSignResponse, *>
                value.result?.let {
                    if (it.DO_SIGN == 1) {
                        (target as Context).startActivity(Intent(target, GetLoanActivity::class.java)
                            .also { i ->
                                i.putExtra(
                                    "loan",
                                    (payload as ProductViewModel).amountV
                                )
                                // Amount and period come from the ProductViewModel held in
                                // payload, so its fields must be filled before the request that
                                // triggers this callback completes.
                                i.putExtra(
                                    "period",
                                    (payload as ProductViewModel).periodV
                                )
                                // The product id is converted with toInt before it is put in the
                                // intent, so the receiving screen must read it back as an Int
                                // extra.
                                i.putExtra(
                                    "prId",
                                    payload.product.pr_id.toInt()
                                )
                            })
                    } else {
                        (target as Context).startActivity(
                            Intent(
                                target,
                                CdsInfoActivity::class.java
                            )
                        )
                    }
                }
                Unit
            }
            // Kind 2 runs after a successful SMS confirmation: it opens the info screen with a
            // congratulation title and a masked card description built by appending payload, then
            // finishes the confirmation screen.
            2-> {
                (target as SmsConfirmationActivity).let {
                    it.startActivity(
                        Intent(it, InfoActivity::class.java)
                            .apply {
                                putExtra("title", it.getString(R.string.congratulations))
                                // Payload must be a String; it is appended after the fixed masked
                                // prefix, so passing the last card digits gives a description
                                // ending in those digits.
                                putExtra(
                                    "DESCRIPTION", "Элкарт / **** **** **** " +
                                            "${payload as String}"
                                )
                                putExtra("icon", R.drawable.ic_done)
                                putExtra("background_color", R.color.congratGreen)
                            }
                    )
                    // Finishing after startActivity removes the confirmation screen from the back
                    // stack, so Back from the info screen does not return to it.
                    it.finish()
                }
                Unit
            }
            // Kind 3 handles a loan debt response; p1 may be null, and a null response or null
            // result only hides the progress bar without showing any dialog.
            3 -> {
                (target as LoanHistoryDetailViewModel).let {
                    // The progress flag is cleared before the null checks, so the spinner stops
                    // even when no dialog follows.
                    it.progressBarVisibility.set(false)
                    (p1 as ApiResponseData<LoanDebt, *>?)?.let { data ->
                        data.result?.let { result ->
                            if (result.DO_TRANSITION == 1) {
                                // With DO_TRANSITION equal to 1 the dialog asks for
                                // authentication; a missing EDS_STATUS becomes "0" and a missing
                                // EDS_ID becomes 0L, so both keys are always present as strings.
                                it.showDialog.postValue(
                                    mapOf(
                                        "text" to (payload as View).context.getString(R.string.auth_dialog_text),
                                        "button_text" to payload.context.getString(R.string.auth).lowercase(),
                                        "status" to (result.EDS_STATUS?.toString() ?: "0"),
                                        "id" to (result.EDS_ID ?: 0L).toString()
                                    )
                                )
                            } else {
                                // Otherwise the dialog shows the server text with an OK button,
                                // using an empty string when RES_TEXT is null.
                                it.showDialog.postValue(
                                    mapOf(
                                        "text" to (result.RES_TEXT ?: ""),
                                        "button_text" to (payload as View).context.getString(R.string.ok)
                                    )
                                )
                            }
                        }
                    }
                }
                Unit
            }
            // Kind 4 forwards a loan process result to the main view model, pairing it with the
            // payload string so the observer knows which request it answers.
            4 -> {
                (target as MainViewModel).let {
                    // The progress flag is cleared first; a null result then posts nothing.
                    it.progressBarVisibility.set(false)
                    (p1 as ApiResponseData<LoanProcessResponse, *>).result?.let { result ->
                        it.loanProcessResult.postValue(Pair(result, payload as String))
                    }
                }
                Unit
            }
            // Kind 5 is a predicate that skips one occurrence of the payload value, for example
            // with the flag false and payload "a": input "a" sets the flag and returns false, then
            // a later "a" and any "b" return true.
            5 -> {
                (target as Ref.BooleanRef).let {
                    // Only the first matching value is skipped.
                    if (!it.element && p1 == payload) {
                        // Setting the shared BooleanRef makes the skip one-shot across every call
                        // made through this same instance.
                        it.element = true
                        false
                    } else {
                        true
                    }
                }
            }
            // Kind 6 applies the installment goods switch: p1 is the Boolean flag, target the home
            // fragment and payload a View used for its context.
            6 -> {
                (target as HomeFragment).let {
                    (it.activity as MainActivity?)?.viewModel?.boardVisibility?.set(p1 as Boolean?)
                    // The flag is persisted before the layout changes, so it survives a restart
                    // even if the fragment is gone; the cast to Boolean throws on null after the
                    // view model step above has accepted it.
                    PreferencesSettings.saveInstallmentGoods(
                        (payload as View).context,
                        (p1) as Boolean
                    )
                    // The earlier cast smart-casts p1 to Boolean, which is why it can be tested
                    // directly here.
                    if (p1) {
                        // A stored user status of 1 shows the shop block and labels and hides the
                        // action bar and pay block; any other status shows the action bar and pay
                        // block instead.
                        if (PreferencesSettings.getUserStatus(it.requireContext()) == 1
                        ) {
                            it.binding.actionBar.visibility =
                                View.GONE
                            it.binding.installmentsPay.visibility =
                                View.GONE
                            it.binding.installmentsShop.visibility =
                                View.VISIBLE
                            it.binding.labelViews.visibility =
                                View.VISIBLE
                        } else {
                            it.binding.actionBar.visibility =
                                View.VISIBLE
                            it.binding.installmentsPay.visibility =
                                View.VISIBLE
                            it.binding.installmentsShop.visibility =
                                View.GONE
                            it.binding.labelViews.visibility =
                                View.GONE
                        }
                    } else {
                        // When the switch is off, labels, pay and shop blocks are all hidden while
                        // the action bar keeps its current visibility.
                        it.binding.labelViews.visibility =
                            View.GONE
                        it.binding.installmentsPay.visibility =
                            View.GONE
                        it.binding.installmentsShop.visibility =
                            View.GONE
                    }
                }
                Unit
            }
            // Kind 7 confirms a submitted request: it hides the progress bar and opens the info
            // screen with a close button and the routeTo value home.
            7 -> {
                (target as HomeViewModel).let {
                    it.progressBarVisibility.set(false)
                    (payload as Context).let { context ->
                        context.startActivity(
                            Intent(context, InfoActivity::class.java)
                                .apply {
                                    putExtra(
                                        "title",
                                        context.getString(R.string.request_submitted)
                                    )
                                    putExtra(
                                        "BUTTON_TITLE",
                                        context.getString(R.string.str_close)
                                    )
                                    // routeTo is read by the info screen to decide where its
                                    // button leads.
                                    putExtra("routeTo", "home")
                                    putExtra(
                                        "background_color",
                                        R.color.congratGreen
                                    )
                                    putExtra("icon", R.drawable.ic_done)
                                }
                        )
                    }
                }
                Unit
            }
            // Kind 8 is the body passed to navOptions: target is the destination being opened,
            // payload the NavController, and p1 the builder it configures.
            8 -> {
                (p1 as NavOptionsBuilder).apply {
                    // Default animations are set for every destination; the pop-up rule below
                    // applies only when the target is a graph.
                    anim {
                        enter = R.anim.nav_default_enter_anim
                        exit = R.anim.nav_default_exit_anim
                        popEnter = R.anim.nav_default_pop_enter_anim
                        popExit = R.anim.nav_default_pop_exit_anim
                    }
                    val destination = target as NavDestination
                    if (destination is NavGraph) {
                        // Pop to the start destination only when the current graph is not part of the hierarchy.
                        var changingGraphs = true
                        // hierarchy yields the target graph and each of its parents up to the
                        // root; for example, going to nested graph B while the current screen sits
                        // directly in root graph A finds A in B's hierarchy and keeps the back
                        // stack.
                        for (destHierarchy in destination.hierarchy) {
                            // If the current destination's parent graph is not among them, as when
                            // moving from sibling graph C to B, changingGraphs stays true and the
                            // stack is popped to the start destination.
                            if (destHierarchy == (payload as NavController).currentDestination?.parent) {
                                changingGraphs = false
                                break
                            }
                        }
                        // When popping happens, inclusive removes the start destination of the
                        // root graph as well.
                        // NavController's deep-link save-state flag has no public getter; nothing here turns off its default (true).
                        if (changingGraphs) popUpTo((payload as NavController).graph.findStartDestination().id) {
                            inclusive = true
                        }
                    }
                }
                Unit
            }
            // Kind 9 maps a Boolean to a request: true returns the common reference request built
            // from the stored token and the payload string, and false returns null.
            9 -> {
                if (p1 as Boolean)
                    (target as SplashActivity).let {
                        // requestApiLazy is read through value, so the API object is created on
                        // first use here.
                        it.requestApiLazy.value.getCommonRef(
                            PreferencesSettings.getToken(it),
                            payload as String
                        )
                    }
                else null
            }
            // Kind 10 is the splash error handler: it first calls the SplashCallback with null so
            // the waiting flow continues, then reports the throwable through errorConverter on the
            // splash activity.
            10 -> {
                (target as SplashCallback).invoke(null)
                errorConverter(payload as SplashActivity, p1 as Throwable)
                Unit
            }
            // Kind 11 handles a new phone response: an empty or missing ERROR_TXT, including a
            // null result, counts as success and posts the payload string as the next action.
            11 -> {
                (target as AuthenticationViewModel).let {
                    it.progressBarVisibility.set(false)
                    (p1 as ApiResponseData<NewPhone, *>).let { result ->
                        if (result.result?.ERROR_TXT.isNullOrEmpty()) {
                            it.nextAction.postValue(payload as String)
                        } else {
                            // Any non-empty ERROR_TXT is posted as the error text instead, and
                            // nextAction is not posted.
                            it.showErrorText.postValue(
                                result.result?.ERROR_TXT
                            )
                        }
                    }
                }
                Unit
            }
            // Kind 12 is an error handler that releases the VerifyResultHandler with null before
            // reporting the throwable on the PIN code screen.
            12 -> {
                (target as VerifyResultHandler).invoke(null)
                errorConverter(payload as PinCodeActivity, p1 as Throwable)
                Unit
            }
            // Kind 13 does the same for the PinCodeResultHandler, again calling it with null
            // before errorConverter so its waiting state is released first.
            13 -> {
                (target as PinCodeResultHandler).let {
                    it.invoke(null)
                    errorConverter(payload as PinCodeActivity, p1 as Throwable)
                }
                Unit
            }
            // Kind 14 restarts the confirmation number screen with the payload phone when p1 is
            // true, then finishes the current one; false does nothing.
            14 -> {
                if (p1 as Boolean)
                    (target as ConfirmationNumberActivity).let {
                        it.startActivity(
                            Intent(
                                it,
                                ConfirmationNumberActivity::class.java
                            ).also { i -> i.putExtra("phone", (payload as String)) })
                        // Finishing after the new instance starts leaves only one confirmation
                        // screen on the back stack.
                        it.finish()
                    }
                Unit
            }
            // Kind 15 is a LiveData map step: the payload function turns each source value into
            // the mediator's new value.
            15 -> {
                (target as MediatorLiveData<Any?>).let {
                    // Assigning value uses setValue, so this source callback must run on the main
                    // thread, as MediatorLiveData delivers it.
                    it.value = (payload as Function1<Any?, Any?>).invoke(p1)
                }
                Unit
            }
            // Kind 16 passes a value through only on the first emission or when it differs from
            // the current one; for example, with the flag true, null is set and the flag cleared,
            // a second null is dropped, then 5 is set and a repeated 5 is dropped.
            16 -> {
                (target as MediatorLiveData<Any?>).let {
                    it.value.let { currentValue ->
                        if ((payload as Ref.BooleanRef).element || currentValue == null && p1 != null || currentValue != null && currentValue != p1) {
                            (payload).let { ref ->
                                ref.element = false
                                // Clearing the shared flag before setting the value ends the
                                // first-emission exception for all later calls.
                                it.value = p1
                            }
                        }
                    }
                }
                Unit
            }
            // Kind 17 is the same map as kind 15 but takes an androidx Function and calls apply
            // instead of invoke.
            17 -> {
                (target as MediatorLiveData<Any?>).let {
                    it.setValue((payload as Function<Any?, Any?>).apply(p1))
                }
                Unit
            }
            // Kind 18 shows the account number: the user name becomes the payload label, a colon
            // and ACC_NO, for example label Account and number 42 give "Account: 42".
            18 -> {
                (target as ProfileDetailViewModel).let {
                    // A null response or null result only hides the progress bar and keeps the
                    // previous name.
                    it.progressBarVisibility.set(false)
                    (p1 as ApiResponseData<AccNo?, *>?)?.let { accNoResult: ApiResponseData<AccNo?, *> ->
                        accNoResult.result?.let { accNo ->
                            it.userName.set(
                                "${payload as String}: ${accNo.ACC_NO}"
                            )
                        }
                    }
                }
                Unit
            }
            // Kind 19 handles signature creation: an empty or missing ERROR_TEXT opens the loading
            // screen with the new EDS_ID, and otherwise an error triple is posted.
            19 -> {
                (target as CdsInfoModel).let {
                    it.progressBarVisibility.set(false)
                    (p1 as ApiResponseData<CESCreate, *>).let { cESCreateResult: ApiResponseData<CESCreate, *> ->
                        if (cESCreateResult.result?.ERROR_TEXT.isNullOrEmpty()) {
                            (payload as Context).let { context ->
                                context.startActivity(
                                    Intent(
                                        context,
                                        BriteTecActivity::class.java
                                    ).also { i ->
                                        i.putExtra(
                                            "edsId",
                                            cESCreateResult.result?.EDS_ID
                                        )
                                    })
                            }
                        } else {
                            // The triple holds the general error title, the server text or an
                            // empty string, and the fixed tag docs.
                            it.errorInfo.postValue(Triple(
                                (payload as Context).getString(R.string.error_general_title),
                                cESCreateResult.result?.ERROR_TEXT ?: "", "docs"
                            ))
                        }
                    }
                }
                Unit
            }
            // Kind 20 maps a base64 string from p1 to an external identification request; the
            // payload string is the first field of ExternalIdentifyRequest and the call's return
            // value is the result.
            20 -> {
                val base64 = p1 as String
                (target as BriteTecModel).let {
                    it.api.kzExternalIdentify(
                        it.token,
                        it.lang,
                        ExternalIdentifyRequest((payload as String), base64)
                    )
                }
            }
            // Kind 21 handles the external login check on the e-blank screen, first restoring the
            // sign button and hiding progress whatever the outcome.
            21 -> {
                (target as EBlankActivity).let {
                    it.refreshSignButton()
                    it.progress.visibility = View.GONE
                    (p1 as ApiResponseData<ExternalResult<*>?, *>).let { r ->
                        val data = r.result?.data as ExternalLoginCheckData?
                        PreferencesSettings.saveToPrefRequestId(
                            it,
                            (r.result?.data as ExternalLoginCheckData?)?.requestId ?: ""
                        )

                        // The request id is saved before this branching, so it is stored for every
                        // code, with an empty string when data or its id is missing.
                        if (data != null && data.code != null && data.code == -500) {
                            // Code -500 opens the info screen with fixed title, description and
                            // button texts, then finishes the e-blank screen.
                            it.startActivity(Intent(it, InfoActivity::class.java)
                                .apply {
                                    putExtra(
                                        "title", "Связка данного Номера телефона и ИИН не найдена " +
                                                "в сервисе БМГ."
                                    )
                                    putExtra(
                                        "DESCRIPTION",
                                        "Просим вас пройти регистрацию на сервисе БМГ по ссылке - https://egov.kz/cms/ru/articles/mobilecitizen"
                                    )
                                    putExtra(
                                        "BUTTON_TITLE",
                                        "Вернуться назад"
                                    )
                                })
                            it.finish()
                        } else {
                            // The payload string is passed on unchanged as blankList to whichever
                            // screen opens next.
                            val blankList = payload as String
                            // Codes 9 and 11 both lead to the loading screen flagged kzEDoc with
                            // the request id and document id.
                            if ((data != null && data.code != null && data.code == 9) ||
                                (data != null && data.code != null && data.code == 11)
                            ) {
                                it.startActivity(Intent(it, BriteTecActivity::class.java)
                                    .apply {
                                        putExtra("kzEDoc", true)
                                        putExtra("kz_request_id", data.requestId)
                                        putExtra("blankList", blankList)
                                        putExtra("edsId", it.docId)
                                    })
                                it.finish()
                            } else if (data != null && data.code != null && data.code == 2) {
                                // Code 2 leads to the selfie info screen flagged for
                                // identification with biometrics; every other code, or a null
                                // data, shows the message in a dialog instead.
                                it.startActivity(Intent(it, SelfieInfoActivity::class.java)
                                    .apply {
                                        Log.d("EBlankActivity ------- kzEDocWithBioIdent----data?.code == 2", "true")
                                        putExtra("kzEDocWithBioIdent", true)
                                        putExtra("blankList", blankList)
                                        putExtra("edsId", it.docId)
                                    })
                                it.finish()
                            } else
                                it.showInfoDialog(data?.message ?: "")
                        }
                    }
                }
                Unit
            }
            // Kind 22 handles saving an online application: success is decided only by ERROR_TEXT
            // of the first list element, so an empty or null list also counts as success.
            22 -> {
                (target as CardToGetLoanModel).let {
                    it.progressBarVisibility.set(false)
                    (p1 as ApiResponseData<List<SaveOnlineAppResponse>, *>).let { result ->
                        if (result.result?.firstOrNull()?.ERROR_TEXT.isNullOrEmpty()) {
                            // The id is stored in the process-wide Constants.onlineAppId that
                            // later screens read; with an empty list it becomes null.
                            Constants.onlineAppId =
                                (result.result as List<SaveOnlineAppResponse>?)?.firstOrNull()?.ONLINE_APP_ID
                            (payload as View).apply {
                                context.startActivity(Intent(context, IdentInfoActivity::class.java))
                            }
                        } else
                            it.errorMessage.postValue(
                                (p1.result as List<SaveOnlineAppResponse>?)?.firstOrNull()?.ERROR_TEXT
                                    ?: ""
                            )
                    }
                }
                Unit
            }
            23 -> {
                (target as CreateQuestionViewModel).let {
                    it.progressBarVisibility.set(false)
                    (payload as View).apply {
                        val intent = Intent(
                            context,
                            SplashNotificationActivity::class.java
                        ).apply {
                            putExtra("title", context.getString(R.string.question_is_created))
                            putExtra("btn_title", context.getString(R.string.close_window))
                        }
                        // finishActivity is posted before the notification screen starts.
                        it.finishActivity.postValue(null)
                        context.startActivity(intent)
                    }
                }
                Unit
            }
            // Kind 24 repeats kind 22 for the other-card flow, with payload as a Context and
            // errors posted to infoMessage.
            24 -> {
                (target as LoanFromAnotherCardModel).let {
                    it.progressBarVisibility.set(false)
                    (p1 as ApiResponseData<List<SaveOnlineAppResponse>, *>).let { result ->
                        if (result.result?.firstOrNull()?.ERROR_TEXT.isNullOrEmpty()) {
                            Constants.onlineAppId =
                                (result.result as List<SaveOnlineAppResponse>?)?.firstOrNull()?.ONLINE_APP_ID
                            (payload as Context).apply {
                                startActivity(Intent(this, IdentInfoActivity::class.java))
                            }
                        } else
                            it.infoMessage.postValue(
                                result.result?.firstOrNull()?.ERROR_TEXT ?: ""
                            )
                    }
                }
                Unit
            }
            // Kind 25 handles disbursement approval: success opens a green info screen whose title
            // and text come from the server's SUCCESS_HEADER and SUCCESS_TEXT and whose button
            // routes home.
            25 -> {
                (target as OnlineLoanConfirmationModel).let {
                    it.progressBarVisibility.set(false)
                    (p1 as ApiResponseData<OnlineAppApproveDisb, *>).let { result ->
                        if (result.result?.ERROR_TEXT.isNullOrEmpty()) {
                            (payload as View).apply {
                                context.startActivity(Intent(context, InfoActivity::class.java)
                                    .apply {
                                        putExtra(
                                            "background_color",
                                            R.color.congratGreen
                                        )
                                        putExtra("title", result.result?.SUCCESS_HEADER)
                                        putExtra("DESCRIPTION", result.result?.SUCCESS_TEXT)
                                        putExtra("icon", R.drawable.ic_done)
                                        putExtra("routeTo", "home")
                                    })
                            }
                        } else it.infoMessage.postValue(
                            result.result?.ERROR_TEXT!!
                        )
                    }
                }
                Unit
            }
            // Kind 26 treats the mere presence of an ERROR_TEXT key as failure, even with an empty
            // value; any result without that key, including a null result, opens the notification
            // screen.
            26 -> {
                (target as GetLoanViewModel).let {
                    it.progressBarVisibility.set(false)
                    (p1 as ApiResponseData<Map<String, String>, *>).let { result ->
                        if (result.result?.containsKey("ERROR_TEXT") == true) it.infoText.postValue(
                            result.result?.get("ERROR_TEXT")
                        )
                        else {
                            (payload as View).apply {
                                context.startActivity(Intent(
                                    context,
                                    SplashNotificationActivity::class.java
                                ).apply {
                                    putExtra(
                                        "title",
                                        context.getString(R.string.notification_tit_request)
                                    )
                                    putExtra("btn_title", context.getString(R.string.back))
                                })
                            }
                        }
                    }
                }
                Unit
            }
            // Kind 27 repeats the signature check of kind 1 for online loans, but with DO_SIGN
            // equal to 1 it chains a second request instead of opening a screen directly.
            27 -> {
                (target as OnlineLoanInfoModel).let {
                    it.progressBarVisibility.set(false)
                    (p1 as ApiResponseData<AspSignResponse, *>).let { result ->
                        result.result?.let { aspSign ->
                            if (aspSign.DO_SIGN == 1) {
                                (payload as View).context.let { context ->
                                    it.progressBarVisibility.set(true)
                                    // Progress is shown again and the subscription is kept in the
                                    // model's disposable so the model can dispose it; the request
                                    // runs on the IO scheduler and its results arrive on the main
                                    // thread.
                                    it.disposable = it.requestApi.onlineLoanCheck(it.mclId, it.token)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            ErrorConsumer(1, OnlineLoanCheckHandler(it, context, 2)),
                                            ErrorConsumer(2, VerifyRequestHandler(it, 1))
                                        )
                                }
                            } else {
                                (payload as View).let { view ->
                                    view.context.startActivity(
                                        Intent(
                                            view.context,
                                            CdsInfoActivity::class.java
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                Unit
            }
            // Kind 28 reads the first element's JSON_RES and parses it with Gson into
            // OnlineAppData to check for an error text.
            28 -> {
                (target as OnlineLoanParamModel).let { viewmodel ->
                    viewmodel.progressBarVisibility.set(false)
                    (p1 as ApiResponseData<List<OnlineAppDataResponse>?, *>).let {
                        it.result?.let { onlineAppDataResponse ->
                            val onlineAppData = try {
                                val gson = Gson()
                                // Gson returns null for a null string, and the catch turns
                                // malformed JSON into null as well, so neither case throws here.
                                gson.fromJson(
                                    onlineAppDataResponse.firstOrNull()?.JSON_RES,
                                    OnlineAppData::class.java
                                )
                            } catch (e: Exception) {
                                null
                            }
                            (payload as View).let { view ->
                                if (!onlineAppData?.error_text.isNullOrEmpty())
                                    // Only a non-empty error_text opens the red error screen; a
                                    // null parse result, an empty list or a missing error text all
                                    // open the data screen.
                                    view.context.startActivity(
                                        Intent(
                                            view.context,
                                            InfoActivity::class.java
                                        ).apply {
                                            putExtra(
                                                "background_color",
                                                R.color.red
                                            )
                                            putExtra(
                                                "title",
                                                view.context.getString(R.string.err_message)
                                            )
                                            putExtra(
                                                "icon",
                                                R.drawable.ic_timer_off
                                            )
                                            putExtra("DESCRIPTION", onlineAppData?.error_text)
                                        })
                                else
                                    view.context.startActivity(
                                        Intent(
                                            view.context,
                                            OnlineAppDataActivity::class.java
                                        ).apply {
                                            // The raw JSON string is passed on unparsed, so the
                                            // data screen does its own parsing.
                                            putExtra("JSON_RES", onlineAppDataResponse.firstOrNull()?.JSON_RES)
                                        })
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                (target as SelfieCameraViewModel).let {
                    // The else branch handles kind 29 and any other unmatched kind: a null
                    // response routes to the technical error screen.
                    when (p1) {
                        null -> it.routs.postValue(SelfieCameraViewModel.Routs.TECHNICAL_ERROR to null)
                        else -> {
                            // A non-null error message routes to the unsuccessful screen with the
                            // FIO from the current verify value, which may be null.
                            when ((p1 as ApiResponseData<BiIdentResult?, *>).error?.message) {
                                null -> {
                                    // With no error and a non-null result, the client is linked
                                    // using the payload id; with no error and a null result
                                    // nothing is posted and progress is left as it was.
                                    if ((p1.result as BiIdentResult?) != null) {
                                        it.progressBar.postValue(true)
                                        // The linking call replaces the model's disposable, and
                                        // its success and error consumers route through
                                        // SelfieCameraCallback with separate modes.
                                        it.disposable = it.apiInterface.linkClient(it.mclId, "Clients", payload as Long?, it.token)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                ConsumerWrapper(5, SelfieCameraCallback(it, 2)),
                                                ConsumerWrapper(6, SelfieCameraCallback(it, 3))
                                            )
                                    }
                                }
                                else -> it.routs.postValue(SelfieCameraViewModel.Routs.UNSUCCESS to (it.verify.value as Verify?)?.FIO)
                            }
                        }
                    }
                }
                Unit
            }
        }
    }

}
