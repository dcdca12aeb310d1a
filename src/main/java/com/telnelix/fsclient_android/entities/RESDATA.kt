/*
 * Groups an id, an optional retry text and a list of DocField entries.
 */
package com.telnelix.fsclient_android.entities

data class RESDATA(
    val drl_id: Int,
    val retry_text: String?,
    val fields: List<DocField>
)
