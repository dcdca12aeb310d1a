package com.telnelix.fsclient_android.loans

import android.content.Intent
import android.widget.SeekBar
import android.widget.TextView
import com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CylaVioActivity
import com.telnelix.fsclient_android.activities.product.ProductActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.installment.savedSettings
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * Job 30: the product card (opened from the home list with its product) calculates the monthly
 * payment for the amount chosen on the slider; "get money" without a signature opens the
 * signature info screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProductActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun calculatesTheChosenAmountAndAsksForASignature() {
        val app = RuntimeEnvironment.getApplication()
        val (token, mcId) = savedSession(server, "996700111222")
        savedSettings().edit().putBoolean("loanVisibility", true).commit()
        val product = PreferencesSettings.getCommonRef(app)!!.product_list.first()
        val intent = Intent(app, ProductActivity::class.java).putExtra("product", product)
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        val payment = screenChild(activity, 9) as TextView
        waitFor { payment.text.isNotEmpty() }

        val slider = screenChild(activity, 6) as SeekBar
        slider.progress = 2
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        val amount = product.loan_min.toDouble().toInt() + 2 * product.amount_step.toDouble().toInt()
        val period = product.period_min.toDouble().toInt()
        val expected = RequestApi.createRetrofit().calculateProduct(token, mcId, amount, period, product.pr_id.toInt())
            .blockingGet().result!!.MONTHLY_PAYMENT
        waitFor { payment.text.toString() == expected }
        assertEquals("$amount rub", (screenChild(activity, 5) as TextView).text.toString())
        assertEquals(expected, payment.text.toString())

        screenChild(activity, 11).performClick()
        assertEquals(CylaVioActivity::class.java.name, nextScreen(activity)!!.component!!.className)
    }
}
