package com.telnelix.fsclient_android.activities.onlineLoan.ixveNex.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.IxveNex

/**
 * Has a single view type, and every holder is an IxveNexViewHolder.
 */
open class IxveNexRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IxveNexRVAdapterImpl {

    private val items = mutableListOf<IxveNex>()
    private var listener: IxveNexRVListener? = null

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates IxveNexViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IxveNexViewHolderImpl).bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IxveNexViewHolder(parent)
    }

    /**
     * Replaces the whole list by copying the elements. An empty list clears the screen.
     */
    override fun setData(items: List<IxveNex>, listener: IxveNexRVListener) {
        this.listener = listener
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
