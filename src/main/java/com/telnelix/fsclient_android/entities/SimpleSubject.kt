/*
 * Parcelable pair of a non-null id and title, passable in Android bundles.
 */
package com.telnelix.fsclient_android.entities

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimpleSubject(
    val id: String,
    val title: String
): Parcelable
