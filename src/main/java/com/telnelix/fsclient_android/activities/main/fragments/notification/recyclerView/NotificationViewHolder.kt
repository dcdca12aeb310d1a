/*
 * Row holder that inflates the notification item layout through data binding and, on bind, sets
 * the row's view model as the layout's variable.
 */
package com.telnelix.fsclient_android.activities.main.fragments.notification.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.NotificationItemBinding

class NotificationViewHolder(parent: ViewGroup, private val binding: NotificationItemBinding = getBinding(parent)) : RecyclerView.ViewHolder(binding.root), NotificationHolderImpl {
    companion object {

        fun getBinding(parent: ViewGroup): NotificationItemBinding {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            return DataBindingUtil.inflate(layoutInflater, R.layout.notification_item, parent, false)
        }
    }

    override fun bind(model: NotificationHolderViewModel) {
        binding.model = model
        // Runs the binding now rather than on the next frame, so a recycled row does not first
        // show the old item.
        binding.executePendingBindings()
    }
}
