/*
 * Holds the office list adapter and a bindable position for the map screen, loading offices into
 * the adapter when constructed and again on each updateData call.
 */
package com.telnelix.fsclient_android.activities.map

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.activities.map.recyclerView.MapRVAdapter
import com.telnelix.fsclient_android.activities.map.recyclerView.MapRVListener
import com.telnelix.fsclient_android.entities.Office

class MapViewModel(
        list: List<Office>,
        var listener : MapRVListener
) : ViewModel() {
    val adapter = MapRVAdapter()
    val position = ObservableField<Int>(0)

    init {
        adapter.setData(list, listener)
    }

    /**
     * Reuses the listener given at construction, so only the list changes.
     */
    fun updateData(list: List<Office>) {
        adapter.setData(list, listener)

    }
}
