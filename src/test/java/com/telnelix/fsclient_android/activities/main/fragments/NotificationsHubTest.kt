package com.telnelix.fsclient_android.activities.main.fragments

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.MainNotificationFragment
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.NotificationActivity
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.NotificationFragment
import com.telnelix.fsclient_android.activities.main.mainFromSplash
import com.telnelix.fsclient_android.activities.main.shownTab
import com.telnelix.fsclient_android.activities.main.signedIn
import com.telnelix.fsclient_android.activities.main.views
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.databinding.NotificationItemBindingImpl
import com.telnelix.fsclient_android.installment.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 18: the bell on the home tab opens the notifications hub, which lists the client's
 * notifications from the server; the button of a partner-program row opens the partner program.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsHubTest {
    private val session = signedIn("996700181818")

    @After
    fun tearDown() = session.stop()

    @Test
    fun partnerProgramRowOpensThePartnerProgram() {
        RequestApi.createRetrofit().PP_AG_SEND_SMS(session.prefs.getLong("id", 0), session.prefs.getString("token", null)).blockingGet()
        val main = mainFromSplash()
        (main.shownTab() as HomeFragment).binding.notificationView.performClick()
        val bell = shadowOf(main).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, bell.component!!.className)

        val hubScreen = Robolectric.buildActivity(NotificationActivity::class.java, bell).setup().get()
        val hub = hubScreen.supportFragmentManager.fragments.single() as MainNotificationFragment
        var list: RecyclerView? = null
        session.waitFor {
            list = hub.childFragmentManager.fragments.filterIsInstance<NotificationFragment>().singleOrNull()
                ?.view?.views()?.filterIsInstance<RecyclerView>()?.single()
            (list?.adapter?.itemCount ?: 0) >= 2
        }
        val rows = (0 until list!!.adapter!!.itemCount).map { DataBindingUtil.getBinding<NotificationItemBindingImpl>(rowView(list!!, it))!! }
        assertEquals(listOf("Partner program", "Welcome"), rows.map { it.mboundView2.text.toString() }.sorted())

        val partner = rows.single { it.mboundView2.text.toString() == "Partner program" }
        assertEquals(View.VISIBLE, partner.signBtn.visibility)
        partner.signBtn.performClick()
        assertEquals(PartnerProgramActivity::class.java.name, shadowOf(hubScreen).nextStartedActivity.component!!.className)
    }
}
