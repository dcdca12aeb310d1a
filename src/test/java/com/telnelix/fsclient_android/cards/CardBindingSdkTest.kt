package com.telnelix.fsclient_android.cards

import android.app.Activity
import android.os.Bundle
import com.jallevan.elcard.tokenize.api.ElcardAPI
import com.jallevan.elcard.tokenize.api.ElcardCodes
import com.jallevan.elcard.tokenize.api.ElcardResultCallback
import com.jallevan.elcard.tokenize.ui.BindCardActivity
import com.telnelix.fsclient_android.activities.cardTypePicker.CardTypePickerElcardCallback
import com.telnelix.fsclient_android.activities.cardTypePicker.CardTypePickerFragment
import com.telnelix.fsclient_android.activities.cardTypePicker.CardTypePickerFragmentImpl
import com.telnelix.fsclient_android.activities.cardTypePicker.ElcardProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The card picker's choice opens the card SDK's binding screen, whose card processor (the
 * billing stand-in) answers unpaid: the SDK reports its error code and no token reaches the list.
 */
@RunWith(RobolectricTestRunner::class)
class CardBindingSdkTest {

    @Test
    fun theUnpaidCardProcessorGivesNoTokenToTheCardList() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tokens = mutableListOf<String>()
        val picker = CardTypePickerFragment()
        picker.setListener(object : CardTypePickerFragmentImpl {
            override fun didGetToken(token: String) {
                tokens.add(token)
            }
        })
        // A binding without a context gets its error once; the next binding's result is not its.
        val early = mutableListOf<Long>()
        ElcardAPI.bindCard(null, object : ElcardResultCallback {
            override fun onResult(code1: Long, data: Bundle, reason1: Throwable?) {
                early.add(code1)
            }
        })
        val codes = mutableListOf<Long>()
        var reason: Throwable? = null
        ElcardAPI.bindCard(host, object : ElcardResultCallback {
            override fun onResult(code1: Long, data: Bundle, reason1: Throwable?) {
                codes.add(code1)
                reason = reason1
            }
        })

        // The picker's "Elcard" choice: the SDK screen opens over the card list.
        ElcardProvider.getInstance().onCardScanClick(host, CardTypePickerElcardCallback(picker))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(BindCardActivity::class.java.name, next.component!!.className)
        val sdk = Robolectric.buildActivity(BindCardActivity::class.java, next).setup().get()

        assertTrue(sdk.isFinishing)
        assertTrue(tokens.isEmpty())
        assertEquals(listOf(ElcardCodes.ERROR_RUNTIME_SDK), early)
        assertEquals(listOf(ElcardCodes.ERROR_RUNTIME_SDK), codes)
        assertEquals(host.getString(com.jallevan.elcard.tokenize.R.string.ec_error_internal), ElcardAPI.dispatchError(host, reason!!))
    }
}
