/*
 * Callback for a story tap, given the whole list and the tapped index.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.stories

import com.telnelix.fsclient_android.entities.Story

interface StoriesRVListener {

    fun onStoryClick(stories: List<Story>,storyPosiion: Int)
}
