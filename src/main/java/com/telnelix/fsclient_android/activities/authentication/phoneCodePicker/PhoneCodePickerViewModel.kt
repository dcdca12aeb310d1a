/*
 * Passes a picked row to the listener first, then raises onItemClicked so the fragment dismisses.
 * The host therefore has the choice before the sheet closes.
 */
package com.telnelix.fsclient_android.activities.authentication.phoneCodePicker

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PhoneCodePickerViewModel(val listener: PhoneCodePickerListener): ViewModel() {
    val onItemClicked = MutableLiveData<Void?>()

    fun onItemClicked(mask: String, code: String, drawable: Drawable) {
        listener.handleDialogClose(mask, code, drawable)
        onItemClicked.value = null
    }
}
