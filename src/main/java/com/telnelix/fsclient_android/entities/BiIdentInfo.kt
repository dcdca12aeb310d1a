/*
 * Holds nullable check scores, some as strings and similarity as Double.
 */
package com.telnelix.fsclient_android.entities

data class BiIdentInfo(
    val disguise_score: String?,
    val hint: String?,
    val liveness_result: Int?,
    val liveness_score: String?,
    val similarity: Double?
)
