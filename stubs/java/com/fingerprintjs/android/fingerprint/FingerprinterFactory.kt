// Stand-in for fingerprint-android (not served here): builds one Fingerprinter per process from
// the context's system services.
package com.fingerprintjs.android.fingerprint

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.media.MediaCodecList
import android.os.Environment
import android.os.StatFs
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.fingerprintjs.android.fingerprint.device_id_providers.AndroidIdProvider
import com.fingerprintjs.android.fingerprint.device_id_providers.GsfIdProvider
import com.fingerprintjs.android.fingerprint.device_id_providers.MediaDrmIdProvider
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider
import com.fingerprintjs.android.fingerprint.info_providers.BatteryInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.CameraInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.CodecInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.CpuInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.DeviceSecurityInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.FingerprintSensorInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.GpuInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.InputDevicesDataSourceImpl
import com.fingerprintjs.android.fingerprint.info_providers.MemInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.PackageManagerDataSource
import com.fingerprintjs.android.fingerprint.info_providers.SensorDataSourceImpl
import com.fingerprintjs.android.fingerprint.info_providers.SettingsDataSourceImpl

object FingerprinterFactory {

    @Volatile
    private var instance: Fingerprinter? = null

    @JvmStatic
    fun create(context: Context): Fingerprinter =
        instance ?: synchronized(this) {
            instance ?: build(context.applicationContext).also { instance = it }
        }

    private fun build(context: Context): Fingerprinter {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val externalDir = context.getExternalFilesDir(null)
        val signalsProvider = FingerprintingSignalsProvider(
            cpuInfoProvider = CpuInfoProviderImpl(),
            memInfoProvider = MemInfoProviderImpl(
                activityManager,
                StatFs(Environment.getDataDirectory().absolutePath),
                externalDir?.let { StatFs(it.absolutePath) },
            ),
            settingsDataSource = SettingsDataSourceImpl(context.contentResolver),
            deviceSecurityInfoProvider = DeviceSecurityInfoProviderImpl(
                context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager?,
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?,
            ),
            fingerprintSensorInfoProvider = FingerprintSensorInfoProviderImpl(FingerprintManagerCompat.from(context)),
            sensorDataSource = SensorDataSourceImpl(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager),
            inputDevicesDataSource = InputDevicesDataSourceImpl(context.getSystemService(Context.INPUT_SERVICE) as InputManager),
            batteryInfoProvider = BatteryInfoProviderImpl(context),
            cameraInfoProvider = CameraInfoProviderImpl(),
            gpuInfoProvider = GpuInfoProviderImpl(activityManager),
            codecInfoProvider = CodecInfoProviderImpl(MediaCodecList(MediaCodecList.REGULAR_CODECS)),
            packageManagerDataSource = PackageManagerDataSource(context.packageManager),
        )
        return Fingerprinter(
            AndroidIdProvider(context.contentResolver),
            GsfIdProvider(context.contentResolver),
            MediaDrmIdProvider(),
            signalsProvider,
        )
    }
}
