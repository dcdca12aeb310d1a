/*
 * Parcelable pair of a result text and an integer result code.
 */
package com.telnelix.fsclient_android.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EDocSigned (val RES_TEXT: String, val RES_CODE: Int): Parcelable
