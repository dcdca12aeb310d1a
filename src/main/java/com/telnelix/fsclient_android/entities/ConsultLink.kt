/*
 * Holds one CONSULT_LINK string in a data class compared by value.
 */
package com.telnelix.fsclient_android.entities

data class ConsultLink(val CONSULT_LINK: String)
