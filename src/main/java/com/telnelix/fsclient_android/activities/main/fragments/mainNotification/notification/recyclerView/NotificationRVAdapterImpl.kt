/*
 * Lets callers replace the adapter's rows and row listener without the concrete adapter.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView

import com.telnelix.fsclient_android.entities.Notification

interface NotificationRVAdapterImpl {

    fun setData(items: MutableList<Notification>, listener: NotificationRVListener)
}
