/*
 * Exposes one FingerprintingSignalsProvider getter as a no-argument function, chosen by the index
 * given at construction and called again on each invocation. Several getters appear under more
 * than one index: manufacturer name at 2, 4 and 25, model name at 5, 13 and 26, and the
 * applications list at 27 and 28. So distinct indices do not mean distinct signals.
 */
package app.fingerprint.signals

import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider

class DeviceSignalsLambdaTwo(private val provider: FingerprintingSignalsProvider, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> provider.getAbiTypeSignal()
        1 -> provider.getCoresCountSignal()
        2 -> provider.getManufacturerNameSignal()
        3 -> provider.getCameraListSignal()
        4 -> provider.getManufacturerNameSignal()
        5 -> provider.getModelNameSignal()
        6 -> provider.getTotalRamSignal()
        7 -> provider.getTotalInternalStorageSpaceSignal()
        8 -> provider.getProcCpuInfoSignal()
        9 -> provider.getProcCpuInfoV2Signal()
        10 -> provider.getSensorsSignal()
        11 -> provider.getInputDevicesSignal()
        12 -> provider.getInputDevicesV2Signal()
        13 -> provider.getModelNameSignal()
        14 -> provider.getBatteryHealthSignal()
        15 -> provider.getBatteryFullCapacitySignal()
        16 -> provider.getCameraListSignal()
        17 -> provider.getGlesVersionSignal()
        18 -> provider.getAbiTypeSignal()
        19 -> provider.getCoresCountSignal()
        20 -> provider.getTotalRamSignal()
        21 -> provider.getTotalInternalStorageSpaceSignal()
        22 -> provider.getProcCpuInfoSignal()
        23 -> provider.getSensorsSignal()
        24 -> provider.getInputDevicesSignal()
        25 -> provider.getManufacturerNameSignal()
        26 -> provider.getModelNameSignal()
        27 -> provider.getApplicationsListSignal()
        // Every index outside 0 to 28, negatives included, yields the system applications list.
        28 -> provider.getApplicationsListSignal()
        else -> provider.getSystemApplicationsListSignal()
    }
}
