/*
 * Adds pull-to-refresh, load-more and an empty-list hint to a list. A pull in onTouchEvent or a
 * tap on the hint calls startRefresh, which sets refreshing and shows the header spinner. The
 * owner's finish calls (finishRefresh, setLoadMoreSuccess/Fail) clear the flags. Those calls,
 * adapter swaps, data changes and size changes all run updateHint. It picks loading, no-data or
 * failed from requested, requestSuccess and isLoading. onListScrolled starts load-more only after
 * a first refresh has ended and while rows exist.
 */
package com.welnotix.android.widget.common.refresh;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;

import com.welnotix.android.widget.common.refresh.hint.HintState;
import com.welnotix.android.widget.common.refresh.hint.StateHintView;

/**
 * A list that refreshes when pulled down past its top and asks for more when its last row shows
 * (until the provider says all data is loaded). The owner starts the requests from the listeners
 * and reports their end with setRefreshSuccess/Fail and setLoadMoreSuccess/Fail. While the list
 * has no rows a state hint fills it: loading, no data, or failed (a tap there refreshes).
 */
public class ZrcListView extends ZrcAbsListView implements RefreshState, StateHintView.OnScreenTapedListener {

    public interface OnRefreshStartListener {
        void onRefreshStart();
    }

    public interface OnLoadMoreStartListener {
        void onLoadMoreStart();
    }

    public interface OnAllDataLoadedProvider {
        boolean isAllDataLoaded();
    }

    private OnRefreshStartListener onRefreshStartListener;
    private OnLoadMoreStartListener onLoadMoreStartListener;
    private OnAllDataLoadedProvider onAllDataLoadedProvider;
    private final StateHintView stateHintView;
    private final FrameLayout hintContainer;
    private final FrameLayout refreshHeader;
    private ListAdapter adapter;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Becomes true once the first refresh ends, whether it succeeded or failed, and never resets.
     * Until then an empty list shows loading and load-more stays off.
     */
    private boolean requested;
    /**
     * Outcome of the latest finished refresh. A successful load-more also sets it true; a failed
     * load-more leaves it as it was.
     */
    private boolean requestSuccess;
    /**
     * When false, the hint stays hidden even for an empty list.
     */
    private boolean emptyViewVisible = true;
    /**
     * Y where this gesture first found the list at its top, or -1 while no pull is being tracked.
     */
    private float downY = -1;

    /**
     * Recomputes the hint whenever the adapter's rows change, so the hint goes away once rows
     * arrive and returns when they are cleared.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateHint();
        }

        @Override
        public void onInvalidated() {
            updateHint();
        }
    };

    public ZrcListView(Context context) {
        this(context, null);
    }

    public ZrcListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // startRefresh and finishRefresh toggle child 0 of this header, the spinner. Nothing may
        // be added to the header in front of it.
        refreshHeader = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        refreshHeader.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        progressBar.setVisibility(GONE);
        addHeaderView(refreshHeader, null, false);
        // The hint lives in a footer below any rows. While the list is empty, updateHint sizes it
        // to the list's whole inner height.
        hintContainer = new FrameLayout(context);
        stateHintView = new StateHintView(context);
        // A tap on the hint reaches onScreenTaped, which starts a refresh.
        stateHintView.setOnScreenTapedListener(this);
        stateHintView.setVisibility(GONE);
        hintContainer.addView(stateHintView);
        addFooterView(hintContainer, null, false);
    }

    public StateHintView getStateHintView() {
        return stateHintView;
    }

    public void setOnRefreshStartListener(OnRefreshStartListener listener) {
        onRefreshStartListener = listener;
    }

    public void setOnLoadMoreStartListener(OnLoadMoreStartListener listener) {
        onLoadMoreStartListener = listener;
    }

    public void setOnAllDataLoadedProvider(OnAllDataLoadedProvider provider) {
        onAllDataLoadedProvider = provider;
    }

    /** Adds a view above the rows. */
    public void addTopView(View view) {
        addHeaderView(view);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Moves the observer from the old adapter to the new one, so only the current adapter
        // drives the hint. A null adapter counts as empty.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        super.setAdapter(adapter);
        updateHint();
    }

