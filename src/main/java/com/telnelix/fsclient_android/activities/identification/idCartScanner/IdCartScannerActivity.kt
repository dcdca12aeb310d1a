/*
 * Hosts the ID-card scanning screen. It builds the view model from stored session values, binds it
 * to the layout, and turns the view model's LiveData events into actions through
 * IdCardScannerCallback codes 0 to 3. Picker results come back through onActivityResult. There,
 * request code 1000 is passed to the view model as page 1 and 2000 as page 2, so page 1 and page 2
 * handling depend on those two codes.
 */
package com.telnelix.fsclient_android.activities.identification.idCartScanner

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.idcard.IdCardScannerCallback
import eblank.EBlankRequestParams
import app.settings.logout.BackClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ActivityIdCartScannerBinding
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.observeNew

class IdCartScannerActivity : AppCompatActivity() {

    companion object {
        const val NO_VALUE = 0
    }

    lateinit var viewModel: IdCartScannerViewModel
    lateinit var binding: ActivityIdCartScannerBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks need RESULT_OK and a non-null intent; a cancelled picker or any other
        // request code is ignored.
        if (requestCode == 1000
            && resultCode == RESULT_OK
            && data != null
        ) {
            viewModel.receiveData(data, this, 1)
        }
        if (requestCode == 2000
            && resultCode == RESULT_OK
            && data != null
        ) {
            viewModel.receiveData(data, this, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing session values fall back to an empty token and zero ids. The view model treats
        // an empty token with mclId 0 on the kz server as having no session.
        val token = PreferencesSettings.getToken(this) ?: ""
        val mclId = PreferencesSettings.getMcId(this) ?: 0L
        val companyId = PreferencesSettings.getCId(this) ?: 0L
        // Converts locale codes to the ones passed on as lang: ky becomes kg, kk becomes kz, and
        // any other code, such as ru, passes through unchanged.
        val language =
            if (LocaleManager.getLocale(resources).language == "ky") "kg"
            else if (LocaleManager.getLocale(resources).language == "kk") "kz"
            else LocaleManager.getLocale(resources).language
        val initParams = EBlankRequestParams(
            token,
            mclId,
            companyId,
            language,
            1
        )
        // ViewModelProviders keeps the same instance across configuration changes, so the factory
        // and its params only take effect on first creation.
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory(initParams)).get(IdCartScannerViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_id_cart_scanner)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        binding.backBtn.setOnClickListener(BackClickListener(16, this))
        // Codes 0 to 2 use observeNew and code 3 uses plain observe. Plain observe hands the last
        // stored value to each new observer, for example after rotation.
        viewModel.errorText.observeNew(this, IdCardScannerCallback(this, NO_VALUE))
        viewModel.openPicker.observeNew(this, IdCardScannerCallback(this, 1))
        viewModel.openPickerFor2Page.observeNew(this, IdCardScannerCallback(this, 2))
        viewModel.openUnAuthMainActivity.observe(this, IdCardScannerCallback(this, 3))
    }
}
