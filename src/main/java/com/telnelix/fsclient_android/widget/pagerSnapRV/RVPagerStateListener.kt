/*
 * Every method has an empty default body, so implementers override only the callbacks they need.
 */
package com.telnelix.fsclient_android.widget.pagerSnapRV

/** Callbacks of [RVPagerSnapHelperListenable]. */
interface RVPagerStateListener {
    fun onPageScroll(pagesState: List<VisiblePageState>) {}
    fun onScrollStateChanged(state: RVPageScrollState) {}
    fun onPageSelected(index: Int) {}
}
