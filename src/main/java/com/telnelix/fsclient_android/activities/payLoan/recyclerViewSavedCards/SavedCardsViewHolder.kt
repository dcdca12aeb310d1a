/*
 * Inflates one item_my_cards row and binds a Card to its card variable, passing taps on cardView2
 * to the listener.
 */
package com.telnelix.fsclient_android.activities.payLoan.recyclerViewSavedCards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ItemMyCardsBinding
import com.telnelix.fsclient_android.entities.Card

class SavedCardsViewHolder(
    parent: ViewGroup,
    val binding: ItemMyCardsBinding = getBinding(parent)
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun getBinding(parent: ViewGroup): ItemMyCardsBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_my_cards,
                parent,
                false
            )
        }
    }

    /**
     * Rebinding on recycle replaces the click listener on cardView2, so a tap reports the card
     * currently shown; executePendingBindings applies the new card before the row is drawn.
     */
    fun bind(model: Card, listener: ((Card) -> Unit)?) {
        binding.card = model
        binding.executePendingBindings()
        binding.cardView2.setOnClickListener { listener?.invoke(model) }
    }
}
