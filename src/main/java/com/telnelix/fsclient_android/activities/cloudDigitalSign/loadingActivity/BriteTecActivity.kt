package com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepActivity
import com.telnelix.fsclient_android.activities.identification.TechnicalErrorActivity
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

/**
 * Waits for a server-side process (cloud signature blank, rejection, card binding, external
 * signing, identification) that BriteTecModel polls, and opens what comes next. The flow is
 * chosen by the starting intent's flags.
 */
class BriteTecActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var viewModel: BriteTecModel
    private var edsId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brite_tec)

        edsId = intent.getLongExtra("edsId", DEFAULT_VALUE.toLong())
        val blankList = intent.getStringExtra("blankList")
        val language = LocaleManager.getLocale(resources).language
        val lang = when (language) {
            "ky" -> "kg"
            "kk" -> "kz"
            else -> language
        }
        val factory = BaseViewModelFactory {
            BriteTecModel(
                token = PreferencesSettings.getToken(this) ?: "",
                mclId = PreferencesSettings.getMcId(this) ?: 0L,
                edsId = edsId,
                cId = PreferencesSettings.getCId(this) ?: 0L,
                kzBioguard = intent.getBooleanExtra("kz_bioguard", false),
                kzBioFull = intent.getBooleanExtra("kz_biofull", false),
                lang = lang,
                sessionId = PreferencesSettings.getSessionId(this) ?: "",
                isGoReject = intent.getBooleanExtra("isGoReject", false),
                kzTokenization = intent.getBooleanExtra("kzTokenization", false),
                kzTokenizationWithBioIdent = intent.getBooleanExtra("kzTokenizationWithBioIdent", false),
                kzEDoc = intent.getBooleanExtra("kzEDoc", false),
                kzRequestId = intent.getStringExtra("kz_request_id"),
                kzEDocWithBioIdent = intent.getBooleanExtra("kzEDocWithBioIdent", false),
                blankList = blankList,
                context = this
            )
        }
        viewModel = ViewModelProviders.of(this, factory).get(BriteTecModel::class.java)

        val status = findViewById<TextView>(R.id.briteTecStatus)
        viewModel.statusDescription.observe(this) { status.text = it }
        viewModel.infoMessage.observe(this) { toast(it) }
        viewModel.error.observeNew(this) { error ->
            // A null error stands for a failure without details.
            if (error != null) errorDialog(error, this) else openTechnicalError()
        }
        viewModel.showErrorActivity.observe(this) { openTechnicalError() }
        viewModel.showErrorActivityWithCode.observe(this) { openTechnicalError() }
        // The documents of the finished process open in the blank list, as for a loan's CES status.
        viewModel.showSuccessActivity.observe(this) {
            openBlanks(edsId, viewModel.statusDescription.value)
        }
        viewModel.openEBlankActivity.observe(this) { docId ->
            openBlanks(docId?.toLong() ?: edsId, viewModel.statusDescription.value)
        }
        viewModel.kzExternalGoSelfie.observe(this) {
            startActivity(Intent().setClassName(this, "com.telnelix.fsclient_android.activities.identification.selfieInfo.SelfieInfoActivity")
                .putExtra("kzEDocWithBioIdent", true)
                .putExtra("blankList", blankList)
                .putExtra("edsId", edsId))
            finish()
        }
        viewModel.openCreateOepActivity.observeNew(this) {
            // The signature password screen; on return the waiting flows go on with it.
            viewModel.awaitingPassword = true
            startActivity(Intent(this, CreateOepActivity::class.java))
        }
    }

    private fun openBlanks(id: Long, name: String?) {
        viewModel.stopRepeatingTask()
        startActivity(Intent(this, EBlankActivity::class.java)
            .putExtra("id", id)
            .putExtra("status", 0)
            .putExtra("ces", true)
            .putExtra("name", name ?: ""))
        finish()
    }

    private fun openTechnicalError() {
        viewModel.stopRepeatingTask()
        startActivity(Intent(this, TechnicalErrorActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        viewModel.tryIssuanceIfPasswordReady(this)
        viewModel.trySignIfReady(this)
        viewModel.startTimer()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopRepeatingTask()
    }
}
