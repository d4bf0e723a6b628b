/*
 * Shows a gift ranking list in a single-column UltimateRecyclerView, one fragment per rank id
 * ("week" or "last_week"). Pull-to-refresh, slide-up and onResume reach requestGiftRankList()
 * through onRefresh(). update() and refreshDelayWithoutData() instead call autoRefresh() on the
 * list when their staleness tests pass. On success the result is kept in mResult, cached under the
 * rank id's key for 24 hours, and handed to the adapter. The fragment also listens in the main
 * activity's observer group so LOAD_IMAGE notifications redraw the rows, and it unregisters in
 * onDestroy.
 */
package com.welnotix.android.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.WeekGiftRankAdapter;
import com.welnotix.android.cloudapi.RankAPI;
import com.welnotix.android.cloudapi.result.WeekGiftRankResult;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.helper.OnSlidingUpListener;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;

public class GiftRankListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver, OnSlidingUpListener, RefreshDelayWithoutData, Updatable {

    /**
     * Bundle key under which newInstance stores the rank id, which onCreate reads back.
     */
    private final static String ARG_RANK_ID = "rankId";

    private UltimateRecyclerView mUltimateRecyclerView;

    private WeekGiftRankResult mResult;

    private BasicGridLayoutManager mLayoutManager;

    private WeekGiftRankAdapter mAdapter;

    /**
     * Overwritten in onCreate from the arguments and again by updateArticleView, so the "week"
     * default only holds before onCreate.
     */
    private String mRankId = "week";
    /**
     * Kept across onCreateView calls so the layout and adapter are built once per fragment
     * instance.
     */
    private View mRootView;

