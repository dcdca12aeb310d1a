// Stand-in for fingerprint-android (not served here): the sources of the fingerprinting signals,
// each reading one part of the device (CPU, memory, settings, security, sensors, input devices,
// battery, cameras, GPU, codecs, installed packages).
package com.fingerprintjs.android.fingerprint.info_providers

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.media.MediaCodecList
import android.os.BatteryManager
import android.os.StatFs
import android.provider.Settings
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import java.io.File
import java.security.Security

data class CpuInfo(
    val commonInfo: List<Pair<String, String>>,
    val perProcessorInfo: List<List<Pair<String, String>>>,
)

class CpuInfoProviderImpl {

    /** The "key: value" lines of /proc/cpuinfo; later processors overwrite earlier ones' keys. */
    fun getCpuInfo(): Map<String, String> = procCpuInfoBlocks().flatten().toMap()

    /** Lines before the first "processor" entry are common; each "processor" starts a block. */
    fun getCpuInfoV2(): CpuInfo {
        val blocks = procCpuInfoBlocks()
        val common = blocks.filter { block -> block.none { it.first == "processor" } }.flatten()
        val perProcessor = blocks.filter { block -> block.any { it.first == "processor" } }
        return CpuInfo(common, perProcessor)
    }

    private fun procCpuInfoBlocks(): List<List<Pair<String, String>>> {
        val lines = try {
            File("/proc/cpuinfo").readLines()
        } catch (e: java.io.IOException) {
            emptyList()
        }
        val blocks = mutableListOf<MutableList<Pair<String, String>>>(mutableListOf())
        for (line in lines) {
            if (line.isBlank()) {
                if (blocks.last().isNotEmpty()) blocks.add(mutableListOf())
                continue
            }
            val colon = line.indexOf(':')
            if (colon < 0) continue
            blocks.last().add(line.substring(0, colon).trim() to line.substring(colon + 1).trim())
        }
        return blocks.filter { it.isNotEmpty() }
    }
}

class MemInfoProviderImpl(
    val activityManager: ActivityManager,
    val internalStorageStats: StatFs,
    val externalStorageStats: StatFs?,
) {
    fun totalRAM(): Long = ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }.totalMem

    fun totalInternalStorageSpace(): Long = internalStorageStats.totalBytes

    fun totalExternalStorageSpace(): Long = externalStorageStats?.totalBytes ?: 0L
}

class SettingsDataSourceImpl(val contentResolver: ContentResolver) {
    fun global(key: String): String = Settings.Global.getString(contentResolver, key).orEmpty()

    fun secure(key: String): String = Settings.Secure.getString(contentResolver, key).orEmpty()

    fun system(key: String): String = Settings.System.getString(contentResolver, key).orEmpty()
}

class DeviceSecurityInfoProviderImpl(
    val devicePolicyManager: DevicePolicyManager?,
    val keyguardManager: KeyguardManager?,
) {
    fun encryptionStatus(): String = stringDescriptionForEncryptionStatus(devicePolicyManager?.storageEncryptionStatus)

    fun isPinSecurityEnabled(): Boolean = keyguardManager?.isKeyguardSecure ?: false

    fun securityProvidersData(): List<Pair<String, String>> =
        Security.getProviders().map { it.name to (it.info ?: "") }
}

fun stringDescriptionForEncryptionStatus(status: Int?): String = when (status) {
    DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED -> "unsupported"
    DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE -> "inactive"
    DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING -> "activating"
    DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE -> "active"
    DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY -> "active_default_key"
    DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER -> "active_per_user"
    else -> ""
}

enum class FingerprintSensorStatus(val stringDescription: String) {
    NOT_SUPPORTED("not_supported"),
    SUPPORTED("supported"),
    ENABLED("enabled"),
}

class FingerprintSensorInfoProviderImpl(val fingerprintManager: FingerprintManagerCompat) {
    fun getStatus(): FingerprintSensorStatus = when {
        !fingerprintManager.isHardwareDetected -> FingerprintSensorStatus.NOT_SUPPORTED
        !fingerprintManager.hasEnrolledFingerprints() -> FingerprintSensorStatus.SUPPORTED
        else -> FingerprintSensorStatus.ENABLED
    }
}

data class SensorData(val sensorName: String, val vendorName: String)

class SensorDataSourceImpl(val sensorManager: SensorManager) {
    fun sensors(): List<SensorData> = sensorManager.getSensorList(Sensor.TYPE_ALL).map { SensorData(it.name, it.vendor) }
}

data class InputDeviceData(val name: String, val vendor: String)

class InputDevicesDataSourceImpl(val inputManager: InputManager) {
    fun getInputDeviceData(): List<InputDeviceData> = inputManager.inputDeviceIds.toList().mapNotNull { id ->
        inputManager.getInputDevice(id)?.let { InputDeviceData(it.name, it.vendorId.toString()) }
    }
}

class BatteryInfoProviderImpl(val context: Context) {

    fun batteryHealth(): String {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return when (battery?.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "good"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "overheat"
            BatteryManager.BATTERY_HEALTH_DEAD -> "dead"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "over voltage"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "unspecified failure"
            BatteryManager.BATTERY_HEALTH_COLD -> "cold"
            else -> "unknown"
        }
    }

    /** Design capacity in mAh, from the hidden PowerProfile; empty when it cannot be read. */
    fun batteryTotalCapacity(): String = try {
        val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
        val powerProfile = powerProfileClass.getConstructor(Context::class.java).newInstance(context)
        (powerProfileClass.getMethod("getBatteryCapacity").invoke(powerProfile) as Double).toString()
    } catch (e: ReflectiveOperationException) {
        ""
    } catch (e: RuntimeException) {
        ""
    }
}

data class CameraInfo(val cameraName: String, val cameraType: String, val cameraOrientation: String)

class CameraInfoProviderImpl {
    @Suppress("DEPRECATION")
    fun getCameraInfo(): List<CameraInfo> = try {
        (0 until Camera.getNumberOfCameras()).map { index ->
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(index, info)
            val type = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) "front" else "back"
            CameraInfo(index.toString(), type, info.orientation.toString())
        }
    } catch (e: RuntimeException) {
        emptyList()
    }
}

class GpuInfoProviderImpl(val activityManager: ActivityManager) {
    fun glesVersion(): String = activityManager.deviceConfigurationInfo.glEsVersion
}

data class MediaCodecInfo(val name: String, val capabilities: List<String>)

class CodecInfoProviderImpl(private val codecList: MediaCodecList?) {
    fun codecsList(): List<MediaCodecInfo> =
        codecList?.codecInfos?.map { MediaCodecInfo(it.name, it.supportedTypes.toList()) } ?: emptyList()
}

data class PackageInfo(val packageName: String)

class PackageManagerDataSource(private val packageManager: PackageManager) {
    fun getApplicationsList(): List<PackageInfo> = installed().map { PackageInfo(it.packageName) }

    fun getSystemApplicationsList(): List<PackageInfo> =
        installed().filter { it.flags and ApplicationInfo.FLAG_SYSTEM != 0 }.map { PackageInfo(it.packageName) }

    private fun installed(): List<ApplicationInfo> = try {
        packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
    } catch (e: RuntimeException) {
        emptyList()
    }
}
