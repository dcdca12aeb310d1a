/*
 * Holds a single non-null integer, HAS_SELFIE, about selfie presence.
 */
package com.telnelix.fsclient_android.entities

data class SelfieStatus (
    val HAS_SELFIE: Int
)