    /**
     * Calls made while a refresh runs do nothing, so the listener hears one start per refresh. The
     * spinner and loading hint are shown before the listener is told.
     */
    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        refreshHeader.getChildAt(0).setVisibility(VISIBLE);
        updateHint();
        if (onRefreshStartListener != null) {
            onRefreshStartListener.onRefreshStart();
        }
    }

    /**
     * Runs on this view's queue. The refreshing guard is checked when the runnable runs, so a
     * refresh begun in the meantime makes it a no-op.
     */
    public void startRefreshDelayed(long delayMillis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        }, delayMillis);
    }

    public void setRefreshSuccess() {
        finishRefresh(true);
    }

    public void setRefreshFail() {
        finishRefresh(false);
    }

    /**
     * Marks the first request as done. An empty hint then moves from loading to no-data on success
     * or to failed otherwise, and load-more becomes possible.
     */
    private void finishRefresh(boolean success) {
        refreshing = false;
        requested = true;
        requestSuccess = success;
        refreshHeader.getChildAt(0).setVisibility(GONE);
        updateHint();
    }

    /**
     * A successful load-more also sets requestSuccess, so a list that later ends up empty shows no
     * data instead of failed.
     */
    public void setLoadMoreSuccess() {
        loadingMore = false;
        requestSuccess = true;
        updateHint();
    }

    public void setLoadMoreFail() {
        loadingMore = false;
        updateHint();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean hasRequested() {
        return requested;
    }

    @Override
    public boolean isLoading() {
        // True during either request, so the empty hint shows loading for both.
        return refreshing || loadingMore;
    }

    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public boolean isRequestSuccess() {
        return requestSuccess;
    }

    @Override
    public void onScreenTaped() {
        startRefresh();
    }

    /**
     * Uses the adapter given to setAdapter, so the spinner header and hint footer never count as
     * data.
     */
    private boolean isDataEmpty() {
        return adapter == null || adapter.getCount() == 0;
    }

    public void setEmptyViewVisible(boolean visible) {
        emptyViewVisible = visible;
        updateHint();
    }

    /**
     * Example: before any refresh ends, an empty list shows LOADING. After setRefreshFail with no
     * rows it shows FAILED, and a tap there restarts the refresh.
     */
    private void updateHint() {
        if (emptyViewVisible && isDataEmpty()) {
            if (!requested || isLoading()) {
                stateHintView.setHintState(HintState.LOADING);
            } else {
                stateHintView.setHintState(requestSuccess ? HintState.NO_DATA : HintState.FAILED);
            }
            // Before the first layout the height is 0 or less, so WRAP_CONTENT is used. That is
            // why onSizeChanged calls this again.
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            stateHintView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
            stateHintView.setVisibility(VISIBLE);
        } else {
            stateHintView.setVisibility(GONE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Deferred to after the current layout pass, so the new layout params taken from the new
        // height cause a fresh layout.
        post(new Runnable() {
            @Override
            public void run() {
                updateHint();
            }
        });
    }

    @Override
    protected void onListScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Load-more needs a listener, a finished first refresh, at least one row and no request in
        // flight.
        if (refreshing || loadingMore || onLoadMoreStartListener == null || !requested || isDataEmpty()) {
            return;
        }
        if (onAllDataLoadedProvider != null && onAllDataLoadedProvider.isAllDataLoaded()) {
            return;
        }
        // Fires when the last position is on screen. Example: first visible 8 plus 5 visible
        // reaches a total of 13. loadingMore then blocks repeats until setLoadMoreSuccess or
        // setLoadMoreFail.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadingMore = true;
            onLoadMoreStartListener.onLoadMoreStart();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A gesture that starts scrolled down begins tracking on the first move that
                // reaches the top.
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY < 0 && atTop()) {
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Needs a downward travel of more than a sixth of the list height since tracking
                // began, e.g. over 200 px on a 1200 px list. The list must also still be at its
                // top.
                if (downY >= 0 && atTop() && ev.getY() - downY > getHeight() / 6f) {
                    startRefresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        // The event always goes on to the list, so scrolling is unchanged and the pull only adds a
        // refresh.
        return super.onTouchEvent(ev);
    }

    /**
     * The first position must be visible and its view not scrolled above the top padding. A list
     * with no child views counts as at its top.
     */
    private boolean atTop() {
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }
}
