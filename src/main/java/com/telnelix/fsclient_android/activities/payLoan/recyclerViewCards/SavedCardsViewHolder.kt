/*
 * Inflates one saved_cards_item row and binds a SavedCard to it, passing clicks on its checkBox to
 * the given listener.
 */
package com.telnelix.fsclient_android.activities.payLoan.recyclerViewCards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.SavedCardsItemBinding
import com.telnelix.fsclient_android.entities.SavedCard

class SavedCardsViewHolder(
    parent: ViewGroup,
    val binding: SavedCardsItemBinding = getBinding(parent)
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun getBinding(parent: ViewGroup): SavedCardsItemBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.saved_cards_item,
                parent,
                false
            )
        }
    }

    /**
     * executePendingBindings applies the model right away, so a recycled row does not show the
     * previous card for a frame. The click lambda captures this model, and rebinding replaces the
     * listener with one for the new card.
     */
    fun bind(model: SavedCard, listener: ((SavedCard) -> Unit)?) {
        binding.model = model
        binding.executePendingBindings()
        binding.checkBox.setOnClickListener { listener?.invoke(model) }
    }
}
