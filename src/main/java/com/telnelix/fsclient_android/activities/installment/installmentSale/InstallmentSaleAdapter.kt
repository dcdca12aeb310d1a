/*
 * Shows operations in a RecyclerView. The adapter holds a list that callers replace, each view
 * holder fills its labels from one OperationModel, and a tap on the row's main layout passes that
 * model to the click callback. The Int? extension at the end turns status codes into text. Whether
 * the edoc and payment status views appear depends on the user status, read from preferences each
 * time a row is bound.
 */
package com.telnelix.fsclient_android.activities.installment.installmentSale

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.InstallmentSaleItemBinding
import com.telnelix.fsclient_android.entities.OperationModel
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class InstallmentSaleAdapter(val delete: (OperationModel) -> Unit, val click: (OperationModel) -> Unit) :
    RecyclerView.Adapter<InstallmentSaleAdapter.InstallmentSaleViewHolder>() {
    /**
     * Callers replace this list as a whole. The adapter never refreshes itself, so whoever assigns
     * a new list must then call notifyDataSetChanged.
     */
    var operations = ArrayList<OperationModel>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentSaleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return InstallmentSaleViewHolder(delete, click, binding = InstallmentSaleItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: InstallmentSaleViewHolder, position: Int) {
        // Indexes the current list directly, so the position is valid only while getItemCount
        // reflects this same list.
        val model = operations[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return operations.size
    }

    inner class InstallmentSaleViewHolder(
        val delete: (OperationModel) -> Unit,
        val click: (OperationModel) -> Unit,
        val binding: InstallmentSaleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(model: OperationModel) = with(binding) {
            dateLabel.text = model.MPDATETIME
            numberLabel.text = model.MPID.toString()
            // For an amount of 1500 the text is the summa string, a space, 1500, a space and the
            // kzt string.
            sumLabel.text =
                root.context.getString(R.string.summa).plus(" ").plus(model.MPAMOUNT).plus(" ").plus(root.context.getString(R.string.kzt))
            statusPaymentLabel.text = model.MPSTATUS.parseToText(root.context)
            category.text = model.MPCATEG
            checkId.text = model.MPRECEIPTNO
            payname.text = model.MPCLNAME

            // This is read on every bind, so a change in user status shows on the next bind
            // without recreating the adapter. Status 0 hides the edoc, pay and payLayout views,
            // and any other value shows them.
            val isShowPayInfo = PreferencesSettings.getUserStatus(root.context) != 0
            edocStatus.isVisible = isShowPayInfo
            payStatus.isVisible = isShowPayInfo
            edocStatus.text = model.EDOCSTATUS.parseToText(root.context)
            payLayout.isVisible = isShowPayInfo
            payStatus.text = model.PAYSTATUS.parseToText(root.context)

            // The listener is set again on each bind, so a recycled holder reports the model it
            // now shows rather than an earlier one.
            layoutMain.setOnClickListener { click(model) }
        }

    }
}

/**
 * Maps -1, 0, 1 and 2 to their own strings. Null and any other value, such as 3, fall through to
 * status_other.
 */
fun Int?.parseToText(context: Context): String {
    return when (this) {
        -1 -> context.getString(R.string.status_trash)
        0 -> context.getString(R.string.status_not_processed)
        1 -> context.getString(R.string.status_shipped)
        2 -> context.getString(R.string.status_sended)
        else -> context.getString(R.string.status_other)
    }
}
