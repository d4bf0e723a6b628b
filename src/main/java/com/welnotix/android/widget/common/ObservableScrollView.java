/*
 * Scroll view that passes each scroll offset change to one optional listener, giving both the new
 * and the previous offsets.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
	/**
	 * Holds a single listener. Setting another one replaces it, and null stops notifications.
	 */
	private OnScrollViewListener scrollListener = null;

	public ObservableScrollView(Context context) {
		super(context);
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		// The superclass runs first, so its own scroll handling is finished before the listener is
		// called.
		super.onScrollChanged(x, y, oldx, oldy);
		if (scrollListener != null)
		{
			scrollListener.onScrolled(this, x, y, oldx, oldy);
		}
	}

	public void setOnScrollViewListener(OnScrollViewListener scrollListener)
	{
		this.scrollListener = scrollListener;
	}

	public static interface OnScrollViewListener
	{
		/**
		 * x and y are the current scroll offsets; oldx and oldy are the offsets before this
		 * change.
		 */
		void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
	}
}
