/*
 * Restarts SMS confirmation for the card chosen on the payment screen, passing its token id, last
 * four digits and a retry flag; with no card selected both card extras are null.
 */
package com.telnelix.fsclient_android.activities.payLoan

import android.content.Intent

import com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationActivity
import com.telnelix.fsclient_android.widget.InfoDialogListener

class SmsRetryListener(private val activity: NewMainPayLoanActivity) : InfoDialogListener {

    override fun onButtonClick() {
        val intent = Intent(activity, SmsConfirmationActivity::class.java)
        intent.putExtra("token_id", activity.selectedCard?.TOKEN_ID)
        intent.putExtra("card", activity.selectedCard?.CARD_NUM_LAST4)
        intent.putExtra("retry", true)
        activity.startActivity(intent)
    }

}
