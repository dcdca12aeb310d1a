/*
 * Holds one document-recognition settings record as a Parcelable, so it can be passed between
 * Android components whole.
 */
package com.telnelix.fsclient_android.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DocRecog (
    var DRM_API_CODE: String,
    var DRM_CODE: String,
    val DRM_HAS_PAGE1: String,
    val DRM_HAS_PAGE2: String,
    val DRM_IS_MANUAL: String,
    val DRM_NAME: String,
    val DRM_RECOG_2: String,
    val DRM_SHOW_FIELDS_CLIENT: String,
    val DRM_USE_FRONT_CAMERA: String,
    val DRM_CAN_LOAD_GALLERY: String,
    val MAINDOC: Int? = null // 1 for the main document
): Parcelable{

}
