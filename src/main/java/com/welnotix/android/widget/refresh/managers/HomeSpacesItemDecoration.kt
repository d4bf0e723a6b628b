/*
 * Sets spacing for a two-column staggered grid. Full-span items and both columns get interval on
 * their outer edges and space/2 toward the neighbouring column. The decoration records whether
 * each adapter position was full span, and uses the entry for position 0 to choose which items get
 * interval as their top.
 */
package com.welnotix.android.widget.refresh.managers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class HomeSpacesItemDecoration : SpacesItemDecoration {
    var fullSpanMap: MutableMap<Int, Boolean> = mutableMapOf()

    constructor(space: Int,interval :Int) : super(space, interval)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        outRect.bottom = space / 2
        outRect.top = space / 2
        val currentItemPosition = layoutParams.viewAdapterPosition
        val isFullSpan: Boolean
        //处理边距。。。
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val lp = layoutParams as StaggeredGridLayoutManager.LayoutParams
            // The map gains one entry per position laid out; only position 0's entry is read
            // below, and an unrecorded position 0 counts as not full span.
            fullSpanMap[currentItemPosition] = lp.isFullSpan
            if (lp.isFullSpan) {
                outRect.left = interval
                outRect.right = interval
            } else if (lp.spanIndex == 0) { // 第一列
                // With interval 0, column items keep left and right as passed in, and only the
                // space/2 top and bottom apply.
                if (interval > 0) {
                    outRect.left = interval
                    outRect.right = space / 2
                }
            } else if (lp.spanIndex == 1) { // 第二列
                if (interval > 0) {
                    outRect.left = space / 2
                    outRect.right = interval
                }
            }
        }
        isFullSpan = fullSpanMap.get(0) ?: false
        // If item 0 is full span, only position 0 gets top = interval; otherwise positions 0 and
        // 1, the first two-column row, both get it.
        if (currentItemPosition == 0 && isFullSpan || !isFullSpan && currentItemPosition <= 1) {
            outRect.top = interval
        }
    }

}
