/*
 * Measures its children and groups them into rows, moving a child to a new row when it would not
 * fit in the width this view resolves. The row list built during measure is stored for the layout
 * pass. Each row's tallest child sets the row's height, and the measured height is the sum of row
 * heights plus vertical padding, limited by the parent's spec. Adding a child to a row also
 * rewrites the child's layout width to a fixed fraction of the screen width.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.welnotix.android.framework.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class WarpLinearLayout extends ViewGroup {
    /**
     * Rows, rebuilt on every measure pass.
     */
    private List<WarpLine> lines;
    /**
     * 最大的每行的Item数
     **/
    private int maxColumns = 4;

    public WarpLinearLayout(Context context) {
        super(context);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int mWidth = 0;
        int mHeight = 0;

        int childCount = getChildCount();

        //测量子View的宽度和高度
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // The width is chosen by the parent's mode and then used as the row limit.
        switch (specMode) {
            //wrap_content
            case MeasureSpec.AT_MOST:
                // Sums the children's measured widths plus horizontal padding, capped at the spec
                // size. Widths of 100, 150 and 200 with 20 padding give 470, which a 400 limit
                // cuts to 400.
                int totalWidth = 0;
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    int childWidth = child.getMeasuredWidth();
                    //子View总宽度
                    totalWidth += childWidth;
                }
                //取最小值
                mWidth = totalWidth + (getPaddingLeft() + getPaddingRight()) < specSize ? totalWidth + (getPaddingLeft() + getPaddingRight())
                        : specSize;
                break;
            //match_parent、具体的dp或px
            case MeasureSpec.EXACTLY:
                //取父控件给我的值
                mWidth = specSize;
                break;

            //父控件不做限制
            case MeasureSpec.UNSPECIFIED:
                // Same sum as AT_MOST but without the cap; mWidth is still 0 here, so += just sets
                // it.
                totalWidth = 0;
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    int childWidth = child.getMeasuredWidth();
                    //子View总宽度
                    totalWidth += childWidth;
                }
                mWidth += totalWidth + (getPaddingLeft() + getPaddingRight());
                break;

            default:
                break;
        }

        // mWidth includes padding, so rows may fill the whole width. With mWidth 400 and children
        // 150 wide, two fit (300), and the third would reach 450 and opens a second row.
        WarpLine line = new WarpLine();
        lines = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            // A child starts a new row when the row's used width plus its measured width exceeds
            // mWidth. An empty row always takes the child, so no row is ever empty.
            if (line.usedWidth + getChildAt(i).getMeasuredWidth() > mWidth) {
                //当前行为空时，直接放入该View
                if (line.views.size() == 0) {
                    // A child wider than mWidth, such as 500 against 400, gets a row to itself,
                    // and that row is closed at once.
                    line.addItem(getChildAt(i));
                    lines.add(line);
                    line = new WarpLine();
                } else {
                    lines.add(line);
                    line = new WarpLine();
                    //考虑下一行
                    line.addItem(getChildAt(i));
                }
            } else {
                line.addItem(getChildAt(i));
            }
        }

        //如果最后一行还有数据
        if (line.views.size() > 0 && !lines.contains(line)) {
            lines.add(line);
        }

        // Each row adds its tallest child: rows 60 and 80 high with 10 padding top and bottom give
        // 160.
        int totalHeight = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < lines.size(); i++) {
            totalHeight += lines.get(i).lineHeight;
        }
        switch (specModeHeight) {
            case MeasureSpec.EXACTLY:
                mHeight = specSizeHeight;
                break;

            case MeasureSpec.AT_MOST:
                // Takes the smaller of the content height and the limit.
                mHeight = totalHeight < specSizeHeight ? totalHeight : specSizeHeight;
                break;

            case MeasureSpec.UNSPECIFIED:
                mHeight = totalHeight;
                break;

            default:
                break;
        }
        //储存测量的宽度和高度
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * 布局
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            getPaddingLeft();
            WarpLine line = lines.get(i);
            getMeasuredWidth();
            for (int k = 0; k < line.views.size(); k++) {
                line.views.get(k).getMeasuredWidth();
            }
        }

    }

    /**
     * WarpLine,代表的是每一行
     */
    private final class WarpLine {
        private List<View> views = new ArrayList<>();
        /**
         * 行宽，取屏幕宽度
         **/
        private int itemWidth = DisplayUtils.getScreenWidth();
        /**
         * Tallest measured height among the row's children.
         */
        private int lineHeight = 0;
        private int usedWidth = 0;

        private void addItem(View view) {
            // usedWidth counts widths measured in this pass, while the width written below takes
            // effect only when the child is next measured.
            usedWidth += view.getMeasuredWidth();
            lineHeight = lineHeight > view.getMeasuredHeight() ? lineHeight : view.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // With a 1080 px screen and maxColumns 4, each child is asked for 270 px.
            layoutParams.width = itemWidth / maxColumns;
            views.add(view);
        }
    }


}
