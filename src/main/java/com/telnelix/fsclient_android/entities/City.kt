/*
 * Pairs a city identifier with its name; both are non-null strings.
 */
package com.telnelix.fsclient_android.entities

data class City(
    val city_id: String,
    val city_name: String,
)
