package com.telnelix.fsclient_android.widget

import android.app.Activity
import com.telnelix.fsclient_android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimePickerActivityTest {
    @Test
    fun threeMonthsReturnsPeriodEndingToday() {
        val activity = Robolectric.buildActivity(TimePickerActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.for3MonthBtn).performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val from = result.resultIntent.getSerializableExtra("from") as Calendar
        val to = result.resultIntent.getSerializableExtra("to") as Calendar
        from.add(Calendar.MONTH, 3)
        assertEquals(to.get(Calendar.DAY_OF_YEAR), from.get(Calendar.DAY_OF_YEAR))
        assertEquals(true, activity.isFinishing)
    }
}
