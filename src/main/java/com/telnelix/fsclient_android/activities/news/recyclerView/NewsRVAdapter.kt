/*
 * Keeps a list of News items for a RecyclerView, creating a NewsViewHolder per row and binding
 * each one with the stored click listener. setData replaces both the list and the listener.
 * updateData and addData append to the list. clear empties the list but keeps the listener. Every
 * change redraws all rows.
 */
package com.telnelix.fsclient_android.activities.news.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.News

class NewsRVAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), NewsRVAdapterImpl {

    private val items: ArrayList<News> = ArrayList()

    private var listener: NewsRVListener? = null

    override fun setData(items: List<News>, listener: NewsRVListener) {
        this.listener = listener
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun updateData(items: List<News>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun addData(items: List<News>) = updateData(items)

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NewsViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NewsViewHolder.
        val viewHolder = holder as NewsHolderImpl
        viewHolder.bind(items[position], listener)
    }
}
