package com.telnelix.fsclient_android.activities.main.fragments

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.MainNotificationFragment
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.NotificationActivity
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.ConsentsActivity
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.NotificationFragment
import com.telnelix.fsclient_android.activities.main.mainFromSplash
import com.telnelix.fsclient_android.activities.main.shownTab
import com.telnelix.fsclient_android.activities.main.signedIn
import com.telnelix.fsclient_android.activities.main.views
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramActivity
import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendActivity
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.FragmentNotificationBindingImpl
import com.telnelix.fsclient_android.databinding.NotificationItemBindingImpl
import com.telnelix.fsclient_android.installment.rowView
import com.telnelix.fsclient_android.loans.clientWithLoan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The hub as the home tab's bell opens it, its notification tab and its rows once it lists [count] of them. */
internal class Hub(session: BackendSession, count: Int) {
    val screen: NotificationActivity
    val controller: org.robolectric.android.controller.ActivityController<NotificationActivity>
    val tab: FragmentNotificationBindingImpl
    val rows: List<NotificationItemBindingImpl>

    init {
        val main = mainFromSplash()
        (main.shownTab() as HomeFragment).binding.notificationView.performClick()
        val bell = shadowOf(main).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, bell.component!!.className)
        controller = Robolectric.buildActivity(NotificationActivity::class.java, bell).setup()
        screen = controller.get()
        val hub = screen.supportFragmentManager.fragments.single() as MainNotificationFragment
        var list: RecyclerView? = null
        session.waitFor {
            list = hub.childFragmentManager.fragments.filterIsInstance<NotificationFragment>().singleOrNull()
                ?.view?.views()?.filterIsInstance<RecyclerView>()?.single()
            (list?.adapter?.itemCount ?: 0) >= count
        }
        tab = hub.childFragmentManager.fragments.filterIsInstance<NotificationFragment>().single().binding as FragmentNotificationBindingImpl
        rows = (0 until list!!.adapter!!.itemCount).map { DataBindingUtil.getBinding<NotificationItemBindingImpl>(rowView(list!!, it))!! }
    }

    /** Taps the open button of the row titled [title] and returns what the hub starts. */
    fun open(title: String): Intent? {
        val row = rows.single { it.mboundView2.text.toString() == title }
        assertEquals(View.VISIBLE, row.signBtn.visibility)
        row.signBtn.performClick()
        return shadowOf(screen).nextStartedActivity
    }
}

/**
 * The bell on the home tab opens the notifications hub, which lists the client's
 * notifications from the server; the open button of each kind of row opens its screen (the document
 * to sign, the web page, the partner program, inviting friends, the consents) or asks the server to
 * bind a card; a plain notification has no open button.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsHubTest {
    private val session = signedIn("996700181818")

    @After
    fun tearDown() = session.stop()

    @Test
    fun eachRowOpensWhatItNames() {
        // A client with a loan who joins the partner program and orders a debt certificate.
        val (token, mcId) = clientWithLoan(session.phone)
        session.prefs.edit().putString("token", token).putLong("id", mcId).commit()
        val api = RequestApi.createRetrofit()
        api.PP_AG_SEND_SMS(mcId, token).blockingGet()
        api.EDOC_INS_LOANDEBT(mcId, api.LOANS_FOR_REF(mcId, token).blockingGet().result!!.single().K_ID, token).blockingGet()

        val hub = Hub(session, 8)
        assertEquals(View.GONE, hub.rows.single { it.mboundView2.text.toString() == "Welcome" }.signBtn.visibility)
        assertTrue(hub.rows.all { it.mboundView5.visibility == View.GONE })

        val sign = hub.open("Documents to sign")!!
        assertEquals(EBlankActivity::class.java.name, sign.component!!.className)
        assertTrue(sign.getLongExtra("id", 0) > 0)
        val web = hub.open("Partner terms")!!
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertTrue(web.data.toString().endsWith("/static/doc/partner_terms.pdf"))
        assertEquals(PartnerProgramActivity::class.java.name, hub.open("Partner program")!!.component!!.className)
        assertEquals(SendToFriendActivity::class.java.name, hub.open("Invite friends")!!.component!!.className)
        assertEquals(ConsentsActivity::class.java.name, hub.open("Consents")!!.component!!.className)
        // Adding a card asks the server, whose answer the hub shows (this client is not identified yet).
        hub.open("Add a card")
        // Home shows toasts of its own meanwhile, so the answer is waited for until it is the latest.
        session.waitFor { ShadowToast.getTextOfLatestToast()?.contains("Pass identification before binding a card") == true }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Pass identification before binding a card"))
        // After a rotation a row still opens its screen.
        val rotated = hub.controller.recreate().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = (rotated.supportFragmentManager.fragments.single() as MainNotificationFragment).childFragmentManager.fragments
            .filterIsInstance<NotificationFragment>().single().requireView().views().filterIsInstance<RecyclerView>().single()
        (0 until list.adapter!!.itemCount).map { DataBindingUtil.getBinding<NotificationItemBindingImpl>(rowView(list, it))!! }
            .single { it.mboundView2.text.toString() == "Partner program" }.signBtn.performClick()
        assertEquals(PartnerProgramActivity::class.java.name, shadowOf(rotated).nextStartedActivity.component!!.className)
    }
}
