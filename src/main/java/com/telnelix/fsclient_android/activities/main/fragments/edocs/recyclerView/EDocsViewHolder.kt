/*
 * Inflates one document row. On each bind it points the content and header click handlers at the
 * current document, so a recycled holder never reports an earlier one.
 */
package com.telnelix.fsclient_android.activities.main.fragments.edocs.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.EdocsItemBinding
import com.telnelix.fsclient_android.entities.EDoc

class EDocsViewHolder(parent: ViewGroup, private val binding: EdocsItemBinding = Companion.getBinding(parent)) : RecyclerView.ViewHolder(binding.root) {


    companion object {
        fun getBinding(parent: ViewGroup): EdocsItemBinding {
            // attachToRoot is false because the RecyclerView adds the row itself. The parent
            // supplies only the context and layout params.
            return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.edocs_item, parent, false)
        }
    }


    fun bind(model: EDoc, listener: ((EDoc) -> Unit)?, headerListener: ((EDoc) -> Unit)?) {
        binding.model = model
        binding.executePendingBindings()
        binding.content.setOnClickListener { listener?.invoke(model) }
        binding.header.setOnClickListener { headerListener?.invoke(model) }
    }

}
