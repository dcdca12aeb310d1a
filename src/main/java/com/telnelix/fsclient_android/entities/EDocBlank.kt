/*
 * Parcelable blank document record whose only mutable field is EDB_CHECKED; toString returns
 * EDB_NAME.
 */
package com.telnelix.fsclient_android.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EDocBlank(val EDB_ID: Long, val EDB_NAME: String, val EDB_VISITED: Int, var EDB_CHECKED: Int, val EDB_OPTIONAL: Int) : Parcelable {
    override fun toString() = EDB_NAME
}
