package com.telnelix.fsclient_android.widget.pagerSnapRV

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every page the width [pageWidth] and centres the first and last page, leaving a gap of
 * [spacingRatio] of the screen width between pages.
 */
class RVPagerSnapFancyDecorator(context: Context, private val pageWidth: Int, spacingRatio: Float) :
    RecyclerView.ItemDecoration() {

    private val spacing = (context.resources.displayMetrics.widthPixels * spacingRatio).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        view.layoutParams = view.layoutParams.apply { width = pageWidth }
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val edge = ((parent.width.takeIf { it > 0 } ?: parent.context.resources.displayMetrics.widthPixels) - pageWidth) / 2
        outRect.left = if (position == 0) edge else spacing / 2
        outRect.right = if (position == count - 1) edge else spacing / 2
    }
}
