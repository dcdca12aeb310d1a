/*
 * Callback that DocDetailFragment invokes on its host and listener after the sheet is dismissed.
 */
package com.telnelix.fsclient_android.activities.docDetailFragment

interface DialogCloseListener {
    fun handleDialogClose()
}
