/*
 * Backs the home screen: the constructor takes products, payment transfers, stories, locale and
 * session values that are already loaded, and setData spreads them into the list adapters, then
 * starts the network requests. Each answer is written into ObservableField or MutableLiveData
 * members that the fragment's layout and observers read; some answers go through
 * HomeResponseHandler, which also reads and writes these members through the alias properties.
 * Every request is stored through the disposable setter, so onCleared can dispose all of them at
 * once. In RU the online-loan check runs only once both the header chain and the status banner
 * have answered, in whichever order they finish. Click handlers start other activities or
 * card-token flows from the clicked view's context.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupMenu

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.WebViewActivity
import com.telnelix.fsclient_android.activities.faq.FAQActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoListener
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoRVAdapter
import com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer.PaymentTransferRVAdapter
import com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer.PaymentTransferRVListener
import com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductRVAdapter
import com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductRVListener
import com.telnelix.fsclient_android.activities.main.fragments.home.stories.StoriesRVAdapter
import com.telnelix.fsclient_android.activities.main.fragments.home.stories.StoriesRVListener
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.NotificationActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.ProfileActivity
import com.telnelix.fsclient_android.activities.map.MapActivity
import com.telnelix.fsclient_android.activities.myCards.MyCardsActivity
import com.telnelix.fsclient_android.activities.news.recyclerView.NewsRVAdapter
import com.telnelix.fsclient_android.activities.news.recyclerView.NewsRVListener
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramActivity
import com.telnelix.fsclient_android.activities.score.ScoreActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.apiClient.additions.RequestNewsApi
import com.telnelix.fsclient_android.entities.CalcSettings
import com.telnelix.fsclient_android.entities.CESResponse
import com.telnelix.fsclient_android.entities.ClientRating
import com.telnelix.fsclient_android.entities.CreditLimit
import com.telnelix.fsclient_android.entities.LoanStatus
import com.telnelix.fsclient_android.entities.OnlineLoan
import com.telnelix.fsclient_android.entities.PartnerBannerStatus
import com.telnelix.fsclient_android.entities.PartnerProgram
import com.telnelix.fsclient_android.entities.PaymentTransfer
import com.telnelix.fsclient_android.entities.Product
import com.telnelix.fsclient_android.entities.Story
import com.telnelix.fsclient_android.entities.UserStatus
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings

import app.home.HomeMenuListener
import app.home.HomeResponseHandler
import app.home.HomeZipCombiner
import app.rx.RxFunctionAdapter
import com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductModel
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.Card
import com.telnelix.fsclient_android.entities.ResponseData
import io.reactivex.SingleSource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

/**
 * Constructor values are fixed for the life of the model. cardFromVerify.first is the card id for
 * the KG balance request in setData, and locale picks the branches there and in onMyCardsClick.
 */
