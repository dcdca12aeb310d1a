// Stand-in for fingerprint-android (not served here): turns the joined signal strings into a
// fingerprint.
package com.fingerprintjs.android.fingerprint.tools.hashers

interface Hasher {
    fun hash(data: String): String
}
