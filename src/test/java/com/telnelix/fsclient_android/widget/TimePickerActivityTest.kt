/*
 * With a signed-in BackendSession, the test clicks the 3-month button on TimePickerActivity and
 * reads the from and to Calendar extras of its result. It then passes that result straight to a
 * QrNotificationFragment hosted in a bare AppCompatActivity. Finally it checks the fragment's
 * period title and that the placeholder shows once loading ends.
 */
package com.telnelix.fsclient_android.widget

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The period picker's "3 months" returns the period ending today, and the QR payments
 * list that reads its from/to result retitles itself with that period.
 */
@RunWith(RobolectricTestRunner::class)
class TimePickerActivityTest {
    private val session = BackendSession("996700999000").signIn()

    @After
    fun stop() = session.stop()

    @Test
    fun threeMonthsRetitleTheQrPaymentsList() {
        val activity = Robolectric.buildActivity(TimePickerActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.for3MonthBtn).performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(true, activity.isFinishing)
        val from = result.resultIntent.getSerializableExtra("from") as Calendar
        val to = result.resultIntent.getSerializableExtra("to") as Calendar
        // Only the day of year is compared. For example, from 15 March plus 3 months gives 15
        // June, which must equal to's day; the year is not checked.
        assertEquals(to.get(Calendar.DAY_OF_YEAR), (from.clone() as Calendar).apply { add(Calendar.MONTH, 3) }.get(Calendar.DAY_OF_YEAR))

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = QrNotificationFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // The result is handed to onActivityResult by hand with request code 0, rather than
        // through an activity launch.
        list.onActivityResult(0, result.resultCode, result.resultIntent)
        val day = SimpleDateFormat("dd.MM.yyyy")
        assertEquals("с ${day.format(from.time)} по ${day.format(to.time)}", list.viewModel.periodTitle.get())
        // Polls until progress turns false, so the placeholder check below runs only after the
        // load has ended.
        session.waitFor { list.viewModel.progress.get() == false }
        assertEquals(true, list.viewModel.placeholder.get())
    }
}
