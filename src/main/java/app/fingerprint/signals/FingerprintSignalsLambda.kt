/*
 * Selects one of seven provider signals by the index fixed at construction and fetches it on each
 * invocation. Any index outside 0 to 5, negatives included, returns the codec list signal.
 */
package app.fingerprint.signals

import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider

class FingerprintSignalsLambda(private val provider: FingerprintingSignalsProvider, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> provider.getFingerprintSignal()
        1 -> provider.getAndroidVersionSignal()
        2 -> provider.getSdkVersionSignal()
        3 -> provider.getKernelVersionSignal()
        4 -> provider.getEncryptionStatusSignal()
        5 -> provider.getSecurityProvidersSignal()
        else -> provider.getCodecListSignal()
    }
}
