package com.telnelix.fsclient_android.widget

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.telnelix.fsclient_android.R

/**
 * An error message with a close button, shown over the given screen.
 */
class ErrorDialog(private val activity: Activity, private val errorText: String?) {

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.error))
            .setMessage(errorText)
            .setNegativeButton(activity.getString(R.string.close_button)) { dialog, _ -> dialog.cancel() }
            .show()
    }
}
