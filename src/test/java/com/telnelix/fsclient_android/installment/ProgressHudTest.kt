package com.telnelix.fsclient_android.installment

import android.content.Intent
import android.view.ViewGroup
import android.widget.ProgressBar
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.activities.installment.saleResult.SaleResultActivity
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/**
 * Issue 6 (library stand-ins): the progress HUD (KProgressHUD) is on screen while the sale result
 * screen loads its purchase and goes away with the answer, which fills the receipt number.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressHudTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun hudShowsWhileThePurchaseLoads() {
        Constants.BASE_URL = server.baseUrl()
        val (token, id) = signIn("996555000111")
        savedSettings().edit().putString("base_url", server.baseUrl()).putString("token", token).putLong("id", id).commit()
        val sale = InstallmentMyProductApiClient().createRetrofit().postQr(token, id, 4711, 1, 9000).execute().body()!!.result!!

        // As the agent's QR screen opens it once the client has paid: with the purchase id.
        val intent = Intent(RuntimeEnvironment.getApplication(), SaleResultActivity::class.java).putExtra("MPID", sale.MP_ID)
        val activity = Robolectric.buildActivity(SaleResultActivity::class.java, intent).setup().get()
        // The HUD's dialog with its spinner was shown by onCreate; the answer dismisses it.
        val hud = ShadowDialog.getLatestDialog()
        assertTrue((hud.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) is ProgressBar)
        waitFor { !activity.progress.isShowing }
        assertFalse(hud.isShowing)
        assertEquals("4711", activity.binding.numberOperation.text.toString())
    }
}
