/*
 * Holds the payment rows for a RecyclerView. setData replaces both the rows and the listener, and
 * each bind passes one row's payment and that listener to its view holder.
 */
package com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.OnlineAppDataPayment

open class PaymentGraphRVAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PaymentGraphRVAdapterImpl {

  val items = ArrayList<OnlineAppDataPayment>()
  var listener: PaymentGraphRVListener? = null

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
      (holder as PaymentGraphViewHolderImpl).bind(items[position], listener)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      PaymentGraphViewHolder(parent)

  override fun setData(items: List<OnlineAppDataPayment>, listener: PaymentGraphRVListener) {
    this.listener = listener
    // Clearing first means a repeated call replaces the rows rather than appending to them.
    this.items.clear()
    this.items.addAll(items)

    notifyDataSetChanged()
  }
}
