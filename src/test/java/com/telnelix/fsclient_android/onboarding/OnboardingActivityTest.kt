/*
 * Presses the onboarding Next button three times. The first two clicks move the pager to pages 1
 * and 2, each after the main looper is idled so the page change settles. The third click, on the
 * last page, starts MainActivity.
 */
package com.telnelix.fsclient_android.onboarding

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Next walks the three onboarding pages, then opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    @Test
    fun nextWalksThreePagesThenOpensMain() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val pager = activity.binding.viewPager
        assertEquals(3, pager.adapter!!.count)
        // Next is the second child of the root's first child.
        val next = ((activity.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as Button
        repeat(2) { page ->
            next.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page + 1, pager.currentItem)
        }
        next.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
