/*
 * Holds one data-bound news row. The binding is inflated from the parent unless one is supplied,
 * and bind pushes a News into it and wires the row's click.
 */
package com.telnelix.fsclient_android.activities.news.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.NewsItemBinding
import com.telnelix.fsclient_android.entities.News

class NewsViewHolder(parent: ViewGroup, val binding: NewsItemBinding = getBinding(parent)) :
    RecyclerView.ViewHolder(binding.root), NewsHolderImpl  {

    companion object {
        fun getBinding(parent: ViewGroup): NewsItemBinding {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.news_item, parent, false)
        }
    }

    override fun bind(model: News, listener: NewsRVListener?) {
        binding.model = model
        // Applies the model now, so a recycled row does not briefly show its old item.
        binding.executePendingBindings()
        binding.newsItemClick.setOnClickListener { listener?.onItemClick(model) }
    }
}
