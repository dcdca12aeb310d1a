/*
 * Keeps its own copy of the cards plus one shared listener, and shows each card in a
 * MyCardViewHolder. setData swaps both and redraws every row, and binding hands each row its card
 * and the latest listener.
 */
package com.telnelix.fsclient_android.activities.myCards.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.Card

class MyCardRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<Card>()
    private var listener: MyCardRVListener? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyCardViewHolder).bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MyCardViewHolder(parent)

    fun setData(items: List<Card>, listener: MyCardRVListener) {
        this.listener = listener
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
