package com.telnelix.fsclient_android.utilities

import android.content.Context

/**
 * Shows the error's text as a toast; reasons such as AUTHORIZATION_REQUIRED act as everywhere
 * else, and the update dialog shows no toast.
 */
fun Context.showExceptionMessage(e: Throwable) {
    toast(e.dispatch(this))
}
