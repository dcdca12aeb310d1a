/*
 * HomeResponseHandler is a function object whose action number, fixed at construction, picks the
 * branch that `invoke` runs, so each instance serves as one success or error callback of a
 * home-screen request. Error branches cast `data` to Throwable, hide a loading indicator and post
 * the error. Result branches unwrap ApiResponseData and write into the HomeViewModel's observable
 * fields, LiveData and adapters. Two branches start more work: 9 returns a Single that zips the
 * header with a visibility request, and 10 subscribes a loan-limit request whose handlers (18 and
 * 19) both end in `checkOnlineLoanVisibility`.
 */
package app.home

import app.functions.ViewModelLambda
import com.telnelix.fsclient_android.activities.main.fragments.home.HeaderInfoModelType
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcModel
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeModel
import com.telnelix.fsclient_android.activities.main.fragments.home.loanLimit
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.ClientInfo
import com.telnelix.fsclient_android.entities.ClientRating
import com.telnelix.fsclient_android.entities.ConsultLink
import com.telnelix.fsclient_android.entities.Card
import com.telnelix.fsclient_android.entities.CreditLimit
import com.telnelix.fsclient_android.entities.LoanLimit
import com.telnelix.fsclient_android.entities.NewsResponse
import com.telnelix.fsclient_android.entities.OnlineLoanVisibility
import com.telnelix.fsclient_android.entities.PartnerBannerStatus
import com.telnelix.fsclient_android.entities.ProductCalculator
import com.telnelix.fsclient_android.utilities.Constants
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Callbacks of the [HomeViewModel] requests; [action] selects which one runs.
 */
