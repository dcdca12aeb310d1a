package com.telnelix.fsclient_android.widget

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

object WidgetUtils {

    /**
     * Shows text in an InfoDialog; the listener runs when its button is pressed.
     */
    fun showCustomDialog(context: Context, text: String, cancelable: Boolean, listener: InfoDialogListener) {
        val activity = context as? FragmentActivity ?: return
        val dialog = InfoDialog()
        dialog.arguments = Bundle().apply { putString("text", text) }
        dialog.setListener(listener)
        dialog.isCancelable = cancelable
        dialog.show(activity.supportFragmentManager, null)
    }
}
