/*
 * Shows one loan's payments and documents in a single list: setData swaps in the models and
 * redraws, each model's type ordinal serves as its view type, and that view type picks the holder
 * to build.
 */
package com.telnelix.fsclient_android.activities.loanDetail.recyclerView

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailModel
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailModelType
import com.telnelix.fsclient_android.activities.loanDetail.recyclerView.document.DocumentViewHolder
import com.telnelix.fsclient_android.activities.loanDetail.recyclerView.payment.PaymentViewHolder

class LoanDetailRVAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    LoanDetailRVAdapterImpl {

    private var items: List<LoanDetailModel> = emptyList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type.ordinal

    /**
     * The data goes in untyped, so a PAYMENT item must carry a Payment and a DOCUMENTS item a
     * Document, or the holder's cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ViewHolderImpl).bind(items[position].data)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (LoanDetailModelType.valueOf(viewType)) {
            LoanDetailModelType.PAYMENT -> PaymentViewHolder(parent)
            LoanDetailModelType.DOCUMENTS -> DocumentViewHolder(parent)
        }
    }

    override fun setData(items: List<LoanDetailModel>) {
        this.items = items
        // Redraws every row, since no change details are computed.
        notifyDataSetChanged()
    }
}
