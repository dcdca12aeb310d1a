/*
 * Feeds a list of LoanHistory entries to a RecyclerView. setData replaces both the whole list and
 * the click listener. Each bind hands one entry and that listener to a LoanHistoryViewHolder, and
 * one holder is built per row.
 */
package com.telnelix.fsclient_android.activities.loanHistory.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.LoanHistory

open class LoanHistoryRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoanHistoryRVAdapterImpl{

    private val items: MutableList<LoanHistory> = mutableListOf()
    private var listener: LoanHistoryRVListener? = null

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LoanHistoryViewHolderImpl).bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LoanHistoryViewHolder(parent)
    }

    override fun setData(items: List<LoanHistory>, listener: LoanHistoryRVListener) {
        this.listener = listener
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()

    }


}
