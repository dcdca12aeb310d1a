/*
 * Holds one inflated contact row and binds a ContactModel to it through data binding. When only
 * the parent is passed, the row is inflated through the companion's getBinding. Each bind then
 * sets the model, applies it at once and attaches a new click handler.
 */
package com.telnelix.fsclient_android.activities.sendToFriend.recyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.databinding.ItemContactBinding

class ContactViewHolder(
    parent: ViewGroup,
    private val binding: ItemContactBinding = getBinding(parent)
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun getBinding(parent: ViewGroup): ItemContactBinding {
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            return ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    fun bind(model: ContactModel, listener : ContactRVListener?) {
        binding.model = model
        // Applies the new model now instead of on the next frame, so the row shows this contact's
        // values right away.
        binding.executePendingBindings()

        // The listener is captured on every bind, and a null listener makes the tap do nothing.
        binding.root.setOnClickListener(View.OnClickListener { listener?.onItemClicked(model) })
    }
}
