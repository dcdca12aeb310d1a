/*
 * Inflates one payment row and binds a payment to it. The binding defaults to a fresh inflation
 * under the parent, and bind sets the model, flushes the bindings and replaces the row's click
 * listener.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.TaggedClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ItemPaymentGraphBinding
import com.telnelix.fsclient_android.entities.OnlineAppDataPayment

class PaymentGraphViewHolder(
  parent: ViewGroup,
  val binding: ItemPaymentGraphBinding = getBinding(parent))
  : RecyclerView.ViewHolder(binding.root), PaymentGraphViewHolderImpl {

  override fun bind(model: OnlineAppDataPayment, listener: PaymentGraphRVListener?) {
    binding.model = model
    // Flushing here makes a recycled row show its new payment right away instead of waiting for
    // the next frame.
    binding.executePendingBindings()

    binding.root.setOnClickListener(TaggedClickListener(18, listener, model))
  }

  companion object {
    /**
     * Passing false leaves the attaching to RecyclerView, which adds each row itself.
     */
    fun getBinding(parent: ViewGroup) = DataBindingUtil
      .inflate<ItemPaymentGraphBinding>(
        LayoutInflater.from(parent.context),
        R.layout.item_payment_graph,
        parent,
        false
      )
  }
}
