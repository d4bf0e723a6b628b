package com.elvedor.android.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between selectable tags: hSpace to the right of each tag, vSpace below it.
 */
class PPTagSelectItemDecoration(var hSpace: Int, var vSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = hSpace
        outRect.bottom = vSpace
    }
}
