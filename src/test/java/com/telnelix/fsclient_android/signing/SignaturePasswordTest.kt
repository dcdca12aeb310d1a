package com.telnelix.fsclient_android.signing

import app.init.RetrofitProvider
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepViewModel
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.isRevoked
import com.telnelix.fsclient_android.cards.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignaturePasswordTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = BackendSession.stop(server)

    @Test
    fun passwordIsSavedOnlyWhenEnteredTwiceAlikeAndRevokeEndsTheScreen() {
        server = BackendSession.start("996700100500")
        val context = RuntimeEnvironment.getApplication()
        // Built the way CreateOepActivity builds it.
        val model = RetrofitProvider(8).invoke() as CreateOepViewModel
        model.appContext = context
        val saved = mutableListOf<String>()
        model.onSavePassword = { saved.add(it) }

        model.onPinChanged("12345", 0, 0, 5)
        assertNull(model.clearPinInput.value)
        model.onPinChanged("123456", 0, 0, 6)
        assertEquals(context.getString(R.string.description_confirm_password), model.description.get())
        model.onPinChanged("654321", 0, 0, 6)
        BackendSession.waitFor { model.showRetryDialog.value == true }
        assertEquals(context.getString(R.string.description_create_password), model.description.get())
        assertTrue(saved.isEmpty())

        model.onPinChanged("123456", 0, 0, 6)
        model.onPinChanged("123456", 0, 0, 6)
        BackendSession.waitFor { model.finishActivity.value == true }
        assertEquals(listOf("123456"), saved)

        model.finishActivity.value = false
        model.revoke()
        BackendSession.waitFor { model.finishActivity.value == true }
        assertTrue(isRevoked)
    }
}
