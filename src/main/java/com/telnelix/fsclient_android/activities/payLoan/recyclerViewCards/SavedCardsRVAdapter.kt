/*
 * Backs a RecyclerView of SavedCard rows and pairs with the SavedCardsViewHolder of this package.
 * setData copies the list in and redraws every row, and each row reports clicks through
 * itemListener.
 */
package com.telnelix.fsclient_android.activities.payLoan.recyclerViewCards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.SavedCard

class SavedCardsRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<SavedCard>()
    var itemListener: ((SavedCard) -> Unit)? = null

    fun setListener(listener: ((SavedCard) -> Unit)?) {
        itemListener = listener
    }

    fun setData(p: List<SavedCard>) {
        items.clear()
        items.addAll(p)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SavedCardsViewHolder; the wrapper
        // reads itemListener at click time, so a later setListener still applies.
        val _holder = holder as SavedCardsViewHolder
        _holder.bind(items[position]) { item ->
            itemListener?.let { it(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SavedCardsViewHolder(parent)
    }


}
