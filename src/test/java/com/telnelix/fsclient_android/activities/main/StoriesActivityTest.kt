package com.telnelix.fsclient_android.activities.main

import android.os.Looper
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.main.fragments.home.stories.StoriesActivity
import com.telnelix.fsclient_android.installment.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A story picked on the home tab (from the reference the splash cached) opens the viewer
 * on that story; its picture stays for its time, and after the last content the viewer closes.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesActivityTest {
    private val session = signedIn("996700161616")

    @After
    fun tearDown() = session.stop()

    @Test
    fun storyPickedOnHomePlaysThenCloses() {
        val main = mainFromSplash()
        val home = main.shownTab() as HomeFragment
        // The stories row of the home tab shows the story and opens it.
        assertTrue(home.binding.storiesRecyclerView.isShown)
        assertEquals(1, home.binding.storiesRecyclerView.adapter!!.itemCount)
        rowView(home.binding.storiesRecyclerView, 0).performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(0, intent.getIntExtra("stories_selected_index_extra", -1))
        val viewer = Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
        assertEquals(0, viewer.storyIndex)
        assertEquals(1, viewer.binding.progressContainer.childCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StoriesActivity.IMAGE_DURATION_MS))
        assertTrue(viewer.isFinishing)
    }
}
