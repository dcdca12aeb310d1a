/*
 * Per test, starts a backend, signs the agent in, fetches the reference data in Russian and saves
 * its JSON under "commonRef", then opens the shops screen and checks that its list holds exactly
 * one row, named after that agent.
 */
package com.telnelix.fsclient_android.installment

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.shop.ShopMapActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The installment shops screen lists the partner shops of the saved reference data.
 */
@RunWith(RobolectricTestRunner::class)
class ShopMapTest {

    /**
     * Replaced before each test and stopped after it, so no test sees data left by another.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun listsTheShopsOfTheReferenceData() {
        val (agentToken, agentId) = signIn("996555000111")
        val ref = RequestApi.createRetrofit().getCommonRef(agentToken, "ru").blockingGet().result!!
        // commit() writes synchronously, so the reference data is already saved when the activity
        // is built.
        savedSettings().edit().putString("commonRef", ref.COMMON_REF_JSON).commit()

        val activity = Robolectric.buildActivity(ShopMapActivity::class.java).setup().get()
        // Runs the work posted to the main looper, so the list is filled before the assertions
        // read it.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recykler)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Shop #$agentId", rowView(list, 0).findViewById<TextView>(R.id.name).text.toString())
    }
}
