/*
 * Row holder for one office, inflating a data-bound layout and handing the office to that binding.
 */
package com.telnelix.fsclient_android.activities.map.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.databinding.MapAddressesItemBinding
import com.telnelix.fsclient_android.entities.Office

class MapViewHolder(parent: ViewGroup, val binding: MapAddressesItemBinding = getBinding(parent)) : RecyclerView.ViewHolder(binding.root), MapHolderImpl {


    companion object {
        fun getBinding(parent: ViewGroup): MapAddressesItemBinding {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            return MapAddressesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    override fun bind(model: Office) {
            binding.model = model
            // Applies the new model at once, so the row shows it before being drawn.
            binding.executePendingBindings()
    }

}
