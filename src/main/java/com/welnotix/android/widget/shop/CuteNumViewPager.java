package com.welnotix.android.widget.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CuteNumViewPager extends ViewPager {
	public CuteNumViewPager(Context context) {
		super(context);
	}

	public CuteNumViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Height follows the child of the current page, measured first. AT_MOST then keeps the pager
	 * from growing past that child.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The page laid out nearest the scroll position is taken as the current one. With no child
		// the content height counts as 0.
		View child = findCurrentPage();
		if (child != null) {
			child.measure(widthMeasureSpec, heightMeasureSpec);
		}

		int height = computeHeight(heightMeasureSpec, child);

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
	}

	private View findCurrentPage() {
		View page = null;
		int best = Integer.MAX_VALUE;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (((LayoutParams) child.getLayoutParams()).isDecor) {
				continue;
			}
			int distance = Math.abs(child.getLeft() - getPaddingLeft() - getScrollX());
			if (distance < best) {
				best = distance;
				page = child;
			}
		}
		return page;
	}

	private int computeHeight(int heightMeasureSpec, View child) {
		int mode = MeasureSpec.getMode(heightMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// EXACTLY keeps the given size and UNSPECIFIED uses the content height. AT_MOST takes the
		// smaller: a limit of 800 with a 500 child gives 500.
		if (mode != MeasureSpec.EXACTLY) {
			int contentHeight = child != null ? child.getMeasuredHeight() : 0;
			if (mode == MeasureSpec.AT_MOST) {
				height = Math.min(contentHeight, height);
			} else {
				height = contentHeight;
			}
		}
		return height;
	}
}
