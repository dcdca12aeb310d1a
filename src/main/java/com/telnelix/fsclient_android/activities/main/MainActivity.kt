/*
 * Runs the signed-in shell. MainViewModel posts the selected tab into itemSelected, and the
 * observer either swaps the container fragment or, for tabs 4 and 10, starts the loan flow.
 * Errors, opened documents and loan processes come back through observeNew observers handed to
 * MainActivityActions. Push intents, at first start and through onNewIntent, either open a
 * document to sign or select the notifications tab. Counts are refreshed on every resume.
 */
package com.telnelix.fsclient_android.activities.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.rx.MainActivityActions
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.activities.main.fragments.edocs.EDocsFragment
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.MainNotificationFragment
import com.telnelix.fsclient_android.activities.main.fragments.profile.ProfileFragment
import com.telnelix.fsclient_android.databinding.ActivityMainBinding
import com.telnelix.fsclient_android.entities.NotificationType
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

/**
 * The signed-in shell: bottom tabs over one container. Tabs 0-3 swap the fragments of
 * [tabFragments]; tab 4 (installment) and tab 10 (QR loan) ask the server for the loan process.
 */
class MainActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var viewModel: MainViewModel
    lateinit var binding: ActivityMainBinding

    /** Indexed by the tab that MainViewModel.itemSelected posts: home, documents, notifications, profile. */
    lateinit var tabFragments: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or empty stored URL leaves Constants.BASE_URL as it is.
        PreferencesSettings.getBaseURL(this)?.let { if (it.isNotEmpty()) Constants.BASE_URL = it }
        val token = PreferencesSettings.getToken(this)
        val mcId = PreferencesSettings.getMcId(this)
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory { MainViewModel(token, mcId) })
            .get(MainViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.model = viewModel
        binding.executePendingBindings()

        // The list order must match tab indexes 0 to 3 as carried by itemSelected; tabs 4 and 10
        // never index it.
        tabFragments = listOf(HomeFragment(), EDocsFragment(), MainNotificationFragment(), ProfileFragment())

        binding.layoutAlertWarning.visibility = if (Constants.showWarningAlert) View.VISIBLE else View.GONE
        binding.buttonAlertWarning.setOnClickListener {
            Constants.showWarningAlert = false
            binding.layoutAlertWarning.visibility = View.GONE
        }

        // After recreation the retained itemSelected value is delivered again to the new observer.
        // Remembering it lets that first delivery skip repeating a loan request or reopening the
        // sales journal, while fragment tabs are still replaced as usual.
        var replayedTab = if (savedInstanceState != null) viewModel.itemSelected.value else null
        viewModel.itemSelected.observe(this, Observer { tab ->
            val replayed = tab == replayedTab
            // Cleared after the first delivery, so picking the same loan tab again later does act.
            replayedTab = null
            when (tab) {
                10 -> if (!replayed) viewModel.defineLoanProcess("qr_code")
                // A client (status 0) asks for the loan process; an agent gets the sales journal.
                4 -> if (!replayed) {
                    if (PreferencesSettings.getUserStatus(this) == 0) viewModel.defineLoanProcess("installment")
                    else startActivity(Intent(this, InstallmentSaleBindingActivity::class.java))
                }
                else -> {
                    // Any tab other than 4 and 10 must be 0 to 3, or this lookup throws.
                    val fragment = tabFragments[tab]
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, fragment, fragment.javaClass.name)
                        .commit()
                }
            }
        })

        // Each stream gets its own index into MainActivityActions.
        viewModel.error.observeNew(this, Observer { MainActivityActions(this, 1)(it) })
        // After recreation the retained document and loan process are not acted on again.
        viewModel.eDoc.observeNew(this, Observer { MainActivityActions(this, 0)(it) })
        viewModel.loanProcess.observeNew(this, Observer { MainActivityActions(this, 2)(it) })

        // Only a fresh start selects home, sends device info and reads the push from the launching
        // intent; after recreation the view model keeps its state and the intent has already been
        // handled.
        if (savedInstanceState == null) {
            viewModel.itemSelected.value = 0
            viewModel.sendDeviceInfo()
            onPush(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onPush(intent)
    }

    /**
     * A push forwarded by the splash: a document to sign opens it, any other push shows the
     * notifications tab.
     */
    private fun onPush(intent: Intent?) {
        // An intent without rep_id, such as a plain launch, is ignored.
        val repId = intent?.getStringExtra("rep_id") ?: return
        val edsId = intent.getStringExtra("eds_id")?.toLongOrNull()
        // A sign notification whose eds_id is missing or unparsable falls back to the
        // notifications tab.
        if (repId == NotificationType.edoc_sign_notification.value && edsId != null)
            viewModel.openEDoc(edsId)
        else
            viewModel.itemSelected.value = 2
    }

    override fun onResume() {
        super.onResume()
        viewModel.getCounts()
    }
}
