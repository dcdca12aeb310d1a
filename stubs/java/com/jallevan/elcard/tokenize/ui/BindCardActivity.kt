// Stand-in for the card-binding SDK's card screen. The card processor behind it is billing, so
// binding a card always answers "unpaid": no card token is issued.
package com.jallevan.elcard.tokenize.ui

import android.app.Activity
import android.os.Bundle
import com.jallevan.elcard.tokenize.api.Constants
import com.jallevan.elcard.tokenize.api.ElcardCodes
import dispatch.ResultDispatcher
import errors.InternalError

class BindCardActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = Bundle()
        data.putString(Constants.BUNDLE_PARAM_MESSAGE, "unpaid")
        ResultDispatcher.dispatch(ElcardCodes.ERROR_RUNTIME_SDK, data, InternalError("unpaid"))
        finish()
    }
}
