package dialogs

import android.content.DialogInterface

/**
 * A dialog button that only closes the dialog; kind is the caller's branch number and changes
 * nothing here.
 */
class CancelClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
