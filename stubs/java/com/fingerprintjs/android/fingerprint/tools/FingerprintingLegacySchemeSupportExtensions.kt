// Stand-in for fingerprint-android (not served here): before the flattened-signals version a
// fingerprint hashed four groups of signals separately; these pick one group each.
package com.fingerprintjs.android.fingerprint.tools

import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignal.Group
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel

object FingerprintingLegacySchemeSupportExtensions {

    fun getHardwareSignals(provider: FingerprintingSignalsProvider, version: Fingerprinter.Version, stabilityLevel: StabilityLevel) =
        group(provider, version, stabilityLevel, Group.HARDWARE)

    fun getOsBuildSignals(provider: FingerprintingSignalsProvider, version: Fingerprinter.Version, stabilityLevel: StabilityLevel) =
        group(provider, version, stabilityLevel, Group.OS_BUILD)

    fun getDeviceStateSignals(provider: FingerprintingSignalsProvider, version: Fingerprinter.Version, stabilityLevel: StabilityLevel) =
        group(provider, version, stabilityLevel, Group.DEVICE_STATE)

    fun getInstalledAppsSignals(provider: FingerprintingSignalsProvider, version: Fingerprinter.Version, stabilityLevel: StabilityLevel) =
        group(provider, version, stabilityLevel, Group.INSTALLED_APPS)

    private fun group(
        provider: FingerprintingSignalsProvider,
        version: Fingerprinter.Version,
        stabilityLevel: StabilityLevel,
        group: Group,
    ): List<FingerprintingSignal<*>> = provider.getSignalsMatching(version, stabilityLevel).filter { it.group == group }
}
