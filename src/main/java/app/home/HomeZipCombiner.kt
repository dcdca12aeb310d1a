/*
 * HomeZipCombiner is a three-argument function that merges the loan, loan-status and calculator
 * responses into one list of header items. It adds the calculator limits and settings held by
 * HomeViewModel. It returns a Single carrying that list and the first error found, and the Single
 * also pushes the list into the header adapter when it succeeds.
 */
package app.home

import com.telnelix.fsclient_android.activities.main.fragments.home.HeaderInfoModelType
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeModel
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeViewModel
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcModel
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.entities.LoanStatus
import com.telnelix.fsclient_android.entities.ProductCalculator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Builds the home header list from the loans, the loan statuses and the calculator result.
 */
class HomeZipCombiner(
    private val viewModel: HomeViewModel
) : (ApiResponseData<Array<Loan>?, Any>, ApiResponseData<Array<LoanStatus>, Any>, ApiResponseData<ProductCalculator, Any>) -> Single<ApiResponseData<MutableList<HomeModel>, Any>> {

    override fun invoke(
        loanList: ApiResponseData<Array<Loan>?, Any>,
        status: ApiResponseData<Array<LoanStatus>, Any>,
        calcProd: ApiResponseData<ProductCalculator, Any>
    ): Single<ApiResponseData<MutableList<HomeModel>, Any>> {

        // A null loan array becomes empty, and each loan turns into a LOAN item with a fixed
        // title.
        val loans = (loanList.result ?: emptyArray<Loan>()).map {
            HomeModel(HeaderInfoModelType.LOAN, it as Loan, "Текущий займ")
        }
        val statuses = (status.result ?: emptyArray<LoanStatus>()).map {
            HomeModel(HeaderInfoModelType.STATUS, it as LoanStatus, "Ваша заявка")
        }
        // A missing calculator result gives a fixed fallback payment text.
        val monthlyPayment = calcProd.result?.MONTHLY_PAYMENT ?: "0 руб."
        val loanMin = viewModel.loanMin
        val loanMax = viewModel.loanMax
        val periodMin = viewModel.periodMin
        val periodMax = viewModel.periodMax
        val amountStep = viewModel.amountStep
        val prId = viewModel.prId
        val loanPurpose = viewModel.loanPurpose
        // Without calcSettings, the button flag defaults to 0 and the replacement text to empty.
        val hideButton = viewModel.calcSettings?.hide_button ?: 0
        val replacementText = viewModel.calcSettings?.replacement_text ?: ""
        val calcModel = HeaderInfoCalcModel(
            monthlyPayment, loanMin, loanMax, periodMin, periodMax,
            amountStep, prId, loanPurpose, hideButton, replacementText
        )
        // Items are ordered loans, then statuses, then exactly one CALC item last. For example,
        // two loans and one status give four items with CALC at index 3.
        val result = mutableListOf<HomeModel>()
        result.addAll(loans)
        result.addAll(statuses)
        result.add(HomeModel(HeaderInfoModelType.CALC, calcModel, "Рассчитать заем"))
        // Only the first non-null error is kept, checked in the order loan, status, calculator.
        // The later errors are dropped.
        val error = loanList.error ?: status.error ?: calcProd.error
        // The execution time comes from the loan response alone.
        // The header is filled on the main thread once the combined result is there.
        return Single.just(ApiResponseData<MutableList<HomeModel>, Any>(loanList.executionTimeMs, result, null, error))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { viewModel.headerInfoRVAdapter.setData(it.result ?: mutableListOf(), viewModel.listener) }
    }
}
