package com.telnelix.fsclient_android.activities.main.fragments.home

import android.util.Log

/**
 * Writes a failed home request to the log; the screen keeps what it shows.
 */
fun logException(throwable: Throwable) {
    Log.e("HomeViewModel", throwable.message, throwable)
}
