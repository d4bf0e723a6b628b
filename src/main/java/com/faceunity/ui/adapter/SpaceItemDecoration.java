/*
 * Adds spacing around every RecyclerView item, plus extra padding before the first item or row and
 * after the last one along the layout's orientation. getItemOffsets gives each side the same
 * horizontal and vertical gap. For linear or grid layout managers it then adds startOffset or
 * endOffset, chosen from the child's adapter position and the adapter's item count. Other layout
 * managers get only the uniform gap.
 */
package com.faceunity.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Applied to both the left and right of every item, so two neighbours end up separated by
     * twice this value, e.g. 8 gives 16.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * Extra space added only to the leading edge of the first item or first row; stays zero when
     * the two-argument constructor is used.
     */
    private int startOffset;
    /**
     * Extra space added only to the trailing edge of the last item or last row; also zero with the
     * two-argument constructor.
     */
    private int endOffset;

    public SpaceItemDecoration(int horizontalSpacing,int verticalSpacing){
        this.horizontalSpacing=horizontalSpacing;
        this.verticalSpacing=verticalSpacing;

    }

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing, int startOffset, int endOffset) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This base gap is set on all four sides, and the branches below only add to it, so an
        // edge item gets gap plus offset, e.g. 8 + 24 = 32.
        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;
        outRect.top = verticalSpacing;
        outRect.bottom = verticalSpacing;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so this one check admits both, and the
        // grid case is split off inside.
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            int itemCount = parent.getAdapter().getItemCount();
            int childAdapterPosition = parent.getChildAdapterPosition(view);

            if (layoutManager instanceof GridLayoutManager) {
                int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                if (orientation == OrientationHelper.VERTICAL) {
                    // With spanCount 4 and 10 items, positions 0–3 get startOffset and 8–9 get
                    // endOffset; a single row gets only startOffset.
                    if (childAdapterPosition < spanCount) {
                        outRect.top += startOffset;
                    } else if (childAdapterPosition >= (itemCount - 1) / spanCount * spanCount) {
                        // (itemCount - 1) / spanCount * spanCount is the first position of the
                        // last row: with 10 items and 4 spans, 9 / 4 * 4 = 8.
                        outRect.bottom += endOffset;
                    }
                } else if (orientation == OrientationHelper.HORIZONTAL) {
                    // In a horizontal grid the first spanCount positions fill the first column, so
                    // they take the left offset, and the last column takes the right one.
                    if (childAdapterPosition < spanCount) {
                        outRect.left += startOffset;
                    } else if (childAdapterPosition >= (itemCount - 1) / spanCount * spanCount) {
                        outRect.right += endOffset;
                    }
                }
            } else {
                if (orientation == OrientationHelper.VERTICAL) {
                    // Because of the else-if, a list holding a single item receives only
                    // startOffset and never endOffset.
                    if (childAdapterPosition == 0) {
                        outRect.top += startOffset;
                    } else if (childAdapterPosition == itemCount - 1) {
                        outRect.bottom += endOffset;
                    }
                } else if (orientation == OrientationHelper.HORIZONTAL) {
                    if (childAdapterPosition == 0) {
                        outRect.left += startOffset;
                    } else if (childAdapterPosition == itemCount - 1) {
                        outRect.right += endOffset;
                    }
                }
            }
        }
    }

}
