/*
 * Feeds a RecyclerView of stories. setData replaces both the list and the click listener in one
 * call. Each bound row gets its story, its position, that listener and the full list, so a tap can
 * report all of them.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.stories

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.Story

class StoriesRVAdapter: RecyclerView.Adapter<StoryViewHolder>() {

    /**
     * The same list object is handed to every row, so setData's clear and addAll change it in
     * place.
     */
    val items  = ArrayList<Story>()
    private var listener: StoriesRVListener? = null



    fun setData(items: List<Story>, listener: StoriesRVListener){
        this.listener = listener
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder(parent)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bind(items[position],position,listener,items)
    }

    override fun getItemCount(): Int {
        return items.size
    }



}
