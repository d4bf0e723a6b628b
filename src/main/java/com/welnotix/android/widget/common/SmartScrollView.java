/*
 * Extends ScrollView to report reaching the top or bottom edge and to stream scroll positions,
 * including during a fling after the finger lifts. Edge state comes from over-scroll clamping, or
 * from a manual position check before Gingerbread, and each update calls the edge listener. Touch
 * events report the position directly, and lifting the finger starts a Handler poll that keeps
 * reporting until the position stops changing.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class SmartScrollView extends ScrollView {
	private ISmartScrollChangedListener changedListener;
	private boolean atTop = true;
	private boolean atBottom = false;
	
	public interface ISmartScrollChangedListener {
		public void onScrollToBottom();

		public void onScrollToTop();
	}

	public SmartScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSmartScrollChangedListener(ISmartScrollChangedListener smartScrollChangedListener) {
		this.changedListener = smartScrollChangedListener;
	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		if (scrollY == 0) {
			atTop = clampedY;
			atBottom = false;
		} else if (scrollY > 0) {
			atTop = false;
			atBottom = clampedY;
		}
		notifyScrollChanged();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			if (getScrollY() == 0) {
				atTop = true;
				atBottom = false;
			} else if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0).getHeight()) {
				atBottom = true;
				atTop = false;
			} else {
				atTop = false;
				atBottom = false;
			}
			notifyScrollChanged();
		}
	}

	/**
	 * Top takes precedence; when neither flag is set, nothing is sent.
	 */
	private void notifyScrollChanged() {
		if (atTop) {
			if (changedListener != null)
				changedListener.onScrollToTop();
		} else if (atBottom) {
			if (changedListener != null)
				changedListener.onScrollToBottom();
		}
	}

	public boolean isAtTop() {
		return atTop;
	}

	public boolean isAtBottom() {
		return atBottom;
	}
	
	private int lastScrollY;
	private OnSmartScrollListener scrollListener;

	public interface OnSmartScrollListener {
		public void onScroll(int scrollY);
	}

	public void setOnSmartScrollListener(OnSmartScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	// Keeps reporting the scroll position until it stops changing (fling end).
	private Handler scrollHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Re-posts itself every 5 ms while the position moves; once it is unchanged, it
			// reports the settled position one final time and stops.
			case 1:
				int scrollY = getScrollY();
				if (SmartScrollView.this.lastScrollY != scrollY) {
					SmartScrollView.this.lastScrollY = scrollY;
					scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(1), 5);
				}
				if (scrollListener != null) {
					scrollListener.onScroll(scrollY);
				}
				break;
			}
		}
	};

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (scrollListener != null) {
			// Also resets lastScrollY, so the poll compares against the latest touch position.
			scrollListener.onScroll(lastScrollY = getScrollY());
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			// The first poll runs 20 ms after the finger lifts; if the view has not moved by then,
			// one report is made and polling stops.
			scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(1), 20);
			break;
		}
		return super.onTouchEvent(ev);
	}
}
