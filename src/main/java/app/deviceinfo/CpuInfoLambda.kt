/*
 * Turns one CpuInfoProviderImpl call into a no-argument function: kind 0 calls getCpuInfo(), and
 * any other kind calls getCpuInfoV2().
 */
package app.deviceinfo

import com.fingerprintjs.android.fingerprint.info_providers.CpuInfoProviderImpl

class CpuInfoLambda(
  @JvmField val impl: CpuInfoProviderImpl,
  @JvmField val kind: Int
) : () -> Any {

  override fun invoke(): Any {
    return if (kind != 0) {
      impl.getCpuInfoV2()
    } else {
      impl.getCpuInfo()
    }
  }
}
