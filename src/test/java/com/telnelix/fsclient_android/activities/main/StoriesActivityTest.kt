package com.telnelix.fsclient_android.activities.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.home.stories.StoriesActivity
import com.telnelix.fsclient_android.entities.Story
import com.telnelix.fsclient_android.entities.StoryContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesActivityTest {
    private fun image(n: Int) = StoryContent("image", "http://127.0.0.1:9/story$n.png")

    @Test
    fun tapsAndTimerWalkThroughContentsThenClose() {
        val stories = arrayListOf(
            Story("p0", listOf(image(0))),
            Story("p1", listOf(image(1), image(2)))
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), StoriesActivity::class.java)
            .putParcelableArrayListExtra("stories_extra", stories)
            .putExtra("stories_selected_index_extra", 1)
        val activity = Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
        assertEquals(1, activity.storyIndex)
        assertEquals(2, activity.binding.progressContainer.childCount)

        activity.findViewById<android.view.View>(R.id.left_tap_area).performClick()
        assertEquals(0, activity.storyIndex)

        // A picture stays for its time, then the next story starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StoriesActivity.IMAGE_DURATION_MS))
        assertEquals(1, activity.storyIndex)
        assertEquals(0, activity.contentIndex)

        activity.findViewById<android.view.View>(R.id.right_tap_area).performClick()
        assertEquals(1, activity.contentIndex)
        activity.findViewById<android.view.View>(R.id.right_tap_area).performClick()
        assertTrue(activity.isFinishing)
    }
}
