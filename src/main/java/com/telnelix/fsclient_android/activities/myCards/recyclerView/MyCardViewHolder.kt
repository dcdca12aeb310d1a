/*
 * Inflates one card row and wires its two taps to a listener; bind fills the row and replaces both
 * click handlers, since recycled rows are rebound to other cards.
 */
package com.telnelix.fsclient_android.activities.myCards.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ItemCardBinding
import com.telnelix.fsclient_android.entities.Card

class MyCardViewHolder(parent: ViewGroup, val binding: ItemCardBinding = getBinding(parent)) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun getBinding(parent: ViewGroup): ItemCardBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_card, parent, false)
    }

    fun bind(model: Card, listener: MyCardRVListener?) {
        binding.card = model
        // Applies the card now, not on the next frame, so a recycled row never briefly shows its
        // old card.
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            listener?.onItemClicked(model)
        }
        binding.deleteBtn.setOnClickListener {
            listener?.onItemDelete(model)
        }
    }
}
