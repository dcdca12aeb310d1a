package com.telnelix.fsclient_android.loans

import android.view.View
import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.activities.getLoan.GetLoanViewModel
import com.telnelix.fsclient_android.installment.signIn
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.backend.BackendServer

/**
 * Job 31: applying for a loan in an office. The office comes from the server; an amount outside
 * the product's range shows the server's text, a valid one sends the application and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetLoanViewModelTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun sendsTheApplicationOnlyWithinTheProductRange() {
        val (token, mcId) = signIn("996700222333")
        val model = GetLoanViewModel(mcId, token, 2000, 6, "som", "months", 1, true, "")
        var closed = 0
        model.goBack.observeForever(Observer { closed++ })
        waitFor { model.officeInfoDidGet.value != null }
        model.setOfficeId(model.officeInfoDidGet.value!!.REG_ID.toString())
        val button = View(RuntimeEnvironment.getApplication())

        model.onGetLoanClicked(button)
        waitFor { model.infoText.value != null }
        assertEquals("Amount must be between 5000 and 300000", model.infoText.value)
        assertEquals(0, closed)

        model.amount = 10000
        model.onGetLoanClicked(button)
        waitFor { closed > 0 }
        assertEquals(1, closed)
    }
}
