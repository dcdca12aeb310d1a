/*
 * Backs a RecyclerView of Card rows, separate from the SavedCard adapter of the same class name in
 * recyclerViewCards. setData replaces the list, rows forward clicks through itemListener, and
 * resetSelection clears selected on every card.
 */
package com.telnelix.fsclient_android.activities.payLoan.recyclerViewSavedCards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.Card

class SavedCardsRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Card>()
    var itemListener: ((Card) -> Unit)? = null

    fun setListener(listener: ((Card) -> Unit)?) {
        itemListener = listener
    }

    fun setData(p: List<Card>) {
        items.clear()
        items.addAll(p)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val _holder = holder as SavedCardsViewHolder
        _holder.bind(items[position]) { item ->
            itemListener?.let { it(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SavedCardsViewHolder(parent)
    }

    /**
     * Clears selected on all items and redraws every row, since any row may have shown a
     * selection; on an empty list it only triggers a redraw.
     */
    fun resetSelection() {
        items.forEach {
            it.selected = false
        }
        notifyDataSetChanged()
    }

}
