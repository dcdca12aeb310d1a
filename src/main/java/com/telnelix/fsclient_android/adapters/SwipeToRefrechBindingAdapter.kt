/*
 * Binds a refresh callback and a spinner state to a SwipeRefreshLayout. Each rebind sets the
 * listener again and shows the spinner only while the observable holds true, treating null as
 * false.
 */
package com.telnelix.fsclient_android.adapters

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

object SwipeToRefrechBindingAdapter {
    @JvmStatic
    @BindingAdapter("bind:onRefresh", "bind:progress")
    fun setSwipeToRefresh(
        swipeRefreshLayout: SwipeRefreshLayout,
        refreshListener: OnRefreshListener,
        progressBar: ObservableField<Boolean>
    ) {
        swipeRefreshLayout.setOnRefreshListener(refreshListener)
        swipeRefreshLayout.isRefreshing = progressBar.get() ?: false
    }
}
