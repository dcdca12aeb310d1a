/*
 * Shows a list of Subject entries in a RecyclerView, creating a FAQViewHolder for each row and
 * handing it its Subject plus the shared click listener. The list starts empty, so no rows appear
 * until setData is called.
 */
package com.telnelix.fsclient_android.activities.faq.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.Subject

class FAQRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FAQRVAdapterImpl {

    private val items: ArrayList<Subject> = ArrayList()
    private var listener: FAQRVListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return FAQViewHolder(parent)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns FAQViewHolder, which implements
     * FAQHolderImpl.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FAQHolderImpl).bind(items[position], listener)
    }

    /**
     * New items are appended after any already held, the listener is replaced, and every row is
     * redrawn.
     */
    override fun setData(items: List<Subject>, listener: FAQRVListener) {
        this.listener = listener
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
