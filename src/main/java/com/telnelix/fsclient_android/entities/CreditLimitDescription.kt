/*
 * Wraps one nullable text field, additional_information, and nothing else.
 */
package com.telnelix.fsclient_android.entities

data class CreditLimitDescription(
        val additional_information: String?     // Дополнительная информация
)
