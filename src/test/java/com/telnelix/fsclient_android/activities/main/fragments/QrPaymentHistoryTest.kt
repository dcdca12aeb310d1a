/*
 * Checks the QR page of the notifications tab for a client that clientWithLoan prepares. The token
 * and id it returns replace the signed-in ones before the main screen starts. The test selects the
 * second tab, waits for one row and the summary to load, and checks the count and sum. It then
 * taps the row and reads the started intent's extras. The fragment is detached and reattached to
 * show that a rebuilt view starts nothing. The detail activity is built from that same intent to
 * check its shown fields and back button.
 */
package com.telnelix.fsclient_android.activities.main.fragments

import com.google.android.material.tabs.TabLayout
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.MainNotificationFragment
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationDetailActivity
import com.telnelix.fsclient_android.activities.main.mainFromSplash
import com.telnelix.fsclient_android.activities.main.shownTab
import com.telnelix.fsclient_android.activities.main.signedIn
import com.telnelix.fsclient_android.activities.main.views
import com.telnelix.fsclient_android.databinding.ActivityQrNotificationDetailBindingImpl
import com.telnelix.fsclient_android.databinding.FragmentQrNotificationBindingImpl
import com.telnelix.fsclient_android.entities.QRCheck
import com.telnelix.fsclient_android.entities.QRNotification
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.loans.clientWithLoan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The QR page of the notifications tab lists today's paid QR purchases of the client with
 * their count and sum; a row opens the check, whose back button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class QrPaymentHistoryTest {
    /**
     * Both signedIn and clientWithLoan get this number, so they act on the same client.
     */
    private val phone = "996700191919"
    private val session = signedIn(phone)

    @After
    fun tearDown() = session.stop()

    @Test
    fun paidPurchaseIsListedAndOpensItsCheck() {
        val (token, mcId) = clientWithLoan(phone)
        // commit() writes synchronously, so the new token and id are saved before mainFromSplash
        // starts the screens that read them.
        session.prefs.edit().putString("token", token).putLong("id", mcId).commit()
        val main = mainFromSplash()
        main.binding.bottomNavigation.selectedItemId = R.id.nav_contact
        val hub = main.shownTab() as MainNotificationFragment
        // Tab indexes start at 0, so index 1 is the second tab, the QR page; single() fails unless
        // the view holds exactly one TabLayout.
        hub.requireView().views().filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()

        val qr = hub.qrFragment!!
        // The QR fragment's view appears only after the tab switch runs, so the wait needs the
        // view, exactly one adapter row and the loaded summary together.
        session.waitFor { qr.view != null && qr.viewModel.adapter.itemCount == 1 && qr.viewModel.qrNotification.get() != null }
        val binding = qr.binding as FragmentQrNotificationBindingImpl
        assertEquals(1, qr.viewModel.qrNotification.get()!!.COUNT_IQP_ID)
        // contains, not equals, lets the amount view show other text around the sum.
        assertTrue(binding.amountTextView.text.contains("12000"))

        rowView(binding.recyclerView, 0).performClick()
        // The start may come later, so this peeks without taking the intent; the next line takes
        // it.
        session.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val open = shadowOf(main).nextStartedActivity
        assertEquals(QrNotificationDetailActivity::class.java.name, open.component!!.className)
        val check = open.getSerializableExtra("check") as QRCheck
        assertEquals(12000, check.IQP_AMOUNT)
        assertEquals(1, (open.getSerializableExtra("notification") as QRNotification).COUNT_IQP_ID)
        // With its view made again, the list opens no check by itself.
        qr.parentFragmentManager.beginTransaction().detach(qr).commitNow()
        // Detach then attach rebuilds the view of the same fragment instance, and commitNow
        // applies each step at once.
        qr.parentFragmentManager.beginTransaction().attach(qr).commitNow()
        // Work posted by the rebuilt view runs here, before the check that nothing was started.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(main).nextStartedActivity)
        // Built from the captured intent, the detail screen gets the same check and notification
        // extras.
        val detail = Robolectric.buildActivity(QrNotificationDetailActivity::class.java, open).setup().get()
        val shown = (detail.binding as ActivityQrNotificationDetailBindingImpl).checkViews.map { it.text.toString() }
        // In checkViews, position 1 holds the shop name and position 3 the amount, formatted as
        // check.amount() does it.
        assertEquals(listOf(check.TSP_NAME, check.amount()), listOf(shown[1], shown[3]))
        detail.binding.backBtn.performClick()
        assertTrue(detail.isFinishing)
    }
}
