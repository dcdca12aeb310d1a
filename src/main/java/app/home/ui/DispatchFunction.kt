/*
 * Routes a two-argument call by its mode field. Mode 0 hands a file and an IO error to a handler
 * held in target, and throws FileAccessException when that handler answers TERMINATE. Mode 1
 * passes an index and a value to target and returns the value. Any other mode merges a home data
 * response with a UI visibility response into the HomeViewModel held in target. That merge first
 * resets the view model's flags, then sets them from the sorted visibility entries, and collects
 * the filtered home models, in entry order, into the returned response.
 */
package app.home.ui

import com.telnelix.fsclient_android.activities.main.fragments.home.HeaderInfoModelType
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeModel
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.Error
import com.telnelix.fsclient_android.entities.ResponseData
import com.telnelix.fsclient_android.entities.ToolbarState
import com.telnelix.fsclient_android.entities.UIVisibility
import com.telnelix.fsclient_android.utils.HttpErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import kotlin.io.OnErrorAction

/**
 * The mode picks the branch in invoke, and target must match that branch: a file error handler, an
 * Int-and-value function, or a HomeViewModel. A mismatched type fails with ClassCastException.
 */
class DispatchFunction(
    @JvmField val mode: Int,
    @JvmField val target: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val xx = p1 as File
                val yy = p2 as IOException
                val onErrorAction = (target as Function2<File, IOException, OnErrorAction>)
                    .invoke(xx, yy)
                // Any other answer, such as SKIP, lets the caller continue, which is signalled by
                // returning Unit.
                if (onErrorAction == OnErrorAction.TERMINATE) {
                    throw FileAccessException(xx)
                }
                return Unit
            }
            1 -> {
                (target as Function2<Int, Any?, Any?>).invoke(
                    p1 as Int,
                    p2
                )
                // The second argument is returned unchanged, so the call passes its value through
                // after running target.
                return p2
            }
            else -> {
                val responseHome = p1 as ApiResponseData<List<HomeModel>, *>
                val responseUI = p2 as ApiResponseData<List<UIVisibility>, *>
                val viewModel = target as HomeViewModel
                // The UI response's error takes precedence, and the home error is used only when
                // it is null. The result stays null if both are null.
                val clientRatingError: Error? = if (responseUI.error != null) {
                    responseUI.error
                } else {
                    responseHome.error
                }
                val list: MutableList<HomeModel> = mutableListOf()
                // A null home result leaves all three lists null, and the checks below treat null
                // like empty, so no models are added.
                val loanList = responseHome.result?.filter { it.type == HeaderInfoModelType.LOAN }
                val statusList =
                    responseHome.result?.filter { it.type == HeaderInfoModelType.STATUS }
                val calcList = responseHome.result?.filter { it.type == HeaderInfoModelType.CALC }


                // All of these flags are reset before the loop, so a UI part missing from the
                // visibility list ends up hidden instead of keeping its value from an earlier
                // call.
                viewModel.clientScoreVisibility.set(false)
                viewModel.scoreVisibility.postValue(false)
                viewModel.consultationBtnVisibility.set(false)
                viewModel.myScoresSectionVisibility.set(false)
                viewModel.canEditPersonalPhone.postValue(false)
                viewModel.showLoanHistory.postValue(false)
                viewModel.partnerProgramBtnVisibility.set(false)
                viewModel.partnerRecommend.postValue(false)
                viewModel.cardTokenization.postValue(false)
                viewModel.availableLimitVisibility.set(false)
                viewModel.myCardsHorizontalVisibility.set(false)
                viewModel.myCardsSectionVisibility.set(false)

                // Entries are ordered by IS_HEADER_INFO, then by headerSortNumber, and this order
                // decides where each group of models lands. For example, with equal
                // IS_HEADER_INFO, a loan_list entry numbered 1 puts loans before calculator items
                // numbered 2. A null result gives no entries, so only the resets apply.
                val list1 = responseUI.result.orEmpty().sortedWith(
                    compareBy(
                        { it.IS_HEADER_INFO },
                        { it.headerSortNumber })
                )

                list1.forEach {
                    when {
                        // Only visible entries add models, so a hidden part contributes none of
                        // its type.
                        it.IS_VISIBLE == 1 -> {
                            when (it.UI_PART) {
                                "mc_ui_parts.extminiapp_list" -> {
                                    if (!statusList.isNullOrEmpty()) {
                                        // The map is used for its side effect: each status item
                                        // gets this entry's UI_PART_DESCRIPTION as its title
                                        // before the items are appended. The two branches below do
                                        // the same for calculator and loan items.
                                        val model =
                                            statusList.map { module ->
                                                module.title =
                                                    it.UI_PART_DESCRIPTION.toString()
                                            }
                                        list.addAll(statusList)
                                    }
                                }

                                "mc_ui_parts.loan_calculate" -> {
                                    if (calcList != null && calcList.isNotEmpty()) {
                                        val model =
                                            calcList.map { module ->
                                                module.title =
                                                    it.UI_PART_DESCRIPTION.toString()
                                            }
                                        list.addAll(calcList)
                                    }

                                }

                                "mc_ui_parts.loan_list" -> {
                                    if (!loanList.isNullOrEmpty()) {
                                        val model =
                                            loanList.map { module ->
                                                module.title =
                                                    it.UI_PART_DESCRIPTION.toString()
                                            }
                                        list.addAll(loanList)
                                    }
                                }
                            }

                        }
                    }

                    // The loan calculator message is posted whatever IS_VISIBLE holds, and a null
                    // text becomes an empty string.
                    if (it.UI_PART == "mc_ui_parts.loan_calculate") {
                        val visibilityText = it.MESSAGE_TXT.orEmpty()
                        viewModel.loanVisibilityMessage.postValue(visibilityText)
                    }
                    // This second switch runs for every entry, visible or not, and turns each flag
                    // on only when IS_VISIBLE is 1. A later entry for the same part overrides an
                    // earlier one.
                    when (it.UI_PART) {
                        "mc_ui_parts.edit_personal_phone" -> {
                            viewModel.canEditPersonalPhone.postValue(it.IS_VISIBLE == 1)
                        }

                        "mc_ui_parts.installment_goods" -> {
                            viewModel.boardVisibility.postValue(it.IS_VISIBLE == 1)
                        }

                        "mc_ui_parts.client_rating" -> {
                            viewModel.clientScoreVisibility.set(it.IS_VISIBLE == 1)
                            viewModel.scoreVisibility.postValue(it.IS_VISIBLE == 1)
                        }

                        "mc_ui_parts.legal_advice" -> {
                            viewModel.consultationBtnVisibility.set(it.IS_VISIBLE == 1)
                        }

                        "mc_ui_parts.my_point" -> {
                            viewModel.myScoresSectionVisibility.set(it.IS_VISIBLE == 1)
                            viewModel.myScoresVisibility.postValue(it.IS_VISIBLE == 1)
                        }

                        "mc_ui_parts.loans_for_ref" -> {
                            viewModel.showLoanHistory.postValue(it.IS_VISIBLE == 1)
                        }

                        "mc_ui_parts.partner_program_show" -> {
                            viewModel.partnerProgramBtnVisibility.set(it.IS_VISIBLE == 1)
                            val productList = viewModel.productList
                            // The list is rebuilt only when it holds as many items as products.
                            // With 3 products and 3 items, it is cleared, gets partnerProgram at
                            // index 0 if the part is visible and partnerProgram is non-null, then
                            // the 3 products, giving 4. With 4 items against 3 products, it is
                            // left as is.
                            if (productList.size == viewModel.products.size) {
                                productList.clear()
                                if (it.IS_VISIBLE == 1) {
                                    viewModel.partnerProgram?.let { productList.add(0, it) }
                                }
                                productList.addAll(viewModel.products)
                            }
                        }

                        "mc_ui_parts.partner_recommend" -> {
                            viewModel.partnerRecommend.postValue(it.IS_VISIBLE == 1)
                        }

                        "mc_ui_parts.show_loan_limit" -> {
                            viewModel.availableLimitVisibility.set(it.IS_VISIBLE == 1)
                        }

                        "mc_ui_parts.cards_tokenization" -> {
                            viewModel.cardTokenization.postValue(it.IS_VISIBLE == 1)
                            if (it.IS_VISIBLE == 1) {
                                // For the KZ locale, cards are loaded by a request on the IO
                                // scheduler, handled on the main thread after this method has
                                // returned. The subscription replaces the reference held in
                                // disposable.
                                if (viewModel.locale == "KZ") {
                                    viewModel.apiInterface.BANK_CARD_LIST(
                                        viewModel.mcId,
                                        viewModel.token
                                    )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            {
                                                viewModel.bankCardListModels = it
                                                viewModel.showKzCardList.postValue(viewModel.bankCardListModels)
                                            },
                                            {
                                                // A failed request reports the handled error through
                                                // cardList with the HOME toolbar state, not through
                                                // showKzCardList.
                                                viewModel.cardList.postValue(
                                                    ResponseData(
                                                        error = HttpErrorHandler.handle(it),
                                                        status = ToolbarState.HOME
                                                    )
                                                )
                                            }
                                        ).also { item -> viewModel.disposable = item }
                                } else {
                                    // The first component of cardFromVerify chooses the layout: 0
                                    // shows the horizontal card strip, and any other value shows
                                    // the card section.
                                    if (viewModel.cardFromVerify.first == 0)
                                        viewModel.myCardsHorizontalVisibility.set(true)
                                    else {
                                        viewModel.myCardsSectionVisibility.set(true)
                                    }

                                }
                            }
                        }

                    }
                }
                // The merged response keeps the UI call's execution time, drops the session, and
                // carries the error chosen above even when the list is non-empty.
                return ApiResponseData(
                    executionTimeMs = responseUI.executionTimeMs,
                    result = list,
                    session = null,
                    error = clientRatingError
                )
            }
        }
    }
}
