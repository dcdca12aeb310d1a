/*
 * Holds one document kind record with display flags and optional recognition settings, and
 * converts it to a DocRecog when enough recognition settings are present. Being Serializable,
 * instances can be passed wherever Java serialization is required.
 */
package com.telnelix.fsclient_android.entities

import java.io.Serializable

/**
 * The show flags and BLS values are var, so they can be changed after construction; the DRM fields
 * are nullable.
 */
data class Passkind(
    val CDS_ID: Int,
    val DOC_EXISTS: Int,
    val ORDER_NO: Int,
    val PASSKIND_ID: String,
    val PASSKIND_NAME: String,
    val IS_MAIN_DOC: Int,
    var showPassportTitle: Boolean,
    var showDocsTitle: Boolean,
    var showChackox: Boolean,

    var BLS_1: Long,
    var BLS_2: Long,

    var API_CODE: String?,
    var DRM_NAME: String?,
    var DRM_CODE: String?,
    var DRM_IS_MANUAL: Int?,
    var DRM_RECOG_2: Int?,
    var DRM_SHOW_FIELDS_CLIENT: Int?,
    var DRM_HAS_PAGE1: Int?,
    var DRM_HAS_PAGE2: Int?,
    val DRM_USE_FRONT_CAMERA: Int?,
    val DRM_CAN_LOAD_GALLERY: Int?,

    val STATUS_CODE: STATUS?,
    val TITLE: String?,
    val DESCRIPTION: String?
) : Serializable {
    /**
     * Returns null unless every required recognition field is present; Int fields become strings,
     * so DRM_HAS_PAGE1 = 1 becomes "1".
     */
    fun toDocRecog(): DocRecog? {
        // An empty DRM_CODE or DRM_NAME also counts as missing, but an empty API_CODE does not.
        if (
            API_CODE == null ||
            DRM_CODE.isNullOrEmpty() ||
            DRM_HAS_PAGE1 == null ||
            DRM_HAS_PAGE2 == null ||
            DRM_IS_MANUAL == null ||
            DRM_NAME.isNullOrEmpty() ||
            DRM_RECOG_2 == null ||
            DRM_SHOW_FIELDS_CLIENT == null
        ) {
            return null
        }
        // When null, the two optional camera and gallery fields default to "0" and "1".
        return DocRecog(
            API_CODE!!,
            DRM_CODE!!,
            DRM_HAS_PAGE1.toString(),
            DRM_HAS_PAGE2.toString(),
            DRM_IS_MANUAL.toString(),
            DRM_NAME!!,
            DRM_RECOG_2.toString(),
            DRM_SHOW_FIELDS_CLIENT.toString(),
            DRM_USE_FRONT_CAMERA?.toString() ?: "0",
            DRM_CAN_LOAD_GALLERY?.toString() ?: "1"
        )
    }
}
