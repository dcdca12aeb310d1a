/*
 * Carries a kind, a receiver and a key, all untyped, and acts on them on invoke. Kinds 0 to 2 read
 * a string setting from the Global, Secure or System table through the receiver's content
 * resolver. Any other kind treats the receiver as a ProfilingManager and the key as a result
 * consumer, and unregisters it. The receiver and key must match the kind, because each branch
 * casts them and a mismatch throws ClassCastException.
 */
package app.deviceinfo

import android.os.ProfilingManager
import android.provider.Settings
import android.os.ProfilingResult
import java.util.function.Consumer
import com.fingerprintjs.android.fingerprint.info_providers.SettingsDataSourceImpl

class SettingsLookupLambda : () -> Any {
  val kind: Int
  val receiver: Any
  val key: Any

  constructor(kind: Int, receiver: Any, key: Any) {
    this.kind = kind
    this.receiver = receiver
    this.key = key
  }

  override fun invoke(): Any {
    val key = key
    val receiver = receiver
    return when (kind) {
      0 -> {
        Settings.Global.getString((receiver as SettingsDataSourceImpl).contentResolver, key as String)
      }
      1 -> {
        Settings.Secure.getString((receiver as SettingsDataSourceImpl).contentResolver, key as String)
      }
      2 -> {
        Settings.System.getString((receiver as SettingsDataSourceImpl).contentResolver, key as String);
      }
      else -> {
        (receiver as ProfilingManager).unregisterForAllProfilingResults(key as Consumer<ProfilingResult>);
      }
    };
  }
}
