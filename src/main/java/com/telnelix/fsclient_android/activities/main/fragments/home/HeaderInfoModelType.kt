/*
 * Header info kinds. valueOf(Int) maps ordinals 0 to 2 back and throws NoSuchElementException
 * otherwise.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home

enum class HeaderInfoModelType {
    STATUS, LOAN, CALC;

    companion object {
        fun valueOf(value: Int): HeaderInfoModelType =
            HeaderInfoModelType.values().first { it.ordinal == value }
    }
}
