/*
 * Parcelable story from JSON: a main_pick string plus its StoryContent items.
 */
package com.telnelix.fsclient_android.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The emptyList default applies to Kotlin construction, but the type allows null, so readers must
 * check.
 */
@Parcelize
data class Story(
    @SerializedName("main_pick")
    val mainPick: String?,
    @SerializedName("contents")
    val contents: List<StoryContent>? = emptyList()
) : Parcelable
