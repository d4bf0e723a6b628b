package com.elvedor.android.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for the find/list pages: every item gets half of each gap on every side, so
 * neighbours end up hSpace apart side by side and vSpace apart one above the other.
 */
class PPFindItemDecoration(var hSpace: Int, var vSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = hSpace / 2
        outRect.right = hSpace / 2
        outRect.top = vSpace / 2
        outRect.bottom = vSpace / 2
    }
}
