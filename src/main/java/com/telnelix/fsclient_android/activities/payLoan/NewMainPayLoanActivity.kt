/*
 * Runs the loan payment screen, where the user picks a payment system or a saved card, types an
 * amount and starts payment. onCreate reads the loan from the intent, wires both horizontal lists
 * and, from the common preferences, preselects a payment system, shows its HTML description and
 * requests its payment conditions. onResume reloads saved cards when card tokenization is on, and
 * a card token from the picker is sent to createToken. Every request is added to
 * requestDisposables, which onDestroy disposes. selectedProject, selectedCard and the amount field
 * together decide the pay button state in updatePayButton.
 */
package com.telnelix.fsclient_android.activities.payLoan

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.onlineloan.RequestApiInitializer
import html.HtmlHelper
import app.payloan.callbacks.NewPayClickListener
import app.payloan.callbacks.NewPayLoanCallback
import payloan.PayConsumerWrapper
import rx.ConsumerWrapper

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.cardTypePicker.CardTypePickerFragment
import com.telnelix.fsclient_android.activities.cardTypePicker.CardTypePickerFragmentImpl
import com.telnelix.fsclient_android.activities.payLoan.recyclerView.PaysisRVAdapter
import com.telnelix.fsclient_android.activities.payLoan.recyclerViewSavedCards.SavedCardsRVAdapter
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityNewMainPayLoanBinding
import com.telnelix.fsclient_android.entities.Card
import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.entities.PaysisProject
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.TextViewUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**Оплата КД
 * */
class NewMainPayLoanActivity : BaseActivity() {


    /**
     * Filled by onCreate before any other member touches the views, so anything that reads it must
     * run after setContentView.
     */
    lateinit var binging: ActivityNewMainPayLoanBinding


    /**
     * Either selection alone, together with a non-empty amount, can enable the pay button; both
     * are read by updatePayButton.
     */
    var selectedProject: PaysisProject? = null
    var selectedCard: Card? = null
    /**
     * Set only from the intent extra, so the header fields show whatever that Loan carried.
     */
    var loan: Loan? = null


    val paysisAdapter = PaysisRVAdapter()
    val savedCardsAdapter = SavedCardsRVAdapter()

    var kId = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first: the rest of onCreate, and updatePayButton, read views through binging.
        binging = DataBindingUtil.setContentView(this, R.layout.activity_new_main_pay_loan)

        kId = intent.getStringExtra("k_id") ?: ""
        // The intent must carry a Loan under "loan"; without it the cast throws and the screen
        // does not open.
        loan = intent.getSerializableExtra("loan") as Loan

        binging.nameTextView.text = loan?.FIO_SHORT
        binging.docNumTextView.text = loan?.K_KONTRACT_NO_STR
        binging.editTextAmount.hint = loan?.RECOMENDED_AMOUNT_STR_FULL


        // Listener numbers here and below are passed through unchanged to NewPayClickListener and
        // NewPayLoanCallback, which pick the action from them.
        binging.backButton.setOnClickListener(NewPayClickListener(this, 1))

        binging.apply {
            // Both lists scroll sideways in the layout order they are given.
            recyclerViewPay.layoutManager =
                LinearLayoutManager(
                    this@NewMainPayLoanActivity, RecyclerView.HORIZONTAL, false
                )
            recyclerViewPay.adapter = paysisAdapter

            recyclerViewMyCards.layoutManager =
                LinearLayoutManager(
                    this@NewMainPayLoanActivity, RecyclerView.HORIZONTAL, false
                )
            recyclerViewMyCards.adapter = savedCardsAdapter
        }


        // получаем платежные системы
        PreferencesSettings.getCommonRef(this)?.also {
            it.paysis_projects?.apply {
                // The first project whose isSelected() is true wins, otherwise the first in the
                // list; an empty list gives null, so no description, no conditions request and no
                // selection.
                val defaultProject = find { it.isSelected() } ?: firstOrNull()
                // A payment system becomes the active choice, so any card selection is cleared.
                selectedCard = null
                val disc = defaultProject?.text
                if (disc != null) {
                    setHtmlText(binging.discTV, disc)
                }

                selectedProject = defaultProject

                defaultProject?.apply {
                    // Fetches the terms for the default project's payment method at once, before
                    // the user taps anything.
                    requestEpayCondition(paymentMethod())
                }
                // Runs after selectedProject is set so the button reflects the preselected system;
                // with an empty amount it stays disabled.
                updatePayButton()

                paysisAdapter.setData(this)
            }
        }

        paysisAdapter.setListener(NewPayLoanCallback(this, 8))
        savedCardsAdapter.setListener(NewPayLoanCallback(this, 9))


