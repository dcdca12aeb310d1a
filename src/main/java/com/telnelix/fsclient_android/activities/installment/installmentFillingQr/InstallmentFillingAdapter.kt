/*
 * Binds basket lines to rows. Each row's delete control passes its GoodsList back through the
 * delete callback. The owner replaces lines and then notifies the adapter.
 */
package com.telnelix.fsclient_android.activities.installment.installmentFillingQr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.InstallmentFillingItemBinding
import com.telnelix.fsclient_android.entities.GoodsList

/**
 * The basket's lines: name, count, unit price and line total; a line's delete control hands it
 * back to the owner.
 */
class InstallmentFillingAdapter(val delete: (GoodsList) -> Unit) :
    RecyclerView.Adapter<InstallmentFillingAdapter.LineHolder>() {

    /**
     * Replaced as a whole by the owner, which then calls notifyDataSetChanged; the adapter never
     * notifies on its own.
     */
    var lines: List<GoodsList> = emptyList()

    override fun getItemCount(): Int = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder =
        LineHolder(InstallmentFillingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        val line = lines[position]
        val som = holder.binding.root.context.getString(R.string.som)
        holder.binding.name.text = line.name
        holder.binding.count.text = "${line.qty ?: 0} ${line.unitType.orEmpty()}"
        holder.binding.unitSum.text = "${line.unitPrice ?: 0} $som"
        // A missing qty or unitPrice counts as 0, so qty 3 at price 250 shows 750, and a line
        // without a price shows 0.
        holder.binding.allSum.text = "${(line.qty ?: 0) * (line.unitPrice ?: 0)} $som"
        holder.binding.delete.setOnClickListener { delete(line) }
    }

    class LineHolder(val binding: InstallmentFillingItemBinding) : RecyclerView.ViewHolder(binding.root)
}
