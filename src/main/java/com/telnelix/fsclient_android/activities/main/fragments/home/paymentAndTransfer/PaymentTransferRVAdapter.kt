/*
 * Adapter for the payment-and-transfer list. setData replaces the whole item list and the
 * listener, and each bind hands the item at that position and the current listener to its holder.
 * There is a single view type, so every holder created is a PaymentTransferViewHolder.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.paymentAndTransfer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.entities.PaymentTransfer

open class PaymentTransferRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PaymentTransferRVAdapterImpl {

    private val items: MutableList<PaymentTransfer> = mutableListOf()
    private var listener: PaymentTransferRVListener? = null

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = Unit

    /**
     * The cast holds because onCreateViewHolder only makes PaymentTransferViewHolder; position
     * must be below items.size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentTransferHolderImpl).bind(model = items[position], listener = listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = PaymentTransferViewHolder(parent)

    /**
     * Elements are copied into the adapter's own list, so later changes to the argument do not
     * reach it; e.g. 3 old items and 5 new ones give getItemCount 5 after the full refresh.
     */
    override fun setData(items: List<PaymentTransfer>, listener: PaymentTransferRVListener) {
        this.listener = listener
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
