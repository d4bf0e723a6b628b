/*
 * Stand-in for the IM UI kit (io.rong.imkit.widget.refresh): a pull-to-refresh container. It stacks the
 * header, its content child and the footer vertically; a downward drag when the content is at its top
 * calls the refresh listener, an upward drag at its bottom calls the load-more listener.
 */
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private View header;
    private View footer;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private RefreshState state = RefreshState.None;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public SmartRefreshLayout setRefreshHeader(View view) {
        if (header != null) removeView(header);
        header = view;
        if (view != null) addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View view) {
        if (footer != null) removeView(footer);
        footer = view;
        if (view != null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    private void setState(RefreshState s) {
        state = s;
        if (header instanceof RongRefreshHeader) {
            ((RongRefreshHeader) header).onStateChanged(s == RefreshState.Refreshing ? s : RefreshState.None);
        }
        if (footer instanceof RongRefreshHeader) {
            ((RongRefreshHeader) footer).onStateChanged(s == RefreshState.Loading ? s : RefreshState.None);
        }
    }

    /** Shows the refreshing state without calling the listener. */
    public boolean autoRefreshAnimationOnly() {
        if (state != RefreshState.None) return false;
        setState(RefreshState.Refreshing);
        return true;
    }

    public boolean autoRefresh() {
        if (!autoRefreshAnimationOnly()) return false;
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) setState(RefreshState.None);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) setState(RefreshState.None);
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
            float dy = ev.getY() - downY;
            View content = content();
            // Refresh starts mid-drag, as soon as the finger passes four times the touch slop; the
            // library's layout pulls the header out with the finger and refreshes only on release.
            if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                setState(RefreshState.Refreshing);
                if (refreshListener != null) refreshListener.onRefresh(this);
            } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null
                    && (content == null || !content.canScrollVertically(1))) {
                setState(RefreshState.Loading);
                loadMoreListener.onLoadMore(this);
            }
        }
        // Always false, so the content keeps every touch and the header never follows the finger,
        // as it does in the library's layout.
        return false;
    }
}
