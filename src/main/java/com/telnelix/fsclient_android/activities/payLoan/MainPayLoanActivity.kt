/*
 * Shows the loan payment screen, where one RecyclerView first lists payment projects read from
 * cached common preferences. It switches to saved cards if the server returns any. Selections are
 * kept in selectedProject and selectedCard, and the pay button hands the activity and the k_id
 * extra to PayClickListener. The amount hint and the amount field's visibility depend on exact
 * comparisons with Constants.BASE_URL. Project texts and payment descriptions are rendered as HTML
 * with clickable, un-underlined links.
 */
package com.telnelix.fsclient_android.activities.payLoan

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.onlineloan.RequestApiInitializer

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.payLoan.recyclerView.PaysisRVAdapter
import com.telnelix.fsclient_android.activities.payLoan.recyclerViewCards.SavedCardsRVAdapter
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityMainPayLoanBinding
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.PaysisProject
import com.telnelix.fsclient_android.entities.SavedCard
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.TextViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MainPayLoanActivity : BaseActivity() {

    var selectedProject: PaysisProject? = null
    var paysisProjects: List<PaysisProject>? = null
    private val paysisAdapter = PaysisRVAdapter()
    private val savedCardsAdapter = SavedCardsRVAdapter()
    var selectedCard: SavedCard? = null
    private val requestApi: RequestApi by lazy { RequestApiInitializer.initObject() }
    var disposable: Disposable? = null

    lateinit var binging: ActivityMainPayLoanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binging = DataBindingUtil.setContentView(this, R.layout.activity_main_pay_loan)
        // A missing extra becomes an empty string before it reaches PayClickListener.
        val kickId = intent.getStringExtra("k_id") ?: ""

        binging.backButton.setOnClickListener {
            onBackPressed()
        }
        binging.recyclerViewPay.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Exact string match against BASE_URL; any value not listed falls back to the min_amount_2
        // hint.
        binging.editTextAmount.hint = when {
            Constants.BASE_URL == "https://kg.server.example:7087" -> getString(R.string.min_amount_20)
            Constants.BASE_URL == "https://kz.server.example" -> getString(R.string.min_amount_100)
            else -> getString(R.string.min_amount_2)
        }
        // The amount field is hidden for a single base URL only and shown for every other one.
        binging.editTextAmount.visibility = if (Constants.BASE_URL == "https://az.server.example:7087") View.GONE else View.VISIBLE
        val common = PreferencesSettings.getCommonRef(this)
        // If the preferences or their project list are null, the whole block is skipped and
        // selectedProject stays null.
        paysisProjects = common?.paysis_projects
        paysisProjects?.let { paysisProjects ->
            val selectedPaysis = paysisProjects.firstOrNull { it.isSelected() }
            if (selectedPaysis != null) {
                selectedCard = null
                selectedPaysis.text?.let { setDiscountText(it, binging)}
                selectedProject = selectedPaysis
            } else {
                paysisProjects.firstOrNull()?.is_checked = 1
                paysisProjects.firstOrNull()?.text?.let { setDiscountText(it, binging) }
                selectedProject = paysisProjects.firstOrNull()
            }
            binging.recyclerViewPay.adapter = paysisAdapter
            binging.paySisTextView.text = getString(R.string.choose_project)
            paysisAdapter.setData(paysisProjects)
        }
        var descr: String? = null
        val commonPref = PreferencesSettings.getCommonRef(this)
        if (commonPref != null) {
            val paymentDescriptions = commonPref.payment_description

            // Descriptions are joined with "<br><br>", so ["a","b"] becomes "a<br><br>b", two HTML
            // paragraphs; a null list leaves descr null.
            descr = paymentDescriptions?.map { it.additional_info }?.joinToString(separator = "<br><br>")
        }
        binging.paymentDescription.visibility = if (descr == null || descr.isEmpty()) View.GONE else View.VISIBLE
        if (!descr.isNullOrEmpty()) {
            // From API N onward a flags argument is required, while older versions use the
            // one-argument form.
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(descr, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(descr)
            binging.paymentDescription.text = result
            // LinkMovementMethod makes the HTML links clickable, and underlines are stripped
            // afterwards.
            binging.paymentDescription.movementMethod = LinkMovementMethod.getInstance()
            TextViewUtils.stripUnderlines(binging.paymentDescription)
        }

        paysisAdapter.setListener { project: PaysisProject ->
            selectedCard = null
            selectedProject = project
            project.text?.let { setDiscountText(it, binging) }
        }
        savedCardsAdapter.setListener { card: SavedCard ->
            selectedCard = card
        }
        binging.payButton.setOnClickListener(PayClickListener(this, kickId))

        // A null result counts as empty, and only a non-empty list replaces the project adapter
        // and its heading.
        val response = { resp: ApiResponseData<List<SavedCard>?, Any> -> val respBody = resp.result ?: listOf()
            if (respBody.isNotEmpty()) {
                binging.recyclerViewPay.adapter = savedCardsAdapter
                savedCardsAdapter.setData(respBody)
                binging.paySisTextView.text = getString(R.string.saved_cards)
            }
        }
        // Errors are ignored, so the project list stays on screen.
        val error = { _: Throwable -> }

        disposable = requestApi.getClientLastCard(PreferencesSettings.getToken(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response, error)
    }

    override fun onDestroy() {
        // Only the saved-cards request is tracked, so only it is disposed here.
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        const val VISIBLE = View.VISIBLE

        /**
         * Static so it needs only the binding passed in; it renders the project's HTML text into
         * discTV.
         */
        private fun setDiscountText(text: String, binding: ActivityMainPayLoanBinding) {
            val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }
            binding.discTV.text = result
            binding.discTV.movementMethod = LinkMovementMethod.getInstance()
            TextViewUtils.stripUnderlines(binding.discTV)
        }
    }
}
