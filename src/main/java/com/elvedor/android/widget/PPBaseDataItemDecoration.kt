/*
 * Sets item spacing for a RecyclerView grid with spaceCont items per row. The column is taken from
 * the adapter position modulo spaceCont. The first column gets space on its left, the last column
 * gets space on its right, and every inner side gets space / 8. Every item gets space / 2 above
 * and below.
 */
package com.elvedor.android.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PPBaseDataItemDecoration constructor(
    var space: Int,//space间隔大小
    var spaceCont: Int//一行几个居中显示
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val space2 = space / 2
        // spaceCont must not be 0 or the modulo throws. With space 16, inner sides get 2 px and
        // the top and bottom get 8 px. With spaceCont 1, the 0 branch matches first, so only the
        // left side gets space.
        when (itemPosition % spaceCont) {
            0 -> {
                outRect.left = space
                outRect.right = space2 / 4
            }
            spaceCont - 1 -> {
                outRect.right = space
                outRect.left = space2 / 4
            }
            else -> {
                outRect.right = space2 / 4
                outRect.left = space2 / 4
            }
        }
        outRect.top = space2
        outRect.bottom = space2
    }
}
