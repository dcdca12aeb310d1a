package app.dialogs

import android.content.DialogInterface

/**
 * The (kind) dialog button that only closes its dialog.
 */
class CancelClickListener(val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
