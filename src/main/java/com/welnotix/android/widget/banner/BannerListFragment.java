/*
 * Shows a single-column, pull-to-refresh list of banners of one kind, hot activities or message,
 * chosen by the argument that newInstance stores. onCreateView inflates and wires the list only
 * once and keeps the root view, so later calls just give the list a new layout manager. A refresh
 * goes through onRefresh to requestBannerList, whose callback hands a non-empty result to the
 * adapter picked for the same type and then stops the refresh indicator. Loading more is switched
 * off.
 */
package com.welnotix.android.widget.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.BannerListAdapter;
import com.welnotix.android.adapter.BaseRecyclerViewAdapter;
import com.welnotix.android.adapter.HotActivitysBannerListAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.config.BannerType;
import com.welnotix.android.cloudapi.result.BannerResult;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager;
import com.elvedor.android.R;

public class BannerListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, UltimateRecyclerView.OnLoadMoreListener {


    private UltimateRecyclerView mUltimateRecyclerView;
    private BaseRecyclerViewAdapter mAdapter;
    private NoScrollStaggeredGridLayoutManager mLayoutManager;
    /**
     * Column count for the staggered grid, used by both places that build a layout manager, so a
     * change must reach both.
     */
    private int columns = 1;
    /**
     * Kept across view recreation so the list, its adapter and its data are built only once.
     */
    private View mRootView;
    /**
     * Set in initView from the arguments and passed to every banner request from onRefresh.
     */
    private BannerType mBannerType;

    /**
     * 新建Fragment实例
     */
    public static BannerListFragment newInstance(BannerType type) {
        Bundle bundle = new Bundle();
        // The type travels as its value and initView reads it back with getInt under the same key,
        // so key and type must match on both sides.
        bundle.putSerializable("banner_type", type.getValue());
        BannerListFragment fragment = new BannerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and wires everything; later calls reuse the cached root
        // view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.refresh_recycler_view, null);
            initView(inflater);
        } else {
            // On reuse only a fresh layout manager is attached and the list state is refreshed.
            // The adapter, listeners and data from initView stay in place, and autoRefresh is not
            // called again.
            mLayoutManager = new NoScrollStaggeredGridLayoutManager(columns,
                    StaggeredGridLayoutManager.VERTICAL);
            mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mUltimateRecyclerView.setLayoutManager(mLayoutManager);
            mUltimateRecyclerView.refreshState();
        }
        return mRootView;
    }

    private void initView(LayoutInflater inflater) {
        Bundle bundle =getArguments();
        if(bundle!=null) {
            // The type and the adapter are chosen together. The request callback casts mAdapter
            // based on the same type, so both branches must stay in step.
            int type = bundle.getInt("banner_type");
            if (type == BannerType.HOT_ACTIVITYS.getValue()){
                mBannerType =BannerType.HOT_ACTIVITYS;
                mAdapter =new HotActivitysBannerListAdapter(getActivity());
            }
            else if (type==BannerType.MESSAGE.getValue()){
                mBannerType =BannerType.MESSAGE;
                mAdapter =new BannerListAdapter(getActivity());
            }
        }


        mUltimateRecyclerView = (UltimateRecyclerView) mRootView.findViewById(R.id.recycler_view);
        mUltimateRecyclerView.setHasFixedSize(false);
        mUltimateRecyclerView.setRecylerViewBackgroundColor(getResources().getColor(R.color.main_bg));
        //adapter
        mUltimateRecyclerView.setAdapter(mAdapter);

        mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);


        mUltimateRecyclerView.setLoadMoreView(inflater.inflate(R.layout.layout_refresh_footer, null));//Custom Load More view.
        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        mUltimateRecyclerView.setOnLoadMoreListener(this);
        // Load-more stays off and the loadMore callback is empty, so the list holds only what one
        // request returns.
        mUltimateRecyclerView.disableLoadMore();
        mLayoutManager = new NoScrollStaggeredGridLayoutManager(columns,
                StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mUltimateRecyclerView.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        mUltimateRecyclerView.setLayoutManager(mLayoutManager);
        // Called last, after the adapter, listeners and layout manager are all in place.
        mUltimateRecyclerView.autoRefresh();
    }


    /**
     * Does nothing, since load-more is disabled in initView.
     */
    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {


    }

    @Override
    public void onRefresh() {
        // Skips the request while a load-more or a refresh is already running, so overlapping
        // requests are not started.
        if (this.mUltimateRecyclerView != null && !this.mUltimateRecyclerView.isLoadingMore() && !this.mUltimateRecyclerView.isRefreshing()) {
            // Jumps to the first item so the refreshed list is seen from the top.
            this.mUltimateRecyclerView.scrollToPosition(0);
            this.mUltimateRecyclerView.setRefreshing(true);
            requestBannerList(mBannerType);
        }
    }

    private void requestBannerList(final BannerType type) {
        PublicAPI.requestBanner(type).enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult baseResult) {
                handleFailure((BannerResult) baseResult);
            }

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                handleResult((BannerResult) baseResult);
            }

            public void handleResult(BannerResult result) {
                // A null or empty result keeps the items already shown; the indicator is still
                // stopped below.
                if (result != null && result.getDataList().size() > 0) {
                    if (type.equals(BannerType.HOT_ACTIVITYS)){
                        ((HotActivitysBannerListAdapter)mAdapter).setBannerResult(result);
                    }
                    else if (type.equals(BannerType.MESSAGE)){
                        ((BannerListAdapter)mAdapter).setBannerResult(result);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                // Runs whether or not data arrived, ending the refresh started in onRefresh.
                mUltimateRecyclerView.stopRefreshing();
            }

            public void handleFailure(BannerResult result) {
                // A failed request only ends the refresh indicator and leaves the current items
                // unchanged.
                mUltimateRecyclerView.stopRefreshing();
            }


        });

    }

    /**
     * Only passes the hint to the base class.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


}
