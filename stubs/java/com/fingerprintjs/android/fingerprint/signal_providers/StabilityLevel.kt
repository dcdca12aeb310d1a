// Stand-in for fingerprint-android (not served here): how stable a signal is, from the most stable
// (STABLE) to the most distinguishing (UNIQUE); a level includes every signal more stable than it.
package com.fingerprintjs.android.fingerprint.signal_providers

enum class StabilityLevel {
    STABLE,
    OPTIMAL,
    UNIQUE,
}
