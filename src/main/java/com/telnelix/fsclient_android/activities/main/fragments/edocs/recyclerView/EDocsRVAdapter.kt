/*
 * Keeps its own copy of the documents and binds each row to an EDocsViewHolder, passing along the
 * click listener that the view model sets.
 */
package com.telnelix.fsclient_android.activities.main.fragments.edocs.recyclerView

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.entities.EDoc

open class EDocsRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ((EDoc) -> Unit)? = null
    val items = arrayListOf<EDoc>()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EDocsViewHolder).bind(items[position], listener) { notifyItemChanged(items.indexOf(it)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return EDocsViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(items: List<EDoc>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
