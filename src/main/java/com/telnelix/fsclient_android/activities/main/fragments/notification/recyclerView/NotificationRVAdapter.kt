/*
 * Shows notifications in a RecyclerView: setData stores the items and the listener, and each bind
 * parses the item's JSON body with Gson, then wraps its data, timestamp and listener in a new
 * holder view model.
 */
package com.telnelix.fsclient_android.activities.main.fragments.notification.recyclerView

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.telnelix.fsclient_android.entities.MSGBODY
import com.telnelix.fsclient_android.entities.Notification

open class NotificationRVAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), NotificationRVAdapterImpl {

    private val mModels = arrayListOf<Notification>()

    private var listener: NotificationRVListener? = null

    /**
     * Appends rather than replaces, so a second call keeps the earlier rows; only the listener is
     * overwritten.
     */
    override fun setData(items: List<Notification>, listener: NotificationRVListener) {
        this.listener = listener
        mModels.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotificationViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates NotificationViewHolder.
        val mHolder = holder as NotificationHolderImpl
        val model = mModels.get(position)
        // If MSG_BODY parses with no data, the !! below throws and the bind fails.
        val msgBody = Gson().fromJson(model.MSG_BODY, MSGBODY::class.java)
        mHolder.bind(NotificationHolderViewModel(msgBody.data!!, model.MSG_DATETIME, listener))
    }

}
