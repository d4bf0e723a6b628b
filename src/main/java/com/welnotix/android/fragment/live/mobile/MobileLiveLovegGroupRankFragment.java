/*
 * Shows the love group ranking for the id from LiveCommonData.getCurrentUserId and offers a join
 * button to viewers who have not joined yet. updateList fetches the rank with
 * LoveGroupApi.fetchFansRank, copies each group entry into a RankSpendResult row and hands that
 * one reused result object to MobileLiveFansRankListAdapter; pull-to-refresh calls updateList
 * again. Joining starts in onClick: a viewer who already follows the star, or is the star, joins
 * at once, while anyone else first follows through the ADD_FAV_STAR command and joins only when
 * onAddFavStarSuccess reports the current star id, with mPendingJoin linking the two steps.
 */
package com.welnotix.android.fragment.live.mobile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.MobileLiveFansRankListAdapter;
import com.welnotix.android.cloudapi.LoveGroupApi;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.result.RankGroupResult;
import com.welnotix.android.cloudapi.result.RankSpendResult;
import com.welnotix.android.cloudapi.result.UserLoveGroupResult;
import com.welnotix.android.fragment.live.mobile.grouptoast.GroupToastUtil;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.LoginUtils;
import com.welnotix.android.widget.dialog.PayLiveDialog;
import com.welnotix.android.widget.dialog_string.DialogString;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;

import java.lang.reflect.Method;
import java.util.Map;

public class MobileLiveLovegGroupRankFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = MobileLiveLovegGroupRankFragment.class
            .getSimpleName();
    /**
     * Read once in onCreate and used only as the key for fetchFansRank; joinLoveGroup reads
     * LiveCommonData.getCurrentUserId directly instead of this field.
     */
    private long mRoomId;// 贡献榜直播间id
    private MobileLiveFansRankListAdapter mAdapter;
    private View mRootView;
    private UltimateRecyclerView mUltimateRecyclerView;
    private BasicGridLayoutManager mLayoutManager;
    /**
     * Created on the first non-empty load and then kept; the adapter receives this same object, so
     * later loads clear and refill its list in place rather than replacing it.
     */
    private RankSpendResult mRankSpendResult;
    private View mNoDataView;
    private PayLiveDialog mPayLiveDialog;
    private boolean mPendingJoin;

    public static MobileLiveLovegGroupRankFragment newInstance() {
        MobileLiveLovegGroupRankFragment fragment = new MobileLiveLovegGroupRankFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);
        mRoomId = LiveCommonData.getCurrentUserId();
        setAutoTrack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built once and reused when the fragment's view is created again, so
        // initView and its first fetch run only once; a later pass just attaches a new layout
        // manager built from the current inflater's context and calls refreshState on the list.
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
        mNoDataView = mRootView.findViewById(R.id.id_view_no_rank_data);
        // The join bar is made visible and wired to onClick only when a group name exists and the
        // user has not joined; otherwise its visibility stays as the layout sets it and the button
        // gets no listener here.
        if (LiveCommonData.hasGroupName() && !LiveCommonData.hasAddGroup()) {
            mRootView.findViewById(R.id.lovegroup_bottom_layout).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.A096b001).setOnClickListener(this);
        }
        mUltimateRecyclerView = (UltimateRecyclerView) mRootView.findViewById(R.id.recycler_view);
        mUltimateRecyclerView.setRecylerViewBackgroundColor(getResources().getColor(R.color.transparent));
        mUltimateRecyclerView.setHasFixedSize(false);
        mUltimateRecyclerView.setRefreshBackground(R.color.transparent);
        mAdapter = new MobileLiveFansRankListAdapter(getActivity());
        mLayoutManager = new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter);
        mUltimateRecyclerView.setLayoutManager(mLayoutManager);
        mUltimateRecyclerView.setAdapter(mAdapter);
        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        // The rank request takes no page argument, so load-more is turned off and pull-to-refresh
        // is the only reload path.
        mUltimateRecyclerView.disableLoadMore();
        /*set sensors page id*/
        mAdapter.setSensorsPageId("A096");
        updateList();
    }

    /**
     * 更新排行数据
     */
    public void updateList() {
        // The callback is untyped, so both branches cast to RankGroupResult and depend on
        // fetchFansRank delivering that type on success and on failure alike.
        LoveGroupApi.fetchFansRank(mRoomId).enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult baseResult) {
                onGroupRankFailed((RankGroupResult) baseResult);
            }

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                onGroupRankLoaded((RankGroupResult) baseResult);
            }

            public void onGroupRankLoaded(RankGroupResult rankGroupResult) {
                // A null result or an empty list shows the no-data view and clears the adapter's
                // previous rows.
                if (rankGroupResult == null || rankGroupResult.getDataList().isEmpty()) {
                    mNoDataView.setVisibility(View.VISIBLE);
                    if (mRankSpendResult != null) {
                        mRankSpendResult.getDataList().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    mNoDataView.setVisibility(View.GONE);
                    if (mRankSpendResult == null) {
                        mRankSpendResult = new RankSpendResult();
                    }
                    // Old rows are cleared before copying so a refresh replaces the list instead
                    // of appending to it.
                    mRankSpendResult.getDataList().clear();

                    // Each group entry becomes a spend row: intimacy goes into the other field,
                    // the group level into spendRank, and showType is fixed at 4. For example an
                    // entry at group level 3 is stored with spendRank 3 whatever its position in
                    // the list.
                    for (RankGroupResult.Data item : rankGroupResult.getDataList()) {
                        RankSpendResult.Data data = new RankSpendResult.Data();
                        data.setId(item.getId());
                        data.setNickName(item.getNickName());
                        data.setPicUrl(item.getPicUrl());
                        data.setOther(item.getLoveGroupIntimate());
                        data.getFinance().setCoinSpendTotal(item.getFinance().getCoinSpendTotal());
                        data.setVip(item.getVip());
                        data.setSpendRank(item.getLoveGrouplevel());
                        data.setShowType(4);
                        mRankSpendResult.getDataList().add(data);
                    }
                    mAdapter.setIntimacyText(LiveCommonData.getRoomNoticeText());
                    mAdapter.setIntimacyMode(true);
                    mAdapter.setRankResult(mRankSpendResult);
                    mAdapter.notifyDataSetChanged();
                }

                // Runs for both empty and non-empty results so the refresh indicator stops after
                // every successful response.
                mUltimateRecyclerView.stopRefreshing();
            }

            // On failure the no-data view is shown but rows from an earlier load stay in the
            // adapter.
            public void onGroupRankFailed(RankGroupResult rankGroupResult) {
                mUltimateRecyclerView.stopRefreshing();
                mNoDataView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh already running, or a load-more in progress, ends the call here so requests
        // from this path do not overlap.
        if (mUltimateRecyclerView.isRefreshing() || mUltimateRecyclerView.isLoadingMore()) {
            return;
        }
        mUltimateRecyclerView.scrollToPosition(0);
        mUltimateRecyclerView.setRefreshing(true);
        updateList();
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // The handler is found by name through reflection, so renaming onAddFavStarSuccess without
        // changing this string makes the registration fail with NoSuchMethodException.
        CommandMapBuilder.newBuilder(this, map).register(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess");
    }

    /**
     * Completes the follow-then-join path started in onClick. Only a follow of the current star
     * started from onClick triggers a join.
     */
    public void onAddFavStarSuccess(Long starId) {
        // Ignores follows not started from onClick, a null id and follows of any other star. For
        // example with current star 7, a success for star 42 returns early and leaves mPendingJoin
        // set; a success for 7 clears it before joining, so a repeated event does not join twice.
        if (!mPendingJoin || starId == null || starId.longValue() != LiveCommonData.getStarId()) {
            return;
        }
        mPendingJoin = false;
        joinLoveGroup();
    }

    private void joinLoveGroup() {
        // Joining sends the love gift for the current user id with activityName. Only result code
        // 1 counts as success: the hosting activity is finished, a toast confirms, and the user's
        // love group data is fetched again; a success callback with any other code does nothing.
        LoveGroupApi.sendLoveGift(LiveCommonData.getCurrentUserId(), activityName, new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                if (result.getCode() == 1) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    PromptUtils.showToast("成功加入TA的真爱团！");
                    // This follow-up request runs after the activity is finished, so its callbacks
                    // touch only LiveCommonData, GroupToastUtil and toasts, not this fragment's
                    // views.
                    LoveGroupApi.fetchUserLoveGroup(LiveCommonData.getCurrentUserId(), activityName, new RequestCallback() {
                        @Override
                        public void onRequestFailure(BaseResult baseResult) {
                            onUserGroupFailed((UserLoveGroupResult) baseResult);
                        }

                        @Override
                        public void onRequestSuccess(BaseResult baseResult) {
                            onUserGroupLoaded((UserLoveGroupResult) baseResult);
                        }

                        public void onUserGroupLoaded(UserLoveGroupResult userLoveGroupResult) {
                            // Only code 1 stores the new membership in LiveCommonData and triggers
                            // the entry toast for the current star.
                            if (userLoveGroupResult.getCode() == 1) {
                                LiveCommonData.setUserLoveGroupResult(userLoveGroupResult);
                                GroupToastUtil.getInstance().onEntry(LiveCommonData.getStarId());
                            }
                        }

                        public void onUserGroupFailed(UserLoveGroupResult userLoveGroupResult) {
                            // Codes that AppUtils.handleResultCode handles get no toast here; any
                            // other failure shows the server message, or a fixed message when that
                            // is empty.
                            if (!AppUtils.handleResultCode(userLoveGroupResult.getCode())) {
                                if (!TextUtils.isEmpty(userLoveGroupResult.getMessage())) {
                                    PromptUtils.showToast(userLoveGroupResult.getMessage());
                                } else {
                                    PromptUtils.showToast("加入真爱团失败!");
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                // Not enough money opens the pay dialog with the amount from
                // UserUtils.getCoinsNeeded(200L), turned into text and parsed to an int by
                // UserUtils.parseIntBeforeDot; the dialog is only created once an activity is
                // attached.
                if (result.getCode() == ResultCode.NOT_ENOUGH_MONEY.getCode()) {
                    int mMoneyNeeded = UserUtils.parseIntBeforeDot(UserUtils.getCoinsNeeded(200L) + "");

                    if (getActivity() == null) {
                        return;
                    }
                    // One dialog is created lazily and reused; while it is already showing, a
                    // further failure neither changes its amount nor shows it again.
                    if (mPayLiveDialog == null) {
                        mPayLiveDialog = new PayLiveDialog(getActivity());
                    }
                    if (!mPayLiveDialog.isShowing()) {
                        mPayLiveDialog.setNeedMoney(mMoneyNeeded);
                        mPayLiveDialog.show();
                    }
                } else if (!AppUtils.handleResultCode(result.getCode())) {
                    if (result.getCode() == 33005) {
                        PromptUtils.showToast("不能重复加入同一个真爱团！");
                    } else if (result.getCode() == ResultCode.PERMISSION_DENIED.getCode()) {
                        PromptUtils.showToast(R.string.permission_denied);
                    } else {
                        PromptUtils.showToast("加入真爱团失败！");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.A096b001) {
            if (UserUtils.isLoggedIn()) {
                long starId = LiveCommonData.getStarId();
                if (FollowedStarUtils.isFollowedOrSelf(starId)) {
                    joinLoveGroup();
                } else {
                    PromptUtils.showLoadingPrompt(getContext(), R.string.committing);
                    mPendingJoin = true;
                    CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, getContext(),
                            LiveCommonData.getStarId(), LiveCommonData.getAnchorName(),
                            LiveCommonData.getDefaultPicUrl(), LiveCommonData.getDefaultPicUrl(),
                            LiveCommonData.getApiType(), LiveCommonData.getStarFollowersCount(),
                            LiveCommonData.isVisible(), new Finance()));
                }
            } else {
                LoginUtils.showLoginSelector(getContext(), DialogString.getFocusPrompt());
            }
        }
    }
}
