/*
 * Shows a room's spending rank followed by its current viewers in one pull-to-refresh list.
 * updateList checks connectivity and fetches up to 99 rank entries for the LIVE expense type, then
 * stamps and trims them. It then fetches up to 99 viewers, appends them after a separator entry
 * and hands the combined RankSpendResult to the adapter. The room id is read from LiveCommonData
 * on create and again when a star-switch notification arrives, which also triggers an
 * auto-refresh. Pull-to-refresh and the retry button call updateList as well, and the root view
 * and adapter are kept across view re-creation.
 */
package com.welnotix.android.fragment.live.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.activity.mobile.show.HistorySupportRankActivity;
import com.welnotix.android.adapter.MobileLiveFansRankListAdapter;
import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.config.ExpenseType;
import com.welnotix.android.cloudapi.data.Audience;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.cloudapi.result.RankSpendResult;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;

import java.util.Iterator;

public class LiveOnlineRankFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver {

    private UltimateRecyclerView mUltimateRecyclerView;
    private View mRootView;
    /**
     * Number of viewers requested on each refresh; the users fetched are appended after the rank
     * entries rather than replacing them.
     */
    private final int AUDIENCE_COUNT = 99;
    private MobileLiveFansRankListAdapter mAdapter;
    private BasicGridLayoutManager mLayoutManager;

    private View mNoNetView;
    private View mNoDataView;

    /**
     * Holds the latest LIVE rank result. Its list is extended in place with a separator and the
     * viewer entries before it is given to the adapter, so after a refresh it holds more than rank
     * rows.
     */
    private RankSpendResult mRankSpendResult;
    private long mRoomId;
    /**
     * Stamped onto every kept rank entry. No code in this class assigns anything but LIVE, so the
     * LIVE check in handleRankResult always passes.
     */
    private ExpenseType mExpenseType = ExpenseType.LIVE;
    private RelativeLayout history_support_layout;
    private TextView mSupportNumTv;

    /**
     * Cap on rank entries, used both as the request size and as the index from which returned
     * entries are removed.
     */
    private static final int FANS_RANK_COUNT = 99;

    public static LiveOnlineRankFragment newInstance() {
        return new LiveOnlineRankFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAutoTrack();
        // The room id is cached here, and every later fetch uses this value until a star-switch
        // notification re-reads it.
        mRoomId = LiveCommonData.getRoomId();
        // Registered in onCreate and removed in onDestroy, so star switches keep arriving while
        // the view is torn down and rebuilt.
        DataChangeNotification.getInstance().registerObserver(IssueKey.SWITCH_STAR_IN_LIVE, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and the first load happen only once. On later calls the existing view, adapter
        // and data are reused, and only a new layout manager bound to the same adapter is
        // installed before the recycler's state is refreshed.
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
        mNoDataView = mRootView.findViewById(R.id.no_data_view);
        mNoNetView = mRootView.findViewById(R.id.no_net_view);
        // The retry button reaches updateList through onClick.
        mNoNetView.findViewById(R.id.try_again).setOnClickListener(this);

        mUltimateRecyclerView.setRecylerViewBackgroundColor(getResources().getColor(com.elvedor.android.R.color.transparent));
        mUltimateRecyclerView.setHasFixedSize(false);
        mUltimateRecyclerView.setRefreshBackground(com.elvedor.android.R.color.transparent);

        View headerView = inflater.inflate(R.layout.live_online_rank_header, null);
        mSupportNumTv = headerView.findViewById(R.id.support_number);
        // Tapping this header row opens the history support rank screen through onClick.
        history_support_layout = headerView.findViewById(R.id.A089b006);

        history_support_layout.setOnClickListener(this);
        mUltimateRecyclerView.setNormalHeader(headerView);

        mAdapter = new MobileLiveFansRankListAdapter(getActivity());
        mLayoutManager = new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter);
        mUltimateRecyclerView.setLayoutManager(mLayoutManager);
        mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);

        mUltimateRecyclerView.setAdapter(mAdapter);
        mUltimateRecyclerView.setDefaultOnRefreshListener(this);

