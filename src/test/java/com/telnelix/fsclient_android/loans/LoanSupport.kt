package com.telnelix.fsclient_android.loans

import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.installment.signIn
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A client with one loan, made the way the app makes it: a passport draft gives the limit, and a
 * shop sale bought by installment (3 months) becomes the loan. Returns (token, client id).
 */
fun clientWithLoan(phone: String): Pair<String, Long> {
    val (agentToken, agentId) = signIn("996555000111")
    val (token, mcId) = signIn(phone)
    RequestApi.createRetrofit().docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", token).blockingGet()
    val shop = InstallmentMyProductApiClient().createRetrofit()
    val sale = shop.postQr(agentToken, agentId, 31, 1, 12000).execute().body()!!.result!!
    shop.getQRDetail(token, mcId, sale.UID).execute()
    shop.postLandingProcess(token, mcId, sale.MP_ID, 12000, 3, 4).execute()
    return token to mcId
}

/**
 * Signs a phone in (with one loan when [withLoan]) and saves what the screens read at start: the
 * base URL, the session, the client id and the reference data. Returns (token, client id).
 */
fun savedSession(server: stub.backend.BackendServer, phone: String, withLoan: Boolean = false): Pair<String, Long> {
    val (token, mcId) = if (withLoan) clientWithLoan(phone) else signIn(phone)
    val ref = RequestApi.createRetrofit().getCommonRef(token, "ru").blockingGet().result!!.COMMON_REF_JSON
    com.telnelix.fsclient_android.installment.savedSettings().edit().putString("base_url", server.baseUrl())
        .putString("token", token).putLong("id", mcId).putString("commonRef", ref).commit()
    return token to mcId
}

/**
 * The view at [index] in the screen's column of views (the placeholder layouts give their bound views no ids): the root
 * layout, or the scrolling column or plain column that holds the views under it.
 */
fun screenChild(activity: android.app.Activity, index: Int): android.view.View {
    var group = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
    while (group.childCount == 1 && group.getChildAt(0).let {
            it is androidx.core.widget.NestedScrollView || (it is android.widget.LinearLayout && it.id == android.view.View.NO_ID) }) {
        group = group.getChildAt(0) as android.view.ViewGroup
    }
    return group.getChildAt(index)
}

/** The next screen the activity started, waiting for it up to about 10 s. */
fun nextScreen(activity: android.app.Activity): android.content.Intent? {
    val shadow = org.robolectric.Shadows.shadowOf(activity)
    com.telnelix.fsclient_android.installment.waitFor { shadow.peekNextStartedActivity() != null }
    return shadow.nextStartedActivity
}

/** The data binding of the screen's root layout (its bound views by name). */
@Suppress("UNCHECKED_CAST")
fun <T : androidx.databinding.ViewDataBinding> bindingOf(activity: android.app.Activity): T =
    androidx.databinding.DataBindingUtil.getBinding<T>(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

/** A client with a passport and a selfie on file: a limit, and the signature that lets them apply. */
fun withPassportAndSelfie(token: String, mcId: Long) {
    val api = RequestApi.createRetrofit()
    api.docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", token).blockingGet()
    api.uploadIdentPhoto(okhttp3.MultipartBody.Part.createFormData("photo", "selfie.jpg", byteArrayOf(1, 2, 3).toRequestBody()),
        mcId.toString().toRequestBody(), token).blockingGet()
}

/** Drags [bar] to [progress] as a finger does: touch, move, release. */
fun slide(bar: android.widget.SeekBar, progress: Int) {
    org.robolectric.Shadows.shadowOf(bar).onSeekBarChangeListener.onStartTrackingTouch(bar)
    bar.progress = progress
    org.robolectric.Shadows.shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
}
