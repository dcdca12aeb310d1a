/*
 * Wraps a selection of device and library queries as one zero-argument function. `id` picks the
 * query, and `self` is the object it reads from, cast to the type that case expects. The query
 * runs again on every `invoke` with nothing cached. Return types differ by case, so callers must
 * cast the result.
 */
package device.info

import android.content.Context
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.provider.Settings

import androidx.activity.result.ActivityResultCallerLauncher
import androidx.activity.result.`ActivityResultCallerLauncher$resultContract$2$1`
import androidx.window.core.Version

import coil.decode.BitmapFactoryDecoder
import coil.util._Utils

import com.fingerprintjs.android.fingerprint.device_id_providers.AndroidIdProvider
import com.fingerprintjs.android.fingerprint.device_id_providers.GsfIdProvider
import com.fingerprintjs.android.fingerprint.device_id_providers.MediaDrmIdProvider
import com.fingerprintjs.android.fingerprint.info_providers.BatteryInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.CameraInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.CodecInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.FingerprintSensorInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.FingerprintSensorStatus
import com.fingerprintjs.android.fingerprint.info_providers.GpuInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.InputDeviceData
import com.fingerprintjs.android.fingerprint.info_providers.InputDevicesDataSourceImpl
import com.fingerprintjs.android.fingerprint.info_providers.PackageManagerDataSource
import com.fingerprintjs.android.fingerprint.info_providers.SensorData
import com.fingerprintjs.android.fingerprint.info_providers.SensorDataSourceImpl
import com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.InstalledAppsRawData

import java.io.File
import java.math.BigInteger

import kotlin.jvm.internal.Lambda

/**
 * Arity 0 passed to `Lambda` matches the `Function0` contract.
 */
class DeviceInfoSupplier(val id: Int, val self: Any?) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                // Every case casts `self` unchecked; a mismatched object throws
                // ClassCastException.
                self as AndroidIdProvider
                return Settings.Secure.getString(self.contentResolver, "android_id")
            }

            1 -> {
                self as GsfIdProvider
                return self.getGsfId()
            }

            2 -> {
                self as MediaDrmIdProvider
                return self.getMediaDrmId()
            }

            3 -> {
                self as ActivityResultCallerLauncher<*>
                // Builds a new result-contract object bound to this launcher on each call.
                return `ActivityResultCallerLauncher$resultContract$2$1`(self)
            }

            4 -> {
                self as BatteryInfoProviderImpl
                // The power-profile class is reached by reflection, and any missing class,
                // constructor or method throws out of `invoke`.
                val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java)
                    .newInstance(self.context)
                // The capacity comes back as a Double and is turned to text, for example 3000.0
                // becomes "3000.0".
                return (Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(powerProfile) as Double).toString()
            }

            5 -> {
                self as CameraInfoProviderImpl
                return self.getCameraInfo()
            }

            6 -> {
                self as CodecInfoProviderImpl
                return self.codecsList()
            }

            7 -> {
                self as FingerprintSensorInfoProviderImpl
                // Missing hardware gives NOT_SUPPORTED, hardware with no enrolled fingerprint
                // gives SUPPORTED, and anything else gives ENABLED.
                if (!self.fingerprintManager.isHardwareDetected()) {
                    return FingerprintSensorStatus.NOT_SUPPORTED
                }
                if (!self.fingerprintManager.hasEnrolledFingerprints()) {
                    return FingerprintSensorStatus.SUPPORTED
                }
                return FingerprintSensorStatus.ENABLED
            }

            8 -> {
                self as GpuInfoProviderImpl
                return self.activityManager.deviceConfigurationInfo.glEsVersion
            }

            9 -> {
                self as InputDevicesDataSourceImpl
                // Keeps the order of `inputDeviceIds`, reducing each device to its name and its
                // vendor id as text.
                return self.inputManager.inputDeviceIds
                    .map { id ->
                        self.inputManager.getInputDevice(id).let {
                            InputDeviceData(
                                it.name,
                                it.vendorId.toString()
                            )
                        }
                    }
            }

            10 -> {
                self as SensorDataSourceImpl
                // `TYPE_ALL` lists every sensor, and only the name and vendor of each are kept.
                return self.sensorManager.getSensorList(Sensor.TYPE_ALL)
                    .map { sensor ->
                        SensorData(
                            sensor.name,
                            sensor.vendor
                        )
                    }
            }

            11 -> {
                self as Version
                // Packs the three parts into one number, 32 bits apart; 1.2.3 gives (1 << 64) + (2
                // << 32) + 3, so versions compare by major, then minor, then patch.
                return BigInteger.valueOf(self.major.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(self.minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(self.patch.toLong()))
            }

            12 -> {
                self as PackageManagerDataSource
                // Pairs the full application list with the system-only list.
                return InstalledAppsRawData(self.getApplicationsList(), self.getSystemApplicationsList())
            }

            13 -> {
                self as BitmapFactoryDecoder
                // Each call decodes with new default options.
                return BitmapFactoryDecoder.`_access$decode`(self, BitmapFactory.Options())
            }

            14 -> {
                self as Context
                return _Utils.getSafeCacheDir(self)
            }

            else -> {
                // Any id outside 0–14, including negative ones, returns `self` as a File.
                return self as File
            }
        }
    }
}
