package com.telnelix.fsclient_android.entities

/**
 * The link is nullable, so readers must handle it being absent.
 */
data class DocLinks(
        val public_offer: String?       // Ссылка на открытую оферту
)
