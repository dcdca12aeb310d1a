/*
 * Per-row model for the item layout: it carries one parsed notification and its time text, and
 * forwards the sign and payment actions to the listener, which do nothing when the listener is
 * null.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView

import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.entities.Notification_

class NotificationHolderViewModel(val notification_: Notification_, val time: String,
                                  val listener: NotificationRVListener?) : ViewModel() {

    fun onLoanDoSign() {
        listener?.onLoanDoSign(notification_)
    }

    fun onLoanDoPaymentClick() {
        listener?.onLoanDoPaymentClick(notification_)
    }
}
