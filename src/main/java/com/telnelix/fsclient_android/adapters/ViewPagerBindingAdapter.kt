/*
 * Attaches one page-change listener to a ViewPager and lets a bound direction value trigger
 * ViewPager.arrowScroll, with any exception it throws caught and dropped.
 */
package com.telnelix.fsclient_android.adapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

object ViewPagerBindingAdapter {
    @JvmStatic
    @BindingAdapter("bind:onPageChangeListener")
    fun setOnPageChangeListener(
        viewPager: ViewPager,
        onPageChangeListener: ViewPager.OnPageChangeListener
    ) {
        // Clearing first stops rebinds from stacking listeners; it also removes listeners added
        // elsewhere.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(onPageChangeListener)
    }

    @JvmStatic
    @BindingAdapter("bind:arrowScroll")
    fun arrowScroll(viewPager: ViewPager, direction: Int) {
        try {
            viewPager.arrowScroll(direction)
        } catch (e: Exception) {
        }
    }
}
