/*
 * Holds one row's notification and time for the layout and forwards its two button actions to the
 * listener; a null listener makes both no-ops.
 */
package com.telnelix.fsclient_android.activities.main.fragments.notification.recyclerView

import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.entities.Notification_

class NotificationHolderViewModel(val notification_: Notification_, val time: String, val listener: NotificationRVListener?) : ViewModel() {

    fun onLoanDoPaymentClick() {
        listener?.onLoanDoPaymentClick(notification_)
    }

    fun onLoanDoSign() {
        listener?.onLoanDoSign(notification_)
    }
}
