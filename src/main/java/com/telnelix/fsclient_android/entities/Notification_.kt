/*
 * Notification data with required strings, a nullable NotificationType rep_id, a nullable url and
 * two mutable nullable eds fields.
 */
package com.telnelix.fsclient_android.entities

data class Notification_(
    val body: String,
    val title: String,
    val type: String,
    val Object_kind: String,
    val Object_id: String,
    val rep_id: NotificationType?,
    val url: String?,
    var eds_id:String?,
    var eds_status:Int?
)
