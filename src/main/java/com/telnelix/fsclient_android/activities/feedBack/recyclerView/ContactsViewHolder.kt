/*
 * Row holder for the contacts list that inflates contacts_item with data binding and puts the
 * row's FeedBackModel into it on each bind.
 */
package com.telnelix.fsclient_android.activities.feedBack.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.feedBack.FeedBackModel
import com.telnelix.fsclient_android.databinding.ContactsItemBinding

/**
 * The binding defaults to a fresh inflation under parent, so callers normally pass only the
 * parent.
 */
class ContactsViewHolder(parent: ViewGroup,
                         private val binding: ContactsItemBinding = getBinding(parent)
        ) : RecyclerView.ViewHolder(binding.root), ContactsHolderImpl {

    companion object {
        fun getBinding(parent: ViewGroup): ContactsItemBinding {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.contacts_item, parent, false)
        }
    }

    override fun bind(model: FeedBackModel) {
        binding.model = model
        // Applying the binding at once means a recycled row does not keep showing the previous
        // item until the next frame.
        binding.executePendingBindings()
    }

}
