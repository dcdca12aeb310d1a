/*
 * Row holder for a document: the binding is inflated from document_item unless one is passed in,
 * and bind casts the model to Document and pushes it into the layout.
 */
package com.telnelix.fsclient_android.activities.loanDetail.recyclerView.document

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.loanDetail.recyclerView.ViewHolderImpl
import com.telnelix.fsclient_android.databinding.DocumentItemBinding
import com.telnelix.fsclient_android.entities.Document

class DocumentViewHolder(
    parent: ViewGroup,
    private val binding: DocumentItemBinding = getBinding(parent)
) : RecyclerView.ViewHolder(binding.root), ViewHolderImpl {

    override fun bind(model: Any) {
        val document = model as Document
        binding.model = document
        // Applies the new model now rather than on the next frame, so a recycled row is not
        // measured or drawn with the previous document.
        binding.executePendingBindings()
    }

    companion object {
        fun getBinding(parent: ViewGroup): DocumentItemBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.document_item,
                parent,
                false
            )
        }
    }
}
