/*
 * Holds a copy of QRCheck items for a RecyclerView, creates one QrNotificationViewHolder per row
 * and hands each row its item plus the current click callback at bind time.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.QRCheck

class QrNotificationRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<QRCheck>()
    /**
     * Returns the backing list itself, so edits made through it trigger no change notification.
     */
    val list: ArrayList<QRCheck> get() = items
    private var listener: ((QRCheck?) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QrNotificationViewHolder).bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QrNotificationViewHolder(parent)
    }

    fun setData(items: List<QRCheck>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * A new callback reaches rows only when they are next bound.
     */
    fun setListener(listener : ((QRCheck?) -> Unit)?) {
        this.listener = listener
    }
}
