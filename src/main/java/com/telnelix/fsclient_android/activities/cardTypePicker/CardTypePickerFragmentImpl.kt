/*
 * Receives the card token that the card-type sheet reports after a scan.
 */
package com.telnelix.fsclient_android.activities.cardTypePicker

interface CardTypePickerFragmentImpl{
    fun didGetToken(token: String)
}
