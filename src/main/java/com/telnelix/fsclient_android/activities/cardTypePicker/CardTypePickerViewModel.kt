/*
 * Turns a tap on the card option into a LiveData event that the picker sheet answers by opening
 * the scanner.
 */
package com.telnelix.fsclient_android.activities.cardTypePicker

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CardTypePickerViewModel : ViewModel(){

    val openElcardSdk = MutableLiveData<Void?>()

    fun onElcartClick(view: View) {
        openElcardSdk.value = null
    }
}
