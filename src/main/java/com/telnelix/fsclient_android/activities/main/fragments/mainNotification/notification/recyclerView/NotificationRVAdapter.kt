/*
 * Shows raw notifications in a RecyclerView: setData swaps the whole list and the row listener,
 * and each bind parses the row's JSON body into a NotificationHolderViewModel.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telnelix.fsclient_android.entities.MSGBODY
import com.telnelix.fsclient_android.entities.Notification
import com.telnelix.fsclient_android.entities.Notification_

open class NotificationRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NotificationRVAdapterImpl {

    private val items = ArrayList<Notification>()

    var listener: NotificationRVListener? = null

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds for holders from onCreateViewHolder, which always builds a
     * NotificationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationHolderImpl).bind(
            NotificationHolderViewModel(
                try {
                    // A body that throws while parsing, parses to null or has null data falls back
                    // to an all-empty Notification_, so the row still binds.
                    Gson().fromJson(items[position].MSG_BODY, MSGBODY::class.java)?.data
                } catch (exception: Throwable) {
                    null
                } ?: Notification_("", "", "", "", "", null, null, null, null), items[position].MSG_DATETIME, listener))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = NotificationViewHolder(parent)

    override fun setData(items: MutableList<Notification>, listener: NotificationRVListener) {
        this.listener = listener
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
