package com.welnotix.android.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A RecyclerView inside a pull-to-refresh layout, with an optional header, a load-more footer
 * shown while loading more is enabled, a load-more listener called when the last row scrolls into
 * view, and an empty view that replaces the list while the adapter has no rows.
 */
public class UltimateRecyclerView extends FrameLayout {
    /** Empty-view policy: the empty view stands in for the list while the adapter has no rows. */
    public static final int EMPTY_VIEW_POLICY = 0;
    /** Start policy: the empty view waits for the adapter's first data. */
    public static final int EMPTY_VIEW_INIT_POLICY = 0;
    /** Start policy: the empty view shows at once while the adapter is empty. */
    public static final int EMPTY_VIEW_START_POLICY = 1;

    public RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    private final FrameLayout mEmptyContainer;
    private View mEmptyView;
    private UltimateRecyclerViewAdapter mAdapter;
    private View mLoadMoreView;
    private View mNormalHeader;
    private OnLoadMoreListener mOnLoadMoreListener;
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;
    private boolean mIsLoadingMore;
    private boolean mRefreshing;
    private boolean mLoadMoreEnabled = true;
    private boolean mDataArrived;
    private boolean mNeedShowEmpty = true;

    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }
    };

    public UltimateRecyclerView(Context context) {
        this(context, null);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView = new RecyclerView(context);
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyContainer = new FrameLayout(context);
        mEmptyContainer.setVisibility(GONE);
        addView(mEmptyContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public void setAdapter(UltimateRecyclerViewAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        mDataArrived = false;
        if (adapter != null) {
            if (mNormalHeader != null) {
                adapter.customHeaderView = mNormalHeader;
            }
            if (mLoadMoreView != null) {
                adapter.customLoadMoreView = mLoadMoreView;
            }
            adapter.loadMoreEnabled = mLoadMoreEnabled && mOnLoadMoreListener != null;
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        mRecyclerView.setAdapter(adapter);
    }

    public UltimateRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Lets go of the adapter (and its data observer) and of the refresh and load-more listeners,
     * for a list whose screen is going away. The view can be given a new adapter afterwards.
     */
    public void release() {
        setAdapter(null);
        mOnLoadMoreListener = null;
        setDefaultOnRefreshListener(null);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setRecylerViewBackgroundColor(int color) {
        mRecyclerView.setBackgroundColor(color);
    }

    /** Background of the pull-to-refresh area, from a colour or drawable resource. */
    public void setRefreshBackground(int resId) {
        mSwipeRefreshLayout.setBackgroundResource(resId);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * The plain set-up of a list that lives inside another page (a gift page): no pull-to-refresh,
     * no load-more and no over-scroll glow.
     */
    public void setupDefaults() {
        setEnableRefresh(false);
        disableLoadMore();
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /** Adds the platform's thin divider between rows (a vertical list). */
    public void addItemDivider() {
        mRecyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(
                getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.removeItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    public void removeOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.removeOnScrollListener(listener);
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
    }

    /** Pull-to-refresh calls the listener; a null listener turns pulling off. */
    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mOnRefreshListener = listener;
        mSwipeRefreshLayout.setOnRefreshListener(listener);
        mSwipeRefreshLayout.setEnabled(listener != null);
    }

    public void setEnableRefresh(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    /** Marks a refresh the app has started (a pull only shows the indicator until then). */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows the refresh indicator and calls the refresh listener, as a pull would. */
    public void autoRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    /** Ends the refresh and any load-more in progress. */
    public void stopRefreshing() {
        mRefreshing = false;
        mSwipeRefreshLayout.setRefreshing(false);
        mIsLoadingMore = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        if (mAdapter != null) {
            mAdapter.enableLoadMore(mLoadMoreEnabled && listener != null);
        }
    }

    public void setLoadMoreView(View view) {
        mLoadMoreView = view;
        if (mAdapter != null) {
            mAdapter.customLoadMoreView = view;
            mAdapter.notifyDataSetChanged();
        }
    }

    public void enableLoadMore() {
        mLoadMoreEnabled = true;
        if (mAdapter != null) {
            mAdapter.enableLoadMore(mOnLoadMoreListener != null);
        }
    }

    public void disableLoadMore() {
        mLoadMoreEnabled = false;
        mIsLoadingMore = false;
        if (mAdapter != null) {
            mAdapter.enableLoadMore(false);
        }
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    public void setNormalHeader(View header) {
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mNormalHeader = header;
        if (mAdapter != null) {
            mAdapter.customHeaderView = header;
            mAdapter.notifyDataSetChanged();
        }
    }

    /** Inflates the empty view; with the start policy it shows at once while the list is empty. */
    public void setEmptyView(int layoutId, int emptyViewPolicy, int startPolicy) {
        mEmptyContainer.removeAllViews();
        mEmptyView = LayoutInflater.from(getContext()).inflate(layoutId, mEmptyContainer, false);
        mEmptyContainer.addView(mEmptyView);
        if (startPolicy == EMPTY_VIEW_START_POLICY) {
            mDataArrived = true;
        }
        refreshState();
    }

    /** False keeps the list shown even when it has no rows. */
    public void setNeedShowEmpty(boolean needShowEmpty) {
        mNeedShowEmpty = needShowEmpty;
        refreshState();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public void showEmptyView() {
        if (mEmptyView != null) {
            mEmptyContainer.setVisibility(VISIBLE);
            mSwipeRefreshLayout.setVisibility(GONE);
        }
    }

    public boolean isEmptyViewShown() {
        return mEmptyView != null && mEmptyContainer.getVisibility() == VISIBLE;
    }

    public void hideEmptyView() {
        mEmptyContainer.setVisibility(GONE);
        mSwipeRefreshLayout.setVisibility(VISIBLE);
    }

    /** Shows the list, or the empty view when data has arrived and the adapter has no rows. */
    public void refreshState() {
        if (mNeedShowEmpty && mEmptyView != null && mDataArrived && (mAdapter == null || mAdapter.getAdapterItemCount() == 0)) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    private void onDataChanged() {
        mIsLoadingMore = false;
        mDataArrived = true;
        refreshState();
    }

    private void checkLoadMore() {
        if (mOnLoadMoreListener == null || !mLoadMoreEnabled || mIsLoadingMore || mAdapter == null) {
            return;
        }
        int last = findLastVisiblePosition(mRecyclerView.getLayoutManager());
        int count = mAdapter.getItemCount();
        if (count > 0 && last >= count - 1) {
            mIsLoadingMore = true;
            mOnLoadMoreListener.loadMore(mAdapter.getAdapterItemCount(), last);
        }
    }

    private static int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = RecyclerView.NO_POSITION;
            for (int p : last) {
                max = Math.max(max, p);
            }
            return max;
        }
        return RecyclerView.NO_POSITION;
    }
}
