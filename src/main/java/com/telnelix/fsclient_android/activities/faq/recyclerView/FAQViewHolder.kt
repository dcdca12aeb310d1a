package com.telnelix.fsclient_android.activities.faq.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.FaqItemBinding
import com.telnelix.fsclient_android.entities.Subject

class FAQViewHolder(
    parent: ViewGroup,
    private val binding: FaqItemBinding = getBinding(parent)
) : RecyclerView.ViewHolder(binding.root), FAQHolderImpl {

    /**
     * Called again for each recycled holder, so model and click target must both be reset.
     */
    override fun bind(model: Subject, listener: FAQRVListener?) {
        binding.model = model
        // Applies the binding now, so a recycled row never shows its previous subject for a frame.
        binding.executePendingBindings()

        // The click handler is replaced on each bind: a subject with subjects opens the next level,
        // others their details. A null listener ignores clicks.
        binding.root.setOnClickListener(app.click.TaggedClickListener(16, model, listener))
    }

    companion object {
        /**
         * Passes false for attach because RecyclerView attaches the row itself.
         */
        fun getBinding(parent: ViewGroup): FaqItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.faq_item, parent, false)
    }
}
