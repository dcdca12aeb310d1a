/*
 * Shows Passkind items in PasskindsViewHolder rows. setData replaces the whole list and the
 * listener together, then redraws every row.
 */
package com.telnelix.fsclient_android.activities.getLoan.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.Passkind

open class PasskindsRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PasskindsRVAdapterImpl {

    private var listener: PasskindsRVListener? = null
    private val items: ArrayList<Passkind> = java.util.ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns PasskindsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PasskindsHolderImpl).bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PasskindsViewHolder(parent)
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not shown until setData runs again.
     */
    override fun setData(items: List<Passkind>, listener: PasskindsRVListener) {
        this.listener = listener
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
