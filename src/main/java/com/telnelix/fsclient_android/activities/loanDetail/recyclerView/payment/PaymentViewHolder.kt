/*
 * Row holder for a payment: the binding is inflated from payment_item unless one is passed in, and
 * bind casts the model to Payment and pushes it into the layout.
 */
package com.telnelix.fsclient_android.activities.loanDetail.recyclerView.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.loanDetail.recyclerView.ViewHolderImpl
import com.telnelix.fsclient_android.databinding.PaymentItemBinding
import com.telnelix.fsclient_android.entities.Payment

class PaymentViewHolder(
    parent: ViewGroup,
    private val binding: PaymentItemBinding = getBinding(parent)
) : RecyclerView.ViewHolder(binding.root), ViewHolderImpl {

    override fun bind(model: Any) {
        val payment = model as Payment
        binding.model = payment
        // Applies the model at once, so a recycled row never shows the previous payment's values
        // when it is measured or drawn.
        binding.executePendingBindings()
    }

    companion object {
        fun getBinding(parent: ViewGroup): PaymentItemBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.payment_item,
                parent,
                false
            )
        }
    }
}
