/*
 * Returns each fingerprinting signal's hashableString, and HASHER holds one shared instance for
 * reuse.
 */
package fingerprint.hashing

import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignal

class HashableStringSignal : Function1<FingerprintingSignal<*>, Any?> {

    override fun invoke(signal: FingerprintingSignal<*>): Any? {
        return signal.hashableString
    }

    companion object {
        val HASHER = HashableStringSignal()
    }
}
