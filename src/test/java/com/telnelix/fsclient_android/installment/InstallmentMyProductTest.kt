package com.telnelix.fsclient_android.installment

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductBindingActivity
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer

/**
 * Job 50: the shop agent types a product with its price and unit and saves it; the goods list the
 * screen reloads from the server shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InstallmentMyProductTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun savedProductShowsInTheGoodsList() {
        val (token, agentId) = signIn("996555000111")
        savedSettings().edit()
            .putString("base_url", server.baseUrl()).putString("token", token).putLong("id", agentId).commit()
        val activity = Robolectric.buildActivity(InstallmentMyProductBindingActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.qr_edit_text).setText("4600001")
        activity.findViewById<EditText>(R.id.name_new_product).setText("Rice")
        activity.findViewById<EditText>(R.id.sum_new_product).setText("1500")
        activity.findViewById<Spinner>(R.id.unit_spinner).setSelection(2)
        activity.findViewById<android.view.View>(R.id.save_new_product).performClick()

        val list = activity.findViewById<RecyclerView>(R.id.my_product_recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        val row = rowView(list, 0)
        assertEquals("Rice", row.findViewById<TextView>(R.id.nameTitle).text.toString())
        assertEquals("pack", row.findViewById<TextView>(R.id.unitTitle).text.toString())
    }
}
