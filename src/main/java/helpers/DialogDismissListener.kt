package helpers

import android.app.Activity
import android.content.DialogInterface

/**
 * The (screen, kind) dismiss listener of the installment payment: kind 0 (no data for the scanned
 * code) closes the screen when its dialog goes away.
 */
class DialogDismissListener(private val activity: Activity, val kind: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        activity.finish()
    }
}
