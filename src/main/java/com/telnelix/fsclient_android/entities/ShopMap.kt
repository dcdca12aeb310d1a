/*
 * Describes one shop as Gson reads it from JSON, with every wire field an optional string.
 */
package com.telnelix.fsclient_android.entities

import android.location.Location

import com.google.gson.annotations.SerializedName

/**
 * Coordinates stay strings here, while location and distance have no SerializedName, so Gson
 * matches them by field name; distance starts at 0f.
 */
data class ShopMap(
    @SerializedName("magazine_id")
    var magazineId: String? = null,
    @SerializedName("magazine_name")
    var magazineName: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("magazine_city_id")
    var magazineCityId: String? = null,
    @SerializedName("work_hours")
    var workHours: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    var location: Location? = null,
    var distance: Float = 0f
)
