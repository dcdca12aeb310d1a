/*
 * Holds one nullable IS_DELETED flag, which Gson matches by its property name.
 */
package com.telnelix.fsclient_android.entities

data class IsDeleted(
	var IS_DELETED: Int?
)
