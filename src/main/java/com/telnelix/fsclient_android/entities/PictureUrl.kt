/*
 * Wraps a single picture string in an immutable data class value.
 */
package com.telnelix.fsclient_android.entities

data class PictureUrl(
	val picture: String
)
