/*
 * Inflates one eblank_item row and binds an EDocBlank to it. Checkbox clicks store 1 or 0 in the
 * model's EDB_CHECKED and then call the optional callback.
 */
package com.telnelix.fsclient_android.activities.eblank.recyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.EblankItemBinding
import com.telnelix.fsclient_android.entities.EDocBlank

/**
 * By default the binding is inflated from the parent, so the adapter only needs to pass the
 * parent.
 */
class EBlanksViewHolder(parent: ViewGroup, val binding: EblankItemBinding = getBinding(parent)) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(model: EDocBlank, listener: ((EDocBlank) -> Unit)?, checkBoxCallback: (() -> Unit)?) {
        binding.apply {
            this.model = model
            executePendingBindings()
            root.setOnClickListener { listener?.invoke(model) }
            // With no callback, the checkbox is hidden and the row only supports item clicks.
            checkBox.visibility = if (checkBoxCallback == null) View.GONE else View.VISIBLE
            // The checkbox is reset from the model on every bind, so a recycled view never shows
            // the previous row's state.
            checkBox.isChecked = model.EDB_CHECKED == 1
            checkBox.setOnClickListener {
                // The state is written onto the model so it survives recycling. The callback takes
                // no arguments, so the caller must re-read the items.
                model.EDB_CHECKED = if (this@EBlanksViewHolder.binding.checkBox.isChecked) 1 else 0
                checkBoxCallback?.invoke()
            }
        }
    }

    companion object {
        fun getBinding(parent: ViewGroup): EblankItemBinding {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches the view itself.
            return DataBindingUtil.inflate(inflater, R.layout.eblank_item, parent, false)
        }
    }
}
