/*
 * Response holder with one nullable field named SGN.
 */
package com.telnelix.fsclient_android.entities

data class SinkopResponse(
    val SGN : String?
)
