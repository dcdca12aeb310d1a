/*
 * Builds a plain list dialog of document names, read from the docList of the host activity's
 * GetLoanViewModel, with a close button.
 */
package com.telnelix.fsclient_android.activities.getLoan

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R

/**
 * Lists the documents of the loan request (the screen's docList) by name.
 */
class DocForDownloadDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Scoped to the activity, so this is the view model instance the loan screen already
        // holds, not a fresh one with an empty list.
        val viewModel = ViewModelProviders.of(requireActivity()).get(GetLoanViewModel::class.java)
        // A null docList gives an empty array, so the dialog shows only the title and the close
        // button; the null listener passed below makes rows ignore taps.
        val names = viewModel.docList.value?.map { it.DRM_NAME }?.toTypedArray() ?: arrayOf()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.documents)
            .setItems(names, null)
            .setNegativeButton(R.string.close_button) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
