package com.telnelix.fsclient_android.widget.pagerSnapRV

/** Scroll state of a paged RecyclerView, from RecyclerView.SCROLL_STATE_*. */
enum class RVPageScrollState { IDLE, DRAGGING, SETTLING }
