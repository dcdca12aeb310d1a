/*
 * Holds a nullable Long OFFICE_CITY_ID, an Int REG_ID and a RES_TEXT string, so any may be absent.
 */
package com.telnelix.fsclient_android.entities

data class OfficeInfo(
        val OFFICE_CITY_ID: Long?,
        val REG_ID: Int?,
        val RES_TEXT: String?)
