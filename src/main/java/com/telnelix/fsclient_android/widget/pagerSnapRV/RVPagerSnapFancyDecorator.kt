package com.telnelix.fsclient_android.widget.pagerSnapRV

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every page the width pageWidth and centres the first and last page, so the neighbours
 * show at the sides; spaceFraction of the page width separates two pages.
 */
class RVPagerSnapFancyDecorator(
    context: Context,
    private val pageWidth: Int,
    spaceFraction: Float
) : RecyclerView.ItemDecoration() {

    private val space = (pageWidth * spaceFraction).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        view.layoutParams.width = pageWidth
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val edge = maxOf((parent.width - pageWidth) / 2, space)
        outRect.left = if (position == 0) edge else space
        outRect.right = if (position == count - 1) edge else space
    }
}
