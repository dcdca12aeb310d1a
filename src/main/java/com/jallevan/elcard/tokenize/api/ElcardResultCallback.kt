package com.jallevan.elcard.tokenize.api

import android.os.Bundle
import androidx.annotation.Keep

/**
 * Result listener
 */
@Keep
interface ElcardResultCallback {
    /**
     * Callback which is called with the result of the process
     * @param code result code
     * @param data result data
     * @param reason error, or null
     */
    fun onResult(code: Long, data: Bundle, reason: Throwable?)
}
