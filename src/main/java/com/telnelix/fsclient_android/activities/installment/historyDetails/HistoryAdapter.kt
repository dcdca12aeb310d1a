/*
 * Shows history operations in a RecyclerView. Each row shows the shop name, the amount with the
 * currency string, the date and the status text of one HistoryOperation. Tapping a row passes that
 * operation to the click lambda given to the adapter. Both the item count and binding read the
 * operations list by position.
 */
package com.telnelix.fsclient_android.activities.installment.historyDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.InstallmentHistory.parseToText
import com.telnelix.fsclient_android.databinding.HistoryItemBinding
import com.telnelix.fsclient_android.entities.HistoryOperation

class HistoryAdapter(val click: (HistoryOperation) -> Unit)  :
    RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * Other code replaces or changes this list, and the adapter never notifies itself, so the
     * caller must notify RecyclerView after any change.
     */
    var operations = arrayListOf<HistoryOperation>()

    override fun getItemCount(): Int {
        return operations.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(operations[position],holder.binding.root.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            click
        )
    }

    inner class HistoryViewHolder(var binding : HistoryItemBinding, val click: (HistoryOperation) -> Unit) : RecyclerView.ViewHolder(binding.root){
        fun bind(model : HistoryOperation, context: Context){
            binding.name.text = model.MPNAMEMAGAZIN
            binding.sum.text = "${model.MPAMOUNT} ${context.getString(R.string.som)}"
            binding.date.text = model.MPDATETIME
            binding.status.text = model.MPSTATUS.parseToText(context)
            // The listener is set again on every bind, so a recycled holder reports the model it
            // now shows and not an earlier one.
            binding.mainLayout.setOnClickListener { click.invoke(model) }
        }
    }

}
