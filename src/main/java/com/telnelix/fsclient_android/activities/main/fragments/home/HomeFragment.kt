/*
 * Builds the home screen. It first reads cached product, partner, payment, story and online-loan
 * data from preferences and wraps each list's clicks in a listener. It hands those listeners and a
 * few strings to a factory that builds HomeViewModel, then inflates the data-bound layout against
 * that model. The view model must exist before the binding is inflated, because the layout, every
 * observer and every click handler call into it. Observers turn live data into toasts, dialogs,
 * visibility changes and navigation. onResume reloads data and onPause disposes the view model's
 * disposable.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.home.HomeFragmentCallback
import app.home.HomeFragmentClickListener
import app.home.HomeResponseHandler
import app.home.HomeViewModelProvider
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.WebViewActivity
import com.telnelix.fsclient_android.activities.getLoan.GetLoanActivity
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoListener
import com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer.PaymentTransferRVListener
import com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductModel
import com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductRVListener
import com.telnelix.fsclient_android.activities.main.fragments.home.stories.StoriesActivity
import com.telnelix.fsclient_android.activities.main.fragments.home.stories.StoriesRVListener
import com.telnelix.fsclient_android.activities.news.recyclerView.NewsRVListener
import com.telnelix.fsclient_android.activities.newsDetail.NewsDetailActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoActivity
import com.telnelix.fsclient_android.activities.payLoan.MainPayLoanActivity
import com.telnelix.fsclient_android.activities.payLoan.NewMainPayLoanActivity
import com.telnelix.fsclient_android.activities.product.ProductActivity
import com.telnelix.fsclient_android.databinding.FragmentHomeBinding
import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.entities.LoanStatus
import com.telnelix.fsclient_android.entities.News
import com.telnelix.fsclient_android.entities.OnlineLoan
import com.telnelix.fsclient_android.entities.PartnerProgram
import com.telnelix.fsclient_android.entities.PaymentTransfer
import com.telnelix.fsclient_android.entities.Product
import com.telnelix.fsclient_android.entities.Story
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.showInfoDialog
import com.telnelix.fsclient_android.widget.InfoDialog
import com.telnelix.fsclient_android.widget.InfoDialogListener
import com.telnelix.fsclient_android.widget.bottomSheetPicker.BottomSheetPicker
import com.telnelix.fsclient_android.widget.bottomSheetPicker.BottomSheetPickerImpl
import java.util.ArrayList
import com.telnelix.fsclient_android.utilities.observeNew

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated, onResume and the dialog listeners read it, so none
     * of them may run before the view is created.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * These five caches are filled once per onCreateView from the same preferences object;
     * onResume does not refresh them.
     */
    var productList: List<Product>? = null
    var partnerProgram: PartnerProgram? = null
    var paymentAndTransferList: List<PaymentTransfer>? = null
    var stories: List<Story>? = null
    var onlineLoanList: List<OnlineLoan>? = null

    /**
     * Set before the binding is inflated, because the layout's model and KzCardDeleteListener both
     * read this field.
     */
    lateinit var viewModel: HomeViewModel

    /**
     * One picker instance for the fragment's lifetime; its arguments are replaced before each show
     * and its listener is set once in onCreateView.
     */
    val bottomSheetPicker: BottomSheetPicker = BottomSheetPicker()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Each line calls getCommonRef again and reads one field; with no context or no stored
        // object, the field stays null.
        productList = context?.let { PreferencesSettings.getCommonRef(it) }?.product_list
        partnerProgram = context?.let { PreferencesSettings.getCommonRef(it) }?.partner_program
        paymentAndTransferList =
            context?.let { PreferencesSettings.getCommonRef(it) }?.payment_and_transfer_list
        stories = context?.let { PreferencesSettings.getCommonRef(it) }?.stories
        onlineLoanList = context?.let { PreferencesSettings.getCommonRef(it) }?.online_loan

        // Maps the configured base URL to a country code. Any URL not listed, including a changed
        // port, falls back to "RU", and the code decides the pay screen and goes to the view model
        // factory.
        val country = when (Constants.BASE_URL) {
            "https://kg.server.example:7087" -> "KG"
            "https://kz.server.example" -> "KZ"
            "https://az.server.example:7087" -> "AZ"
            else -> "RU"
        }

        val headerInfoListener = object : HeaderInfoListener {

            // The amount, period and product id arrive from the header's calculator and are passed
            // unchanged as extras to the loan request screen.
            override fun onClickGetMoney(loan: Int, period: Int, pr_id: Int) {
                activity?.startActivity(Intent(activity, GetLoanActivity::class.java).apply {
                    putExtra("loan", loan)
                    putExtra("period", period)
                    putExtra("prId", pr_id)
                })
            }

            override fun onClickPay(loan: Loan) {

                // Only "KG" opens NewMainPayLoanActivity; KZ, AZ and the RU fallback all open
                // MainPayLoanActivity. Both get the loan id as a string plus the whole loan.
                if (country == "KG")
                    startActivity(Intent(activity, NewMainPayLoanActivity::class.java).apply {
                        putExtra("k_id", loan.K_ID.toString())
                        putExtra("loan", loan)
                    })
                else
                    startActivity(Intent(activity, MainPayLoanActivity::class.java).apply {
                        putExtra("k_id", loan.K_ID.toString())
                        putExtra("loan", loan)
                    })
            }

            override fun onClickMoreInfo(loan: Loan) {
                activity?.startActivity(Intent(activity, LoanDetailActivity::class.java).apply {
                    putExtra("loan", loan)
                })
            }

            override fun onClickShowPrPicker() {
                // Names follow productList order, so the picked position indexes productList
                // directly; with no cached products the picker gets an empty array.
                val names = productList?.map { it.loan_purpose }?.toTypedArray() ?: emptyArray()

                bottomSheetPicker.arguments = Bundle().apply {
                    putStringArray("data", names)
                }

                activity?.supportFragmentManager?.let {
                    bottomSheetPicker.show(it, null)
                }
            }

            // Cancelling takes two dialogs: this one's single button only opens
            // showConfirmationDialog, and the rejection is sent from there.
            override fun onClickCancelSubscribe(loanStatus: LoanStatus) {
                val dialog = InfoDialog()

                dialog.arguments = Bundle().apply {
                    putString("text", "Выберите вариант отказа:")
                    putString("button_text", "Полный")
                }

                dialog.setListener(object : InfoDialogListener {
                    override fun onButtonClick() {
                        showConfirmationDialog(loanStatus)
                    }
                })
                // With no fragment manager, nothing is shown and the click is dropped.
                fragmentManager?.let {
                    dialog.show(it, "InfoDialog")
                }

            }
        }

        val productListener = object : ProductRVListener {
            override fun onClickGetMoney(
                product: ProductModel,
            ) {
                // Online loans are checked first and return early, so they never reach the partner
                // check or the Product cast below. A null onlineAppId means no application yet, so
                // the info screen opens; otherwise the existing application's data screen opens.
                if (product is OnlineLoan) {
                    if (Constants.onlineAppId == null) {
                        startActivity(Intent(requireContext(), OnlineLoanInfoActivity::class.java))
                    } else {
                        startActivity(Intent(requireContext(), OnlineAppDataActivity::class.java))
                    }
                    return
                }
                if (product is PartnerProgram) {
                    viewModel.onPartnerProgramClick(binding.root)
                } else {
                    // While the partner-recommend flag is stored, every plain product goes to the
                    // partner program flow instead of its product screen.
                    if (PreferencesSettings.getPartnerRecommend(requireContext())) {
                        viewModel.onPartnerProgramClick(binding.root)
                    } else {
                        startActivity(Intent(context, ProductActivity::class.java).apply {
                            // The cast assumes any ProductModel that is neither an OnlineLoan nor
                            // a PartnerProgram is a Product.
                            putExtra("product", product as Product)
                        })
                    }
                }
            }
        }

        val paymentListener = object : PaymentTransferRVListener {
            override fun onClickGetMoney(product: PaymentTransfer) {
                startActivity(Intent(context, WebViewActivity::class.java).apply {
                    putExtra("url", product.service_url)
                    putExtra("title", product.header)
                })
            }
        }

        val newsListener = object : NewsRVListener {
            override fun onItemClick(news: News) {
                startActivity(Intent(context, NewsDetailActivity::class.java).apply {
                    putExtra("news", news)
                })
            }
        }

        val storiesListener = object : StoriesRVListener {
            override fun onStoryClick(list: List<Story>, index: Int) {
                // An empty list or an out-of-range index does nothing: with three stories, index 3
                // or -1 opens nothing.
                if (list.isNotEmpty() && index >= 0 && index < list.size) {
                    context?.let {
                        startActivity(Intent(it, StoriesActivity::class.java).apply {
                            // The list is copied into an ArrayList because the intent extra needs
                            // that type; the selected index goes separately.
                            putParcelableArrayListExtra(
                                "stories_extra",
                                ArrayList(list)
                            )
                            putExtra("stories_selected_index_extra", index)
                        })
                    }
                }
            }
        }
        val hasSpendings = resources.getString(R.string.has_spendings)
        val hasInstallmentCar = resources.getString(R.string.has_installment_car)
        // Falls back to the generic customer string when no full name is stored or the fragment
        // has no context.
        var userName = context?.let { PreferencesSettings.getFullName(it) }
        if (userName == null) {
            userName = getString(R.string.customer)
        }
        val canChangePhoneNumber = PreferencesSettings.getCanChangePhoneNumber(requireContext())

        // The view model gets every listener and display string through this provider, so each
        // must be built before this point.
        val viewModelFactory = BaseViewModelFactory(
            HomeViewModelProvider(
                this, storiesListener, headerInfoListener, productListener, paymentListener,
                newsListener, hasSpendings, hasInstallmentCar,
                country, userName, canChangePhoneNumber
            )
        )
        // If this fragment already has a HomeViewModel, ViewModelProviders returns it without
        // calling the factory again.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)

        bottomSheetPicker.setListener(object : BottomSheetPickerImpl {
            override fun dataSelected(position: Int) {
                // The position comes from the names array built from productList, so it indexes
                // the same list; the picker is dismissed even when productList is null.
                productList?.let { it[position] }?.also { viewModel.updateCalc(it) }
                bottomSheetPicker.dismiss()
            }
        })

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        binding.model = viewModel
        // Applies the model to the views at once, before any observer below fires.
        binding.executePendingBindings()

        viewModel.errorText.observe(viewLifecycleOwner, Observer {
            it?.let {
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.errorInfoText.observeNew(viewLifecycleOwner, Observer {
            it?.let {
                showInfoDialog(it)
            }
        })
        // Any non-null value triggers navigation, but the callback runs only for true.
        viewModel.showSuccessActivity.observeNew(viewLifecycleOwner, Observer {
            it?.let {
                navigation(SetPinRoute.SUCCESS)
                if (it) HomeFragmentCallback(this, 4).invoke(it)
            }
        })
        // The emitted value is ignored; any emission opens the news list.
        viewModel.routeToAllNews.observeNew(viewLifecycleOwner, Observer {
            navigation(NewsRoute.ALL)
        })

        // Online-loan visibility is checked only after the get-loan block is reported visible.
        viewModel.getLoanVisibility.observe(viewLifecycleOwner, Observer {
            it?.let {
                HomeFragmentCallback(this, 5).invoke(it)
                if (it) {
                    viewModel.checkOnlineLoanVisibility()
                }
            }
        })
        viewModel.getLoanVisibilityMessage.observe(viewLifecycleOwner, Observer {
            it?.let {
                HomeFragmentCallback(this, 6).invoke(it)
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })

        // False only reaches the callback: this observer shows the score views but never hides
        // them. The score is fetched only when a client guid is stored.
        viewModel.scoreVisibility.observe(viewLifecycleOwner, Observer {
            it?.let {
                HomeFragmentCallback(this, 7).invoke(it)
                if (it) {
                    val context = requireContext()
                    PreferencesSettings.getScoreClientGuid(context)?.let(viewModel::getScore)
                    binding.root.findViewById<View>(R.id.show_limit)?.visibility = View.VISIBLE
                    binding.root.findViewById<View>(R.id.my_score_in_main_page)?.visibility = View.VISIBLE
                }
            }
        })
        viewModel.myScoresVisibility.observe(viewLifecycleOwner, Observer {
            it?.let {
                HomeFragmentCallback(this, 8).invoke(it)
                if (it) {
                    // show_score_info is shown only when show_limit is found in the layout; the
                    // credit limit is requested either way.
                    binding.root.findViewById<View>(R.id.show_limit)?.apply {
                        binding.root.findViewById<View>(R.id.show_score_info)?.visibility = View.VISIBLE
                    }
                    viewModel.getCreditLimit()
                }
            }
        })

        // The signing wait screen for the document that the answer names (edsId).
        viewModel.showBriteTecActivity.observeNew(viewLifecycleOwner, Observer {
            HomeFragmentCallback(this, 9).invoke(it)
        })

        // context!! throws if the fragment is detached. The built-in text is used only when the
        // stored score_text is null.
        binding.details.setOnClickListener {
            val constants = PreferencesSettings.getCommonRef(context!!)
            showInfoDialog(
                constants?.score_text
                    ?: "Обновите данные в своем профиле, чтобы узнать максимальное кредитное предложение и список организации, где его можно оформить."
            )
        }
        // The client's installment purchase (the loan process), the shop agent's screen, the sales
        // journal and the credit limit's explanation.
        binding.installmentsPay.setOnClickListener(HomeFragmentClickListener(this, 0))
        binding.installmentsShop.setOnClickListener(HomeFragmentClickListener(this, 1))
        binding.fillingQrButton?.setOnClickListener(HomeFragmentClickListener(this, 2))
        binding.creditLimitLabel.setOnClickListener(HomeFragmentClickListener(this, 3))
        // Hands the current base URL to the popup screen as an extra.
        binding.installmentsShopButtom.setOnClickListener {
            val intent = Intent(context, AmanotMarketPopupWindowActivity::class.java)
            intent.putExtra("BASE_URL", Constants.BASE_URL)
            startActivity(intent);
        }
        // Same pattern as the details button: the stored pay_message wins, and the built-in text
        // shows only when it is null.
        binding.infoIconBtn.setOnClickListener {
            val constants = PreferencesSettings.getCommonRef(context!!)
            showInfoDialog(
                constants?.pay_message
                    ?: "Наши реквизиты пересмотрены в соответствии с изменениями в законодательстве. Воспользоваться своими реквизитами для переводов: \n" +
                            "1. в терминалах Optima bank\n" +
                            "2. в мобильном приложении MBank/O!Dengi"
            )
        }

        viewModel.canEditPersonalPhone.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Settings offers the phone change while this is saved as true.
                HomeFragmentCallback(this, 10).invoke(it)
                // The swipe layout, the pencil and the phone field all follow the same flag, so
                // false disables editing and hides the pencil.
                binding.root.findViewById<View>(R.id.swipe_layout)?.isEnabled = it
                binding.root.findViewById<View>(R.id.edit_pencil)?.isVisible = it
                binding.root.findViewById<View>(R.id.personal_phone)?.isEnabled = it
            }
        })

        viewModel.showLoanHistory.observe(viewLifecycleOwner, Observer {
            it?.let {
                HomeFragmentCallback(this, 11).invoke(it)
            }
        })

        viewModel.partnerRecommend.observe(viewLifecycleOwner, Observer {
            it?.let {
                HomeFragmentCallback(this, 12).invoke(it)
            }
        })

        // Also fired by continueInstallmentBtn, which sets this value to true directly.
        viewModel.cardTokenization.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The profile's cards row follows this setting.
                HomeFragmentCallback(this, 13).invoke(it)
                navigation(CardRoute.CardTokenization)
            }
        })

        viewModel.creditLimit.observe(viewLifecycleOwner, Observer {
        })

        viewModel.partnerProgramShowBanner.observeNew(viewLifecycleOwner, Observer {
            it?.let {
                // Only a non-empty CORRESPOND_STATUS opens the status screen and runs the
                // callback; an empty status does nothing.
                if (it.CORRESPOND_STATUS.isNotEmpty()) {
                    navigation(PartnerRoute.CheckStatusFragment)
                    // The candidate or partner banner (the welcome dialog).
                    HomeFragmentCallback(this, 14).invoke(it)
                }
            }
        })


        viewModel.kzTokenId.observe(viewLifecycleOwner, Observer {
            // A null or empty token is ignored; otherwise the callback and the web payment route
            // both get it.
            if (it != null && it.isNotEmpty()) {
                HomeFragmentCallback(this, 0).invoke(it)
                navigation(InstallmentRoute.InstalmentWebPayment, it)
            }
        })

        binding.continueInstallmentBtn.setOnClickListener {
            // Only the active status (1) goes on to tokenization. Any other value, including none
            // stored (0), goes to PIN setup.
            if (PreferencesSettings.getUserStatus(requireContext()) == 1)
                // Setting the value here fires the cardTokenization observer above, which runs its
                // callback and navigates to tokenization.
                viewModel.cardTokenization.value = true
            else
                navigation(SetPinRoute.SET_PIN)
        }

        // The dialog's confirming button deletes the card through KzCardDeleteListener; this
        // fragment's listener handles only that button.
        viewModel.showInfoDialog.observeNew(viewLifecycleOwner, Observer {
            it?.let {
                val dialog = InfoDialog()
                val bundle = Bundle()
                bundle.putString("text", getString(R.string.card_attention_title))
                bundle.putString("button_text", "Удалить карту")
                bundle.putString("button_text2", getString(R.string.cancel))
                dialog.arguments = bundle
                dialog.setListener(KzCardDeleteListener(this))
                fragmentManager?.let { dialog.show(it, "InfoDialog") }
            }
        })

        // A KZ client's saved bank cards (or none) pick the home's card block.
        viewModel.showKzCardList.observe(viewLifecycleOwner, Observer {
            it?.let { HomeResponseHandler(viewModel, 25).invoke(it) }
        })

        // The adapter is owned by the view model, so it survives with it across new views.
        binding.storiesRecyclerView.adapter = viewModel.storiesRVAdapter

        // Uses the list cached at creation: a null or empty list hides the heading.
        binding.paymentAndTransferTextView.visibility =
            if (paymentAndTransferList.isNullOrEmpty()) View.GONE else View.VISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root's bottom by the system bar height and returns the insets as they came, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }
        // Null is ignored; otherwise the board view's visibility follows the value.
        viewModel.boardVisibility.observe(viewLifecycleOwner) {
            it?.let {
                if (!it) {
                    binding.root.findViewById<View>(R.id.board)?.isVisible = false
                } else {
                    binding.root.findViewById<View>(R.id.board)?.isVisible = true
                }
            }
        }
    }

    /**
     * Second step of cancelling: doReject is sent only from this dialog's button, with the same
     * loanStatus passed through.
     */
    fun showConfirmationDialog(loanStatus: LoanStatus) {
        val confirmationDialog = InfoDialog()
        confirmationDialog.arguments = Bundle().apply {
            putString("text", "Вы действительно хотите отказаться от займа?")
            putString("button_text", getString(R.string.yes))
            putString("button_text2", getString(R.string.no))
        }

        confirmationDialog.setListener(object : InfoDialogListener {
            override fun onButtonClick() {
                viewModel.doReject(loanStatus)
            }
        })
        fragmentManager?.let {
            confirmationDialog.show(it, "InfoDialog")
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, and the stories list is shown only when
        // storiesVisibility is exactly true; null hides it.
        viewModel.setData()
        binding.storiesRecyclerView.isVisible = viewModel.storiesVisibility.get() == true
        viewModel.getUserInfo()
        PreferencesSettings.getBaseURL(requireContext())

        // The flag is cleared before the dialog is shown, so the notice appears once.
        if (PreferencesSettings.getNeedToInformUser(requireContext())) {
            PreferencesSettings.needToInformUser(requireContext(), false)
            showInfoDialog("Теперь вы можете оформить товары в рассрочку нажмите на баннер еще раз")
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposes the view model's current disposable, if any, on every pause; the next onResume
        // calls setData again.
        viewModel.disposable?.dispose()
    }

}
