/*
 * Carries one document's identifiers, status and sign type as a Parcelable; showTitle and
 * expandedContent are mutable and default to false.
 */
package com.telnelix.fsclient_android.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EDoc(
    val EDS_ID: Long,
    val EDC_NAME: String,
    val EDL_BLANK_DATE: String,
    val DOC_NUMBER: String,
    var EDS_STATUS: Int,
    val EDS_STATUS_STR: String,
    var showTitle:Boolean? = false,
    var expandedContent: Boolean? = false,
    var SIGN_TYPE: String?
):Parcelable
