/*
 * Lists the room's administrators as rows in a rank-style list. updateList fetches them through
 * LiveAPI, stores the result in LiveCommonData and turns each user into an adapter row, switching
 * between the list and a no-data view. The fetch runs when the view is first created, on
 * pull-to-refresh, each time the fragment becomes visible to the user, and when the
 * ISSUE_NOTIFY_SET_AS_ADMIN notification arrives. The observer is registered in onCreateView and
 * removed in onDestroy.
 */
package com.welnotix.android.fragment.live.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.MobileLiveFansRankListAdapter;
import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.data.Audience;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.cloudapi.result.RankSpendResult;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;

public class LiveManagerRankFragment extends BaseFragment
        implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver {

    private UltimateRecyclerView mUltimateRecyclerView;
    private View mNoDataView;
    private MobileLiveFansRankListAdapter mAdapter;
    private View mRootView;
    private long mRoomId;
    /**
     * Row container created on the first non-empty result, then cleared and refilled on each later
     * one.
     */
    private RankSpendResult mRankSpendResult;
    private TextView mSupportNumTv;
    private BasicGridLayoutManager mLayoutManager;

    public static LiveManagerRankFragment newInstance() {
        LiveManagerRankFragment fragment = new LiveManagerRankFragment();
        return fragment;
    }

    public LiveManagerRankFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAutoTrack();
        mRoomId = LiveCommonData.getCurrentUserId();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated once; on reuse a new layout manager is bound to the kept adapter and the
        // refresh state is restored instead of inflating again.
        if (mRootView == null) {
            mRootView = inflater.inflate(com.elvedor.android.R.layout.fragment_live_online, null);
            initView(inflater);
        } else {
            mLayoutManager = new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter);
            mUltimateRecyclerView.setLayoutManager(mLayoutManager);
            mUltimateRecyclerView.refreshState();
        }
        // Subscribes to admin changes on each onCreateView, including reuse; onDataChanged answers
        // them with a refetch.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SET_AS_ADMIN, this);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from every key it observes, ending the admin-change refetches.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches whenever the fragment becomes visible to the user, so the list shows the
        // current admins each time it is shown.
        if (isVisibleToUser) {
            updateList();
        }
    }

    private void initView(LayoutInflater inflater) {
        mUltimateRecyclerView = (UltimateRecyclerView) mRootView.findViewById(com.elvedor.android.R.id.recycler_view);
        mNoDataView = mRootView.findViewById(com.elvedor.android.R.id.fra_no_data);

        mUltimateRecyclerView.setRecylerViewBackgroundColor(getResources()
                .getColor(com.elvedor.android.R.color.transparent));
        mUltimateRecyclerView.setHasFixedSize(false);
        mUltimateRecyclerView.setRefreshBackground(com.elvedor.android.R.color.transparent);
        // Header reuses the online-rank header with A089b006 hidden; its count text is filled in
        // by updateList.
        View header = inflater.inflate(com.elvedor.android.R.layout.live_online_rank_header, null);
        mSupportNumTv = (TextView) header.findViewById(com.elvedor.android.R.id.support_number);
        header.findViewById(com.elvedor.android.R.id.A089b006).setVisibility(View.GONE);

        mUltimateRecyclerView.setNormalHeader(header);

        mAdapter = new MobileLiveFansRankListAdapter(getActivity());
        mLayoutManager = new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter);
        mUltimateRecyclerView.setLayoutManager(mLayoutManager);
        mUltimateRecyclerView.setEmptyView(com.elvedor.android.R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
        mUltimateRecyclerView.setAdapter(mAdapter);

        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        // Spinner goes on before the first fetch and is turned off by whichever callback answers.
        mUltimateRecyclerView.setRefreshing(true);

        mAdapter.setSensorsPageId("A094");

        updateList();
    }

    /**
     * Asynchronous fetch; the success path and the failure path both stop the spinner.
     */
    public void updateList() {
        LiveAPI.fetchRoomAdmins(LiveCommonData.getCurrentUserId()).enqueue(new RequestCallback<AudienceListResult>() {
            @Override
            public void onRequestSuccess(AudienceListResult result) {
                onManagerListSuccess(result);
            }

            public void onManagerListSuccess(AudienceListResult result) {
                // The result is stored in LiveCommonData before any check, even when it is null or
                // its user list is empty.
                LiveCommonData.setAudienceListResult(result);
                // Needs a non-null result and a non-empty user list, otherwise the no-data view
                // replaces the list. Example: three admins give a header count built from
                // formatNumber(3) and three rows of showType 2.
                if (result != null && result.getData_2().getUsers() != null && !result.getData_2().getUsers().isEmpty()) {
                    mNoDataView.setVisibility(View.GONE);
                    mUltimateRecyclerView.setVisibility(View.VISIBLE);
                    if (mRankSpendResult == null) {
                        mRankSpendResult = new RankSpendResult();
                    }
                    mRankSpendResult.getDataList().clear();
                    mSupportNumTv.setText("全部管理（" + StringUtils.formatNumber((long) result.getData_2().getUsers().size()) + "人）");
                    for (Audience.User user : result.getData_2().getUsers()) {
                        RankSpendResult.Data dataItem = new RankSpendResult.Data();
                        dataItem.setId(user.getId());
                        dataItem.setNickName(user.getNickName());
                        dataItem.setPicUrl(user.getPicUrl());
                        dataItem.setFinance(user.getFinance());
                        dataItem.getFinance().setCoinSpendTotal(user.getFinance().getCoinSpendTotal());
                        dataItem.setVip(user.getVip());
                        dataItem.setFamily(user.getFamily());
                        dataItem.setShowType(2);
                        // The broker is copied only when present; a null broker leaves the item's
                        // own value.
                        if (user.getBroker() != null) {
                            dataItem.setBroker(user.getBroker());
                        }
                        mRankSpendResult.getDataList().add(dataItem);
                    }

                    // Hides the coin and rank columns before the new rows are set and redrawn.
                    mAdapter.setCoinVisible(false);
                    mAdapter.setRankVisible(false);
                    mAdapter.setRankResult(mRankSpendResult);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mNoDataView.setVisibility(View.VISIBLE);
                    mUltimateRecyclerView.setVisibility(View.GONE);
                }
                mUltimateRecyclerView.stopRefreshing();
            }

            @Override
            public void onRequestFailure(AudienceListResult result) {
                onManagerListFailure(result);
            }

            public void onManagerListFailure(AudienceListResult result) {
                // Failure shows the no-data view but leaves the list's visibility as it was.
                mUltimateRecyclerView.stopRefreshing();
                mNoDataView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRefresh() {
        // Ignores a pull while a load or refresh is already running, so another admin fetch is not
        // started on top of it.
        if (mUltimateRecyclerView.isLoadingMore() || mUltimateRecyclerView.isRefreshing()) {
            return;
        }
        mUltimateRecyclerView.scrollToPosition(0);
        mUltimateRecyclerView.setRefreshing(true);
        updateList();
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Only the admin-change key triggers a refetch; any other key is ignored.
        if (key.equals(IssueKey.ISSUE_NOTIFY_SET_AS_ADMIN)) {
            updateList();
        }
    }
}
