/*
 * Inflates one passkinds_item row through data binding and binds a Passkind to it, sending taps on
 * the document layouts and on the status text to a listener.
 */
package com.telnelix.fsclient_android.activities.getLoan.recyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.PasskindsItemBinding
import com.telnelix.fsclient_android.entities.Passkind

/**
 * The default argument inflates a new binding from parent, so callers pass only the parent.
 */
class PasskindsViewHolder(parent: ViewGroup,
                          private val binding: PasskindsItemBinding = getBinding(parent))
    : RecyclerView.ViewHolder(binding.root), PasskindsHolderImpl {
    override fun bind(model: Passkind, listener: PasskindsRVListener?) {
        binding.model = model
        // Applies the model immediately rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        binding.executePendingBindings()

        // Listeners are set again on every bind so that taps refer to the current model; a null
        // listener makes taps do nothing.
        val onClickListener = View.OnClickListener { listener?.onDocClicked(model) }
        binding.otherDocsLayout.setOnClickListener(onClickListener)
        binding.passwordLayout.setOnClickListener(onClickListener)

        binding.statusTextView.setOnClickListener(
                View.OnClickListener { listener?.onStatusClick(model.DESCRIPTION) }
        )
    }

    companion object {
        fun getBinding(parent: ViewGroup): PasskindsItemBinding {
            // attachToParent is false because RecyclerView attaches the row itself.
            return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.passkinds_item, parent, false)
        }
    }
}
