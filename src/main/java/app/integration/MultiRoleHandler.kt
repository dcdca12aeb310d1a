/*
 * Adapts one class to many single-method callback interfaces, with the constructor's `id` choosing
 * behaviour in the methods that switch on it. `apply`, `then`, the two-JSONObject `a` and
 * `extract` branch on `id`, and any unmatched value falls to a default branch. The remaining
 * methods ignore `id` and act the same for every instance. No state is kept beyond the immutable
 * `id`, so one instance can serve any of its roles, in any call order.
 */
package app.integration

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.util.Log

import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.RingBuffer
import androidx.transition.Transition

import coil.EventListener
import coil.request.ImageRequest

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent

import compat.ApplicationInfoApi24

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.E2_2
import io.appmetrica.analytics.impl.Em
import io.appmetrica.analytics.impl.Pk
import io.appmetrica.analytics.impl.Sn
import io.appmetrica.analytics.impl.Tn
import io.appmetrica.analytics.impl.Vn
import io.appmetrica.analytics.impl.j2_2
import io.appmetrica.analytics.impl.s6

import org.json.JSONObject

import transport.HttpRequest
import transport.HttpResponse

/**
 * The ids read in the shown code are 1–3 in `apply`, 21 in `then`, 4 in the JSON merge and 7–9 in
 * `extract`; each method sends every other id to its own default.
 */
class MultiRoleHandler(val id: Int): androidx.transition.o_2, FunctionWithThrowable<Any?, Any?>, Vn, s6, LibraryVersionComponent.VersionExtractor<Context>, OnFailureListener, ComponentRegistrarProcessor, Deferred.DeferredHandler<Any>, EventListener.Factory, RingBuffer.OnRemoveCallback<ImageProxy>, Continuation<Any?, Any?>, Transformer<Any?, Any?>, RetryStrategy<Any?, Any?>, TransportScheduleCallback {
    override fun a(e: Throwable): Boolean {
        return j2_2.a(e)
    }

    /**
     * Closing each image the ring buffer evicts releases it, so dropped frames are not left open.
     */
    override fun onRemove(value: ImageProxy) {
        value.close()
    }

    override fun onFailure(e: Exception) {
        // `e.message` may be null; `toString()` turns that into the text "null" instead of
        // failing.
        Log.e("OTP", e.message.toString())
    }

    /**
     * Scheduling errors, including a null exception, are silently ignored.
     */
    override fun onSchedule(e: Exception?) = Unit

    override fun a(
        listener: Transition.TransitionListener,
        transition: Transition,
        isReverse: Boolean
    ) {
        // The listener is resumed whatever `isReverse` says.
        listener.onTransitionResume(transition)
    }

    /**
     * Each branch casts `input` unchecked, so for id 2 a non-Activity input throws
     * ClassCastException. Every id outside 1–3, including 0, is treated as the messaging event and
     * serialized to bytes.
     */
    override fun apply(input: Any?): Any? = when(id) {
        1 -> E2_2.c(input as ActivityManager)
        2 -> Em.b(input as Activity)
        3 -> Pk.b(input as SubscriptionManager)
        else -> (input as MessagingClientEventExtension).toByteArray()
    }

    /**
     * The task's outcome is never read; id 21 yields 403 and every other id yields -1.
     */
    override fun then(task: Task<Any?>): Any? = when(id) {
        21 -> 403
        else -> -1
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        // The registrar's components are passed through as they are.
        return registrar.components
    }

    override fun create(request: ImageRequest): EventListener {
        // Every image request gets the no-op listener.
        return EventListener.NONE
    }

    override fun a(first: JSONObject, second: JSONObject): JSONObject {
        // Only id 4 uses `Sn`; every other id, including 0, uses `Tn`.
        when (id) {
            4 -> return Sn.a(first, second)
            else -> return Tn.a(first, second)
        }
    }

    /**
     * When the response carries a redirect, a new request is built for that URL, keeping the old
     * body and API key. Without a redirect, null is returned and no follow-up request is produced.
     */
    override fun shouldRetry(input: Any?, result: Any?): Any? {
        val request = input as HttpRequest
        val response = result as HttpResponse
        val redirectUrl = response.redirectUrl
        if (redirectUrl != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", redirectUrl)
            return HttpRequest(response.redirectUrl, request.requestBody, request.apiKey)
        } else {
            return null
        }
    }

    override fun handle(provider: Provider<Any>?) = Unit

    /**
     * Every branch returns a string, and the empty string stands for any value that can't be read.
     */
    override fun extract(context: Context): String = when(id) {
        // Target SDK as text, for example "33", or "" when `applicationInfo` is null.
        7 -> context.applicationInfo?.targetSdkVersion?.toString() ?: ""
        // Min SDK is read only on API 24 and above; older devices give "".
        8 -> context.applicationInfo?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.N }
            ?.let { ApplicationInfoApi24.getMinSdkVersion(it).toString() }?: ""
        // The features are tested in order and the first match wins, so a device reporting both
        // television and watch yields "tv". "embedded" is checked only on API 26 and above.
        9 -> when {
            context.packageManager.hasSystemFeature(
                "android.hardware.type.television") -> "tv"

            context.packageManager.hasSystemFeature(
                "android.hardware.type.watch") -> "watch"

            context.packageManager.hasSystemFeature(
                "android.hardware.type.automotive") -> "auto"

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.packageManager.hasSystemFeature(
                "android.hardware.type.embedded") -> "embedded"

            else -> ""
        }
        else -> context.packageManager.getInstallerPackageName(context.packageName)?.let { FirebaseCommonRegistrar.a(it) } ?: ""
    }
}
