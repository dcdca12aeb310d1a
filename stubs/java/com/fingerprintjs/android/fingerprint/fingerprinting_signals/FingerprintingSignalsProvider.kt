// Stand-in for fingerprint-android (not served here): reads each fingerprinting signal once, when
// first asked for, from the info providers, and picks the signals a version and stability level use.
package com.fingerprintjs.android.fingerprint.fingerprinting_signals

import android.os.Build
import android.provider.Settings
import com.fingerprintjs.android.fingerprint.Fingerprinter.Version
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignal.Group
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
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel
import java.util.Locale
import java.util.TimeZone

class FingerprintingSignalsProvider internal constructor(
    private val cpuInfoProvider: CpuInfoProviderImpl,
    private val memInfoProvider: MemInfoProviderImpl,
    private val settingsDataSource: SettingsDataSourceImpl,
    private val deviceSecurityInfoProvider: DeviceSecurityInfoProviderImpl,
    private val fingerprintSensorInfoProvider: FingerprintSensorInfoProviderImpl,
    private val sensorDataSource: SensorDataSourceImpl,
    private val inputDevicesDataSource: InputDevicesDataSourceImpl,
    private val batteryInfoProvider: BatteryInfoProviderImpl,
    private val cameraInfoProvider: CameraInfoProviderImpl,
    private val gpuInfoProvider: GpuInfoProviderImpl,
    private val codecInfoProvider: CodecInfoProviderImpl,
    private val packageManagerDataSource: PackageManagerDataSource,
) {

    private inner class Def<T>(
        val name: String,
        val group: Group,
        val stabilityLevel: StabilityLevel,
        val addedInVersion: Version,
        val removedInVersion: Version?,
        compute: () -> T,
    ) {
        val signal: FingerprintingSignal<T> by lazy {
            FingerprintingSignal(name, group, stabilityLevel, addedInVersion, removedInVersion, compute())
        }

        init {
            defs.add(this)
        }
    }

    private val defs = mutableListOf<Def<*>>()

    private fun <T> hardware(name: String, added: Version = Version.V_1, removed: Version? = null, compute: () -> T) =
        Def(name, Group.HARDWARE, StabilityLevel.STABLE, added, removed, compute)

    private fun <T> osBuild(name: String, level: StabilityLevel = StabilityLevel.STABLE, compute: () -> T) =
        Def(name, Group.OS_BUILD, level, Version.V_1, null, compute)

    private fun <T> deviceState(name: String, level: StabilityLevel = StabilityLevel.OPTIMAL, compute: () -> T) =
        Def(name, Group.DEVICE_STATE, level, Version.V_1, null, compute)

    private fun <T> installedApps(name: String, compute: () -> T) =
        Def(name, Group.INSTALLED_APPS, StabilityLevel.UNIQUE, Version.V_1, null, compute)

    // Hardware
    private val manufacturerName = hardware("manufacturerName") { Build.MANUFACTURER }
    private val modelName = hardware("modelName") { Build.MODEL }
    private val totalRam = hardware("totalRAM") { memInfoProvider.totalRAM() }
    private val totalInternalStorageSpace = hardware("totalInternalStorageSpace") { memInfoProvider.totalInternalStorageSpace() }
    private val procCpuInfo = hardware("procCpuInfo", removed = Version.V_4) { cpuInfoProvider.getCpuInfo() }
    private val procCpuInfoV2 = hardware("procCpuInfoV2", added = Version.V_4) {
        val info = cpuInfoProvider.getCpuInfoV2()
        info.commonInfo + info.perProcessorInfo.flatten()
    }
    private val sensors = hardware("sensors") { sensorDataSource.sensors().map { it.sensorName to it.vendorName } }
    private val inputDevices = hardware("inputDevices", removed = Version.V_3) {
        inputDevicesDataSource.getInputDeviceData().map { it.name to it.vendor }
    }
    private val inputDevicesV2 = hardware("inputDevicesV2", added = Version.V_3) {
        inputDevicesDataSource.getInputDeviceData().map { it.name to it.vendor }.sortedBy { it.toString() }
    }
    private val batteryHealth = hardware("batteryHealth") { batteryInfoProvider.batteryHealth() }
    private val batteryFullCapacity = hardware("batteryFullCapacity") { batteryInfoProvider.batteryTotalCapacity() }
    private val cameraList = hardware("cameraList") {
        cameraInfoProvider.getCameraInfo().map { "${it.cameraName}:${it.cameraType}:${it.cameraOrientation}" }
    }
    private val glesVersion = hardware("glesVersion") { gpuInfoProvider.glesVersion() }
    private val abiType = hardware("abiType") { Build.SUPPORTED_ABIS.firstOrNull().orEmpty() }
    private val coresCount = hardware("coresCount") { Runtime.getRuntime().availableProcessors() }

    // OS build
    private val fingerprint = osBuild("fingerprint", StabilityLevel.OPTIMAL) { Build.FINGERPRINT }
    private val androidVersion = osBuild("androidVersion") { Build.VERSION.RELEASE }
    private val sdkVersion = osBuild("sdkVersion") { Build.VERSION.SDK_INT.toString() }
    private val kernelVersion = osBuild("kernelVersion") { System.getProperty("os.version").orEmpty() }
    private val encryptionStatus = osBuild("encryptionStatus") { deviceSecurityInfoProvider.encryptionStatus() }
    private val codecList = osBuild("codecList") { codecInfoProvider.codecsList().map { it.name to it.capabilities } }
    private val securityProviders = osBuild("securityProviders") { deviceSecurityInfoProvider.securityProvidersData() }

    // Device state
    private val defaultInputMethod = deviceState("defaultInputMethod") { settingsDataSource.secure(Settings.Secure.DEFAULT_INPUT_METHOD) }
    /**
     * This stub leaves out the adbEnabled, developmentSettingsEnabled, textAutoReplaceEnable and
     * textAutoPunctuate device-state signals, which fingerprint-android also reads from the
     * settings. So a device-state or flattened fingerprint built from this stub uses fewer values
     * than the library's and need not match it.
     */
    private val touchExplorationEnabled = deviceState("touchExplorationEnabled") { settingsDataSource.secure(Settings.Secure.TOUCH_EXPLORATION_ENABLED) }
    private val alarmAlertPath = deviceState("alarmAlertPath") { settingsDataSource.system("alarm_alert") }
    private val dateFormat = deviceState("dateFormat") { settingsDataSource.system("date_format") }
    private val endButtonBehaviour = deviceState("endButtonBehaviour") { settingsDataSource.system("end_button_behavior") }
    private val fontScale = deviceState("fontScale") { settingsDataSource.system(Settings.System.FONT_SCALE) }
    private val screenOffTimeout = deviceState("screenOffTimeout", StabilityLevel.UNIQUE) { settingsDataSource.system(Settings.System.SCREEN_OFF_TIMEOUT) }
    private val time12Or24 = deviceState("time12Or24") { settingsDataSource.system(Settings.System.TIME_12_24) }
    private val isPinSecurityEnabled = deviceState("isPinSecurityEnabled") { deviceSecurityInfoProvider.isPinSecurityEnabled() }
    private val fingerprintSensorStatus = deviceState("fingerprintSensorStatus") { fingerprintSensorInfoProvider.getStatus().stringDescription }
    private val httpProxy = deviceState("httpProxy", StabilityLevel.UNIQUE) { settingsDataSource.global(Settings.Global.HTTP_PROXY) }
    private val ringtoneSource = deviceState("ringtoneSource") { settingsDataSource.system(Settings.System.RINGTONE) }
    private val availableLocales = deviceState("availableLocales") { Locale.getAvailableLocales().map { it.toString() } }
    private val regionCountry = deviceState("regionCountry") { Locale.getDefault().country }
    private val defaultLanguage = deviceState("defaultLanguage") { Locale.getDefault().language }
    private val timezone = deviceState("timezone") { TimeZone.getDefault().displayName }
    private val transitionAnimationScale = deviceState("transitionAnimationScale") { settingsDataSource.global(Settings.Global.TRANSITION_ANIMATION_SCALE) }
    private val windowAnimationScale = deviceState("windowAnimationScale") { settingsDataSource.global(Settings.Global.WINDOW_ANIMATION_SCALE) }
    private val dataRoamingEnabled = deviceState("dataRoamingEnabled") { settingsDataSource.global(Settings.Global.DATA_ROAMING) }
    private val accessibilityEnabled = deviceState("accessibilityEnabled") { settingsDataSource.secure(Settings.Secure.ACCESSIBILITY_ENABLED) }
    private val rttCallingMode = deviceState("rttCallingMode") { settingsDataSource.secure("rtt_calling_mode") }

    // Installed apps
    private val applicationsList = installedApps("applicationsList") { packageManagerDataSource.getApplicationsList().map { it.packageName } }
    private val systemApplicationsList = installedApps("systemApplicationsList") { packageManagerDataSource.getSystemApplicationsList().map { it.packageName } }

    fun getManufacturerNameSignal() = manufacturerName.signal
    fun getModelNameSignal() = modelName.signal
    fun getTotalRamSignal() = totalRam.signal
    fun getTotalInternalStorageSpaceSignal() = totalInternalStorageSpace.signal
    fun getProcCpuInfoSignal() = procCpuInfo.signal
    fun getProcCpuInfoV2Signal() = procCpuInfoV2.signal
    fun getSensorsSignal() = sensors.signal
    fun getInputDevicesSignal() = inputDevices.signal
    fun getInputDevicesV2Signal() = inputDevicesV2.signal
    fun getBatteryHealthSignal() = batteryHealth.signal
    fun getBatteryFullCapacitySignal() = batteryFullCapacity.signal
    fun getCameraListSignal() = cameraList.signal
    fun getGlesVersionSignal() = glesVersion.signal
    fun getAbiTypeSignal() = abiType.signal
    fun getCoresCountSignal() = coresCount.signal
    fun getFingerprintSignal() = fingerprint.signal
    fun getAndroidVersionSignal() = androidVersion.signal
    fun getSdkVersionSignal() = sdkVersion.signal
    fun getKernelVersionSignal() = kernelVersion.signal
    fun getEncryptionStatusSignal() = encryptionStatus.signal
    fun getCodecListSignal() = codecList.signal
    fun getSecurityProvidersSignal() = securityProviders.signal
    fun getDefaultInputMethodSignal() = defaultInputMethod.signal
    fun getTouchExplorationEnabledSignal() = touchExplorationEnabled.signal
    fun getAlarmAlertPathSignal() = alarmAlertPath.signal
    fun getDateFormatSignal() = dateFormat.signal
    fun getEndButtonBehaviourSignal() = endButtonBehaviour.signal
    fun getFontScaleSignal() = fontScale.signal
    fun getScreenOffTimeoutSignal() = screenOffTimeout.signal
    fun getTime12Or24Signal() = time12Or24.signal
    fun isPinSecurityEnabledSignal() = isPinSecurityEnabled.signal
    fun getFingerprintSensorStatusSignal() = fingerprintSensorStatus.signal
    fun getHttpProxySignal() = httpProxy.signal
    fun getRingtoneSourceSignal() = ringtoneSource.signal
    fun getAvailableLocalesSignal() = availableLocales.signal
    fun getRegionCountrySignal() = regionCountry.signal
    fun getDefaultLanguageSignal() = defaultLanguage.signal
    fun getTimezoneSignal() = timezone.signal
    fun getTransitionAnimationScaleSignal() = transitionAnimationScale.signal
    fun getWindowAnimationScaleSignal() = windowAnimationScale.signal
    fun getDataRoamingEnabledSignal() = dataRoamingEnabled.signal
    fun getAccessibilityEnabledSignal() = accessibilityEnabled.signal
    fun getRttCallingModeSignal() = rttCallingMode.signal
    fun getApplicationsListSignal() = applicationsList.signal
    fun getSystemApplicationsListSignal() = systemApplicationsList.signal

    /**
     * The signals that [version] uses, no less stable than [stabilityLevel] (OPTIMAL takes the
     * STABLE and OPTIMAL ones), in a fixed order.
     */
    fun getSignalsMatching(version: Version, stabilityLevel: StabilityLevel): List<FingerprintingSignal<*>> =
        defs.filter {
            it.addedInVersion <= version &&
                (it.removedInVersion == null || version < it.removedInVersion) &&
                it.stabilityLevel <= stabilityLevel
        }.map { it.signal }
}
