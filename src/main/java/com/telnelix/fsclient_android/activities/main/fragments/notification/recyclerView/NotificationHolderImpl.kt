/*
 * Contract letting the adapter bind any row holder to its view model.
 */
package com.telnelix.fsclient_android.activities.main.fragments.notification.recyclerView

interface NotificationHolderImpl {
    fun bind(model: NotificationHolderViewModel)
}
