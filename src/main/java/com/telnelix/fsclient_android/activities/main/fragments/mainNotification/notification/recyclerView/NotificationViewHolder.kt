/*
 * Inflates notification_item through data binding and binds each row by setting the layout's model
 * variable.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.NotificationItemBinding

class NotificationViewHolder constructor(parent: ViewGroup, private val binding: NotificationItemBinding = getBinding(parent)) : RecyclerView.ViewHolder(binding.root), NotificationHolderImpl {

    override fun bind(model: NotificationHolderViewModel) {
        binding.model = model
        // Runs the bindings now instead of on the next frame, so a recycled row shows the new item
        // at once.
        binding.executePendingBindings()
    }

    companion object {

        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        fun getBinding(parent: ViewGroup): NotificationItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notification_item, parent, false)
    }
}
