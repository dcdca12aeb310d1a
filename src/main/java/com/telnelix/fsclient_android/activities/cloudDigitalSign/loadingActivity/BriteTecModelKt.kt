@file:JvmName("BriteTecModelKt")

package com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity

/**
 * A single top-level flag for the process; BriteTecModel never resets it.
 */
var isRevoked: Boolean = false
