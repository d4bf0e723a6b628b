/*
 * Adds spacing around each grid item by its column, with spaceCont as the column count: the first
 * column's left edge and the last column's right edge get space / 2, every other horizontal edge
 * and every top and bottom gets space.
 */
package com.elvedor.android.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PPPayUnifyItemDecoration(var space: Int, var spaceCont: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        when {
            // With spaceCont of 3, positions 0, 3 and 6 land here and 2, 5 and 8 in the next
            // branch; with spaceCont of 1 every item lands here, and 0 throws on the modulo.
            position % spaceCont == 0 -> { //第一列
                outRect.left = space / 2
                outRect.right = space
            }
            position % spaceCont == spaceCont - 1 -> { //最后一列
                outRect.right = space / 2
                outRect.left = space
            }
            else -> { //中间列
                outRect.left = space
                outRect.right = space
            }
        }
        outRect.bottom = space
        outRect.top = space
    }
}
