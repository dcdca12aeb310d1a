/*
 * Starts card binding and routes its outcome to the caller. bindCard registers the callback as a
 * ResultDispatcher listener, stores the config on the dispatcher, then launches BindCardActivity.
 * A null context is instead reported at once through the dispatcher with the runtime error code.
 * dispatchError turns an error into a localized message string, or null without a context.
 */
package com.jallevan.elcard.tokenize.api

import dispatch.ResultDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import errors.ElcardError
import errors.InternalError
import com.jallevan.elcard.tokenize.R
import com.jallevan.elcard.tokenize.ui.BindCardActivity
import kotlin.jvm.JvmStatic

/**
 * API call class (singleton)
 */
@Keep
object ElcardAPI {
    @Keep
    @JvmStatic
    fun bindCard(
        context: Context?,
        callback: ElcardResultCallback,
        config: ElcardConfig = ElcardConfig()
    ) {
        // Registered before the null check, so the immediate empty-context error also reaches this
        // callback.
        setResultListener(callback)

        context ?: run {
            ResultDispatcher.dispatch(
                ElcardCodes.ERROR_RUNTIME_SDK,
                Bundle(),
                InternalError("Empty context")
            )

            return
        }

        ResultDispatcher.config = config

        context.startActivity(Intent(context, BindCardActivity::class.java))
    }

    @Keep
    @JvmStatic
    fun dispatchError(context: Context?, error: Throwable): String? {
        context ?: return null

        // Only InternalError has its own message; any other ElcardError or throwable gets the
        // undefined-error string.
        if (error is ElcardError) return when (error) {
            is InternalError -> context.getString(R.string.ec_error_internal)
            else -> context.getString(R.string.ec_error_undefined)
        }

        return context.getString(R.string.ec_error_undefined)
    }

    @Keep
    @JvmStatic
    private fun setResultListener(callback: ElcardResultCallback) {
        ResultDispatcher.listeners.add { code, data, error ->
            callback.onResult(code, data, error)
        }
    }
}
