package com.telnelix.fsclient_android.activities.main.fragments

import android.app.Application
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrNotificationViewModelTest {
    private val session = BackendSession().signIn()

    @After
    fun tearDown() = session.stop()

    @Test
    fun periodWithoutPaymentsShowsPlaceholderAndSummary() {
        val model = QrNotificationViewModel(session.prefs.getString("token", null), session.prefs.getLong("id", 0), "ok", "error")
        session.waitFor { model.progress.get() == false && model.qrNotification.get() != null }

        assertTrue(model.placeholder.get()!!)
        assertEquals(0, model.adapter.itemCount)
        assertEquals(0, model.qrNotification.get()!!.COUNT_IQP_ID)

        // A new period (as the period picker returns it) reloads and retitles the list.
        model.dateFrom = Calendar.getInstance().apply { set(2026, 0, 1) }
        model.dateTo = Calendar.getInstance().apply { set(2026, 1, 1) }
        model.setPeriodTitle()
        assertEquals("с 01.01.2026 по 01.02.2026", model.periodTitle.get())
        session.waitFor { model.progress.get() == false }
        assertTrue(model.placeholder.get()!!)
    }
}
