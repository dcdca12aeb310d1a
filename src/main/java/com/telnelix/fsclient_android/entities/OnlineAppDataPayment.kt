/*
 * One payment row of nullable values, Serializable so the parcelled payments list can hold it.
 */
package com.telnelix.fsclient_android.entities

import java.io.Serializable

data class OnlineAppDataPayment(
    val date: String?,
    val nsp: Int?,
    val number: Int?,
    val os: Int?,
    val percent: Int?,
    val total: Int?
): Serializable