class HomeViewModel(
        val mcId: Long?,
        val token: String?,
        private val onlineLoan: List<OnlineLoan>?,
        val partnerProgram: PartnerProgram?,
        listProduct: List<Product>,
        listPaymentTransfer: List<PaymentTransfer>,
        private val stories: List<Story>?,
        private val storiesListener: StoriesRVListener,
        val listener: HeaderInfoListener,
        private val prlistener: ProductRVListener, private val ptlistener: PaymentTransferRVListener,
        val newsListener: NewsRVListener,
        private val discountString: String,
        private val totalScore: String,
        val locale: String,
        private val localeLang: String,
        val myScoreImg: String?,
        val fullName: String,
        canEditPhone: Boolean,
        val cardFromVerify: Pair<Int?, String?>,
        val mainFormHeader: String?,
        val mainFormText: String?,
        val calcSettings: CalcSettings?
        ) : ViewModel() {

    /**
     * The product list as passed in; otherProducts returns it under another name, and setData
     * copies it into productList.
     */
    val products: List<Product> = listProduct
    private val paymentTransfers: List<PaymentTransfer> = listPaymentTransfer

    var loanMin = listProduct.firstOrNull()?.loan_min?.toDouble()?.toInt() ?: 0
    var loanMax = listProduct.firstOrNull()?.loan_max?.toDouble()?.toInt() ?: 0
    var periodMin = listProduct.firstOrNull()?.period_min?.toDouble()?.toInt() ?: 0
    var periodMax = listProduct.firstOrNull()?.period_max?.toDouble()?.toInt() ?: 0
    var amountStep = listProduct.firstOrNull()?.amount_step?.toDouble()?.toInt() ?: 0
    var prId = listProduct.firstOrNull()?.pr_id?.toDouble()?.toInt() ?: 0
    /**
     * Empty text when there is no product.
     */
    var loanPurpose = listProduct.firstOrNull()?.loan_purpose ?: ""

    /**
     * Retrofit clients are built on first use rather than at construction, so a model that never
     * makes a request builds none.
     */
    private val apiInterfaceLazy = lazy { RetrofitClient.getClient() }
    val apiInterface: RequestApi
        get() = apiInterfaceLazy.value
    /**
     * One news client per locale; setData uses the KG client for KG, the AZ client for AZ and the
     * default client for every other locale.
     */
    private val defaultNewsApiLazy = lazy { RetrofitNewsClient.newDefaultClient() }
    private val kgNewsApiLazy = lazy { RetrofitNewsClient.newKgClient() }
    private val azNewsApiLazy = lazy { RetrofitNewsClient.newAzClient() }

    /**
     * setData fills this list with the products again on each call; the online loans and the
     * partner program go in front of them.
     */
    val productList: ArrayList<ProductModel> = arrayListOf()

    /**
     * Unread message count for the badge, set from MESSAGE_QTY in setData, or 0 when the answer
     * has no such key.
     */
    val badgeCount: ObservableField<Int> = ObservableField(0)

    val headerTitle: ObservableField<String> = ObservableField()
    val headerInfoRVAdapter: HeaderInfoRVAdapter = HeaderInfoRVAdapter()

    /**
     * Owns every subscription made through the disposable setter; onCleared disposes all of them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the most recently started request. Each assignment below replaces the reference
     * to the one before it; every request is also kept in disposables, cleared in onCleared.
     */
    var disposable: Disposable? = null
        set(value) {
            // The backing field keeps only the latest request, while the line below adds each one
            // to the composite. The earlier requests therefore keep running and are still disposed
            // when the model is cleared.
            field = value
            // Assigning null clears the field but adds nothing.
            value?.let { disposables.add(it) }
        }
    /**
     * Set to true when the RU status banner request ends, whether it succeeds or fails, and reset
     * to false by each setData call.
     */
    private var bannerDone = false
    /**
     * True while an online-loan check is parked until the banner arrives; the banner callbacks
     * read it to run the check they put off.
     */
    private var onlineLoanWaiting = false

    val storiesRVAdapter = StoriesRVAdapter()
    val productRVAdapter = ProductRVAdapter()
    val paymentTransferRVAdapter = PaymentTransferRVAdapter()
    val newsRVAdapter = NewsRVAdapter()

    /**
     * Failures of the header reload in getUserInfo and of updateCalc are posted here as the
     * Throwable itself. The card token flows post only the localized message, to errorInfoText.
     */
    val errorText: MutableLiveData<Throwable> = MutableLiveData()
    val errorInfoText: MutableLiveData<String> = MutableLiveData()
    /**
     * Void LiveData used as a bare event: onAllNewsClick posts null, and the observer reacts to
     * the change itself.
     */
    val routeToAllNews: MutableLiveData<Void> = MutableLiveData()


    var showSuccessActivity: MutableLiveData<Boolean> = MutableLiveData()
    val getLoanVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val getLoanVisibilityMessage: MutableLiveData<String> = MutableLiveData()
    val progressBarVisibility: ObservableField<Boolean> = ObservableField(false)
    val progressLoaderVisibility: ObservableField<Boolean> = ObservableField(false)
    val newsBlocVisibility: ObservableField<Boolean> = ObservableField(false)
    val clientRating: ObservableField<ClientRating> = ObservableField()
    val clientRatingText: ObservableField<String> = ObservableField()
    val scoreVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val clientScoreVisibility: ObservableField<Boolean> = ObservableField()

    val storiesVisibility: ObservableField<Boolean> = ObservableField(false)
    val consultationBtnVisibility: ObservableField<Boolean> = ObservableField()
    val consultationLink: ObservableField<String> = ObservableField()
    val partnerProgramBtnVisibility: ObservableField<Boolean> = ObservableField(false)
    val partnerProgramShowBanner: MutableLiveData<PartnerBannerStatus> = MutableLiveData()
    val myScoresSectionVisibility: ObservableField<Boolean> = ObservableField(false)
    val myScoresVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    val saleBtnVisibility: ObservableField<Boolean> = ObservableField()


    val canEditPersonalPhone: MutableLiveData<Boolean> = MutableLiveData()
    val showLoanHistory: MutableLiveData<Boolean> = MutableLiveData()
    val partnerRecommend: MutableLiveData<Boolean> = MutableLiveData()
    val cardTokenization: MutableLiveData<Boolean> = MutableLiveData()
    val clientName: ObservableField<String> = ObservableField()
    val creditLimit: MutableLiveData<CreditLimit> = MutableLiveData()
    /**
     * Worked out once from the constructor's locale. For example, "KG" gives isKG true and isKZ
     * false.
     */
    val isKG: ObservableField<Boolean> = ObservableField(locale=="KG")
    val isKZ: ObservableField<Boolean> = ObservableField(locale=="KZ")
    val boardVisibility: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * In KG the new-user banner follows canEditPhone; in every other locale it starts out visible.
     */
    val newUserBannerVisibility: ObservableField<Boolean> = ObservableField(if (locale=="KG")  canEditPhone else true)
    val availableLimitVisibility: ObservableField<Boolean> = ObservableField(false)
    val availableLimitSum: ObservableField<String> = ObservableField("0")
    val showAvailableDesc: ObservableField<Boolean> = ObservableField(false)

    val myCardsHorizontalVisibility: ObservableField<Boolean> = ObservableField(false)
    val myCardsSectionVisibility: ObservableField<Boolean> = ObservableField(false)
    val myCardBalance: ObservableField<String> = ObservableField("")

    val showBriteTecActivity: MutableLiveData<Long> = MutableLiveData()

    val kzTokenId: MutableLiveData<String> = MutableLiveData()
    val kzCardLast4: ObservableField<String> = ObservableField("")

    val showInfoDialog: MutableLiveData<Boolean> = MutableLiveData()
    // Names the home response handlers use for the members above.
    val calcVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val headerListener get() = listener
    val productListener get() = prlistener
    val clientId get() = mcId
    /**
     * Reads and writes go through disposable, so a request stored under this name is also added to
     * the composite and replaces disposable.
     */
    var loanLimitDisposable: Disposable? get() = disposable; set(value) { disposable = value }
    val loadingVisibility get() = progressLoaderVisibility
    val amountText get() = availableLimitSum
    val onlineLoanProducts: List<OnlineLoan>? get() = onlineLoan
    val loanVisibilityMessage get() = getLoanVisibilityMessage
    var bankCardListModels: ApiResponseData<List<Card>?, Any>? = null
    val showKzCardList: MutableLiveData<ApiResponseData<List<Card>?, Any>?> = MutableLiveData()
    val cardList: MutableLiveData<ResponseData> = MutableLiveData()
    val otherProducts get() = products
    val scoreStatusesEmpty: ObservableField<Boolean> = ObservableField(false)
    val scoreStatusText get() = clientRatingText
    /**
     * Both score texts return the constructor strings unchanged, for the response handlers to
     * choose between.
     */
    val scoreStatusZeroText get() = discountString
    val scoreStatusNonZeroText get() = totalScore

    /**
     * Asks the server whether the online loan is available. The call sends the loan limit amount
     * as an Int (0 when there is none) and the tokenization flag as 1 or 0. The answer goes to
     * HomeResponseHandler with selector 24, and a failure is only logged.
     */
    fun checkOnlineLoanVisibility() {
        // In RU the tokenization flag comes with the status banner, so the check waits for it.
        if (locale == "RU" && !bannerDone) {
            // The banner callbacks in setData see this flag and call the method again once
            // bannerDone is true.
            onlineLoanWaiting = true
            return
        }
        // Cleared before the request, so a later banner answer does not start a second check.
        onlineLoanWaiting = false
        // cardTokenization.value is read here. In RU the banner sets it first; elsewhere nothing
        // shown here sets it, and an unset value counts as 0.
        disposable = apiInterface
                .onlineLoanVisibility(mcId, loanLimit?.AMOUNT?.toInt() ?: 0, if (cardTokenization.value == true) 1 else 0, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { HomeResponseHandler(this, 24)(it) },
                        { logException(it) }
                )
    }

    /**
     * HomeFragment asks for the score once a score GUID is stored; the score shown is the client
     * rating of this client.
     */
    fun getScore(clientGuid: String) {
        // The request sends mcId and token; the rating fills clientRating, which onScoreClick
        // passes on to ScoreActivity.
        disposable = apiInterface.getClientRating(mcId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { clientRating.set(it.result) },
                        { logException(it) }
                )
    }


    /**
     * Checks whether there is a tokenized KZ card to delete. When there is, it opens
     * CardsLoadingActivity with the options and endpoint that the check returns. The loader is
     * shown for the whole check.
     */
    fun deleteKZCard(context: Context) {
        progressLoaderVisibility.set(true)
        val token_id = PreferencesSettings.getTokenId(context)
        // Maps the app language to the code the card screen receives: "ky" becomes "kg" and "kk"
        // becomes "kz", and any other language, such as "ru", goes through unchanged.
        val currentLanguage = when {
            LocaleManager.getLocale(context.resources).language == "ky" -> "kg"
            LocaleManager.getLocale(context.resources).language == "kk" -> "kz"
            else -> LocaleManager.getLocale(context.resources).language
        }
        // The raw result is wrapped in CESResponse, whose result, options and endpoint drive the
        // branch below.
        disposable = apiInterface.cnp_token_check(mcId, "delete", token)
                .map { CESResponse(it.result) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response: CESResponse? ->
                            response?.let {
                                // "nocard" means there is nothing to delete: the info dialog is
                                // shown and the loader hidden. Any other result goes on to the
                                // card screen.
                                if (it.result == "nocard") {
                                    showInfoDialog.value = true
                                    progressLoaderVisibility.set(false)
                                } else {
                                    // The extras carry what the card screen needs to run the
                                    // "delete" session: language, options, endpoint and session
                                    // token.
                                    val inetntCES = Intent(context, CardsLoadingActivity::class.java)
                                    inetntCES.putExtra("locale", currentLanguage)
                                    inetntCES.putExtra("options", it.options)
                                    inetntCES.putExtra("endpoint", it.endpoint)
                                    inetntCES.putExtra("token", token)
                                    // The id extra is added only when mcId is not null.
                                    mcId?.let { id -> inetntCES.putExtra("mcId", id) }
                                    context.startActivity(inetntCES)
                                }
                            }
                        },
                        { throwable ->
                            progressLoaderVisibility.set(false)
                            // A failed check both hides the loader and shows the error text.
                            errorInfoText.value = throwable.localizedMessage
                            logException(throwable)
                        })

    }

    /**
     * Sends a full rejection for the given loan object. On success it reloads the header through
     * getUserInfo, so the loan list shows the new state; a failure is only logged.
     */
    fun doReject(loanStatus: LoanStatus) {
        disposable = apiInterface
                .doRejection(token, mcId, loanStatus.OBJECT_ID, "full")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { getUserInfo() },
                        { logException(it) }
                )

    }

    /**
     * Passes the status to the callback on the main thread. A failed request also passes null, so
     * callers cannot tell a failure from an empty result.
     */
    fun getUserStatus(callback: (UserStatus?) -> Unit) {
        disposable = apiInterface
                .getUserStatus(mcId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { callback(it.result) },
                        { callback(null) }
                )
    }

    /**
     * Loads the header: zip waits for the loans, statuses and calculation and fails as soon as any
     * one of them fails; the combiner fills the header and its result is itself a Single, which
     * flatMap subscribes to. The calculation uses the current minimum amount and period.
     */
    private fun loadHeader() = Single.zip(
            apiInterface.getLoanList(mcId, token),
            apiInterface.getStatus(mcId, token),
            apiInterface.calculateProduct(token, mcId, loanMin, periodMin, prId),
            HomeZipCombiner(this)
    ).flatMap { it }

    /**
     * Reloads the header without the UI-visibility step and without handler 10, which setData
     * uses; success only switches loan visibility on.
     */
    fun getUserInfo() {
        // The header is built again from the loans, statuses and calculator.
        disposable = loadHeader()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Loan visibility turns on only after the header has loaded.
                            getLoanVisibility.value = true
                        },
                        { errorText.value = it }
                )
    }


    fun onScoreClick(view:View){
        // Passes the current rating, or null when it has not loaded yet, as a Serializable extra.
        val intent = Intent(view.context, ScoreActivity::class.java)
        intent.putExtra("rating", clientRating.get() as Serializable?)
        view.context.startActivity(intent)
    }
    fun onPartnerProgramClick(view: View){
        val intent = Intent(view.context, PartnerProgramActivity::class.java)
        view.context.startActivity(intent)
    }
    fun onProfileClick(view: View){
        val intent = Intent(view.context, ProfileActivity::class.java)
        view.context.startActivity(intent)
    }
    fun onMapBtnClick(view: View){
        val intent = Intent(view.context, MapActivity::class.java)
        view.context.startActivity(intent)
    }
    fun onConsultationClick(view: View){
        val intent = Intent(view.context, WebViewActivity::class.java)
        // The link is null until the KG consult-link request has answered, and that request runs
        // only in KG.
        intent.putExtra("url", consultationLink.get())
        view.context.startActivity(intent)
    }
    fun onFAQClick(view: View){
        val intent = Intent(view.context, FAQActivity::class.java)
        view.context.startActivity(intent)
    }

    fun onMyCardsClick(view: View) {
        // In KZ the card list is replaced by a token check with action "add"; every other locale
        // opens MyCardsActivity directly.
        if (locale == "KZ") {
            disposable = apiInterface.cnp_token_check(mcId, "add", token)
                    .map { CESResponse(it.result) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result: CESResponse ->
                                if (result.result == "register") {
                                    // "register" means a card can be added, so the card screen is
                                    // opened with the session values from the check.
                                    val intent = Intent(view.context, CardsLoadingActivity::class.java)
                                    // The locale is lowercased, so "KZ" is sent as "kz", matching
                                    // the code deleteKZCard sends for Kazakh.
                                    intent.putExtra("locale", locale.lowercase())
                                    intent.putExtra("options", result.options)
                                    intent.putExtra("endpoint", result.endpoint)
                                    intent.putExtra("token", token)
                                    mcId?.let { id -> intent.putExtra("mcId", id) }
                                    view.context.startActivity(intent)
                                } else {
                                    // Any result other than "register" shows the info dialog
                                    // instead.
                                    showInfoDialog.value = true
                                }
                            },
                            { throwable ->
                                errorInfoText.value = throwable.localizedMessage
                                logException(throwable)
                            }
                    )
        } else {
            // Non-KZ locales open the card list without any request.
            val intent = Intent(view.context, MyCardsActivity::class.java)
            view.context.startActivity(intent)
        }
    }


    fun onKZCardActionClick(view: View) {
        // Builds a two-item menu: item id 1 adds a card and item id 2 deletes one, in that order.
        // HomeMenuListener receives the selection together with this model and the clicked view.
        PopupMenu(view.context, view).apply {
            menu.add(0, 1, 0, view.context.getString(R.string.add_card))
            menu.add(0, 2, 1, view.context.getString(R.string.delete_card))
            setOnMenuItemClickListener(HomeMenuListener(this@HomeViewModel, view))
            show()
        }
    }

    /**
     * Fills every adapter again and starts all home requests in parallel. It is written so that
     * calling it again does not duplicate list data, and it resets the RU banner wait before any
     * request starts.
     */
    fun setData() {

        // Keep only stories that still have content with a media url
        val storyList = stories?.mapNotNull { story ->
            story.contents?.filter { !it.mediaUrl.isNullOrBlank() }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { story.copy(contents = it) }
        } ?: emptyList()
        // For example, a story whose contents hold one blank URL and one set URL keeps only the
        // second content. A story whose URLs are all blank or missing is dropped.
        storiesRVAdapter.setData(storyList, storiesListener)
        // The stories row is hidden when no story survives the filter, and also when stories is
        // null.
        storiesVisibility.set(storyList.isNotEmpty())



        // Cleared first so a repeated setData does not append the products twice.
        productList.clear()
        productList.addAll(products)
        productRVAdapter.setData(productList, prlistener)

        paymentTransferRVAdapter.setData(paymentTransfers, ptlistener)


        // Turned on before the requests start; the header's answer (HomeResponseHandler 10 or 11)
        // turns it off.
        progressBarVisibility.set(true)
        // Reset before the banner request is started below; a banner answer from an earlier call
        // has already set it, so this keeps the online-loan check waiting for the new answer.
        bannerDone = false


        // The unread count request runs on its own; a failure leaves the badge at its previous
        // value.
        disposable = apiInterface
                .unreadMessageQty(mcId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { badgeCount.set(it.result?.get("MESSAGE_QTY") ?: 0) },
                        { logException(it) }
                )
        // The header's parts are merged with the server's UI visibility (HomeResponseHandler 9).
        disposable = loadHeader()
                .flatMap(RxFunctionAdapter<SingleSource<Any>>(1, HomeResponseHandler(this, 9)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The handler with selector 10 applies the merged result to the
                            // header; on failure, the handler with selector 11 runs instead.
                            HomeResponseHandler(this, 10)(it)
                            // Runs only after the combined chain succeeds. In RU it waits for the
                            // banner request below.
                            checkOnlineLoanVisibility()
                        },
                        { HomeResponseHandler(this, 11)(it)
                          // After a header failure the online-loan check is never started from
                          // this chain.
                          logException(it) }
                )
        // Same request as getScore; a failure leaves clientRating unchanged.
        disposable = apiInterface.getClientRating(mcId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { clientRating.set(it.result) },
                        { logException(it) }
                )

        // The news source depends on locale, with its own bearer token for KG, for AZ and for
        // every other locale.
        if (locale == "KG") {
            // The KG client's getNewsKg takes the language of the app locale as well as the paging
            // arguments.
            disposable = kgNewsApiLazy.value.getNewsKg(0, 3, localeLang, "Bearer "+RequestNewsApi.tokenKg)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response -> response?.let { newsList ->
                                newsBlocVisibility.set(true)
                                // The news block is shown only when a non-null list arrives; on
                                // failure or a null answer it stays hidden.
                                newsRVAdapter.setData(newsList, newsListener)
                            } },
                            { logException(it) }
                    )
        } else {
            // AZ calls getNewsKg on the AZ client, with the AZ token.
            if (locale == "AZ") {
                disposable = azNewsApiLazy.value.getNewsKg(0, 3, localeLang, "Bearer "+RequestNewsApi.tokenAz)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response -> response?.let { newsList ->
                                    newsBlocVisibility.set(true)
                                    newsRVAdapter.setData(newsList, newsListener)
                                } },
                                { logException(it) }
                        )
            } else
                disposable = defaultNewsApiLazy.value.getNews(0, 3, "Bearer "+RequestNewsApi.token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response -> response?.let { newsList ->
                                    newsBlocVisibility.set(true)
                                    newsRVAdapter.setData(newsList, newsListener)
                                } },
                                { logException(it) }
                        )
        }
        // Card balance only in KG and only when the verified card id is not 0. A null id also
        // passes this test and is then sent as 0.
        if(locale=="KG" && cardFromVerify.first!=0) {
            disposable = apiInterface.getCardBalance(token, cardFromVerify.first?:0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result -> result?.let {
                                // The balance section is shown only when the answer has no error;
                                // otherwise it stays hidden.
                                if (it.error == null){
                                    myCardBalance.set(it.result)
                                    myScoresSectionVisibility.set(true)
                                }
                            } },
                            { throwable -> logException(throwable) }
                    )
        }


        // KG loads the consultation link and RU loads the status banner; other locales make
        // neither request.
        if (locale=="KG"){
            disposable = apiInterface.getConsultLink(mcId, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {res -> consultationBtnVisibility.set(true)
                                    // The button is shown even when CONSULT_LINK is null.
                                    consultationLink.set(res.result?.CONSULT_LINK) },
                            { logException(it)
                                // On failure the consultation button is left in its current state,
                                // and the sale button is hidden.
                                saleBtnVisibility.set(false) }
                    )
        } else if (locale == "RU") {
            // In RU this banner answer sets the phone-edit, partner, loan-history and tokenization
            // flags. The online-loan check waits for it.
            disposable = apiInterface.get_status_banner(mcId, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // A null result leaves all these flags unchanged, but still marks
                                // the banner as done below.
                                it.result?.let { result ->
                                    canEditPersonalPhone.value = result.can_edit_phone
                                    partnerRecommend.value = result.partner_recommend
                                    showLoanHistory.value = result.show_loan_history.not()
                                    cardTokenization.value = result.has_active_pan_cache.not()
                                    // The same answer carries the partner banner status.
                                    partnerProgramShowBanner.value = result
                                }
                                // The banner is marked done on success and on failure. If the
                                // header chain has already parked the check, it runs now;
                                // otherwise the header's later call goes ahead at once.
                                bannerDone = true
                                if (onlineLoanWaiting) checkOnlineLoanVisibility()
                            },
                            { logException(it)
                              bannerDone = true
                              if (onlineLoanWaiting) checkOnlineLoanVisibility() }
                    )
        }


    }

    fun onAllNewsClick() {
        // Posting null still notifies observers, since the change itself is the event.
        routeToAllNews.value = null
    }

    fun onNotificationClick(view: View) {
        val intent = Intent(view.context, NotificationActivity::class.java)
        view.context.startActivity(intent)
    }

    /**
     * Switches the calculator to the chosen product, cutting fractions as in the initial values.
     * Later header loads use these new bounds, because loadHeader reads loanMin, periodMin and
     * prId each time.
     */
    fun updateCalc(pr: Product) {
        loanMin = pr.loan_min.toDouble().toInt()
        loanMax = pr.loan_max.toDouble().toInt()
        periodMin = pr.period_min.toDouble().toInt()
        periodMax = pr.period_max.toDouble().toInt()
        amountStep = pr.amount_step.toDouble().toInt()
        prId = pr.pr_id.toDouble().toInt()
        loanPurpose = pr.loan_purpose

        // The calculation result is not stored: success only posts false to showSuccessActivity,
        // and failure goes to errorText.
        disposable = apiInterface.calculateProduct(token,
                mcId,
                loanMin,
                periodMin,
                prId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { showSuccessActivity.value = false },
                        { errorText.value = it })
    }

    /**
     * Posts the credit limit to creditLimit for the observers; a failure is only logged.
     */
    fun getCreditLimit(){

        disposable = apiInterface
                .getCreditLimit(token, mcId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { creditLimit.value = it.result },
                        { logException(it) }
                )
    }

    override fun onCleared() {
        // Disposes every stored request, including finished ones, so no callback writes to this
        // model after it is cleared.
        disposables.clear()
        super.onCleared()
    }

}
