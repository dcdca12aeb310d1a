/*
 * Shows the details of one installment payment, all read from the launching Intent's extras, and
 * fills the bound views with them. The back button and the docs button each get an
 * InstallmentDetailsClickListener. The back button passes index 0 and the docs button passes index
 * 1, and the listener decides what each index does.
 */
package com.telnelix.fsclient_android.activities.installment.installmentSaleDetails

import android.os.Bundle
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentSale.parseToText
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.databinding.ActivityInstallmentSaleDetailsBinding
import app.installment.ui.InstallmentDetailsClickListener
import installmentdetails.InstallmentSaleDetailsBindingInflater

class InstallmentSaleDetailsBindingActivity : BaseBindingActivity<ActivityInstallmentSaleDetailsBinding>(
    InstallmentSaleDetailsBindingInflater.instance) {

    companion object {
        const val DEFAULT_INDEX = 0
        const val screenMode = DEFAULT_INDEX
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.backBtn.setOnClickListener(
            InstallmentDetailsClickListener(this, DEFAULT_INDEX)
        )

        val intent = intent
        // A missing MP_AMOUNT extra shows as 0, so amount 1500 renders as "1500 " followed by the
        // installment_sole string.
        binding.sum.text = "${intent.getIntExtra("MP_AMOUNT", 0)} ${getString(R.string.installment_sole)}"

        // The status code defaults to 0 when absent and is turned into display text by
        // parseToText.
        binding.statusPaymentLabel.text = intent.getIntExtra("MP_STATUS", 0).parseToText(this).toString()

        // A missing string extra yields null, which leaves the bound TextView empty.
        val categoryName = intent.getStringExtra("MP_CATEG")
        binding.category.text = categoryName
        binding.checkId.text = intent.getStringExtra("MP_RECEIPT_NO")
        binding.payname.text = intent.getStringExtra("MP_CL_NAME")
        binding.dateLabel.text = intent.getStringExtra("MP_DATETIME")
        binding.idLabel.text = intent.getIntExtra("MP_ID",0).toString()

        binding.docs.setOnClickListener(
            InstallmentDetailsClickListener(this, 1)
        )
    }
}
