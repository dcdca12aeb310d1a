package com.telnelix.fsclient_android.activities.main

import android.app.Application
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    private val session = BackendSession().signIn()

    @After
    fun tearDown() = session.stop()

    @Test
    fun loanProcessDeviceInfoAndBadges() {
        val model = MainViewModel(session.prefs.getString("token", null), session.prefs.getLong("id", 0))

        // A new client without documents or a selfie must first add an e-signature contract.
        model.defineLoanProcess("installment")
        session.waitFor { model.loanProcess.value != null }
        assertEquals("asp_add", model.loanProcess.value!!.first.DO_PROCESS)
        assertEquals("installment", model.loanProcess.value!!.second)
        assertEquals(false, model.isLoading.get())

        // The list is static: the applications of earlier tests in this JVM filled it too.
        Constants.clientDeviceInfo.clear()
        Constants.clientDeviceInfo.add("model" to "robolectric")
        model.sendDeviceInfo()
        session.waitFor { model.requestFinished.get() == true }
        assertTrue(model.requestFinished.get()!!)

        model.edlCount.set(null)
        model.messageCount.set(null)
        model.getCounts()
        session.waitFor { model.edlCount.get() != null && model.badgeCount.get() != null }
        assertNotNull(model.eDocBadgeCount.get())
        assertNotNull(model.badgeCount.get())
    }
}
