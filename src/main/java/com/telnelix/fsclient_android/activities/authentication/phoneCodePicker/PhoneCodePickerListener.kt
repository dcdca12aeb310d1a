/*
 * Callback through which the picker hands the chosen mask, code and flag to its host.
 */
package com.telnelix.fsclient_android.activities.authentication.phoneCodePicker

import android.graphics.drawable.Drawable

interface PhoneCodePickerListener {
    fun handleDialogClose(mask: String, code: String, drawable: Drawable)
}
