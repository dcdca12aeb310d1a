/*
 * Routes the info dialog's button click to the activity's DO_ACTIVE_USER call, passing the stored
 * mclId and token.
 */
package com.telnelix.fsclient_android.activities.authentication

import com.telnelix.fsclient_android.widget.InfoDialogListener

class IsDeletedDialogListener(val mclId: Long,val token:String,val activity: PinCodeActivity):InfoDialogListener {
    override fun onButtonClick() {
        activity.DO_ACTIVE_USER(mclId, token)
    }
}
