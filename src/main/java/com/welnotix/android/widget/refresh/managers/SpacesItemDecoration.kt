/*
 * Sets spacing for two-column grids: outer edges get space, and the inner gap gets space/2 or
 * interval/2 from each side. Staggered items that are not full span and GridLayoutManager items
 * take separate branches, with different bottom margins. The top is then set to space only for
 * positions 0 and 1, and only when hasHeader is false. Subclasses read the protected fields.
 */
package com.welnotix.android.widget.refresh.managers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class SpacesItemDecoration : RecyclerView.ItemDecoration {
    protected var space: Int = 0
    protected var hasHeader = false
    protected var interval = 0

    /**
     * The one- and two-Int constructors both set hasHeader true, so only the Boolean constructor
     * can enable the first-row top margin.
     */
    constructor(space: Int) {
        this.space = space
        hasHeader = true
    }

    constructor(space: Int, interval: Int) {
        this.space = space
        hasHeader = true
        this.interval = interval
    }

    constructor(space: Int, hasHeader: Boolean) {
        this.space = space
        this.hasHeader = hasHeader
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams && !lp.isFullSpan) {
            if (lp.spanIndex == 0) {
                outRect.left = space
                // Example: space 20 and interval 0 give left 20 and right 10; with interval 16,
                // right is 8, so the two columns sit 8 + 8 = 16 apart.
                if (interval > 0) outRect.right = interval / 2 else outRect.right = space / 2
                outRect.bottom = space / 2
            } else if (lp.spanIndex == 1) {
                if (interval > 0) outRect.left = interval / 2 else outRect.left = space / 2
                outRect.right = space
                outRect.bottom = space / 2
            }
        } else if (lp is GridLayoutManager.LayoutParams) {
            // With a header, the grid item at position 0 returns here with no offsets set,
            // skipping the top rule below.
            if (hasHeader && lp.viewAdapterPosition == 0) return
            if (lp.spanIndex == 0) {
                outRect.left = space
                outRect.right = space / 2
                // Grid items get a bottom of space/3, while staggered items get space/2.
                outRect.bottom = space / 3
            } else if (lp.spanIndex == 1) {
                outRect.left = space / 2
                outRect.right = space
                outRect.bottom = space / 3
            }
        }
        // Full-span staggered items and other layout managers reach this point with left, right
        // and bottom untouched; only top is set.
        if (!hasHeader && (lp.viewAdapterPosition == 0 || lp.viewAdapterPosition == 1)) {
            outRect.top = space
        } else {
            outRect.top = 0
        }
    }

}
