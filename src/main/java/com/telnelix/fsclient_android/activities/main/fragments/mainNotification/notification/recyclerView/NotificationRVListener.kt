/*
 * Receives the sign and payment actions from notification rows, with the parsed notification that
 * the row shows.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView

import com.telnelix.fsclient_android.entities.Notification_

interface NotificationRVListener {

    fun onLoanDoSign(notification: Notification_)

    fun onLoanDoPaymentClick(notification: Notification_)
}
