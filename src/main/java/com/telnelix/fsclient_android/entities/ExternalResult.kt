/*
 * Generic wrapper reading the payload of type T from the JSON data key.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalResult<T>(
    @SerializedName("data")
    val data: T?
)
