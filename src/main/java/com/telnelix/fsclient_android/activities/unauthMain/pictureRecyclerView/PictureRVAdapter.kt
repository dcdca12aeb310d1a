/*
 * Keeps its own list of PictureList items and binds each one to a PictureViewHolder created per
 * row. Callers replace the whole list through setData, which redraws every row. The holder does
 * the actual view work through its bind method.
 */
package com.telnelix.fsclient_android.activities.unauthMain.pictureRecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.PictureList

class PictureRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PictureRVAdapterImpl {

  /**
   * Private copy of the data, so later changes to the caller's list do not reach the adapter until
   * setData is called again.
   */
  private val items = mutableListOf<PictureList>()
  private var layoutInflater: LayoutInflater? = null

  override fun getItemCount() = items.size

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    layoutInflater = LayoutInflater.from(recyclerView.context)
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    layoutInflater = null
  }

  /**
   * Every row uses the same view type, so the cast in onBindViewHolder always finds a
   * PictureHolderImpl.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PictureViewHolder(parent)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as PictureHolderImpl).bind(items[position])
  }

  override fun setData(items: List<PictureList>) {
    // Clear-then-add replaces the old contents, and the full-set notification is needed because no
    // finer change events are sent.
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }
}
