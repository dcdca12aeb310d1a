/*
 * Uses the session's saved token and id to create an application on the server with fixed
 * arguments, then opens the main screen from the splash. It waits for the home header to hold two
 * rows, taps the only button of the first row, and presses the positive button in two dialogs in
 * turn, checking that the second is a different fragment. The test passes when the header holds
 * one row and the server returns an empty status list.
 */
package com.telnelix.fsclient_android.activities.main

import android.view.View
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.installment.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An application under review shows on the home tab with a refusal button; the two-step
 * dialog (full refusal, then "yes") refuses it on the server and the home header drops it.
 */
@RunWith(RobolectricTestRunner::class)
class RefuseLoanTest {
    private val session = signedIn("996700151515")

    @After
    fun tearDown() = session.stop()

    @Test
    fun fullRefusalAfterConfirmation() {
        val token = session.prefs.getString("token", null)
        val mcId = session.prefs.getLong("id", 0)
        val api = RequestApi.createRetrofit()
        api.extminiappCreate(mcId, 50000, 12, 1, 1, token).blockingGet()

        val main = mainFromSplash()
        val home = main.shownTab() as HomeFragment
        // Two rows mean the new application has joined the header; a single row at the end means
        // it was dropped.
        session.waitFor { home.viewModel.headerInfoRVAdapter.itemCount == 2 }
        rowView(home.binding.recyclerView, 0).buttons().single().performClick()

        val choice = main.supportFragmentManager.shownDialog()!!
        assertEquals("Выберите вариант отказа:", choice.requireView().findViewById<android.widget.TextView>(R.id.textView).text.toString())
        choice.requireView().findViewById<View>(R.id.positive_button).performClick()
        val confirm = main.supportFragmentManager.shownDialog()!!
        // Identity check: the confirmation must be a new dialog fragment, not the choice dialog
        // still on top.
        assertTrue(confirm !== choice)
        confirm.requireView().findViewById<View>(R.id.positive_button).performClick()

        session.waitFor { home.viewModel.headerInfoRVAdapter.itemCount == 1 }
        assertEquals(1, home.viewModel.headerInfoRVAdapter.itemCount)
        // Confirms the refusal on the server as well, not only in the header.
        assertTrue(api.getStatus(mcId, token).blockingGet().result!!.isEmpty())
    }
}
