/*
 * Shows offices in a RecyclerView, binding each row through MapHolderImpl and reporting row taps
 * to the listener supplied with setData.
 */
package com.telnelix.fsclient_android.activities.map.recyclerView

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.entities.Office

open class MapRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MapRVAdapterImpl {
    internal val items: ArrayList<Office> = arrayListOf()
    /**
     * Assigned by setData, the only place items get filled, so rows exist only after it is set.
     */
    lateinit var listener:MapRVListener
    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MapHolderImpl).bind(items[position])
        holder.itemView.setOnClickListener {
            listener.onItemClicked(position, items[position])
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MapViewHolder(parent)
    }

    override fun setData(items: List<Office>, listener: MapRVListener) {
        this.listener = listener
        // Earlier entries are replaced by the given items.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
