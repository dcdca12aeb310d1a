package com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityCdsinfoBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.alert
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.observeNew

/**
 * Cloud digital signature info screen: shows the title and description it is started with, and
 * its button runs the model's passport check and signature request.
 */
class CdsInfoActivity : BaseActivity() {

    lateinit var binding: ActivityCdsinfoBinding
    lateinit var model: CdsInfoModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = PreferencesSettings.getToken(this)
        val mclId = PreferencesSettings.getMcId(this)
        model = ViewModelProviders.of(this, BaseViewModelFactory { CdsInfoModel(token, mclId, this) })
            .get(CdsInfoModel::class.java)
        // A model kept over a rotation finishes this screen, not the one before it.
        model.activity = java.lang.ref.WeakReference(this)
        model.kzTokenization = intent.getBooleanExtra("kzTokenization", false)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cdsinfo)
        binding.model = model
        binding.executePendingBindings()

        intent.getStringExtra("title")?.let { binding.titleTextView.text = it }
        intent.getStringExtra("description")?.let { binding.descriptionTextView.text = it }
        binding.backButton.setOnClickListener { onBackPressed() }

        model.error.observeNew(this, Observer { errorConverter(it) })
        // title, message, route: the message is shown and OK closes the screen.
        model.errorInfo.observeNew(this, Observer { info ->
            alert(info.second) { _, _ -> finish() }
        })
    }
}
