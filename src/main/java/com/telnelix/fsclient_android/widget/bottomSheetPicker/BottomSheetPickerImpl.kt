/*
 * Receives the zero-based row index tapped in BottomSheetPicker.
 */
package com.telnelix.fsclient_android.widget.bottomSheetPicker

interface BottomSheetPickerImpl {
    fun dataSelected(position: Int)
}
