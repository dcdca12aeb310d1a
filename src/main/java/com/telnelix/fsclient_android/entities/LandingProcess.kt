/*
 * Carries ERROR_TXT, JSON_RES and RES_STATUS values. JSON_RES stays a plain String and is not
 * parsed here.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class LandingProcess(
	@field:SerializedName("ERROR_TXT")
	var ERROR_TXT: String? = null,

	@field:SerializedName("JSON_RES")
	var JSON_RES: String? = null,

	@field:SerializedName("RES_STATUS")
	var RES_STATUS: Int? = null
)
