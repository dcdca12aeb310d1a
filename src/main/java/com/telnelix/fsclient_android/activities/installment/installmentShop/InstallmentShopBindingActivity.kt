/*
 * Shows the installment shop screen. Its single shop button is routed through
 * ActivityClickListener with code 4, and the listener decides where that leads.
 */
package com.telnelix.fsclient_android.activities.installment.installmentShop

import android.os.Bundle
import app.clicks.ActivityClickListener
import installmentshop.InstallmentShopBindingInflater
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.databinding.ActivityInstallmentShopBinding

class InstallmentShopBindingActivity : BaseBindingActivity<ActivityInstallmentShopBinding>(
    InstallmentShopBindingInflater.instance) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.shopButton.setOnClickListener(
            ActivityClickListener(4, this)
        )
    }
}
