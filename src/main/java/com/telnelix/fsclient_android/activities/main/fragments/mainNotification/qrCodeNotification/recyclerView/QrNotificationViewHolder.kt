/*
 * Inflates one QR notification row through data binding, pushes a QRCheck into the binding and
 * wires the row click to an optional callback.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.QrNotificationItemBinding
import com.telnelix.fsclient_android.entities.QRCheck

class QrNotificationViewHolder(
    parent: ViewGroup,
    val binding: QrNotificationItemBinding = getBinding(parent)
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Passes attachToRoot as false because RecyclerView adds the row view itself.
         */
        fun getBinding(parent: ViewGroup): QrNotificationItemBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.qr_notification_item,
                parent,
                false
            )
        }
    }

    fun bind(model: QRCheck, listener: ((QRCheck?) -> Unit)?) {
        binding.model = model
        // Applies the model at once so a recycled row shows the new values before layout.
        binding.executePendingBindings()

        // Set anew on each bind so a recycled row reports its current model; a null listener turns
        // the tap into a no-op.
        binding.root.setOnClickListener { listener?.invoke(model) }
    }
}
