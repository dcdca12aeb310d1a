// Stand-in for fingerprint-android (com.github.fingerprintjs:fingerprint-android, not served
// here): the device id comes from the device's own ids (GSF id, else MediaDrm id, else
// ANDROID_ID, else a hash of the stable signals); a fingerprint is the hash of the signals'
// hashable strings.
package com.fingerprintjs.android.fingerprint

import com.fingerprintjs.android.fingerprint.device_id_providers.AndroidIdProvider
import com.fingerprintjs.android.fingerprint.device_id_providers.GsfIdProvider
import com.fingerprintjs.android.fingerprint.device_id_providers.MediaDrmIdProvider
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel
import com.fingerprintjs.android.fingerprint.tools.hashers.Hasher
import java.security.MessageDigest

class Fingerprinter internal constructor(
    private val androidIdProvider: AndroidIdProvider,
    private val gsfIdProvider: GsfIdProvider,
    private val mediaDrmIdProvider: MediaDrmIdProvider,
    val fingerprintingSignalsProvider: FingerprintingSignalsProvider,
) {

    enum class Version {
        V_1, V_2, V_3, V_4, V_5;

        companion object {
            /** From this version on, signals are hashed in one flat list instead of four groups. */
            @JvmField
            val fingerprintingFlattenedSignalsFirstVersion = V_5

            @JvmField
            val latest = V_5
        }
    }

    /** The listener runs on the calling thread once the ids are read. */
    fun getDeviceId(version: Version, listener: (DeviceIdResult) -> Unit) {
        val androidId = androidIdProvider.getAndroidId()
        val gsfId = gsfIdProvider.getGsfId()
        val mediaDrmId = mediaDrmIdProvider.getMediaDrmId()
        // Before V_2 only ANDROID_ID was used. A device that reports none of the ids gets the
        // SHA-256 of its stable hardware and OS build signals.
        val deviceId = when {
            version < Version.V_2 && androidId.isNotEmpty() -> androidId
            gsfId.isNotEmpty() -> gsfId
            mediaDrmId.isNotEmpty() -> mediaDrmId
            androidId.isNotEmpty() -> androidId
            else -> sha256(getFingerprint(fingerprintingSignalsProvider.getSignalsMatching(version, StabilityLevel.STABLE)))
        }
        listener(DeviceIdResult(deviceId, gsfId, androidId, mediaDrmId))
    }

    private fun getFingerprint(fingerprintingSignals: List<FingerprintingSignal<*>>): String =
        fingerprintingSignals.joinToString("") { it.hashableString }

    private fun sha256(data: String): String =
        MessageDigest.getInstance("SHA-256").digest(data.toByteArray()).joinToString("") { "%02x".format(it) }

    fun getFingerprint(fingerprintingSignals: List<FingerprintingSignal<*>>, hasher: Hasher): String =
        hasher.hash(getFingerprint(fingerprintingSignals))
}

data class DeviceIdResult(
    val deviceId: String,
    val gsfId: String,
    val androidId: String,
    val mediaDrmId: String,
)
