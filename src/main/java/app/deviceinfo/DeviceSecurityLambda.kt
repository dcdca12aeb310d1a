/*
 * Reads one security state through DeviceSecurityInfoProviderImpl. Any non-zero kind reports
 * whether the keyguard is secure. Kind 0 passes the storage encryption status to
 * stringDescriptionForEncryptionStatus.
 */
package app.deviceinfo

import com.fingerprintjs.android.fingerprint.info_providers.DeviceSecurityInfoProviderImpl
import com.fingerprintjs.android.fingerprint.info_providers.stringDescriptionForEncryptionStatus

internal class DeviceSecurityLambda(
  @JvmField val impl: DeviceSecurityInfoProviderImpl,
  @JvmField val kind: Int
) : () -> Any {

  override fun invoke(): Any {
    return if (kind != 0) {
      // Gives false when there is no keyguard manager.
      impl.keyguardManager
        ?.isKeyguardSecure
        ?: false
    } else {
      val devicePolicyManager = impl.devicePolicyManager
      stringDescriptionForEncryptionStatus(
        if (devicePolicyManager == null) {
          // With no device policy manager, null is passed on, and the description helper decides
          // what that becomes.
          null
        } else {
          devicePolicyManager.getStorageEncryptionStatus()
        }
      )
    }
  }
}
