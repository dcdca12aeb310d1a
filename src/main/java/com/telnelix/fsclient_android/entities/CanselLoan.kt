/*
 * Maps a Gson response with an error text and a cancellation flag, both nullable.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class CanselLoan(
    @SerializedName("ERROR_TXT") var ERROR_TXT: String?,
    @SerializedName("IS_CANCELLED") var IS_CANCELLED: Int?

)
