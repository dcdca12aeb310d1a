/*
 * Adapter for the product list, built like the payment list. setData swaps in new items and a
 * listener and redraws everything, and each bind passes the item at that position plus the current
 * listener to its holder. It has one view type, so every holder it creates is a ProductViewHolder
 * implementing ProductHolderImpl.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class ProductRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ProductRVAdapterImpl {

    private val items: MutableList<ProductModel> = mutableListOf()
    private var listener: ProductRVListener? = null

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = Unit

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductHolderImpl).bind(model = items[position], listener = listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        ProductViewHolder(parent)

    /**
     * Clearing before adding makes the list equal the argument exactly; an empty list leaves zero
     * rows.
     */
    override fun setData(items: List<ProductModel>, listener: ProductRVListener) {
        this.listener = listener
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
