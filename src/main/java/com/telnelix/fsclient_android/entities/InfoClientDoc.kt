/*
 * Carries a document's name plus its document and picture URLs, all non-null.
 */
package com.telnelix.fsclient_android.entities

data class InfoClientDoc(
    val doc_name: String,
    val doc_url: String,
    val pic_url: String
    )
