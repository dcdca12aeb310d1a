/*
 * Subject tree node with optional nested children, made Parcelable by the Parcelize-generated
 * implementation.
 */
package com.telnelix.fsclient_android.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Subject (
    val id: String,
    val subjects: List<Subject>?,
    val title: String,
    val description: String?,
    val parentId: String
) : Parcelable
