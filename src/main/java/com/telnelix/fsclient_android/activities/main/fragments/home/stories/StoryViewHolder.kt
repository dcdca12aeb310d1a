/*
 * Inflates one story row through data binding and wires its tap to the listener, passing the row's
 * list and position.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.stories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.StoryItemBinding
import com.telnelix.fsclient_android.entities.Story

class StoryViewHolder(parent: ViewGroup,
                      protected val binding: StoryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.story_item,parent,false)): RecyclerView.ViewHolder(binding.root) {

    fun bind(story: Story,position: Int,listener: StoriesRVListener?,stories: List<Story>) {
        binding.story = story
        // Runs the binding now instead of on the next frame, so a recycled row does not briefly
        // show its previous story.
        binding.executePendingBindings()
        binding.root.setOnClickListener { listener?.onStoryClick(stories, position) }
    }


}