        binging.editTextAmount.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recomputed after every edit, so clearing the amount disables the button straight
            // away.
            override fun afterTextChanged(s: Editable?) {
                updatePayButton()
            }

        })

        binging.payButton.setOnClickListener(NewPayClickListener(this, 2))



        // The picker returns the card token through this listener, which hands it on to
        // didGetTokenFromSdk.
        cardTypePicker.setListener(object : CardTypePickerFragmentImpl {
            override fun didGetToken(token: String) {
                didGetTokenFromSdk(token)
            }
        })

        binging.addCardBtn.setOnClickListener(NewPayClickListener(this, 3))
        binging.addCardTv.setOnClickListener(NewPayClickListener(this, 0))
    }


    /**
     * Runs on every return to the front, so the saved card list is fetched again each time.
     */
    override fun onResume() {
        super.onResume()

        // Any exception from dismissing the picker, such as when it is not showing, is ignored so
        // the reload below still runs.
        try {
            cardTypePicker.dismiss()
        } catch (e: java.lang.Exception) {
        }
        if (PreferencesSettings.getCardsTokenization(this)) {
            binging.progressBar.visibility = View.VISIBLE

            // The card list is requested only when the tokenization preference is on, and the
            // progress bar is shown before the call.
            disposable = requestApi.BANK_CARD_LIST(
                PreferencesSettings.getMcId(this), PreferencesSettings.getToken(this)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    ConsumerWrapper(29, NewPayLoanCallback(this, 5)),
                    PayConsumerWrapper(0, NewPayLoanCallback(this, 7))
                ).also { requestDisposables.add(it) }
        }
    }

    var disposable: Disposable? = null

    /**
     * Collects every request of this screen so one dispose in onDestroy stops all of them,
     * including those still running.
     */
    private val requestDisposables = CompositeDisposable()

    override fun onDestroy() {
        requestDisposables.dispose()
        super.onDestroy()
    }

    val cardTypePicker = CardTypePickerFragment()

    val requestApi: RequestApi by lazy(RequestApiInitializer(11))

    fun updatePayButton(){
        // Example: project chosen and amount "500" gives true; amount "" gives false whatever is
        // selected.
        var enablePayBtn = (selectedProject != null || selectedCard != null)
                && binging.editTextAmount.text.isNotEmpty()

        // An unverified card, IS_VERIFIED equal to 0, keeps the button disabled even with an
        // amount entered.
        if (selectedCard != null && selectedCard!!.IS_VERIFIED == 0){
            enablePayBtn = false
        }

        binging.payButton.isEnabled = enablePayBtn
        binging.payButton.setTextColor(
            ContextCompat.getColor(this,
                if (enablePayBtn) R.color.white else R.color.grey_btn
            )
        )

        // Colour and background follow the same flag, so the enabled look always matches the click
        // state.
        binging.payButton.background =
            getDrawable(if (enablePayBtn)
                R.drawable.button_border else R.drawable.button_bg_invalid)

    }

    /**
     * Called with the chosen system's payment method; the result goes to the callback on the main
     * thread.
     */
    fun requestEpayCondition(paymentMethod: String) {
        binging.apply {
            disposable = requestApi
                .EPAY_CONDITION(PreferencesSettings.getMcId(this@NewMainPayLoanActivity), paymentMethod, PreferencesSettings.getToken(this@NewMainPayLoanActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    ConsumerWrapper(27,
                        NewPayLoanCallback(this@NewMainPayLoanActivity, 4)),
                    ConsumerWrapper(28,
                        NewPayLoanCallback(this@NewMainPayLoanActivity, 6))
                ).also { requestDisposables.add(it) }
        }
    }



    fun didGetTokenFromSdk(tokenCard: String) {
        binging.apply {
            progressBar.visibility = View.VISIBLE

            // The device id is the value paired with "andr_device_id" in clientDeviceInfo, or an
            // empty string when no such pair exists.
            val deviceId = Constants.clientDeviceInfo.find { it.first == "andr_device_id" }?.second ?: ""
            val requestApi = requestApi
            // The customer id sent to createToken comes from getCId.
            val mcId = PreferencesSettings.getCId(this@NewMainPayLoanActivity)
            val inn = PreferencesSettings.getINN(this@NewMainPayLoanActivity)
            val token = PreferencesSettings.getToken(this@NewMainPayLoanActivity)

            disposable = requestApi
                .createToken(mcId, deviceId, tokenCard, inn, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    ConsumerWrapper(23, NewPayLoanCallback(this@NewMainPayLoanActivity, 0)),
                    ConsumerWrapper(24, NewPayLoanCallback(this@NewMainPayLoanActivity, 1))
                ).also { requestDisposables.add(it) }
        }
    }


    companion object {


        const val DEFAULT_FLAGS = 0

         /**
          * Turns HTML into styled text with clickable links, using HtmlHelper on Android N and
          * later and Html.fromHtml on older versions.
          */
         fun setHtmlText(view: TextView, s: String){
            val html: Spanned
            html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlHelper.fromHtml(s)
            } else {
                Html.fromHtml(s)
            }
            view.text = html

            view.movementMethod = LinkMovementMethod.getInstance()
            // Called after the text is set, since it works on the spans already in the view.
            TextViewUtils.stripUnderlines(view)
        }
    }
}
