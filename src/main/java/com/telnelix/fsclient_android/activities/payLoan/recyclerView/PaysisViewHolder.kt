/*
 * Builds one PaysisProject row whose layout depends on Constants.BASE_URL: when it equals the
 * single address checked, the paysis_item_new binding becomes the row's root, otherwise
 * paysis_item does. Both bindings are inflated for every instance, and bind tests the same
 * condition so that it fills and wires the binding that is actually on screen.
 */
package com.telnelix.fsclient_android.activities.payLoan.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.PaysisItemBinding
import com.telnelix.fsclient_android.databinding.PaysisItemNewBinding
import com.telnelix.fsclient_android.entities.PaysisProject
import com.telnelix.fsclient_android.utilities.Constants

class PaysisViewHolder(
    parent: ViewGroup,
    val binding: PaysisItemBinding = getBinding(parent),
    val bindingKg: PaysisItemNewBinding = getBindingKg(parent)
) :
    RecyclerView.ViewHolder(
        // The newer item layout is used only against this server
        if (Constants.BASE_URL == "https://kg.server.example:7087") bindingKg.root
        else binding.root
    ) {

    companion object {
        fun getBinding(parent: ViewGroup): PaysisItemBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.paysis_item,
                parent,
                false
            )
        }

        fun getBindingKg(parent: ViewGroup): PaysisItemNewBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.paysis_item_new,
                parent,
                false
            )
        }
    }

    /**
     * Sets the model and applies it at once with executePendingBindings, so a recycled row shows
     * the new item before it is laid out. In the newer layout the rootView view takes the click,
     * while in the older one only checkBox does.
     */
    fun bind(model: PaysisProject, listener: ((PaysisProject) -> Unit)?) {
        if (Constants.BASE_URL == "https://kg.server.example:7087") {
            bindingKg.model = model
            bindingKg.executePendingBindings()
            bindingKg.rootView.setOnClickListener { listener?.invoke(model) }
        } else {
            binding.model = model
            binding.executePendingBindings()
            binding.checkBox.setOnClickListener { listener?.invoke(model) }
        }
    }
}
