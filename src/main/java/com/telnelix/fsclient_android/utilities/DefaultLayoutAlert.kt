package com.telnelix.fsclient_android.utilities

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.telnelix.fsclient_android.R

/**
 * A title, a message and one closing button, all from string resources. With
 * differentColorPositiveBtn the button is drawn in the accent colour instead of the theme's.
 */
class DefaultLayoutAlert(
    private val context: Context,
    @StringRes private val titleId: Int,
    @StringRes private val messageId: Int,
    @StringRes private val positiveBtnTitle: Int,
    private val differentColorPositiveBtn: Boolean = false
) {

    fun show(): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(titleId)
            .setMessage(messageId)
            .setPositiveButton(positiveBtnTitle) { d, _ -> d.dismiss() }
            .create()
        dialog.show()
        if (differentColorPositiveBtn) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }
        return dialog
    }
}
