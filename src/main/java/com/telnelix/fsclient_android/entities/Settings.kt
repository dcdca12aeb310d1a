/*
 * Mutable holder pairing a nullable flag with a nullable millisecond period.
 */
package com.telnelix.fsclient_android.entities

data class Settings (
    var isEternal: Boolean?,
    var refreshPeriodMs: Long?
)
