/*
 * The common bind call the adapter uses for every holder, whatever its row type.
 */
package com.telnelix.fsclient_android.activities.loanDetail.recyclerView

interface ViewHolderImpl {
    fun bind(model: Any)
}
