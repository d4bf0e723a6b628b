/*
 * Shows the monthly spending rank for the id from LiveCommonData.getCurrentUserId. initView sets
 * the expense type to MONTH and triggers updateList, which asks LiveAPI.fetchUserExpenseRank for
 * up to FANS_RANK_COUNT entries, trims the reply to that count, stamps each kept row with the
 * expense type and its position, sorts, and hands the result to MobileLiveFansRankListAdapter;
 * pull-to-refresh calls updateList again.
 */
package com.welnotix.android.fragment.live.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.MobileLiveFansRankListAdapter;
import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.config.ExpenseType;
import com.welnotix.android.cloudapi.result.RankSpendResult;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class SupportMonthlyRankFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Used both as the request size and as the cap applied to the reply in onRankLoaded.
     */
    private static final int FANS_RANK_COUNT = 99;
    private long mRoomId;// 贡献榜直播间id
    private MobileLiveFansRankListAdapter mAdapter;
    private View mRootView;
    private UltimateRecyclerView mUltimateRecyclerView;
    private BasicGridLayoutManager mLayoutManager;
    private RankSpendResult mRankSpendResult;
    /**
     * Starts as LIVE, but initView sets it to MONTH before the first updateList, so every request
     * this fragment sends, refreshes included, uses MONTH.
     */
    private ExpenseType mExpenseType = ExpenseType.LIVE;
    private View mNoDataView;

    public static SupportMonthlyRankFragment newInstance() {
        SupportMonthlyRankFragment fragment = new SupportMonthlyRankFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);
        setAutoTrack();
        mRoomId = LiveCommonData.getCurrentUserId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built once and reused on later onCreateView calls, so the first fetch
        // happens only once; later passes only attach a fresh layout manager and call
        // refreshState.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_live_online, null);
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
        mNoDataView = mRootView.findViewById(R.id.id_view_no_rank_data);
        mUltimateRecyclerView.setRecylerViewBackgroundColor(getResources().getColor(R.color.transparent));
        mUltimateRecyclerView.setHasFixedSize(false);
        mUltimateRecyclerView.setRefreshBackground(R.color.transparent);
        mAdapter = new MobileLiveFansRankListAdapter(getActivity());
        mLayoutManager = new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter);
        mUltimateRecyclerView.setLayoutManager(mLayoutManager);
        mUltimateRecyclerView.setAdapter(mAdapter);
        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        mUltimateRecyclerView.disableLoadMore();
        mExpenseType = ExpenseType.MONTH;
        /*set sensors page id*/
        mAdapter.setSensorsPageId("A097");
        updateList();
    }


    /**
     * 更新排行数据
     */
    public void updateList() {
        // The untyped callback casts results to RankSpendResult on both success and failure.
        LiveAPI.fetchUserExpenseRank(mExpenseType,
                mRoomId, FANS_RANK_COUNT).enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult baseResult) {
                onRankFailed((RankSpendResult) baseResult);
            }

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                onRankLoaded((RankSpendResult) baseResult);
            }

            public void onRankLoaded(RankSpendResult rankSpendResult) {
                // Rows at index 99 and beyond are removed through the iterator; kept rows get the
                // current expense type and a zero-based rank. For a reply of 120 rows, 21 are
                // removed and the rest carry ranks 0 to 98.
                Iterator<RankSpendResult.Data> iterator = rankSpendResult.getDataList().iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    RankSpendResult.Data data = iterator.next();
                    if (i >= FANS_RANK_COUNT) {
                        iterator.remove();
                    } else {
                        data.setExpenseType(mExpenseType);
                        data.setSpendRank(i);
                    }
                    i++;
                }

                mRankSpendResult = rankSpendResult;
                // Every kept row has the same expense type, so the comparator returns 0 for each
                // pair and, since Collections.sort is stable, the server's order is kept.
                Collections.sort(mRankSpendResult.getDataList(), new Comparator() {
                    @Override
                    public int compare(Object lhs, Object rhs) {
                        return compareExpenseRank((RankSpendResult.Data) lhs, (RankSpendResult.Data) rhs);
                    }

                    public int compareExpenseRank(RankSpendResult.Data lhs, RankSpendResult.Data rhs) {
                        return lhs.getExpenseType().getRankValue()
                                - rhs.getExpenseType().getRankValue();
                    }
                });

                // An empty list shows the no-data view but leaves the adapter with whatever result
                // it was last given; either way refreshing is stopped.
                if (mRankSpendResult.getDataList().size() <= 0) {
                    mNoDataView.setVisibility(View.VISIBLE);
                    mUltimateRecyclerView.stopRefreshing();
                } else {
                    mNoDataView.setVisibility(View.GONE);
                    mAdapter.setRankResult(mRankSpendResult);
                    mAdapter.notifyDataSetChanged();
                    mUltimateRecyclerView.stopRefreshing();
                }
            }

            // A failed request only stops refreshing; the no-data view and existing rows are left
            // as they were.
            public void onRankFailed(RankSpendResult rankSpendResult) {
                mUltimateRecyclerView.stopRefreshing();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Skips the call while a refresh or load-more is already running so requests from this
        // path do not overlap.
        if (mUltimateRecyclerView.isRefreshing() || mUltimateRecyclerView.isLoadingMore()) {
            return;
        }
        mUltimateRecyclerView.scrollToPosition(0);
        mUltimateRecyclerView.setRefreshing(true);
        updateList();
    }

    @Override
    public void onClick(View v) {
    }
}
