package com.telnelix.fsclient_android.widget.pagerSnapRV

import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll state of a snapping pager list, from RecyclerView's SCROLL_STATE_* values.
 */
enum class RVPageScrollState {
    IDLE, DRAGGING, SETTLING;

    companion object {
        fun of(state: Int): RVPageScrollState = when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> DRAGGING
            RecyclerView.SCROLL_STATE_SETTLING -> SETTLING
            else -> IDLE
        }
    }
}
