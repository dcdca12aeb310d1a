/*
 * Contract that each header list holder implements to draw its item model.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView

interface HeaderInfoHolderImpl {
    fun bind(model: Any, listener: HeaderInfoListener?)
}
