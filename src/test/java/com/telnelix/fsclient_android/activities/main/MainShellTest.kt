/*
 * Both tests run against a signed-in backend session, created per test instance and stopped in
 * tearDown. The first test swaps in a client with a loan: it asks the server to compute that
 * client's loan limit and saves the client's token and id in the session preferences before the
 * splash runs, so the main screen loads that client. It waits for the view model's request flag
 * and badge count, compares the badge with the server's unread count, and switches tabs through
 * the bottom navigation. The products tab's menu dialog is then checked across a recreate of the
 * activity controller.
 */
package com.telnelix.fsclient_android.activities.main

import android.view.View
import android.widget.CheckBox
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.InstallmentHistory.InstallmentHistoryBindingActivity
import com.telnelix.fsclient_android.activities.main.fragments.edocs.EDocsFragment
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.MainNotificationFragment
import com.telnelix.fsclient_android.activities.main.fragments.profile.ProfileFragment
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.ActivityMainBindingImpl
import com.telnelix.fsclient_android.loans.clientWithLoan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen that the splash opens after PIN login shows the home tab (without the
 * installment-limit banner that the model has not asked for), uploads the device attributes,
 * badges the unread notifications and switches tabs; its installment tab asks the server for the
 * loan process.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * Shared by signedIn and clientWithLoan, so the loan client is made for the same phone the
     * session signed in with.
     */
    private val phone = "996700131313"
    private val session = signedIn(phone)

    @After
    fun tearDown() = session.stop()

    @Test
    fun tabsAndTheInstallmentMenuOfAClientWithALimit() {
        val (token, mcId) = clientWithLoan(phone)
        // The result is discarded; only the server-side limit calculation matters, and it is done
        // before the main screen loads.
        RequestApi.createRetrofit().loanLimitExecCalc(token, mcId).blockingGet()
        // commit writes synchronously, so the splash started next reads this client's token and id
        // instead of the session's own.
        session.prefs.edit().putString("token", token).putLong("id", mcId).commit()

        val mainScreen = mainScreenFromSplash()
        val main = mainScreen.get()
        assertTrue(main.shownTab() is HomeFragment)
        assertFalse((main.binding as ActivityMainBindingImpl).mboundView4.isShown)
        // Waits for a finished request and a badge above zero, so this test needs the server to
        // report at least one unread message.
        session.waitFor { main.viewModel.requestFinished.get() == true && main.viewModel.badgeCount.get()!! > 0 }
        assertTrue(main.viewModel.requestFinished.get()!!)
        // Read after the wait with the same token and id, so both sides count the same client's
        // unread messages under "MESSAGE_QTY".
        val unread = RequestApi.createRetrofit().unreadMessageQty(mcId, token).blockingGet().result!!["MESSAGE_QTY"]
        assertEquals(unread, main.viewModel.badgeCount.get())

        main.binding.bottomNavigation.selectedItemId = R.id.nav_contact
        assertTrue(main.shownTab() is MainNotificationFragment)
        main.binding.bottomNavigation.selectedItemId = R.id.nav_profile
        assertTrue(main.shownTab() is ProfileFragment)

        main.binding.bottomNavigation.selectedItemId = R.id.nav_products
        session.waitFor { main.supportFragmentManager.shownDialog() is LoanNavigationDialog }
        // The menu stays open when the screen is made again, as after a rotation, and opens the history from there.
        val rotated = mainScreen.recreate().get()
        val menu = rotated.supportFragmentManager.shownDialog() as LoanNavigationDialog
        menu.requireView().findViewById<View>(R.id.myHistory).performClick()
        assertEquals(InstallmentHistoryBindingActivity::class.java.name, shadowOf(rotated).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewClientIsSentToAddTheSignatureContract() {
        val main = mainFromSplash()
        main.binding.bottomNavigation.selectedItemId = R.id.nav_products
        // Any dialog is accepted here; its offer checkbox is ticked before the positive button is
        // pressed.
        session.waitFor { main.supportFragmentManager.shownDialog() != null }
        val dialog = main.supportFragmentManager.shownDialog()!!.requireView()
        dialog.findViewById<CheckBox>(R.id.offer_checkbox).isChecked = true
        dialog.findViewById<View>(R.id.positive_button).performClick()
        // shownTab idles the main looper first, so the tab switch caused by the click is applied
        // before this check.
        assertTrue(main.shownTab() is EDocsFragment)
    }
}
