/*
 * Wraps a FingerprintingSignalsProvider as a no-argument function that returns one signal, picked
 * by the index fixed at construction. Each invocation calls the chosen provider method again. The
 * result is typed Any?, so callers must know which signal type each index yields. Indices 0 to 28
 * pick named signals, and any other value, negatives included, falls through to the GLES version
 * signal.
 */
package app.fingerprint.signals

import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider

class DeviceSignalsLambdaOne(private val provider: FingerprintingSignalsProvider, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> provider.getDefaultInputMethodSignal()
        1 -> provider.getTouchExplorationEnabledSignal()
        2 -> provider.getAlarmAlertPathSignal()
        3 -> provider.getDateFormatSignal()
        4 -> provider.getEndButtonBehaviourSignal()
        5 -> provider.getFontScaleSignal()
        6 -> provider.getScreenOffTimeoutSignal()
        7 -> provider.getTime12Or24Signal()
        8 -> provider.isPinSecurityEnabledSignal()
        9 -> provider.getFingerprintSensorStatusSignal()
        10 -> provider.getHttpProxySignal()
        11 -> provider.getRingtoneSourceSignal()
        12 -> provider.getAvailableLocalesSignal()
        13 -> provider.getRegionCountrySignal()
        14 -> provider.getTimezoneSignal()
        15 -> provider.getDefaultLanguageSignal()
        16 -> provider.getTransitionAnimationScaleSignal()
        17 -> provider.getWindowAnimationScaleSignal()
        18 -> provider.getDataRoamingEnabledSignal()
        19 -> provider.getAccessibilityEnabledSignal()
        // Index 20 calls the same default input method getter as index 0.
        20 -> provider.getDefaultInputMethodSignal()
        21 -> provider.getRttCallingModeSignal()
        // Indices 22 to 28 call hardware getters that DeviceSignalsLambdaTwo also reaches, at
        // different indices.
        22 -> provider.getTotalRamSignal()
        23 -> provider.getTotalInternalStorageSpaceSignal()
        24 -> provider.getProcCpuInfoSignal()
        25 -> provider.getSensorsSignal()
        26 -> provider.getInputDevicesSignal()
        27 -> provider.getBatteryFullCapacitySignal()
        28 -> provider.getBatteryHealthSignal()
        else -> provider.getGlesVersionSignal()
    }
}
