/*
 * Holds the binding of one document row and connects a tap anywhere on the row to the listener.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ItemLoanDocsBinding
import com.telnelix.fsclient_android.entities.OnlineLoanDocs

class OnlineLoanDocsViewHolder(parent: ViewGroup,
                               val binding: ItemLoanDocsBinding = getBinding(parent)
): RecyclerView.ViewHolder(binding.root), OnlineLoanDocsViewHolderImpl {

    companion object {
        fun getBinding(parent: ViewGroup): ItemLoanDocsBinding {
            // attachToRoot is false because the RecyclerView adds the row itself; the cast
            // requires item_loan_docs to generate ItemLoanDocsBinding.
            return DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_loan_docs,
                parent,
                false
            ) as ItemLoanDocsBinding
        }
    }

    /**
     * Runs on every bind. Pending bindings execute at once, so the row shows the new model
     * immediately. The click listener is replaced each time, so a recycled holder reports its
     * current document. With a null listener, taps are ignored.
     */
    override fun bind(model: OnlineLoanDocs, listener: OnlineLoanDocsRVListener?) {
        binding.model = model
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            listener?.onLoanClicked(model)
        }
    }

}
