package com.telnelix.fsclient_android.cards

import android.content.Context
import com.telnelix.fsclient_android.activities.myCards.MyCardsViewModel
import com.telnelix.fsclient_android.activities.smsConfirmation.SmsConfirmationViewModel
import com.telnelix.fsclient_android.apiClient.RequestApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyCardsTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun anUnconfirmedCardIsConfirmedBySmsCodeAndCanBeDeleted() {
        val phone = "996700100700"
        server = BackendSession.start(phone)
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE)
        val token = prefs.getString("token", "")!!
        val mcId = prefs.getLong("id", 0)
        val api = RequestApi.create()
        // A card bound earlier and not confirmed yet.
        api.createToken(mcId, "device", "4111111111111111", "", token).blockingGet()

        val cards = MyCardsViewModel(token, mcId, mcId, "")
        cards.getCards()
        BackendSession.waitFor { cards.adapter.itemCount == 1 }
        val card = api.BANK_CARD_LIST(mcId, token).blockingGet().result!!.single()
        cards.listener.onItemClicked(card)
        assertEquals(card.TOKEN_ID to "1111", cards.showConfirmDialog.value)

        // The confirm dialog opens SmsConfirmationActivity with retry, which asks for a new code.
        val sms = SmsConfirmationViewModel(token, card.TOKEN_ID)
        sms.retry()
        BackendSession.waitFor { sms.progressBarVisibility.get() == false }
        val code = BackendServer.lastCode(phone)
        sms.onTextChanged(if (code == "000000") "111111" else "000000")
        BackendSession.waitFor { sms.errorMessage.value != null }
        assertEquals("Wrong code, tries left: 2" to false, sms.errorMessage.value)
        assertEquals("2", sms.tryCount.get())
        assertNull(sms.success.value)
        sms.onTextChanged(code)
        BackendSession.waitFor { sms.progressBarVisibility.get() == false && api.BANK_CARD_LIST(mcId, token).blockingGet().result!!.single().IS_VERIFIED == 1 }
        assertEquals(1, api.BANK_CARD_LIST(mcId, token).blockingGet().result!!.single().IS_VERIFIED)

        cards.listener.onItemDelete(card)
        assertEquals(card.TOKEN_ID, cards.showDeleteDialog.value)
        cards.deleteCard(card.TOKEN_ID)
        BackendSession.waitFor { cards.adapter.itemCount == 0 }
        assertEquals(0, cards.adapter.itemCount)
    }
}
