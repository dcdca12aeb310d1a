/*
 * Inflates one loan_history_item row through data binding. On bind, it pushes a LoanHistory into
 * the layout and wires a tap on the row to the listener.
 */
package com.telnelix.fsclient_android.activities.loanHistory.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.LoanHistoryItemBinding
import com.telnelix.fsclient_android.entities.LoanHistory

class LoanHistoryViewHolder(parent: ViewGroup,
                            private val binding: LoanHistoryItemBinding = getBinding(parent)) :
    RecyclerView.ViewHolder(binding.root), LoanHistoryViewHolderImpl {


    override fun bind(model: LoanHistory, listener: LoanHistoryRVListener?) {
        binding.model = model
        // Applies the model immediately rather than on the next frame, so a recycled row does not
        // briefly show the previous loan.
        binding.executePendingBindings()
        // Replaced on every bind, so a tap reports the loan currently shown; with a null listener,
        // taps do nothing.
        binding.root.setOnClickListener {
            listener?.onLoanClicked(model)
        }
    }

    companion object {
        fun getBinding(parent: ViewGroup): LoanHistoryItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.loan_history_item, parent, false)
    }

}
