package com.telnelix.fsclient_android.widget.pagerSnapRV

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list one page at a time and reports the visible pages, the scroll state and
 * the page that the list settled on.
 */
class RVPagerSnapHelperListenable {

    fun attachToRecyclerView(recyclerView: RecyclerView, listener: RVPagerStateListener) {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener.onScrollStateChanged(RVPageScrollState.of(newState))
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager ?: return
                    val snapped = snapHelper.findSnapView(layoutManager) ?: return
                    val index = layoutManager.getPosition(snapped)
                    if (index != RecyclerView.NO_POSITION) listener.onPageSelected(index)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                if (first == RecyclerView.NO_POSITION) return
                val pages = (first..last).mapNotNull { index ->
                    layoutManager.findViewByPosition(index)?.let { view ->
                        VisiblePageState(index, (view.left + view.right) / 2)
                    }
                }
                if (pages.isNotEmpty()) listener.onPageScroll(pages)
            }
        })
    }
}
