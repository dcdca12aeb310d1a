/*
 * Callback a row uses to write a value into its field; needUpdate asks for a redraw.
 */
package com.telnelix.fsclient_android.activities.docDetailFragment.recyclerView

interface DocDetailRVListener {
    fun onItemClicked(position: Int, value: String, needUpdate: Boolean)
}
