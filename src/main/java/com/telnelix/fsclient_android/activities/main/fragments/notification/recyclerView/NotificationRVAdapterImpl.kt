/*
 * Lets callers fill the adapter with notifications and the click listener together.
 */
package com.telnelix.fsclient_android.activities.main.fragments.notification.recyclerView

import com.telnelix.fsclient_android.entities.Notification

interface NotificationRVAdapterImpl {

    fun setData(items: List<Notification>, listener: NotificationRVListener)
}
