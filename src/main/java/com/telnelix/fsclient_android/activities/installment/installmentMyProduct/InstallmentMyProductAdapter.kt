/*
 * Displays a list of MyProduct entries in a RecyclerView, one row per item, each row filled by the
 * inner view holder. Each row has a delete button that passes that row's item to the callback
 * given to the adapter's constructor. The owner swaps in a whole new list through myProducts and
 * then refreshes the adapter itself.
 */
package com.telnelix.fsclient_android.activities.installment.installmentMyProduct

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.base.toEditable
import com.telnelix.fsclient_android.databinding.InstallmentMyProductItemBinding
import com.telnelix.fsclient_android.entities.MyProduct

import java.util.ArrayList

class InstallmentMyProductAdapter(val delete: (MyProduct) -> Unit) : RecyclerView.Adapter<InstallmentMyProductAdapter.InstallmentMyProductViewHolder>() {

    /**
     * Assigning a new list does not refresh the view, so the owner must call a notify method after
     * each assignment.
     */
    var myProducts: ArrayList<MyProduct> = ArrayList()

    override fun getItemCount(): Int {
        return myProducts.size
    }

    override fun onBindViewHolder(holder: InstallmentMyProductViewHolder, position: Int) {
        val item = myProducts[position]
        // The context comes from the row's own root view, which the holder uses to resolve string
        // resources.
        holder.bind(item, holder.binding.root.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentMyProductViewHolder {
        val binding = InstallmentMyProductItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        // Every holder gets the adapter's single delete callback, so all rows report deletions to
        // the same handler.
        return InstallmentMyProductViewHolder(binding, delete)
    }

    inner class InstallmentMyProductViewHolder(val binding: InstallmentMyProductItemBinding, val delete: (MyProduct) -> Unit)
        : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: MyProduct, content: Context) {
            binding.nameTitle.text = item.NAME
            // The barcode is appended directly after the label resource text, with no separator
            // added here.
            binding.qrCodeTitle.text = content.getString(R.string.qr_code).plus(item.BARCODE)
            // Shows the price's string form followed directly by the som resource string.
            binding.sumTitle.text = (item.UNITPRICE.toString().plus(content.getString(R.string.som))).toEditable()
            binding.unitTitle.text = item.UNITTYPE.toString().toEditable()
            // The listener is set again on every bind, so a recycled row always deletes the item
            // it currently shows.
            binding.deleteProduct.setOnClickListener {
                delete(item)
            }
        }
    }

}
