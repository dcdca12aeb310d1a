/*
 * Shows OnlineLoanDocs rows, each in an OnlineLoanDocsViewHolder that reports taps to the listener
 * given along with the data.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.OnlineLoanDocs

open class OnlineLoanDocsRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnlineLoanDocsRVAdapterImpl {

    private val items = mutableListOf<OnlineLoanDocs>()
    private var listener: OnlineLoanDocsRVListener? = null

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder always returns an OnlineLoanDocsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OnlineLoanDocsViewHolderImpl).bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OnlineLoanDocsViewHolder(parent)
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * shown, then redraws every row.
     */
    override fun setData(items: List<OnlineLoanDocs>, listener: OnlineLoanDocsRVListener) {
        this.listener = listener
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
