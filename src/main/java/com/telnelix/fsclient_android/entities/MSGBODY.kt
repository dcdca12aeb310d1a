/*
 * Message body model pairing an optional Notification_ payload with a priority string.
 */
package com.telnelix.fsclient_android.entities

data class MSGBODY(
    val data: Notification_?,
    val priority: String
)
