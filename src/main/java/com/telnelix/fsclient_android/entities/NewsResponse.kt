/*
 * Wraps a non-null list of News items under one data field.
 */
package com.telnelix.fsclient_android.entities

data class NewsResponse(
    val data : List<News>
)
