/*
 * Backs a list of document fields: each row is a DocDetailViewHolder bound to one DocField, and
 * the adapter passes itself to every holder as the listener. Edits made in a row flow back into
 * items, and the row is rebound when asked.
 */
package com.telnelix.fsclient_android.activities.docDetailFragment.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.DocField

class DocDetailRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DocDetailRVAdapterImpl,
    DocDetailRVListener {

    val items = ArrayList<DocField>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DocDetailHolderImpl).let { holderImpl ->
            items[position].let { model ->
                holderImpl.bind(model, this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DocDetailViewHolder(parent)
    }

    /**
     * Any exception, such as a position past the end of items, is swallowed and the edit is
     * dropped.
     */
    override fun onItemClicked(position: Int, value: String, needUpdate: Boolean) {
        try {
            items[position].value = value
            if (needUpdate) {
                notifyItemChanged(position)
            }
        } catch (ex: Exception) {}
    }

    /**
     * Appends rather than replaces, so a second call keeps the rows from the first.
     */
    override fun setData(items: List<DocField>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
