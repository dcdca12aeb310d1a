/*
 * Gives a byte count chosen by kind: kind 0 is total external storage, kind 1 is total internal
 * storage, and any other kind is total RAM.
 */
package app.deviceinfo

import android.app.ActivityManager
import com.fingerprintjs.android.fingerprint.info_providers.MemInfoProviderImpl

class MemInfoLambda(
  @JvmField val impl: MemInfoProviderImpl,
  @JvmField val kind: Int
) : () -> Any {

  override fun invoke(): Any {
    if (kind != 0) {
      if (kind != 1) {
        val memInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills in the object passed to it, so totalMem is read only after this
        // call.
        impl.activityManager.getMemoryInfo(memInfo)
        return memInfo.totalMem
      }
      return impl.internalStorageStats.totalBytes
    } else {
      return impl.externalStorageStats
        ?.totalBytes
        ?: 0L
    }
  }
}
