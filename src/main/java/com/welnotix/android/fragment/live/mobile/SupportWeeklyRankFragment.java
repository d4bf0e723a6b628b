/*
 * Shows the weekly spending ranking as a single-column list with pull to refresh. It follows the
 * same flow as the total ranking: the first onCreateView calls initView, which sets mExpenseType
 * to WEEK and starts updateList. updateList trims and numbers the response and either fills the
 * adapter or shows the no-data view. In addition, this fragment registers an empty-view layout
 * with the recycler widget.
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
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 *  周榜fragment
 */

public class SupportWeeklyRankFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Cap on ranking rows: it is sent as the request count and enforced again on the response, so
     * at most 99 entries are kept.
     */
    private static final int FANS_RANK_COUNT = 99;
    private View mRootView;
    private UltimateRecyclerView mUltimateRecyclerView;
    private MobileLiveFansRankListAdapter mAdapter;
    private RankSpendResult mRankSpendResult;
    private View mNoDataView;
    /**
     * The LIVE default is replaced by WEEK in initView before any request, so both the first fetch
     * and refreshes ask for the weekly list.
     */
    private ExpenseType mExpenseType = ExpenseType.LIVE;
    /**
     * Taken from LiveCommonData.getCurrentUserId() in onCreate and sent as the id of each rank
     * request.
     */
    private long mRoomId;
    private BasicGridLayoutManager mLayoutManager;

    public static SupportWeeklyRankFragment newInstance() {
        SupportWeeklyRankFragment fragment = new SupportWeeklyRankFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAutoTrack();
        mRoomId = LiveCommonData.getCurrentUserId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view survives view recreation. A later onCreateView only installs a fresh
        // one-span BasicGridLayoutManager over the existing adapter and calls refreshState,
        // without a new request.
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

    @Override
    public void onClick(View v) {

    }

    /**
     * Relies on mRootView being inflated already. Every lookup and the first updateList call
     * happen here.
     */
    private void initView(LayoutInflater inflater) {
        mUltimateRecyclerView = (UltimateRecyclerView) mRootView.findViewById(R.id.recycler_view);
        mNoDataView = mRootView.findViewById(R.id.no_data_tv);
        mUltimateRecyclerView.setRecylerViewBackgroundColor(getResources().getColor(com.elvedor.android.R.color.transparent));
        mUltimateRecyclerView.setHasFixedSize(false);
        mUltimateRecyclerView.setRefreshBackground(com.elvedor.android.R.color.transparent);
        // Registers the empty_view layout with the widget's policy constants, separate from the
        // no_data_tv view that updateList toggles.
        mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);

        mAdapter = new MobileLiveFansRankListAdapter(getActivity());
        mLayoutManager = new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter);
        mUltimateRecyclerView.setLayoutManager(mLayoutManager);
        mUltimateRecyclerView.setAdapter(mAdapter);
        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        mUltimateRecyclerView.disableLoadMore();
        // Must be assigned before updateList below, which uses it for the request and for stamping
        // each kept entry.
        mExpenseType = ExpenseType.WEEK;
        mAdapter.setSensorsPageId("A090t01");
        updateList();
    }

    public void updateList() {

        // Asynchronous: the callback replaces the adapter's data as a whole rather than appending
        // to it.
        LiveAPI.fetchUserExpenseRank(mExpenseType, mRoomId, FANS_RANK_COUNT)
                .enqueue(new RequestCallback<RankSpendResult>() {

                    @Override
                    public void onRequestFailure(RankSpendResult result) {
                        // A failed request only stops the spinner; the list and the no-data view
                        // keep their last state.
                        mUltimateRecyclerView.stopRefreshing();
                    }

                    @Override
                    public void onRequestSuccess(RankSpendResult result) {
                        // Entries at indexes 0 to 98 are stamped with mExpenseType and a
                        // zero-based spend rank; any beyond are removed through the iterator. For
                        // example, a response of 105 entries keeps 99, ranked 0 to 98.
                        int rank = 0;
                        Iterator<RankSpendResult.Data> iterator = result.getDataList().iterator();
                        while (iterator.hasNext()) {
                            RankSpendResult.Data data = iterator.next();
                            if (rank >= FANS_RANK_COUNT) {
                                iterator.remove();
                            } else {
                                data.setExpenseType(mExpenseType);
                                data.setSpendRank(rank);
                            }
                            rank++;
                        }

                        mRankSpendResult = result;

                        // All kept entries share one expense type, so each comparison gives 0. The
                        // stable Collections.sort then keeps the server order and the assigned
                        // ranks.
                        Collections.sort(mRankSpendResult.getDataList(), new Comparator() {
                            @Override
                            public int compare(Object lhs, Object rhs) {
                                return compareExpenseRank((RankSpendResult.Data) lhs, (RankSpendResult.Data)rhs);
                            }
                            public int compareExpenseRank(RankSpendResult.Data lhs, RankSpendResult.Data rhs) {
                                return lhs.getExpenseType().getRankValue() - rhs.getExpenseType().getRankValue();
                            }
                        });

                        // Empty data shows the no-data view without passing the result to the
                        // adapter, so the adapter keeps whatever it held before.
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
                });
    }

    @Override
    public void onRefresh() {
        // The request is skipped if a refresh or load is already in progress.
        if (!mUltimateRecyclerView.isLoadingMore() && !mUltimateRecyclerView.isRefreshing()) {
            // Jumps to the top and turns on the spinner; stopRefreshing in the callbacks turns it
            // off.
            mUltimateRecyclerView.scrollToPosition(0);
            mUltimateRecyclerView.setRefreshing(true);
            updateList();
        }
    }
}
