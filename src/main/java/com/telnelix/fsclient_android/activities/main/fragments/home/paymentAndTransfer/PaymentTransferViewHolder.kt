/*
 * Builds one payment-and-transfer row from a binding it inflates from the parent. On each bind it
 * sets a fresh PaymentTransferViewModel carrying the item and listener. executePendingBindings
 * applies this right away, so a recycled row shows the new item without waiting for the next
 * frame.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.databinding.PaymentTransferItemBinding
import com.telnelix.fsclient_android.entities.PaymentTransfer

class PaymentTransferViewHolder(
    parent: ViewGroup,
    private val binding: PaymentTransferItemBinding = getBinding(parent)
) : RecyclerView.ViewHolder(binding.root), PaymentTransferHolderImpl {
    override fun bind(
        model: PaymentTransfer,
        listener: PaymentTransferRVListener?
    ) {
        binding.model = PaymentTransferViewModel(
            product = model,
            listener = listener
        )
        binding.executePendingBindings()
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        fun getBinding(parent: ViewGroup): PaymentTransferItemBinding {
            parent.apply {
                val layoutInflater = LayoutInflater.from(context)
                return PaymentTransferItemBinding.inflate(layoutInflater, this, false)
            }
        }
    }

}
