/*
 * Inflates the info_client_doc_item data-binding layout and fills one row from an InfoClientDoc.
 * The adapter creates each holder once and calls bind whenever the row is reused for another item.
 */
package com.telnelix.fsclient_android.activities.informationForClients.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.InfoClientDocItemBinding
import com.telnelix.fsclient_android.entities.InfoClientDoc

class InformationForClientsViewHolder(
    parent: ViewGroup,
    val binding: InfoClientDocItemBinding = getBinding(parent)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: InfoClientDoc, listener: ((InfoClientDoc) -> Unit)?) {
        // executePendingBindings applies the model at once, so a recycled row does not briefly
        // show the previous item's values.
        binding.model = model
        binding.executePendingBindings()
        // The click handler is replaced on every bind, so a click reports the model currently
        // shown rather than an earlier one.
        binding.root.setOnClickListener { listener?.invoke(model) }
    }

    companion object {
        /**
         * The parent supplies layout params, but attachToParent is false because RecyclerView
         * attaches the view itself.
         */
        fun getBinding(parent: ViewGroup): InfoClientDocItemBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.info_client_doc_item,
                parent,
                false
            )
        }
    }
}
