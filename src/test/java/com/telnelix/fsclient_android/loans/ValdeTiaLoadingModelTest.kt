package com.telnelix.fsclient_android.loans

import android.os.Looper
import com.telnelix.fsclient_android.activities.valdeTia.valdeTiaLoading.ValdeTiaLoadingModel
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.installment.signIn
import com.telnelix.fsclient_android.installment.waitFor
import com.telnelix.fsclient_android.utilities.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import java.time.Duration

/**
 * Job 37: after the online application is sent, the waiting screen polls its status every 5 s and
 * moves on to the confirmation once the loan documents are made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValdeTiaLoadingModelTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        Constants.BASE_URL = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun pollsUntilTheLoanDocumentsAreMade() {
        val (token, mcId) = signIn("996700777888")
        val api = RequestApi.createRetrofit()
        api.docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", token).blockingGet()
        Constants.onlineAppId = api.saveOnlineApp(mcId, null, "{\"amount\":5000,\"period\":6}", token)
            .blockingGet().result!!.single().ONLINE_APP_ID
        api.onlineAppToExpress(mcId, Constants.onlineAppId, token).blockingGet()

        val model = ValdeTiaLoadingModel(token, mcId, "error")
        model.startTimer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { model.openConfirmationActivity.value != null }
        assertEquals(true, model.openConfirmationActivity.value)
        model.stopRepeatingTask()
    }
}
