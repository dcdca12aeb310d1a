/*
 * Reads one device or runtime property, chosen by kind, each time it is invoked. The results are
 * of mixed types (Int, String or a list of pairs), so callers get back Any. The companion keeps
 * one shared instance for each kind from 0 to 10, and callers pick an instance rather than passing
 * a number.
 */
package app.deviceinfo

import android.hardware.Camera
import android.os.Build
import java.security.Security
import java.util.TimeZone

internal class DeviceInfoLambda : () -> Any {
  val kind: Int

  constructor(kind: Int) {
    this.kind = kind
  }

  override fun invoke(): Any = when (kind) {
    0 -> Camera.getNumberOfCameras()

    // Takes only the first entry of the ABI array, and an empty array would throw here.
    1 -> Build.SUPPORTED_ABIS[0]

    2 -> Runtime.getRuntime().availableProcessors()

    3 -> TimeZone.getDefault().displayName

    4 -> Security.getProviders()!!.map { p ->
      var info = p.info
      // A provider with no info text is given an empty string, so each pair has a non-null second
      // value.
      if (info == null) {
        info = ""
      }
      Pair(p.name, info)
    }

    5 -> Build.VERSION.RELEASE

    6 -> Build.FINGERPRINT

    // Falls back to an empty string when the property is not set.
    7 -> System.getProperty("os.version") ?: ""

    8 -> Build.MANUFACTURER

    9 -> Build.MODEL

    // SdkVersion
    else -> Build.VERSION.SDK_INT.toString()
  }

  companion object {
    @JvmField val cameraCount = DeviceInfoLambda(0)

    @JvmField val supportedAbi = DeviceInfoLambda(1)

    @JvmField val cpuCount = DeviceInfoLambda(2)

    @JvmField val timeZone = DeviceInfoLambda(3)

    @JvmField val securityProviders = DeviceInfoLambda(4)

    @JvmField val osRelease = DeviceInfoLambda(5)

    @JvmField val fingerprint = DeviceInfoLambda(6)

    @JvmField val osVersion = DeviceInfoLambda(7)

    @JvmField val manufacturer = DeviceInfoLambda(8)

    @JvmField val model = DeviceInfoLambda(9)

    /**
     * Kind 10 has no branch of its own and falls to the else branch, as would any kind above 9,
     * giving SDK_INT as a string.
     */
    @JvmField val sdkVersion = DeviceInfoLambda(10)
  }
}