    /**
     * The rank id should be "week" or "last_week". Any other value gets no request in
     * requestGiftRankList and an empty screen code.
     */
    public static GiftRankListFragment newInstance(String rankId) {
        GiftRankListFragment fragment = new GiftRankListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_RANK_ID, rankId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only instances built by newInstance carry arguments; getArguments() returns null
        // otherwise.
        mRankId = getArguments().getString(ARG_RANK_ID);
        setAutoTrack();
        // Both registrations last for the fragment's whole life and are removed together in
        // onDestroy.
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.LOAD_IMAGE, this, ObserverGroup.getMainActivityGroup());
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.CLEAR_IMAGE, this, ObserverGroup.getMainActivityGroup());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and wires everything. Later calls reuse the view and adapter,
        // attach a new single-column layout manager and restore the list's refresh state.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.plaza_list_view, null);
            initView(inflater);
        } else {
            mLayoutManager = new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter);
            mUltimateRecyclerView.setLayoutManager(mLayoutManager);
            mUltimateRecyclerView.refreshState();
        }
        return mRootView;
    }

    private void initView(LayoutInflater inflater) {

        mUltimateRecyclerView = (UltimateRecyclerView) mRootView.findViewById(R.id.recycler_view);
        mUltimateRecyclerView.setHasFixedSize(false);
        mAdapter = new WeekGiftRankAdapter(getActivity());
        mAdapter.setTrackId(getScreenUrl()+"t01");
        mLayoutManager = new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter);
        mUltimateRecyclerView.setLayoutManager(mLayoutManager);

        mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);

        mUltimateRecyclerView.setLoadMoreView(inflater.inflate(R.layout.layout_refresh_footer, null));

        mUltimateRecyclerView.setAdapter(mAdapter);
        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        mUltimateRecyclerView.disableLoadMore();
        // Only the "week" list refreshes itself when first built, and only when nothing is loaded
        // and no refresh is already running.
        if ("week".equals(mRankId) && mResult == null && !mUltimateRecyclerView.isRefreshing()) {
            mUltimateRecyclerView.autoRefresh();
        }
        // Screen tracking here is likewise limited to the "week" list.
        if("week".equals(mRankId)){
            trackViewScreen();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume issues a request through onRefresh, whatever the cache age.
        onRefresh();
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.LOAD_IMAGE.equals(key)) {
            mAdapter.notifyDataSetChanged();
        } else if (IssueKey.CLEAR_IMAGE.equals(key)) {
        }
    }

    @Override
    public void update() {
        // Refreshes when the list is visible, idle, showing its empty view and has no result. It
        // also refreshes, even while hidden, when more than 10 minutes (600000 ms) have passed
        // since the cache expire time for this rank's key.
        if ((isVisible() && !mUltimateRecyclerView.isRefreshing() && mUltimateRecyclerView.isEmptyViewShown() && mResult == null) || (
                System.currentTimeMillis() - Cache.getExpireTime(ObjectCacheID.RANK_GIFT_KEY_PREFIX.name() + mRankId) > 600000L)) {
            mUltimateRecyclerView.autoRefresh();
        }
    }

    @Override
    public void refreshDelayWithoutData() {
        // This gate is stricter than update(): nothing happens while hidden. Otherwise it
        // refreshes when idle and either no result is loaded or the cache expire time is over 12
        // hours (43200000 ms) old.
        if (!isVisible()) {
            return;
        }
        if (!mUltimateRecyclerView.isRefreshing() && (mResult == null ||
                System.currentTimeMillis() - Cache.getExpireTime(ObjectCacheID.RANK_GIFT_KEY_PREFIX.name() + mRankId) > 43200000L)) {
            mUltimateRecyclerView.autoRefresh();
        }
    }

    /**
     * Makes the loading prompt appear only on the first request of this instance. Every later
     * response still dismisses it.
     */
    private boolean isShowLoadFirst = false;

    private void requestGiftRankList() {
        if (!isShowLoadFirst){
            PromptUtils.showLoadingPromptNoDim(getActivity(),R.string.doing_loading);
            isShowLoadFirst = true;
        }
        if(mRankId.equals("week")) {
            // Inside the callback, this is the anonymous RequestCallback, so onGiftRankLoaded and
            // onGiftRankFailed are its own methods, while mResult, mRankId and mAdapter still
            // resolve to the fragment.
            RankAPI.getWeekGiftRank().enqueue(new RequestCallback() {
                @Override
                public void onRequestFailure(BaseResult result) {
                    this.onGiftRankFailed((WeekGiftRankResult) result);
                }

                @Override
                public void onRequestSuccess(BaseResult result) {
                    this.onGiftRankLoaded((WeekGiftRankResult) result);
                }

                public void onGiftRankLoaded(WeekGiftRankResult result) {
                    PromptUtils.dismissLoadingPrompt();
                    mResult = result;
                    // Cached for 24 hours (86400000 ms) under the prefix plus rank id, the same
                    // key that update(), refreshDelayWithoutData() and updateArticleView() test.
                    Cache.put(ObjectCacheID.RANK_GIFT_KEY_PREFIX.name() + mRankId, result, 86400000L);
                    mAdapter.setResult(mResult, mRankId);
                    mAdapter.notifyDataSetChanged();
                }

                // A failure only hides the prompt; mResult and the adapter keep their previous
                // data.
                public void onGiftRankFailed(WeekGiftRankResult result) {
                    PromptUtils.dismissLoadingPrompt();
                }
            });
        }else if(mRankId.equals("last_week")) {
            // Same flow for the previous week's ranking; the cache key differs only in its rank id
            // suffix.
            RankAPI.getLastWeekGiftRank().enqueue(new RequestCallback() {
                @Override
                public void onRequestFailure(BaseResult result) {
                    this.onGiftRankFailed((WeekGiftRankResult) result);
                }

                @Override
                public void onRequestSuccess(BaseResult result) {
                    this.onGiftRankLoaded((WeekGiftRankResult) result);
                }

                public void onGiftRankLoaded(WeekGiftRankResult result) {
                    PromptUtils.dismissLoadingPrompt();
                    mResult = result;
                    Cache.put(ObjectCacheID.RANK_GIFT_KEY_PREFIX.name() + mRankId, result, 86400000L);
                    mAdapter.setResult(mResult, mRankId);
                    mAdapter.notifyDataSetChanged();
                }

                public void onGiftRankFailed(WeekGiftRankResult result) {
                    PromptUtils.dismissLoadingPrompt();
                }
            });
        }

    }

    /**
     * Switches this fragment to another rank id. If the cache key's expire time is more than 10
     * minutes past, it requests fresh data; otherwise it loads the cached object straight into the
     * adapter with no network call. Either way it skips the refreshing check that onRefresh makes.
     */
    public void updateArticleView(String rankId) {
        mRankId = rankId;
        if (System.currentTimeMillis() - Cache.getExpireTime(ObjectCacheID.RANK_GIFT_KEY_PREFIX.name() + mRankId) > 600000L) {
            requestGiftRankList();
        } else {
            mResult = (WeekGiftRankResult) Cache.get2(ObjectCacheID.RANK_GIFT_KEY_PREFIX.name() + mRankId);
            mAdapter.setResult(mResult, mRankId);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void slidingUp() {
        // Ignores a slide-up that arrives before onCreateView has built the list.
        if (mUltimateRecyclerView != null) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Skips the request while the list is already loading more or refreshing, so requests
        // don't overlap.
        if (!(mUltimateRecyclerView.isLoadingMore() || mUltimateRecyclerView.isRefreshing())) {
            mUltimateRecyclerView.scrollToPosition(0);
            requestGiftRankList();
        }
    }

    @Override
    public String getScreenUrl() {
        if ("week".equals(mRankId))
            return "A038";
        else if ("last_week".equals(mRankId))
            return "A039";
        else return "";
    }
}
