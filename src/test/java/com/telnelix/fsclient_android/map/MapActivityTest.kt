/*
 * Checks the offices map against the server's common reference. The reference is fetched and saved
 * under commonRef before the map screen is built, and the fragment then lists three offices. The
 * third row reads River branch, and tapping it sets the view model's position to 2.
 */
package com.telnelix.fsclient_android.map

import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.map.MapActivity
import com.telnelix.fsclient_android.activities.map.MapFragment
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.FragmentMapBindingImpl
import com.telnelix.fsclient_android.installment.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The offices map lists the offices of the saved reference data; a tap on a row picks
 * that office.
 */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    private val session = BackendSession("996700777888").signIn()

    @After
    fun stop() = session.stop()

    @Test
    fun listsTheOfficesAndPicksTheTappedOne() {
        val ref = RequestApi.createRetrofit().getCommonRef(session.prefs.getString("token", null), "ru").blockingGet().result!!
        // Saved with commit() so it is in place before MapActivity is created.
        session.prefs.edit().putString("commonRef", ref.COMMON_REF_JSON).commit()

        val activity = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        // Idling the main looper lets the fragment transaction finish, so the fragment can be
        // found by its class-name tag.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(MapFragment::class.java.name) as MapFragment
        val list = DataBindingUtil.getBinding<FragmentMapBindingImpl>(fragment.requireView())!!.mapRecyclerView
        assertEquals(3, list.adapter!!.itemCount)
        val row = rowView(list, 2)
        assertTrue(com.telnelix.fsclient_android.installment.texts(row).any { it.text == "River branch" })

        row.performClick()
        // position holds the tapped row's index, counted from 0.
        assertEquals(2, fragment.viewModel.position.get())
    }
}
