/*
 * Shows the terms of the approved online application and lets the client cancel it. onCreate binds
 * the model and attaches every observer, and only then supplies the data. The data is parsed from
 * the JSON_RES extra when present, or else loaded by the model, and each non-null onlineAppData
 * value is passed to setupData. A cancel request from the model opens a confirmation dialog whose
 * OK calls cancelOnlineAppData, and goBack true closes the screen.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.settings.logout.BackClickListener
import com.google.gson.Gson
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityOnlineAppDataBinding
import com.telnelix.fsclient_android.entities.OnlineAppData
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.observeNew

/**
 * The approved online application: amount, term, payments and rate. The terms come with the
 * intent (JSON_RES) or are loaded for Constants.onlineAppId; the client goes on to choose the
 * card, or cancels the application.
 */
class OnlineAppDataActivity : BaseActivity() {

    private lateinit var model: OnlineAppDataModel
    private lateinit var binding: ActivityOnlineAppDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = PreferencesSettings.getToken(this).orEmpty()
        val mclId = PreferencesSettings.getMcId(this) ?: 0L
        // The factory is used only when no model exists, so a recreated activity keeps the same
        // model and its data.
        model = ViewModelProviders.of(this, BaseViewModelFactory { OnlineAppDataModel(token, mclId) })
            .get(OnlineAppDataModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_app_data)
        binding.model = model
        binding.executePendingBindings()
        binding.backBtn.setOnClickListener(BackClickListener(11, this))

        model.onlineAppData.observe(this, Observer { it?.let { data -> model.setupData(data) } })
        model.error.observeNew(this, Observer { errorConverter(it) })
        // Plain observe hands a newly attached observer the current value, so after rotation the
        // last error message is shown again.
        model.errorMessage.observe(this, Observer { showAlertMsg(it) })
        model.infoMessage.observeNew(this, Observer { showAlertMsg(it) })
        // A false or null value shows nothing, and Close only dismisses the dialog without
        // touching the application.
        model.infoDialog.observeNew(this, Observer { ask ->
            if (ask == true) AlertDialog.Builder(this)
                .setMessage(R.string.online_loan_cancel_question)
                .setPositiveButton(R.string.ok) { _, _ -> model.cancelOnlineAppData() }
                .setNegativeButton(R.string.close_button, null)
                .show()
        })
        model.goBack.observe(this, Observer { if (it == true) finish() })

        val json = intent.getStringExtra("JSON_RES")
        // This runs on every onCreate, rotation included, so the data is parsed or loaded again
        // even though the model was kept.
        if (json.isNullOrEmpty()) model.loadOnlineAppData()
        else model.setupData(Gson().fromJson(json, OnlineAppData::class.java))
    }
}
