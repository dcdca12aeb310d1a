package com.telnelix.fsclient_android.activities.cardTypePicker

import android.os.Bundle
import com.jallevan.elcard.tokenize.api.ElcardResultCallback

class CardTypePickerElcardCallback(val fragment: CardTypePickerFragment) : ElcardResultCallback {
    override fun onResult(code: Long, data: Bundle, throwable: Throwable?) {

        val token = data.getString("card_data")
        // Only a non-empty token reaches the listener, and only when the sheet has one; the code
        // and throwable are ignored, so a failed scan does nothing.
        if(!token.isNullOrEmpty() && fragment.hasListener()){
            fragment.listener.didGetToken(data.getString("card_data")!!)
        }
    }
}
