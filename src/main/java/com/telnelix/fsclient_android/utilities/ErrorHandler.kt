package com.telnelix.fsclient_android.utilities

import android.content.Context

object ErrorHandler {

    /**
     * The text shown for an error, with the same server reasons handled as everywhere else.
     */
    fun getErrorMessage(context: Context, e: Throwable): String = e.dispatch(context)
}
