/*
 * A news item of five non-null strings, made Serializable for Java serialization.
 */
package com.telnelix.fsclient_android.entities

import java.io.Serializable

data class News(
    val date: String,
    val full_description: String,
    val img: String,
    val short_description: String,
    val title:String
) : Serializable
