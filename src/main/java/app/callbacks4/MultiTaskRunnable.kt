/*
 * Runs one of three deferred tasks, chosen by the kind, using up to five untyped captured values
 * whose meaning differs per kind. The tasks bind a new surface request to video capture, settle
 * one future from another, or compute a device fingerprint and report it to a listener.
 */
package app.callbacks4

import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.video.VideoCapture
import androidx.camera.video.impl.VideoCaptureConfig
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel
import com.fingerprintjs.android.fingerprint.tools.FingerprintingLegacySchemeSupportExtensions
import com.fingerprintjs.android.fingerprint.tools.hashers.Hasher
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.M0_2
import com.google.common.util.concurrent.N0_2
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.W1_2

/** Runs one of several captured tasks, chosen by [type]. */
public class MultiTaskRunnable(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
    @JvmField public val fourth: Any?,
    @JvmField public val fifth: Any?,
    @JvmField public val type: Int
) : Runnable {

    /**
     * Each branch casts the slots it uses, so a slot of the wrong type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.type) {
            // Hands a new surface request to the video output while the camera is still the bound one.
            0 -> {
                val capture = first as VideoCapture<*>
                val camera = capture.getCamera()
                val cameraInternal = third as CameraInternal
                // If the camera changed since this task was queued, the identity check fails and
                // nothing happens.
                if (cameraInternal === camera) {
                    // The new request is stored on capture.v before it reaches the video output,
                    // and j() runs only after that hand-off.
                    capture.v = (second as SurfaceEdge).createSurfaceRequest(cameraInternal)
                    (fourth as VideoCaptureConfig<*>).getVideoOutput().onSurfaceRequested(capture.v, fifth as Timebase)
                    capture.j()
                }
            }

            // Propagates the task result, or cancels the task if the output was cancelled before it ran.
            1 -> {
                val future = first as W1_2<*>
                // A finished first future lets the settable future take on the third future's
                // result.
                if (future.isDone()) {
                    (second as SettableFuture<Any?>).setFuture(third as ListenableFuture<Any?>)
                } else if ((fourth as ListenableFuture<*>).isCancelled()) {
                    val notRun = M0_2.NOT_RUN
                    val cancelled = M0_2.CANCELLED
                    // Only a caller that wins the swap from NOT_RUN to CANCELLED cancels, so
                    // cancellation happens once and never after the task started; false means no
                    // interrupt.
                    if ((fifth as N0_2).compareAndSet(notRun, cancelled)) {
                        future.cancel(false)
                    }
                }
            }

            // Computes the device fingerprint and passes it to the listener.
            else -> {
                val version = first as Fingerprinter.Version
                val hasher = second as Hasher
                val fingerprinter = third as Fingerprinter
                val stabilityLevel = fourth as StabilityLevel
                val listener = fifth as (String) -> Any?
                val compareTo = version.compareTo(Fingerprinter.Version.fingerprintingFlattenedSignalsFirstVersion)
                val signalsProvider = fingerprinter.fingerprintingSignalsProvider
                val fingerprint: String
                if (compareTo < 0) {
                    val extensions = FingerprintingLegacySchemeSupportExtensions
                    // The legacy path hashes the hardware, OS build, device state and installed
                    // apps groups separately, concatenates the four hashes in that order, and
                    // hashes the joined string again.
                    fingerprint = hasher.hash(
                        listOf(
                            fingerprinter.getFingerprint(extensions.getHardwareSignals(signalsProvider, version, stabilityLevel), hasher),
                            fingerprinter.getFingerprint(extensions.getOsBuildSignals(signalsProvider, version, stabilityLevel), hasher),
                            fingerprinter.getFingerprint(extensions.getDeviceStateSignals(signalsProvider, version, stabilityLevel), hasher),
                            fingerprinter.getFingerprint(extensions.getInstalledAppsSignals(signalsProvider, version, stabilityLevel), hasher)
                        ).joinToString("")
                    )
                } else {
                    // Newer versions hash all signals matching the version and stability level in
                    // a single call.
                    fingerprint = fingerprinter.getFingerprint(signalsProvider.getSignalsMatching(version, stabilityLevel), hasher)
                }

                // The listener runs on whatever thread runs this task; its return value is
                // ignored.
                listener.invoke(fingerprint)
            }
        }
    }
}
