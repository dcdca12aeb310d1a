/*
 * Attaches a PagerSnapHelper and one scroll listener to a RecyclerView. Each scroll and each state
 * change measures the on-screen pages through visiblePages. When scrolling stops, the page whose
 * centre lies nearest the RecyclerView's centre is reported as selected.
 */
package com.telnelix.fsclient_android.widget.pagerSnapRV

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps a horizontal RecyclerView page by page and reports the visible pages, the scroll state and
 * the page it settled on to a [RVPagerStateListener].
 */
class RVPagerSnapHelperListenable(private val maxPages: Int = 3) {

    fun attachToRecyclerView(recyclerView: RecyclerView, listener: RVPagerStateListener) {
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val states = visiblePages(recyclerView)
                // Nothing is sent when the layout manager is not a LinearLayoutManager or no
                // position is laid out.
                if (states.isNotEmpty()) listener.onPageScroll(states)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener.onScrollStateChanged(
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> RVPageScrollState.DRAGGING
                        RecyclerView.SCROLL_STATE_SETTLING -> RVPageScrollState.SETTLING
                        else -> RVPageScrollState.IDLE
                    }
                )
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // On a tie, the first page found from the left wins, and an empty list selects
                    // nothing.
                    visiblePages(recyclerView).minByOrNull { abs(it.distanceToSettledPixels) }
                        ?.let { listener.onPageSelected(it.index) }
                }
            }
        })
    }

    private fun visiblePages(recyclerView: RecyclerView): List<VisiblePageState> {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return emptyList()
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return emptyList()
        val parentCenter = recyclerView.width / 2
        // take applies before the view lookup, so only the leftmost maxPages positions are
        // checked, and positions without a view are dropped.
        return (first..last).take(maxPages).mapNotNull { index ->
            layoutManager.findViewByPosition(index)?.let { view ->
                val center = (view.left + view.right) / 2
                // For example, width 1080 gives a centre of 540. A page spanning 100..700 has
                // centre 400 and distance -140, so it lies left of centre, and its ratio is about
                // -0.23.
                val distance = center - parentCenter
                VisiblePageState(index, view, center, distance,
                    if (view.width == 0) 0f else distance.toFloat() / view.width)
            }
        }
    }
}
