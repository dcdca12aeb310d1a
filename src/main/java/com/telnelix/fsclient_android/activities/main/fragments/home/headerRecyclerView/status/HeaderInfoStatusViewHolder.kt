/*
 * Turns a status item of the header list into a data-bound row. The holder inflates its own
 * binding from the parent. Each bind wraps the item and listener in a HeaderInfoStatusViewModel,
 * then flushes the binding so the row shows the new values at once.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.status

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoHolderImpl
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoListener
import com.telnelix.fsclient_android.databinding.HeaderInfoItemStatusBinding
import com.telnelix.fsclient_android.entities.LoanStatus

class HeaderInfoStatusViewHolder(
    parent: ViewGroup,
    private val binding: HeaderInfoItemStatusBinding = getBinding(parent)
) : RecyclerView.ViewHolder(binding.root), HeaderInfoHolderImpl {
    /**
     * The untyped model must be a LoanStatus, or the cast throws ClassCastException, so only
     * status items may be routed to this holder.
     */
    override fun bind(model: Any, listener: HeaderInfoListener?) {
        binding.model = HeaderInfoStatusViewModel(model as LoanStatus, listener)
        binding.executePendingBindings()
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
         * is still passed so its layout params apply.
         */
        fun getBinding(parent: ViewGroup): HeaderInfoItemStatusBinding {
            parent.apply {
                val layoutInflater = LayoutInflater.from(context)
                return HeaderInfoItemStatusBinding.inflate(layoutInflater, this, false)
            }
        }
    }

}
