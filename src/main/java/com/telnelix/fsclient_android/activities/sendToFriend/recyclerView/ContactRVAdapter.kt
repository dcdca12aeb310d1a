/*
 * Feeds a replaceable list of contacts into a RecyclerView, creating a ContactViewHolder for every
 * row and handing each row its contact plus the shared click listener. Rows appear only after
 * setData runs, because the list starts empty and the listener starts null.
 */
package com.telnelix.fsclient_android.activities.sendToFriend.recyclerView

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ContactRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener : ContactRVListener? = null
    private val items = ArrayList<ContactModel>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContactViewHolder(parent)
    }

    /**
     * The cast holds because onCreateViewHolder returns a ContactViewHolder whatever the view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContactViewHolder).bind(items[position], listener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<ContactModel>, listener : ContactRVListener) {
        this.listener = listener
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list show only after another setData call.
        this.items.clear()
        this.items.addAll(items)
        // The whole list is redrawn because no item diffing is done, which is why the lint warning
        // is suppressed above.
        notifyDataSetChanged()
    }
}
