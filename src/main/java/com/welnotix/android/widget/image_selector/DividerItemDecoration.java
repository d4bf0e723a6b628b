/*
 * Draws a divider drawable after every visible child of a RecyclerView and reserves the space for
 * it. In VERTICAL_LIST mode each item gets a strip dividerHeight tall below it, spanning the
 * padded width; in HORIZONTAL_LIST mode a strip dividerWidth wide to its right, spanning the
 * padded height. getItemOffsets makes room, and onDrawOver paints into it over the children. With
 * drawable id 0 the theme's listDivider is used at its intrinsic size; otherwise the given
 * resource is used with the given sizes.
 */
package com.welnotix.android.widget.image_selector;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration{
    /**
     * The defaults apply only through the three-argument constructor with a non-zero drawable id;
     * with id 0 the intrinsic size replaces them.
     */
    private static final int DEFAULT_WIDTH = 6;//分割线的宽
    private static final int DEFAULT_HEIGHT = 6;//分割线的高度

    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    private int orientation;
    private int dividerWidth;
    private int dividerHeight;
    /**
     * It holds a single attribute, which is why the constructor reads index 0.
     */
    public final int [] ATTRS = new int [] {
            android.R.attr.listDivider
    };
    private Drawable divider;

    public DividerItemDecoration(Context context, int orientation, int dividerWidth, int dividerHeight, int dividerDrawableId) {
        if (dividerDrawableId == 0) {
            final TypedArray array = context.obtainStyledAttributes(ATTRS);
            divider = array.getDrawable(0);
            array.recycle();
            this.dividerHeight = divider.getIntrinsicHeight();
            this.dividerWidth = divider.getIntrinsicWidth();
        } else {
            divider = context.getResources().getDrawable(dividerDrawableId);
            this.dividerHeight = dividerHeight;
            this.dividerWidth = dividerWidth;

        }
        // Any value other than the two constants throws IllegalArgumentException from the
        // constructor.
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, int dividerDrawableId) {
        this(context, orientation, DEFAULT_WIDTH, DEFAULT_HEIGHT, dividerDrawableId);

    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A vertical list stacks rows, so its separators are horizontal strips.
        if (orientation == VERTICAL_LIST) {
            drawHorizontalDividers(c, parent);

        } else {
            drawVerticalDividers(c, parent);
        }
    }

    public void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Example: child bottom 200 and bottomMargin 4 with dividerHeight 6 give a strip from
            // 204 to 210; the last child also gets one.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


    public void drawVerticalDividers(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Same rule on the x axis: the strip starts at the child's right edge plus its right
            // margin.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerWidth;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL_LIST) {
            // Every item, including the last, gets the offset, matching where the dividers are
            // drawn.
            outRect.set(0, 0, 0, dividerHeight);

        } else {
            outRect.set(0, 0, dividerWidth, 0);
        }
    }
}
