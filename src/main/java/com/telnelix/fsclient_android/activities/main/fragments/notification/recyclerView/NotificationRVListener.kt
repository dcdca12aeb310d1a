/*
 * Callback for a row's payment and sign actions, receiving that row's parsed notification data.
 */
package com.telnelix.fsclient_android.activities.main.fragments.notification.recyclerView

import com.telnelix.fsclient_android.entities.Notification_

interface NotificationRVListener {

    fun onLoanDoPaymentClick(notification: Notification_)

    fun onLoanDoSign(notification: Notification_)
}
