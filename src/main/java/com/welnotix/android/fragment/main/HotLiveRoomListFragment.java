/*
 * Shows a paged, two-column staggered grid of live rooms, 30 per page, fetched from
 * PublicAPI.requestLatestFoundRooms. onRefresh() requests with no prior result and loadMore() asks
 * for the next page. Both go through requestStarList(), whose callback combines pages into mResult
 * and passes them to updateItem() for the adapter. Visibility comes from setUserVisibleHint() and
 * onParentVisible(), and isVisible gates refreshing, loading more and starting the adapter's video
 * preview; onPause and hiding the parent stop that preview. The scroll position decides when an
 * ISSUE_UPDATE_HOME_BUTTON notification tells observers to switch the home button state.
 */
package com.welnotix.android.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.HotLiveRoomListAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.RoomItemListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.fragment.ParentVisibleCallback;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.helper.OnSlidingUpListener;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.helper.UpdateHomeIcon;
import com.welnotix.android.helper.UpdatePreView;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager;
import com.welnotix.android.widget.refresh.managers.SpacesItemDecoration;
import com.elvedor.android.R;

public class HotLiveRoomListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        ParentVisibleCallback, OnSlidingUpListener, Updatable, UpdateHomeIcon, UpdatePreView, UltimateRecyclerView.OnLoadMoreListener {
    private RoomItemListResult mResult;
    private NoScrollStaggeredGridLayoutManager mLayoutManager;
    private HotLiveRoomListAdapter mAdapter;
    private UltimateRecyclerView mUltimateRecyclerView;
    /**
     * Span count used both for the first layout manager and for any one attached later.
     */
    private int columns = 2;
    private View rootView;
    private long mId;
    private String mLableName;
    /**
     * Mirrors visibility as reported by setUserVisibleHint and onParentVisible. While it is false,
     * requests, adapter notifications and previews are skipped.
     */
    private boolean isVisible = false;
    /**
     * True once the last visible item is at position 30 or more; each home-button notification
     * sends this value.
     */
    private boolean isRefreshState = false;
    /**
     * Last visible adapter position, recorded when scrolling stops; it stays -1 until the first
     * idle scroll.
     */
    int lastPosition = -1;
    /**
     * Set from the latest page's isAllDataLoaded(). When true, load-more stays disabled until the
     * next refresh clears it.
     */
    private boolean mIsAllDataLoaded;
    /**
     * Becomes true after the first update that reaches the adapter while visible. From then on,
     * requests show no loading prompt and previews may start.
     */
    private boolean mAdapaterIsLoaded = false;

    public HotLiveRoomListFragment() {

    }