        mUltimateRecyclerView.refreshState();
        // Set before the first load, so kept entries are stamped LIVE and the result is stored in
        // mRankSpendResult.
        mExpenseType = ExpenseType.LIVE;
        mAdapter.setSensorsPageId("A089");
        updateList();
    }

    public void updateList() {
        // Both checks must pass: the device is connected, and the network type is not -1.
        // Otherwise the no-network view replaces the list and the refresh indicator stops.
        if (EnvironmentUtils.Network.isConnected() && EnvironmentUtils.Network.getNetworkType() != -1) {
            mNoNetView.setVisibility(View.GONE);
            mUltimateRecyclerView.setVisibility(View.VISIBLE);
            LiveAPI.fetchUserExpenseRank(ExpenseType.LIVE, mRoomId, FANS_RANK_COUNT).enqueue(new RequestCallback() {
                @Override
                public void onRequestFailure(BaseResult result) {
                    handleRankFailure((RankSpendResult) result);
                }

                @Override
                public void onRequestSuccess(BaseResult result) {
                    handleRankResult((RankSpendResult) result);
                }

                public void handleRankResult(RankSpendResult rankSpendResult) {
                    // Keeps the first FANS_RANK_COUNT entries and drops the rest through the
                    // iterator, so the list is not changed behind the loop. Kept entries get a
                    // zero-based spend rank. Example: if 120 entries come back, entries 0 to 98
                    // get ranks 0 to 98 and the last 21 are removed.
                    Iterator<RankSpendResult.Data> iterator = rankSpendResult.getDataList().iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        RankSpendResult.Data data = iterator.next();
                        if (i >= FANS_RANK_COUNT) {
                            iterator.remove();
                        } else {
                            data.setExpenseType(mExpenseType);
                            data.setSpendRank(i);
                            data.setShowType(1);
                        }
                        i++;
                    }
                    // Only a LIVE result replaces the field. The viewer handlers below read the
                    // field, not this local result.
                    if (mExpenseType == ExpenseType.LIVE) {
                        mRankSpendResult = rankSpendResult;
                    }
                    // Viewers are requested only after the rank succeeds, from offset 0 and up to
                    // AUDIENCE_COUNT users. If the rank request fails, only the refresh indicator
                    // is stopped.
                    LiveAPI.fetchRoomViewers(mRoomId, 0, AUDIENCE_COUNT).enqueue(new RequestCallback() {
                        @Override
                        public void onRequestFailure(BaseResult result) {
                            handleAudienceFailure((AudienceListResult) result);
                        }

                        @Override
                        public void onRequestSuccess(BaseResult result) {
                            handleAudienceResult((AudienceListResult) result);
                        }

                        public void handleAudienceResult(AudienceListResult result) {
                            // UI work is skipped once the fragment is detached, because the
                            // response can arrive after that point.
                            if (isDetached()) {
                                return;
                            }
                            if (result != null &&
                                    result.getData_2().getUsers() != null &&
                                    !result.getData_2().getUsers().isEmpty()) {
                                if (mUltimateRecyclerView != null && mAdapter != null) {
                                    // The visible limit and the header count both use the rank
                                    // list size taken before any viewers are appended, so they
                                    // count rank entries only.
                                    mAdapter.setVisibleLimit(mRankSpendResult.getDataList().size());
                                    mSupportNumTv.setText("支持榜（" + StringUtils.formatCount((long) mRankSpendResult.getDataList().size()) + "人）");
                                    mAdapter.setLimitEnabled(true);
                                    mAdapter.setAudienceCount(result.getData_2().getCount());
                                    // A bare entry with only id 1 set is inserted between the last
                                    // rank entry and the first viewer entry.
                                    RankSpendResult.Data splitData = new RankSpendResult.Data();
                                    splitData.setId(1L);
                                    mRankSpendResult.getDataList().add(splitData);
                                    // Each viewer becomes a show-type-1 entry with no expense type
                                    // or spend rank. Example: 99 rank entries and 30 viewers give
                                    // a list of 130 items with a visible limit of 99.
                                    for (Audience.User user : result.getData_2().getUsers()) {
                                        RankSpendResult.Data data2 = new RankSpendResult.Data();
                                        data2.setId(user.getId());
                                        data2.setNickName(user.getNickName());
                                        data2.setPicUrl(user.getPicUrl());
                                        data2.setFinance(user.getFinance());
                                        data2.getFinance().setCoinSpendTotal(user.getFinance().getCoinSpendTotal());
                                        data2.setVip(user.getVip());
                                        data2.setFamily(user.getFamily());
                                        data2.setShowType(1);
                                        data2.setBroker(user.getBroker());
                                        mRankSpendResult.getDataList().add(data2);
                                    }
                                    mNoDataView.setVisibility(View.GONE);
                                    mAdapter.setRankResult(mRankSpendResult);
                                    mAdapter.notifyDataSetChanged();
                                    mUltimateRecyclerView.stopRefreshing();
                                }
                                return;
                            }
                            // With no viewers, the rank list alone decides between the empty view
                            // and a normal list.
                            if (mRankSpendResult.getDataList().size() <= 0) {
                                mNoDataView.setVisibility(View.VISIBLE);
                                mAdapter.setRankResult(mRankSpendResult);
                                mAdapter.notifyDataSetChanged();
                                mUltimateRecyclerView.stopRefreshing();
                            } else {
                                mSupportNumTv.setText("支持榜（" + StringUtils.formatCount((long) mRankSpendResult.getDataList().size()) + "人）");
                                mAdapter.setVisibleLimit(mRankSpendResult.getDataList().size());
                                mNoDataView.setVisibility(View.GONE);
                                mAdapter.setRankResult(mRankSpendResult);
                                mAdapter.notifyDataSetChanged();
                                mUltimateRecyclerView.stopRefreshing();
                            }
                        }

                        public void handleAudienceFailure(AudienceListResult audienceListResult) {
                            if (isDetached()) {
                                return;
                            }
                            // On viewer failure the adapter is not given the new rank list, so it
                            // keeps whatever it showed before this refresh.
                            mUltimateRecyclerView.stopRefreshing();
                        }
                    });
                }

                public void handleRankFailure(RankSpendResult rankSpendResult) {
                    mUltimateRecyclerView.stopRefreshing();
                }
            });
            return;
        }
        // With no connection, the user sees a prompt and the no-network view, which holds the
        // retry button.
        PromptUtils.showPrompt(R.string.internet_error);
        mNoNetView.setVisibility(View.VISIBLE);
        mUltimateRecyclerView.stopRefreshing();
        mUltimateRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.SWITCH_STAR_IN_LIVE.equals(key)) {
            // After a star switch the room id is re-read so the next fetch targets the new room.
            // autoRefresh runs only once the recycler has been built.
            mRoomId = LiveCommonData.getRoomId();
            if (mUltimateRecyclerView != null)
                mUltimateRecyclerView.autoRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while a refresh or load-more is already running, so pull-to-refresh starts only
        // one request chain at a time.
        if (!mUltimateRecyclerView.isRefreshing() && !mUltimateRecyclerView.isLoadingMore()) {
            mUltimateRecyclerView.scrollToPosition(0);
            mUltimateRecyclerView.setRefreshing(true);
            updateList();
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.A089b006) {
            Intent intent = new Intent(getContext(), HistorySupportRankActivity.class);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.try_again) {
            updateList();
        }
    }
}
