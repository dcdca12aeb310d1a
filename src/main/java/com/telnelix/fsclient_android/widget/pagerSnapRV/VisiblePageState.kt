package com.telnelix.fsclient_android.widget.pagerSnapRV

import android.view.View

/**
 * A page that is at least partly on screen: its adapter [index], its view, the x of its centre in
 * the RecyclerView and how far that centre is from the RecyclerView's centre (0 = centred).
 */
data class VisiblePageState(
    val index: Int,
    val view: View,
    val viewCenterX: Int,
    val distanceToSettledPixels: Int,
    val distanceToSettled: Float
)
