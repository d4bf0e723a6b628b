/*
 * Places exactly two children side by side and, when both do not fit, shrinks the left one so the
 * right one keeps its full measured width. onMeasure and onLayout apply the same overflow check to
 * the measured widths plus horizontal padding, and both children are centered on the midline of
 * the padded height.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 两个子View左右排列，宽度不足时压缩左侧View以完整显示右侧View
 */
public class ContainTailLayout extends ViewGroup {

    public ContainTailLayout(Context context) {
        super(context);
    }

    public ContainTailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with any child count other than two throws, and onLayout relies on this by
        // reading children 0 and 1 directly.
        if(getChildCount() != 2) {
            throw new IllegalArgumentException("must be containsLoginInfo double children.");
        }

        // The width is taken from the spec size whatever its mode, and the height set below does
        // not add vertical padding.
        int myWidth = MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        final View leftView = getChildAt(0);
        final View RightView = getChildAt(1);
        //高度取子控件中的较大值
        setMeasuredDimension(myWidth, Math.max(leftView.getMeasuredHeight(), RightView.getMeasuredHeight()));

        final int leftPadding = this.getPaddingLeft();
        final int rightPadding = this.getPaddingRight();
        final int childTotalWidth = leftView.getMeasuredWidth() + RightView.getMeasuredWidth()
                + leftPadding + rightPadding;
        // Example: width 300, padding 10 on each side, left child 200 and right child 120 give
        // 340, so the left child is remeasured to exactly 300 - 20 - 120 = 160.
        if(childTotalWidth > myWidth) {
            final int leftWidth = myWidth - leftPadding - rightPadding - RightView.getMeasuredWidth();
            measureChild(leftView, MeasureSpec.makeMeasureSpec(leftWidth, MeasureSpec.EXACTLY),
                    heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final View leftView = getChildAt(0);
        final View rightView = getChildAt(1);
        final int totalWidth = r - l;
        final int totalHeight = b - t;

        final int leftPadding = this.getPaddingLeft();
        final int topPadding = this.getPaddingTop();
        final int rightPadding = this.getPaddingRight();
        final int bottomPadding = this.getPaddingBottom();

        int leftViewWidth = leftView.getMeasuredWidth();

        //如果总长度大于控件宽度则缩小leftView
        final int childTotalWidth = leftView.getMeasuredWidth() + rightView.getMeasuredWidth()
                + leftPadding + rightPadding;
        if(childTotalWidth > totalWidth) {
            leftViewWidth = totalWidth - leftPadding - rightPadding - rightView.getMeasuredWidth();
        }

        //垂直居中
        final int centerY = (totalHeight - topPadding - bottomPadding) / 2 + topPadding;
        layoutCentered(leftView, leftPadding, leftViewWidth, centerY);
        layoutCentered(rightView, leftPadding + leftViewWidth, rightView.getMeasuredWidth(), centerY);
    }

    /**
     * 以中心线垂直居中摆放view
     *
     * @param top 中心线
     */
    private void layoutCentered(View view, int left, int width, int top) {
        // Top and bottom each use half the measured height, so an odd height such as 31 is placed
        // as 15 above and 15 below the line.
        view.layout(left, top - view.getMeasuredHeight() / 2, left + width,
                top + view.getMeasuredHeight() / 2);
    }
}
