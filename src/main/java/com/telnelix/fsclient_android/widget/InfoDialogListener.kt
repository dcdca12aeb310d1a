/*
 * Receives InfoDialog's positive-button press, made only while its checkbox is checked.
 */
package com.telnelix.fsclient_android.widget

interface InfoDialogListener {
    fun onButtonClick()
}