    public static HotLiveRoomListFragment newInstance() {
        HotLiveRoomListFragment fragment = new HotLiveRoomListFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept. When the view is recreated, it gets a new staggered
        // layout manager with the same settings and the list's refresh state is restored.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.hot_live_room_layout, null);
            initView(rootView, inflater);
        } else {
            mLayoutManager = new NoScrollStaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
            mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mUltimateRecyclerView.setLayoutManager(mLayoutManager);
            mUltimateRecyclerView.refreshState();
        }
        setAutoTrack();
        return rootView;
    }

    private void initView(View V, LayoutInflater inflater) {
        mAdapter = new HotLiveRoomListAdapter(getContext());
        mUltimateRecyclerView = (UltimateRecyclerView) V.findViewById(R.id.recycler_view);
        mUltimateRecyclerView.setHasFixedSize(false);
        // The adapter is bound to the inner RecyclerView so it can run video previews on its rows.
        mAdapter.bindPreViewVideo(mUltimateRecyclerView.mRecyclerView);
        mAdapter.setShowCorner(true);
        mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
        mUltimateRecyclerView.setLoadMoreView(inflater.inflate(R.layout.layout_refresh_footer, null));
        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        mUltimateRecyclerView.setOnLoadMoreListener(this);
        mUltimateRecyclerView.enableLoadMore();
        mLayoutManager = new NoScrollStaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Clearing span assignments on each scroll state change makes the grid recompute which
        // column each item sits in, since gap handling is turned off.
        mUltimateRecyclerView.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                mLayoutManager.invalidateSpanAssignments();
            }
        });
        mUltimateRecyclerView.setLayoutManager(mLayoutManager);

        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtils.autoSizeInt(getResources().getInteger(R.integer.recycle_view_margin_space)),
                DisplayUtils.autoSizeInt(getResources().getInteger(R.integer.recycle_view_margin_interval)));

        mUltimateRecyclerView.addItemDecoration(decoration);
        mUltimateRecyclerView.setRecylerViewBackgroundColor(getResources().getColor(R.color.white));
        mUltimateRecyclerView.setAdapter(mAdapter);
        // The first load is triggered as soon as the list is built.
        mUltimateRecyclerView.autoRefresh();
        mUltimateRecyclerView.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only an idle list updates lastPosition. The staggered manager reports one last
                // position per span, so those values are reduced to one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        lastPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        // For example, two spans reporting {41, 42} give findMax 42, so
                        // lastPosition becomes 42 and the home button switches state.
                        int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
                        staggeredGridLayoutManager.findLastVisibleItemPositions(into);
                        lastPosition = findMax(into);
                    }

                    checkoutHomeButton();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Returns Integer.MIN_VALUE for an empty array; for a span count of one or more it returns the
     * largest entry.
     */
    private int findMax(int[] lastPositions) {
        int max = Integer.MIN_VALUE;
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Notifies only when the position crosses 30. Scrolling to 45 sets isRefreshState true and
     * sends one notification, staying at 30 or beyond sends none, and scrolling back below 30
     * sends false once.
     */
    private void checkoutHomeButton() {
        if (lastPosition < 30) {
            if (isRefreshState) {
                isRefreshState = false;
                DataChangeNotification.getInstance().notifyObservers(
                        IssueKey.ISSUE_UPDATE_HOME_BUTTON, isRefreshState);
            }
        } else {
            if (!isRefreshState) {
                isRefreshState = true;
                DataChangeNotification.getInstance().notifyObservers(
                        IssueKey.ISSUE_UPDATE_HOME_BUTTON, isRefreshState);
            }
        }
    }


    @Override
    public void updateHomeIcon() {
        // Re-sends the current state unconditionally, so an observer can resync without a scroll.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_UPDATE_HOME_BUTTON, isRefreshState);
    }

    @Override
    public void slidingUp() {
        onRefresh();
    }

    private long lastUpdateTime;

    @Override
    public void onRefresh() {
        // Does nothing while hidden, before the view exists, or while a page is already loading.
        // Otherwise it resets the end-of-data and home-button flags, jumps to the top and
        // re-enables load-more before requesting.
        if (isVisible && mUltimateRecyclerView != null
                && !(mUltimateRecyclerView.isLoadingMore() || mUltimateRecyclerView.isRefreshing())) {
            isRefreshState = false;
            mIsAllDataLoaded = false;
            mUltimateRecyclerView.scrollToPosition(0);
            mUltimateRecyclerView.setRefreshing(true);
            mUltimateRecyclerView.enableLoadMore();
            requestStarList(true);
        }
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        // Uses the same guard as onRefresh, so only one page request runs at a time.
        if (isVisible && !(mUltimateRecyclerView.isLoadingMore() || mUltimateRecyclerView.isRefreshing())) {
            requestStarList(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void requestStarList(final boolean isRefresh) {
        if (!mAdapaterIsLoaded) {
            PromptUtils.showLoadingPromptNoDim(getActivity(), R.string.doing_loading);
        }
        // The 10-minute window in update() counts from when the request starts, not from when it
        // succeeds. A failed refresh clears it, so the next update() retries.
        lastUpdateTime = System.currentTimeMillis();
        // On refresh, null is passed in place of mResult, so the page number is worked out without
        // the loaded rows. The offset is (page - 1) * 30; for example, page 3 asks for rooms 60 to
        // 89.
        final int page = ResultUtils.getNextPage(isRefresh?null:mResult, 30);
        // mResult is non-null from here on, so update() no longer refreshes merely for lack of
        // data.
        if (mResult == null) {
            mResult = new RoomItemListResult();
        }
        PublicAPI.requestLatestFoundRooms(0, 0, (page - 1) * 30,
                30).enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult result) {
                this.onRoomListFailed((RoomItemListResult) result);
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
                this.onRoomListLoaded((RoomItemListResult) result);
            }

            public void onRoomListLoaded(RoomItemListResult result) {
                // Page and size are set on the response before isAllDataLoaded() and
                // combineResult() are called on it.
                result.setPage(page);
                result.setSize(30);
                mIsAllDataLoaded = result.isAllDataLoaded();
                // On refresh the old result is not passed, so the new page is combined with
                // nothing.
                mResult = ResultUtils.combineResult(isRefresh?null:mResult, result);
                updateItem(isRefresh);
            }

            public void onRoomListFailed(RoomItemListResult result) {
                // Only a failed refresh resets lastUpdateTime; a failed load-more keeps it.
                if (isRefresh) {
                    lastUpdateTime = 0;
                }
                mUltimateRecyclerView.stopRefreshing();
                PromptUtils.dismissLoadingPrompt();
            }
        });

    }

    private void updateItem(boolean isRefresh) {

        // An empty list leaves the adapter's previous rows in place, except on refresh.
        if (mResult != null && (isRefresh || !mResult.getDataList().isEmpty())) {
            // The adapter receives a RoomListResult with the combined list, page and size. Its
            // load-more stays on until all data is loaded.
            RoomListResult result = new RoomListResult();
            result.setDataList(mResult.getDataList());
            result.setPage(mResult.getPage());
            result.setSize(mResult.getSize());
            mAdapter.setResult(result);
            mAdapter.enableLoadMore(!mIsAllDataLoaded);
        }

        if (mIsAllDataLoaded) {
            mUltimateRecyclerView.disableLoadMore();
        }
        mUltimateRecyclerView.stopRefreshing();

        // The adapter is notified only while visible, and only when the list is idle and not
        // mid-layout, because RecyclerView rejects data-change notifications during layout
        // computation. A hidden update leaves mAdapaterIsLoaded unchanged, so the next request
        // shows the prompt again.
        if (isVisible) {
            if (mUltimateRecyclerView.mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                    && !mUltimateRecyclerView.mRecyclerView.isComputingLayout()) {
                mAdapter.notifyDataSetChanged();
            }
            if (isRefresh) {
                mAdapter.resetPreViewItemPosition();
            }
            mAdapaterIsLoaded = true;
        }
        // The prompt is dismissed on every path, visible or not.
        PromptUtils.dismissLoadingPrompt();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is recorded before update(), whose refresh path depends on it.
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            update();
            // The preview starts only when a result with a positive size has already reached the
            // adapter while visible.
            if (mResult != null && mResult.getSize() > 0 && mAdapaterIsLoaded) {
                mAdapter.startPreView();
            }
        }
    }

    @Override
    public void updatePreView() {
        // Same preview gate as setUserVisibleHint, for callers that only want the preview
        // restarted.
        if (isVisible) {
            if (mResult != null && mResult.getSize() > 0 && mAdapaterIsLoaded) {
                mAdapter.startPreView();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter is null only if the view was never created.
        if (mAdapter != null) {
            mAdapter.stopPreview();
        }
    }

    @Override
    public void update() {
        // The staleness branch does not check visibility itself; onRefresh makes that check. The
        // ten minutes (600000 ms) count from lastUpdateTime.
        if ((isVisible && mUltimateRecyclerView != null && mResult == null)
                || System.currentTimeMillis() - lastUpdateTime > 600000L) {
            onRefresh();
        }
        if (isVisible) {
            if (mResult != null && mResult.getSize() > 0 && mAdapaterIsLoaded) {
                mAdapter.startPreView();
            }
        }
    }

    @Override
    public void onParentVisible(boolean isVisible) {
        // Becoming visible is forwarded. Hiding the parent clears isVisible and stops the preview.
        if (isVisible) {
            // Forwarding goes through setUserVisibleHint, which also runs update() and may start
            // the preview.
            this.setUserVisibleHint(isVisible);
        } else {
            this.isVisible = false;
            if (mAdapter != null) {
                mAdapter.stopPreview();
            }
        }

    }
}
