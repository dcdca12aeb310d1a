// Stand-in for fingerprint-android (not served here): one named device attribute, the versions
// that use it, its stability and its value as a string for hashing.
package com.fingerprintjs.android.fingerprint.fingerprinting_signals

import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel

class FingerprintingSignal<T>(
    val name: String,
    val group: Group,
    val stabilityLevel: StabilityLevel,
    val addedInVersion: Fingerprinter.Version,
    val removedInVersion: Fingerprinter.Version?,
    val value: T,
) {
    /** The groups the fingerprints before the flattened-signals version hash one by one. */
    enum class Group { HARDWARE, OS_BUILD, DEVICE_STATE, INSTALLED_APPS }

    val hashableString: String
        get() = hashable(value)

    fun isUsedIn(version: Fingerprinter.Version): Boolean =
        addedInVersion <= version && (removedInVersion == null || version < removedInVersion)

    private fun hashable(value: Any?): String = when (value) {
        null -> ""
        is Pair<*, *> -> hashable(value.first) + "=" + hashable(value.second)
        is Map<*, *> -> value.entries.joinToString(";") { hashable(it.key) + "=" + hashable(it.value) }
        is Iterable<*> -> value.joinToString(";") { hashable(it) }
        else -> value.toString()
    }
}
