/*
 * Holds one office's address, coordinates kept as strings, and its city and office identifiers.
 */
package com.telnelix.fsclient_android.entities

/**
 * Distance is the only mutable and nullable field, so it can be set after the office is built.
 */
data class Office(val address: String,
                  val latitude: String,
                  val longitude: String,
                  val office_city_id: String,
                  val office_id: String,
                  val office_name: String,
                  var distance: String?)
