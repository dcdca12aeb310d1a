/*
 * Handles the error dialog's button. It closes the confirmation screen only when the pair's flag
 * marks the server error as fatal; it ignores the message text.
 */
package com.telnelix.fsclient_android.activities.smsConfirmation

import com.telnelix.fsclient_android.widget.InfoDialogListener
import kotlin.Pair

class SmsConfirmationDialogListener(val pair:Pair<String?, Boolean>, val activity: SmsConfirmationActivity):
    InfoDialogListener
{
    override fun onButtonClick() {
        if (pair.second) {
            activity.onBackPressed()
        }
    }
}
