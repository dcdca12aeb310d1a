package com.telnelix.fsclient_android.utils

import com.telnelix.fsclient_android.entities.Error
import retrofit2.HttpException

/** Turns a failed request into the app's Error: its message and, for an HTTP answer, its code. */
object HttpErrorHandler {
    fun handle(throwable: Throwable): Error =
        Error(throwable.message, throwable, (throwable as? HttpException)?.code(), null)
}