class HomeResponseHandler(
    private val viewModel: HomeViewModel,
    private val action: Int
) : (Any?) -> Any {

    /**
     * Each branch casts `data` to the type its action expects, so a handler built with the wrong
     * action for its stream fails on the cast. Every branch except 9 returns Unit.
     */
    override fun invoke(data: Any?): Any {
        when (action) {
            0 -> {
                val e = data as Throwable
                // The progress bar is hidden before the error is posted, so the spinner does not
                // stay up after a failure.
                viewModel.progressBarVisibility.set(false)
                viewModel.errorText.postValue(e)
            }
            1 -> {
                // Null data or a null result leaves the client name unchanged. A null name field
                // is shown as a fixed fallback text.
                val result = (data as ApiResponseData<*, *>?)?.result as ClientInfo?
                if (result != null) {
                    viewModel.clientName.set(result.MCL_CLIENT_NAME ?: "Не задан")
                }
            }
            2 -> viewModel.errorText.postValue(data as Throwable)
            3 -> handleCreateLoanResult((data as ApiResponseData<Map<String, Any?>, *>))
            4 -> handleCreateLoanError((data as Throwable))
            5 -> {
                // A null result or a missing MESSAGE_QTY key sets the badge count to null. A value
                // that is not an Int throws on the cast.
                val result = (data as ApiResponseData<*, *>).result as Map<*, *>?
                viewModel.badgeCount.set(result?.get("MESSAGE_QTY") as Int?)
            }
            6 -> {
                val result = (data as ApiResponseData<*, *>?)?.result as ClientRating?
                if (result != null) {
                    viewModel.clientRating.set(result)
                    // The statuses count as empty only when both the classic and IPF statuses are
                    // 0. Either one being nonzero marks them non-empty.
                    viewModel.scoreStatusesEmpty.set(result.SCORE_STATUS_CLASSIC == 0 && result.SCORE_STATUS_IPF == 0)
                    viewModel.scoreStatusText.set(
                        if (result.SCORE_STATUS == 0) viewModel.scoreStatusZeroText else viewModel.scoreStatusNonZeroText
                    )
                }
            }
            7 -> viewModel.errorText.postValue(data as Throwable)
            8 -> {
                val e = data as Throwable
                // This error path resets `loadingVisibility`, not `progressBarVisibility`.
                viewModel.loadingVisibility.set(false)
                viewModel.errorText.postValue(e)
            }
            9 -> {
                val response = data as ApiResponseData<*, *>
                // The numbers of loans and statuses in the header decide which header items are shown
                val loanCount = (response.result as List<*>?)
                    ?.filter { (it as HomeModel).type == HeaderInfoModelType.LOAN }?.size
                // Both counts are null when the result list is null, and they are passed on as
                // null. For example, a list with two LOAN items and one STATUS item gives
                // `loanCount` 2 and `statusCount` 1. An element that is not a HomeModel throws.
                val statusCount = (response.result as List<*>?)
                    ?.filter { (it as HomeModel).type == HeaderInfoModelType.STATUS }?.size
                // The response already received is wrapped in a Single so it can be zipped with
                // the visibility request.
                val headerSingle = Single.just(response)
                val visibilitySingle = viewModel.apiInterface.headerVisibility(viewModel.token, loanCount, statusCount)
                val combine = ViewModelLambda(2, viewModel)
                // The zip emits the ViewModelLambda(2) result only after both sources succeed, and
                // it fails if either one fails. This Single is returned to the caller in place of
                // Unit.
                return Single.zip(
                    headerSingle, visibilitySingle,
                    BiFunction<Any, Any, Any?> { header, visibility -> combine(header, visibility) }
                )
            }
            10 -> {
                val response = data as ApiResponseData<*, *>
                @Suppress("UNCHECKED_CAST")
                val headerList = response.result as List<HomeModel>?
                val noCalc = headerList?.none { it.type == HeaderInfoModelType.CALC } ?: true
                viewModel.calcVisibility.postValue(!noCalc)
                viewModel.progressBarVisibility.set(false)
                // A null list leaves the header adapter as it was, while the product adapter below
                // is refreshed from the current `productList` in every case.
                if (headerList != null) {
                    viewModel.headerInfoRVAdapter.setData(headerList, viewModel.headerListener)
                }
                viewModel.productRVAdapter.setData(viewModel.productList, viewModel.productListener)
                // Only for the KG locale is the loan limit fetched. The request runs on the IO
                // scheduler, and its callbacks run on the main thread through handlers 18 and 19.
                if (viewModel.locale == "KG") {
                    val single = viewModel.apiInterface.getLoanLimit(viewModel.token, viewModel.clientId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val onSuccess = HomeResponseHandler(viewModel, 18)
                    val onError = HomeResponseHandler(viewModel, 19)
                    // The subscription is kept in `loanLimitDisposable` on the view model.
                    viewModel.loanLimitDisposable = single.subscribe({ onSuccess(it) }, { onError(it) })
                }
            }
            11 -> {
                val e = data as Throwable
                viewModel.progressBarVisibility.set(false)
                viewModel.errorText.postValue(e)
            }
            12 -> {
                val result = (data as ApiResponseData<*, *>?)?.result as CreditLimit?
                if (result != null) {
                    viewModel.creditLimit.postValue(result)
                }
            }
            13 -> {
                val e = data as Throwable
                viewModel.loadingVisibility.set(false)
                viewModel.errorText.postValue(e)
            }
            14 -> {
                val e = data as Throwable
                viewModel.loadingVisibility.set(false)
                viewModel.errorText.postValue(e)
            }
            15 -> {
                val result = (data as ApiResponseData<*, *>?)?.result as ConsultLink?
                if (result != null && result.CONSULT_LINK.isNotEmpty()) {
                    viewModel.consultationLink.set(result.CONSULT_LINK)
                }
            }
            16 -> viewModel.errorText.postValue(data as Throwable)
            17 -> {
                val result = (data as ApiResponseData<*, *>?)?.result as String?
                if (result != null) {
                    // A fixed currency suffix is appended to the amount string from the server.
                    viewModel.amountText.set(result + " сом")
                }
            }
            18 -> getLoanLimit((data as ApiResponseData<LoanLimit?, *>?))
            19 -> {
                // The error is only cast and is otherwise unused. Success and failure both lead to
                // `checkOnlineLoanVisibility`.
                data as Throwable
                getLoanLimitError()
            }
            20 -> {
                val result = (data as ApiResponseData<*, *>?)?.result as PartnerBannerStatus?
                if (result != null) {
                    viewModel.partnerProgramShowBanner.postValue(result)
                }
            }
            // Three actions share the same news display.
            21, 22, 23 -> showNews(data as NewsResponse?)
            24 -> {
                val response = data as ApiResponseData<*, *>
                val result = response.result as OnlineLoanVisibility?
                if (result != null) {
                    val isVisible = result.IS_VISIBLE
                    // Only IS_VISIBLE equal to 1 rebuilds the product list. Null, 0 or any other
                    // value leaves `productList` and the adapter untouched.
                    if (isVisible != null && isVisible == 1) {
                        // These are stored in global Constants, so they outlive this handler.
                        Constants.onlineLoanVisibility = result
                        Constants.onlineAppId = result.ONLINE_APP_ID
                        viewModel.productList.clear()
                        // A null button visibility counts as false, so the partner program is left
                        // out.
                        val showPartner = viewModel.partnerProgramBtnVisibility.get() == true
                        val list = viewModel.productList
                        if (showPartner) {
                            viewModel.partnerProgram?.let { list.add(0, it) }
                        }
                        // Online loan products are inserted at index 0, ahead of the partner item.
                        // For example, partner P, online [A, B] and others [C] give [A, B, P, C].
                        viewModel.onlineLoanProducts?.let { list.addAll(0, it) }
                        list.addAll(viewModel.otherProducts)
                        viewModel.productRVAdapter.setData(list, viewModel.productListener)
                    }
                }
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val resp = data as ApiResponseData<List<Card>, *>
                // A null result is treated as an empty card list.
                val list = resp.result.orEmpty()
                // With no cards, the horizontal block is shown and the cards section is hidden.
                if (list.isEmpty()) {
                    viewModel.myCardsHorizontalVisibility.set(true)
                    viewModel.myCardsSectionVisibility.set(false)
                } else {
                    // Only the first card is shown, masked except for its last four digits, and
                    // its token id is posted.
                    val first = list.first()
                    viewModel.kzCardLast4.set("**** ${first.CARD_NUM_LAST4}")
                    viewModel.kzTokenId.postValue(first.TOKEN_ID)
                    viewModel.myCardsHorizontalVisibility.set(false)
                    viewModel.myCardsSectionVisibility.set(true)
                }
            }
            26 -> {
                // A failure falls back to the same layout as an empty card list.
                data as Throwable
                viewModel.myCardsHorizontalVisibility.set(true)
                viewModel.myCardsSectionVisibility.set(false)
            }
            else -> updateCalc(data as ApiResponseData<*, *>)
        }
        return Unit
    }

    /**
     * Reached through the else branch for any action outside 0 to 26.
     */
    private fun updateCalc(data: ApiResponseData<*, *>) {
        viewModel.progressBarVisibility.set(false)
        // A null result only hides the progress bar. Otherwise, the monthly payment from the
        // response is combined with the slider limits and settings held by the view model.
        if (data.result != null) {
            val data = (data.result as ProductCalculator)
            val monthlyPayment = data.MONTHLY_PAYMENT
            val loanMin = viewModel.loanMin
            val loanMax = viewModel.loanMax
            val periodMin = viewModel.periodMin
            val periodMax = viewModel.periodMax
            val amountStep = viewModel.amountStep
            val prId = viewModel.prId
            val loanPurpose = viewModel.loanPurpose
            // Without calcSettings, the button flag defaults to 0 and the replacement text to
            // empty.
            val hideButton = viewModel.calcSettings?.hide_button ?: 0
            val replacementText = viewModel.calcSettings?.replacement_text ?: ""
            val calcResponse = HeaderInfoCalcModel(
                monthlyPayment, loanMin, loanMax, periodMin, periodMax,
                amountStep, prId, loanPurpose, hideButton, replacementText
            )
            viewModel.headerInfoRVAdapter.updateCalc(calcResponse)
        }
    }

    private fun showNews(response: NewsResponse?) {
        // A null response leaves the news block's visibility and data unchanged.
        if (response != null) {
            viewModel.newsBlocVisibility.set(true)
            viewModel.newsRVAdapter.setData(response.data, viewModel.newsListener)
        }
    }

    private fun handleCreateLoanResult(data: ApiResponseData<Map<String, Any?>, *>) {
        // IS_OK may arrive as any Number and counts when it truncates to 1. A missing or
        // non-numeric value gives false.
        val isOk = (data.result?.get("IS_OK") as? Number)?.toInt() == 1
        val errorText = data.result?.get("ERROR_TEXT")?.toString()
        // A non-empty ERROR_TEXT takes priority over IS_OK: it is posted and the method returns.
        if (!errorText.isNullOrEmpty()) {
            viewModel.errorInfoText.postValue(errorText)
            return
        }
        if (isOk) {
            // The KZ locale opens the success screen. Any other locale posts EDS_ID as a Long, or
            // 0 when it is missing or not a Number.
            if (viewModel.locale == "KZ") {
                viewModel.showSuccessActivity.postValue(true)
            } else {
                viewModel.showBriteTecActivity.postValue((data.result?.get("EDS_ID") as? Number)?.toLong() ?: 0L)
            }
        }
    }

    private fun handleCreateLoanError(e: Throwable) {
        viewModel.errorText.postValue(e)
    }

    private fun getLoanLimit(data: ApiResponseData<LoanLimit?, *>?) {
        val result = data?.result
        if (result != null) {
            // This writes the package-level `loanLimit` imported from the home package.
            loanLimit = result
            viewModel.availableLimitSum.set("${result.AMOUNT} ${result.CURRENCY}")
            // `showAvailableDesc` is true exactly when AMOUNT is null.
            viewModel.showAvailableDesc.set(result.AMOUNT == null)
        }
        // Runs whether or not a limit was received, so the online-loan check always follows the
        // loan-limit request.
        viewModel.checkOnlineLoanVisibility()
    }

    private fun getLoanLimitError() {
        viewModel.checkOnlineLoanVisibility()
    }
}
