/*
 * Row holder that inflates the picture_item data-binding layout and pushes one PictureList into
 * it. The binding is created once per holder and reused whenever the row is rebound.
 */
package com.telnelix.fsclient_android.activities.unauthMain.pictureRecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.PictureItemBinding
import com.telnelix.fsclient_android.entities.PictureList

/**
 * The binding defaults to one inflated from the parent, and its root becomes the holder's
 * itemView.
 */
class PictureViewHolder(parent: ViewGroup, private val binding: PictureItemBinding = getBinding(parent))
  : RecyclerView.ViewHolder(binding.root), PictureHolderImpl {

  override fun bind(model: PictureList) {
    binding.apply {
      this.model = model
      // Applies the new model right away, so a recycled row does not keep showing the previous
      // model until the next frame.
      executePendingBindings()
    }
  }

  companion object {
    fun getBinding(parent: ViewGroup): PictureItemBinding {
      // attachToRoot is false because RecyclerView adds the row view to the parent itself.
      return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.picture_item, parent, false)
    }
  }
}
