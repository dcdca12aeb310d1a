/*
 * Backs a RecyclerView of PaysisProject rows. setData copies in a new list and redraws everything.
 * Binding hands each row its item and a click callback. resetSelection sets is_checked to 0 on all
 * items.
 */
package com.telnelix.fsclient_android.activities.payLoan.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.PaysisProject

class PaysisRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<PaysisProject>()
    var itemListener: ((PaysisProject) -> Unit)? = null

    fun setListener(listener: ((PaysisProject) -> Unit)?) {
        itemListener = listener
    }

    fun setData(p: List<PaysisProject>) {
        items.clear()
        items.addAll(p)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val _holder = holder as PaysisViewHolder
        // itemListener is read at click time, so a listener set after binding still gets clicks;
        // with none set, a click does nothing.
        _holder.bind(items[position]) { item ->
            itemListener?.let { it(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaysisViewHolder(parent)
    }

    fun resetSelection() {
        items.forEach {
            it.is_checked = 0
        }
        notifyDataSetChanged()
    }

}
