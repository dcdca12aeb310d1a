/*
 * One media entry of a Story, with nullable format and URL, Parcelable via parcelize.
 */
package com.telnelix.fsclient_android.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryContent(
    @SerializedName("media_format")
    val mediaFormat: String?,
    @SerializedName("media_url")
    val mediaUrl: String?
) : Parcelable
