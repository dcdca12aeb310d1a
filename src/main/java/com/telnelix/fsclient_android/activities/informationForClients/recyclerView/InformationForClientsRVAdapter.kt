/*
 * Keeps its own copy of the InfoClientDoc list and hands each item, along with the current click
 * callback, to an InformationForClientsViewHolder. Callers replace the whole list through setData,
 * and every row is redrawn.
 */
package com.telnelix.fsclient_android.activities.informationForClients.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.InfoClientDoc

class InformationForClientsRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<InfoClientDoc>()
    /**
     * The value is read when a row is bound. Rows bound while it is null stay unclickable until
     * they are bound again.
     */
    var listener: ((InfoClientDoc) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates InformationForClientsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InformationForClientsViewHolder).bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InformationForClientsViewHolder(parent)
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not show. An empty list clears the screen.
     */
    fun setData(items: List<InfoClientDoc>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
