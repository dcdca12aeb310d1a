/*
 * Lists shops in a RecyclerView, filling each row's name, address, phone and hours fields from a
 * ShopMap. When a row's main layout is tapped, the clickDelete lambda is called with that shop.
 * Callers assign the public products list themselves and must notify the adapter afterwards.
 */
package com.telnelix.fsclient_android.activities.shop

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.databinding.ShopItemLayoutBinding
import com.telnelix.fsclient_android.entities.ShopMap

class ShopAdapter (
   var clickDelete: (ShopMap) -> Unit
): RecyclerView.Adapter<ShopAdapter.ShopItem>() {
    /**
     * Assigning a new list does not refresh the view, so notifyDataSetChanged has to be called
     * after it.
     */
    var products: List<ShopMap> = ArrayList()
    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: ShopItem, position: Int) {
        holder.bind(products[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopItem {
        return ShopItem(
            ShopItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), clickDelete
        )
    }

    /**
     * Each row keeps the clickDelete it was given at creation. Reassigning the adapter's
     * clickDelete later therefore affects only rows created after that.
     */
    inner class  ShopItem(
        val binding: ShopItemLayoutBinding,
        var clickDelete: (ShopMap) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ShopMap) {
            binding.name.text = product.magazineName
            binding.address.text = product.address
            binding.phone.text = product.phone
            binding.time.text = product.workHours

            binding.layoutMain.setOnClickListener {
                clickDelete(product)
            }
        }
    }
}
