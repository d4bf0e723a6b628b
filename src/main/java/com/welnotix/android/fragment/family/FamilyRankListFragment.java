/*
 * Shows a family rank list in a pull-to-refresh recycler view, filled from Cache when a cached
 * list exists and then reloaded from FamilyAPI. The root view is built once per fragment instance
 * and reused when the view is recreated, and the first request goes out while it is built. update
 * and refreshDelayWithoutData call autoRefresh on the list, and onRefresh, the listener registered
 * on it, sends the request. The success callback writes the result to the field, the cache and the
 * adapter, and both callbacks stop the refresh indicator and dismiss the loading prompt that
 * setUserVisibleHint may show.
 */
package com.welnotix.android.fragment.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.FamilyRankListAdapter;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.result.FamilyRankListResult;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;

public class FamilyRankListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver,RefreshDelayWithoutData, Updatable {

    private static final String ARG_PAGE = "rotate_page";
    /**
     * 60 000 ms (one minute). update adds this to the time Cache reports for the rank list to
     * decide whether a non-empty list is stale.
     */
    private static final long EXPIRED_DURATION = 1 * 60 * 1000;
    private UltimateRecyclerView mUltimateRecyclerView;
    private int mPage;
    private FamilyRankListAdapter mAdapter;

    private FamilyListFragment.DataProvider mDataProvider;
    private FamilyRankListResult mFamilyRankListResult;
    private View mRootView;

    public static FamilyRankListFragment newInstance(int page) {
        FamilyRankListFragment fragment = new FamilyRankListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public FamilyRankListFragment setDataProvider(FamilyListFragment.DataProvider provider) {
        mDataProvider = provider;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is read without a null check; instances built by newInstance always carry
        // the page.
        mPage = getArguments().getInt(ARG_PAGE);
        mAdapter = new FamilyRankListAdapter(getActivity());
        // Both registrations use this same observer, so onDataChanged tells them apart by key, and
        // onDestroy removes them.
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.LOAD_IMAGE, this, ObserverGroup.getMainActivityGroup());
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.CLEAR_IMAGE, this, ObserverGroup.getMainActivityGroup());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once per instance, so the cache read and the first request only
        // happen on the first call.
        if (null == mRootView) {
            // Cached data is shown at once so the list is not empty while the request runs.
            if (Cache.contains(ObjectCacheID.FAMILY_RANK_LIST)) {
                mFamilyRankListResult = Cache.getFamilyRankList();
                mAdapter.setResult(mFamilyRankListResult);
            }
            mRootView = inflater.inflate(R.layout.refresh_recycler_view, null);
            mUltimateRecyclerView = (UltimateRecyclerView) mRootView.findViewById(R.id.recycler_view);
            mUltimateRecyclerView.setHasFixedSize(false);
            mUltimateRecyclerView.setLayoutManager(new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter));
            mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
            mUltimateRecyclerView.setLoadMoreView(inflater.inflate(R.layout.layout_refresh_footer_with_bg, null));
            mUltimateRecyclerView.setAdapter(mAdapter);
            mUltimateRecyclerView.setDefaultOnRefreshListener(this);
            // Marking the list as refreshing before the request makes update and
            // refreshDelayWithoutData return early, so they do not start a second load.
            mUltimateRecyclerView.setRefreshing(true);
            requestFamilyRankList();
        } else {
            // A reused view can still be attached to the old container. Android throws if a view
            // that has a parent is added again, so it is detached first.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (null != parent) {
                parent.removeView(mRootView);
            }
        }

        return mRootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts a reload only when no data is held; the method returns early when the fragment is
        // not visible or a refresh is running.
        refreshDelayWithoutData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mAdapter is null before onCreate, hence the check. The dialog shows only when the tab
        // becomes visible with an empty adapter, and both request callbacks dismiss the loading
        // prompt.
        if (null != mAdapter && mAdapter.getAdapterItemCount() <= 0 && getUserVisibleHint()) {
            PromptUtils.showProgressDialog(getActivity(), R.string.doing_loading);
        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.LOAD_IMAGE.equals(key)) {
            // Redraws the rows so newly loaded images appear.
            mAdapter.notifyDataSetChanged();
        } else if (IssueKey.CLEAR_IMAGE.equals(key)) {

        }
    }

    @Override
    public void update() {
        if (!isVisible()) {
            return;
        }
        if (mUltimateRecyclerView.isRefreshing()) {
            return;
        }

        if(mFamilyRankListResult != null && !mFamilyRankListResult.getDataList().isEmpty()){
            // Reloads a non-empty list only once it is stale: with a cache time T, a call at T +
            // 61 000 ms refreshes and one at T + 59 000 ms does not.
            if(Cache.getExpireTime(ObjectCacheID.FAMILY_RANK_LIST) + EXPIRED_DURATION < System.currentTimeMillis()){
                mUltimateRecyclerView.autoRefresh();
            }
        }else{
            // A missing or empty result is reloaded regardless of cache age.
            mUltimateRecyclerView.autoRefresh();
        }
    }


    @Override
    public void refreshDelayWithoutData() {
        if (!isVisible()) {
            return;
        }
        if (mUltimateRecyclerView.isRefreshing()) {
            return;
        }
        // Unlike update, cache age is ignored; a reload starts only when nothing is held.
        if (mFamilyRankListResult == null || mFamilyRankListResult.getDataList().isEmpty()) {
            mUltimateRecyclerView.autoRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh calls on a hidden tab send no request.
        if(!isVisible()){
            return;
        }
        requestFamilyRankList();
    }

    private void requestFamilyRankList() {
        FamilyAPI.getFamilyRankList().enqueue(new RequestCallback() {

            @Override
            public void onRequestFailure(BaseResult result) {
                // Only the view state changes on failure; the list already shown and the cache are
                // kept.
                onRankListFailed((FamilyRankListResult) result);
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
                onRankListLoaded((FamilyRankListResult) result);
            }

            public void onRankListLoaded(FamilyRankListResult result) {
                // The result is applied even when the tab is hidden, so the list, the cache and
                // the refreshing state stay current.
                if(null == mUltimateRecyclerView){
                    return;
                }
                mFamilyRankListResult = result;

                // The cache is what onCreateView reads, so a fragment created later shows this
                // list before its own request returns.
                Cache.setFamilyRankList(mFamilyRankListResult);

                mAdapter.setResult(mFamilyRankListResult);
                mAdapter.notifyDataSetChanged();

                // Clears the refreshing state that update and refreshDelayWithoutData check, so
                // they can start later reloads.
                mUltimateRecyclerView.stopRefreshing();

                PromptUtils.dismissLoadingPrompt();
            }

            public void onRankListFailed(FamilyRankListResult result) {
                if(null == mUltimateRecyclerView){
                    return;
                }
                mUltimateRecyclerView.stopRefreshing();

                PromptUtils.dismissLoadingPrompt();
            }
        });
    }
}
