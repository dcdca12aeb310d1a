// Stand-in for fingerprint-android (com.github.fingerprintjs:fingerprint-android, not served
// here): the device id comes from the device's own ids (GSF id, else MediaDrm id, else
// ANDROID_ID); a fingerprint is the hash of the signals' hashable strings.
package com.fingerprintjs.android.fingerprint

import com.fingerprintjs.android.fingerprint.device_id_providers.AndroidIdProvider
import com.fingerprintjs.android.fingerprint.device_id_providers.GsfIdProvider
import com.fingerprintjs.android.fingerprint.device_id_providers.MediaDrmIdProvider
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider
import com.fingerprintjs.android.fingerprint.tools.hashers.Hasher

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
        // Before V_2 only ANDROID_ID was used.
        val deviceId = when {
            version < Version.V_2 -> androidId
            gsfId.isNotEmpty() -> gsfId
            mediaDrmId.isNotEmpty() -> mediaDrmId
            else -> androidId
        }
        listener(DeviceIdResult(deviceId, gsfId, androidId, mediaDrmId))
    }

    fun getFingerprint(fingerprintingSignals: List<FingerprintingSignal<*>>, hasher: Hasher): String =
        hasher.hash(fingerprintingSignals.joinToString("") { it.hashableString })
}

data class DeviceIdResult(
    val deviceId: String,
    val gsfId: String,
    val androidId: String,
    val mediaDrmId: String,
)
