package com.telnelix.fsclient_android.activities.payLoan

import android.content.Intent
import android.view.View
import com.google.common.base.Strings
import com.telnelix.fsclient_android.utilities.toast

/**
 * Pay button of MainPayLoanActivity: checks the entered amount and opens the payment page, with
 * the chosen saved card (invoice assistant) or the chosen payment system.
 */
class PayClickListener(
    val activity: MainPayLoanActivity,
    val kId: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        val amountField = activity.binging.editTextAmount
        // A hidden amount field sends no amount.
        if (amountField.visibility == View.VISIBLE && Strings.isNullOrEmpty(amountField.text?.toString())) {
            toast(activity, "Введите сумму")
            return
        }
        Intent(activity, PayLoanActivity::class.java).apply {
            putExtra("amount", amountField.text?.toString()?.toFloatOrNull() ?: 0F)
            putExtra("k_id", kId)
            val card = activity.selectedCard
            if (card != null) {
                putExtra("pay_token", card.OPERATION_ID)
            } else {
                putExtra("paysis", activity.selectedProject?.code)
                putExtra("payment_method", activity.selectedProject?.paymentMethod())
            }
            activity.startActivity(this)
        }
    }
}
