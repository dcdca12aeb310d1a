package app.network.errors

import android.content.DialogInterface
import com.telnelix.fsclient_android.activities.installment.installmentQr.InstallmentQrBindingActivity

/**
 * The (screen, kind) dismiss listener of the QR screen: kind 1 (the sale was cancelled) closes
 * the QR, which no longer can be paid, however the dialog goes away.
 */
class DialogDismissListener(private val activity: InstallmentQrBindingActivity, val kind: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        activity.finish()
    }
}
