/*
 * Runs the card list against a signed-in session. A card created through the API shows as one row,
 * and tapping it then accepting the prompt opens the SMS confirmation screen. That screen rejects
 * a wrong code with a tries-left message and accepts the issued one. The card is then deleted from
 * its row, and the list is recreated to check that no prompt returns. Every step waits through
 * BackendSession.waitFor, because loads and server answers arrive asynchronously.
 */
package com.telnelix.fsclient_android.cards

import com.telnelix.fsclient_android.installment.shownRows
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.myCards.MyCardsActivity
import com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.activities.checkout.CheckoutActivity
import com.telnelix.fsclient_android.databinding.ActivityMyCardsBindingImpl
import com.telnelix.fsclient_android.databinding.ActivitySmsConfirmationBinding
import com.telnelix.fsclient_android.databinding.ActivitySmsConfirmationBindingImpl
import com.telnelix.fsclient_android.databinding.ItemCardBinding
import com.telnelix.fsclient_android.installment.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/**
 * The card list offers to confirm an unconfirmed card, the SMS code screen refuses a wrong
 * code and confirms with the right one, and the list deletes the card.
 */
@RunWith(RobolectricTestRunner::class)
class MyCardsTest {
    /**
     * Held so that stop() can shut down the server the test started.
     */
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    /**
     * Searches depth-first for the first RecyclerView under the given view, and returns null if
     * there is none.
     */
    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    /** Presses the button of the dialog the screen shows last. */
    private fun pressDialogButton(activity: FragmentActivity): String {
        // Waits until some dialog fragment is attached. If several are, the last in the fragment
        // manager's list is used, and its message is read before the positive button is clicked so
        // the caller can check the wording.
        BackendSession.waitFor { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = activity.supportFragmentManager.fragments.last { it is DialogFragment }.requireView()
        val text = dialog.findViewById<TextView>(R.id.textView).text.toString()
        dialog.findViewById<View>(R.id.positive_button).performClick()
        return text
    }

    @Test
    fun anUnconfirmedCardIsConfirmedBySmsCodeAndDeleted() {
        val phone = "996700100700"
        server = BackendSession.start(phone)
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val token = prefs.getString("token", "")!!
        val mcId = prefs.getLong("id", 0)
        val api = RequestApi.create()
        // A card bound earlier and not confirmed yet.
        api.createToken(mcId, "device", "4111111111111111", "", token).blockingGet()

        val cardsController = Robolectric.buildActivity(MyCardsActivity::class.java).setup()
        val cards = cardsController.get()
        val rv = list(cards.window.decorView)!!
        // The list loads asynchronously, and an itemCount of 1 means the server's one card
        // arrived; shownRows then checks that it is also laid out as a row.
        BackendSession.waitFor { rv.adapter!!.itemCount == 1 }
        assertEquals(1, shownRows(rv))
        // The loaded list hides the spinner.
        val cardsScreen = DataBindingUtil.getBinding<ActivityMyCardsBindingImpl>(cards.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        BackendSession.waitFor { cardsScreen.mboundView5.visibility != View.VISIBLE }
        assertNotEquals(View.VISIBLE, cardsScreen.mboundView5.visibility)
        // Tapping the unconfirmed row raises a prompt whose positive button starts the SMS screen.
        rowView(rv, 0).performClick()
        pressDialogButton(cards)
        val open = shadowOf(cards).nextStartedActivity
        assertEquals(SmsConfirmationActivity::class.java.name, open.component!!.className)

        val sms = Robolectric.buildActivity(SmsConfirmationActivity::class.java, open).setup().get()
        val binding = DataBindingUtil.getBinding<ActivitySmsConfirmationBinding>(sms.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val pin = binding.firstPinView
        // Opened with retry: a new code is sent.
        BackendSession.waitFor { binding.model!!.progressBarVisibility.get() == false }
        val code = BackendServer.lastCode(phone)
        // Codes here have six digits. Whichever of 000000 and 111111 differs from the issued code
        // is typed, so the first try is always wrong.
        pin.setText(if (code == "000000") "111111" else "000000")
        // After one wrong try, the server's message reports two tries left.
        assertEquals("Wrong code, tries left: 2", pressDialogButton(sms))
        // The refused code hides the spinner, so the next code can be typed.
        BackendSession.waitFor { (binding as ActivitySmsConfirmationBindingImpl).mboundView6.visibility != View.VISIBLE }
        assertNotEquals(View.VISIBLE, (binding as ActivitySmsConfirmationBindingImpl).mboundView6.visibility)
        // The issued code finishes the screen and starts checkout, after which the server reports
        // the card with IS_VERIFIED 1.
        pin.setText(code)
        BackendSession.waitFor { sms.isFinishing }
        assertEquals(CheckoutActivity::class.java.name, shadowOf(sms).nextStartedActivity.component!!.className)
        assertEquals(1, api.BANK_CARD_LIST(mcId, token).blockingGet().result!!.single().IS_VERIFIED)

        // Deletion goes through the row's own delete button and then the confirmation prompt. The
        // list must empty and the server must hold no card.
        DataBindingUtil.getBinding<ItemCardBinding>(rowView(rv, 0))!!.deleteBtn.performClick()
        pressDialogButton(cards)
        BackendSession.waitFor { rv.adapter!!.itemCount == 0 }
        assertEquals(0, api.BANK_CARD_LIST(mcId, token).blockingGet().result!!.size)
        // A rotation shows none of the answered prompts again.
        val rotated = cardsController.recreate().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(rotated.supportFragmentManager.fragments.none { it is DialogFragment })
    }
}
