/*
 * With no @SerializedName here, Gson uses the property names photo_base64, c_id and mcl_id as the
 * keys.
 */
package com.telnelix.fsclient_android.entities

data class F2fRequestBody(val photo_base64: String, val c_id: Long, val mcl_id: Long)
