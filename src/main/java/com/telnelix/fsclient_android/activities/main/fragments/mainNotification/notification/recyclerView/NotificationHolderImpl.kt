/*
 * Row holders implement this so the adapter can bind any of them.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView

interface NotificationHolderImpl {

    fun bind(model: NotificationHolderViewModel)
}
