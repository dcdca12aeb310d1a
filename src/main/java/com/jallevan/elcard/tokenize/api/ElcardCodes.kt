package com.jallevan.elcard.tokenize.api

import androidx.annotation.Keep

/**
 * Standard codes (long)
 */
@Keep
object ElcardCodes {
    /**
     * Result: OK
     */
    const val ERROR_OK = 0L

    /**
     * Result: cancelled
     */
    const val ERROR_CANCELLED = 100L

    /**
     * Result: runtime error
     */
    const val ERROR_RUNTIME_SDK = -20L
}
