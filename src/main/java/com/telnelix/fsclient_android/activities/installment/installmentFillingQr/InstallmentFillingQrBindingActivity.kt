package com.telnelix.fsclient_android.activities.installment.installmentFillingQr

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.callbacks2.ObserverWrapper
import app.clicks.ActivityClickListener
import app.clicks.BindingInflaterFunction
import app.clicks.InstallmentFillingQrCallback
import app.clicks.InstallmentQrClickListener
import app.dispatch.DispatchingLambda
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductBindingActivity
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.databinding.ActivityInstallmentFillingQrBinding
import com.telnelix.fsclient_android.utilities.PreferencesSettings

/**
 * The shop agent fills in a sale (category, sum, receipt code) and issues its QR: the categories
 * load on start, and a created QR opens InstallmentQrBindingActivity.
 */
class InstallmentFillingQrBindingActivity :
    BaseBindingActivity<ActivityInstallmentFillingQrBinding>(BindingInflaterFunction.instance) {

    val viewModel: Lazy<InstallmentFillingQrViewModel> = lazy {
        ViewModelProvider(this).get(InstallmentFillingQrViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mcId = PreferencesSettings.getMcId(this) ?: 0L
        val token = PreferencesSettings.getToken(this) ?: ""

        binding.backBtn.setOnClickListener(ActivityClickListener(0, this))
        binding.genarateQrButton.setOnClickListener(InstallmentQrClickListener(binding, this, token, mcId))
        binding.myProductButton.setOnClickListener {
            startActivity(Intent(this, InstallmentMyProductBindingActivity::class.java))
        }

        viewModel.value.categoryItemsLiveData.observe(this, ObserverWrapper(0, InstallmentFillingQrCallback(this, this, 0)))
        viewModel.value.qrLiveData.observe(this, ObserverWrapper(1, InstallmentFillingQrCallback(this, this, 1)))
        viewModel.value.progressLiveData.observe(this, ObserverWrapper(3, DispatchingLambda(3, this)))
        viewModel.value.getCategory(token, mcId)
    }
}
