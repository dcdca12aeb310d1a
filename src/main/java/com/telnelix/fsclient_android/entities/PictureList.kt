/*
 * Holds three text strings plus a picture_url string as one immutable value.
 */
package com.telnelix.fsclient_android.entities

data class PictureList(
	val text_1: String
, val text_2: String
, val text_3: String
, val picture_url: String
)
