package com.telnelix.fsclient_android.activities.getLoan

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.docDetailFragment.DialogCloseListener

/**
 * Asks to upload the documents again; confirming tells the screen (a DialogCloseListener) to
 * reload the document kinds of the loan.
 */
class DocAdditionalFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.upload_photo_title)
            .setMessage(R.string.doc_upload_confirm_info)
            .setPositiveButton(R.string.ok) { _, _ -> (activity as? DialogCloseListener)?.handleDialogClose() }
            .setNegativeButton(R.string.close_button) { dialog, _ -> dialog.dismiss() }
            .create()
}
