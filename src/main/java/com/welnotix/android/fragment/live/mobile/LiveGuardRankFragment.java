/*
 * Shows a room's guard list with a buy-guard bar beneath it. The list is not fetched here
 * directly: initView, onRefresh and a successful purchase each send REQUEST_ROOM_GUARDS through
 * CommandCenter, and the registered REQUEST_ROOM_GUARDS_SUCCESS handler calls updateList, which
 * reads the stored result from LiveCommonData and rebuilds the adapter rows. Alongside this,
 * getGuardPrice loads the current price into mNeedPrice. onClick compares that price with the
 * user's coin balance to choose between a top-up dialog, a repeat-guard prompt and a purchase
 * confirmation. A completed purchase re-requests guard data and user info so the list and balance
 * follow it.
 */
package com.welnotix.android.fragment.live.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.activity.mobile.show.LiveGuardPrivilegeActivity;
import com.welnotix.android.adapter.MobileLiveFansRankListAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ShopAPI;
import com.welnotix.android.cloudapi.config.GuardType;
import com.welnotix.android.cloudapi.data.Guard;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.GuardListResult;
import com.welnotix.android.cloudapi.result.GuardPriceResult;
import com.welnotix.android.cloudapi.result.MountListResult;
import com.welnotix.android.cloudapi.result.RankSpendResult;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.RequestUtils;
import com.welnotix.android.widget.dialog.PayLiveDialog;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.Map;

public class LiveGuardRankFragment extends BaseFragment
        implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private UltimateRecyclerView mUltimateRecyclerView;
    private View mNoDataView;
    private MobileLiveFansRankListAdapter mAdapter;
    private View mRootView;
    private long mRoomId;
    /**
     * Reused row container: it is created on the first updateList that finds data, then cleared
     * and refilled on later calls, so the same object is handed to the adapter each time.
     */
    private RankSpendResult mRankSpendResult;
    private TextView mSupportNumTv;
    private BasicGridLayoutManager mLayoutManager;

    private TextView mGuardPriceTv;
    /**
     * Price compared against the user's coins in onClick and shown in the texts; it keeps this
     * starting value until a logged-in price request succeeds, and keeps its last value if that
     * request fails.
     */
    private long mNeedPrice = 33300;
    /**
     * Guard period used for the price label, the confirmation text and the purchase call; it is
     * not reassigned anywhere in this class.
     */
    private GuardType type = GuardType.DAY_30;

    /**
     * Created on the first coin shortfall and kept, so later taps reuse one dialog; it is re-shown
     * only when not already showing.
     */
    private PayLiveDialog mPayLiveDialog;

    public static LiveGuardRankFragment newInstance() {
        LiveGuardRankFragment fragment = new LiveGuardRankFragment();
        return fragment;
    }

    public LiveGuardRankFragment() {
        // Required empty public constructor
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
        // The root view is inflated once and kept across view recreation; on reuse only a new
        // layout manager is bound to the existing adapter and the refresh state is restored, so
        // the rows and listeners set up in initView carry over.
        if (mRootView == null) {
            mRootView = inflater.inflate(com.elvedor.android.R.layout.fragment_live_online, null);
            initView(inflater);
        } else {
            mLayoutManager = new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter);
            mUltimateRecyclerView.setLayoutManager(mLayoutManager);
            mUltimateRecyclerView.refreshState();
        }
        return mRootView;
    }


    /**
     * Wires the list, header and bottom bar, then starts both loads: the guard request, whose
     * answer arrives later through onRequestRoomGuardsSuccess, and the price request.
     */
    private void initView(LayoutInflater inflater) {
        mUltimateRecyclerView = (UltimateRecyclerView) mRootView.findViewById(com.elvedor.android.R.id.recycler_view);
        mNoDataView = mRootView.findViewById(com.elvedor.android.R.id.fra_no_data);
        mGuardPriceTv = (TextView) mRootView.findViewById(com.elvedor.android.R.id.guard_price);

        // Makes the bottom guard bar visible; A095b002 starts the purchase flow and A095b001 opens
        // the privilege page, both routed through onClick.
        mRootView.findViewById(com.elvedor.android.R.id.guard_bottom_layout).setVisibility(View.VISIBLE);
        mRootView.findViewById(com.elvedor.android.R.id.A095b002).setOnClickListener(this);
        mRootView.findViewById(com.elvedor.android.R.id.A095b001).setOnClickListener(this);

        mUltimateRecyclerView.setRecylerViewBackgroundColor(getResources()
                .getColor(com.elvedor.android.R.color.transparent));
        mUltimateRecyclerView.setHasFixedSize(false);
        mUltimateRecyclerView.setRefreshBackground(com.elvedor.android.R.color.transparent);
        // Header reuses the online-rank header layout with a fixed title and the A089b006 element
        // hidden.
        View header = inflater.inflate(com.elvedor.android.R.layout.live_online_rank_header, null);
        mSupportNumTv = (TextView) header.findViewById(com.elvedor.android.R.id.support_number);
        mSupportNumTv.setText("四大守护");
        header.findViewById(com.elvedor.android.R.id.A089b006).setVisibility(View.GONE);

        mUltimateRecyclerView.setNormalHeader(header);

        mAdapter = new MobileLiveFansRankListAdapter(getActivity());
        mLayoutManager = new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter);
        mUltimateRecyclerView.setLayoutManager(mLayoutManager);
        mUltimateRecyclerView.setEmptyView(com.elvedor.android.R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
        mUltimateRecyclerView.setAdapter(mAdapter);

        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        // The spinner stays on until the guard success command reaches updateList, which stops it.
        mUltimateRecyclerView.setRefreshing(true);

        // The result does not come back through a callback here; it is delivered through the
        // command mapped in onLoadCommandMap.
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_ROOM_GUARDS, LiveCommonData.getCurrentUserId()));
        mAdapter.setSensorsPageId("A095");

        getGuardPrice();
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // Binds the success command to a method by its name string, so renaming
        // onRequestRoomGuardsSuccess breaks this reflective lookup.
        CommandMapBuilder.newBuilder(this, map).register(
                CommandID.REQUEST_ROOM_GUARDS_SUCCESS, "onRequestRoomGuardsSuccess"
        );
    }

    public void onRequestRoomGuardsSuccess(CommonResult commonResult) {
        updateList();
    }

    /**
     * Skipped when logged out, which leaves mNeedPrice at its default and the price label
     * unchanged. On success the label shows the formatted price and the period's day value; a
     * failed request changes nothing.
     */
    private void getGuardPrice() {
        if (UserUtils.isLoggedIn()) {
            PublicAPI.requestGuardPrice(UserUtils.getAccessToken()).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<GuardPriceResult>() {
                @Override
                public void onRequestSuccess(GuardPriceResult result) {
                    onGuardPriceSuccess(result);
                }

                public void onGuardPriceSuccess(GuardPriceResult result) {
                    mNeedPrice = result.getPrice();
                    mGuardPriceTv.setText("价格：" +
                            StringUtils.formatNumber(mNeedPrice) + " 柠檬"
                            + " / " + type.getDays());
                }

                @Override
                public void onRequestFailure(GuardPriceResult result) {
                    onGuardPriceFailure(result);
                }

                public void onGuardPriceFailure(GuardPriceResult result) {

                }
            });
        }
    }

    /**
     * Rebuilds every row from the guard data cached in LiveCommonData: four champion slots, a text
     * row with id 3, then one row per current guard. Example: two last champions and three current
     * guards give slots 0 and 1 filled, slots 2 and 3 left as id -1 placeholders, the text row and
     * three guard rows, eight rows in all, with an audience count of 3. With no cached data the
     * spinner stops and the old rows stay.
     */
    public void updateList() {
        // Called before the null check, so a missing result still ends the refresh spinner.
        mUltimateRecyclerView.stopRefreshing();
        GuardListResult result = LiveCommonData.getGuardListResult();
        if (result != null && result.getData() != null) {
            //守护
            GuardListResult.Data data = result.getData();

            if (mRankSpendResult == null) {
                mRankSpendResult = new RankSpendResult();
            }
            mRankSpendResult.getDataList().clear();
            //上期冠军的四个占位
            for (int i = 0; i < 4; i++) {
                RankSpendResult.Data dataItem = new RankSpendResult.Data();
                dataItem.setId(-1);
                dataItem.setShowType(3);
                mRankSpendResult.getDataList().add(dataItem);
            }

            //填充上期冠军
            if (data.getLastChampionList() != null) {
                // Champions overwrite the placeholder at the same index instead of being appended,
                // so champion i fills slot i.
                for (int i = 0; i < data.getLastChampionList().size(); i++) {
                    Guard guard = data.getLastChampionList().get(i);
                    RankSpendResult.Data dataItem = mRankSpendResult.getDataList().get(i);
                    dataItem.setId(guard.getId());
                    dataItem.setNickName(guard.getNickName());
                    dataItem.setPicUrl(guard.getPic());
                    dataItem.setFinance(guard.getFinance());
                    dataItem.setCoinSpend(guard.getCurrentCost());
                    dataItem.getFinance().setCoinSpendTotal(guard.getFinance().getCoinSpendTotal());
                    dataItem.setShowType(3);
                }
            }

            //添加数据
            RankSpendResult.Data textData = new RankSpendResult.Data();
            textData.setId(3);
            mRankSpendResult.getDataList().add(textData);
            // The audience count is the number of current guards, or 0 when that list is null.
            mAdapter.setAudienceCount(data.getCurrentGuardList() != null ? data.getCurrentGuardList().size() : 0);

            if (data.getCurrentGuardList() != null) {
                for (int i = 0; i < data.getCurrentGuardList().size(); i++) {
                    Guard guard = data.getCurrentGuardList().get(i);
                    RankSpendResult.Data dataItem = new RankSpendResult.Data();
                    dataItem.setId(guard.getId());
                    dataItem.setNickName(guard.getNickName());
                    dataItem.setPicUrl(guard.getPic());
                    dataItem.setFinance(guard.getFinance());
                    dataItem.setCoinSpend(guard.getCurrentCost());
                    dataItem.getFinance().setCoinSpendTotal(guard.getFinance().getCoinSpendTotal());
                    dataItem.setShowType(3);
                    mRankSpendResult.getDataList().add(dataItem);
                }
            }

            // Switches the adapter to guard mode with rank numbers hidden on every rebuild, before
            // the new data is set and the list is redrawn.
            mAdapter.setRankVisible(false);
            mAdapter.setGuardMode(true);
            mAdapter.setRankResult(mRankSpendResult);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.elvedor.android.R.id.A095b002) {
            if (UserUtils.isLoggedIn()) {
                // The purchase targets the anchor's star id and name from LiveCommonData.
                long id = LiveCommonData.getStarId();
                String nickName = LiveCommonData.getAnchorName();
                UserInfo user = UserUtils.getUserInfoResult().getData();
                // A user with no finance data counts as having zero coins, which leads to the
                // top-up dialog whenever mNeedPrice is positive.
                long coins = user.getFinance() != null ? user
                        .getFinance().getCoinCount() : 0;
                if (coins < mNeedPrice) {
                    // The amount from getCoinsNeeded is turned into a string and only the part
                    // before the dot is parsed, so the dialog gets a whole number.
                    int needMoney = UserUtils.parseIntBeforeDot(""
                            + UserUtils.getCoinsNeeded(mNeedPrice));
                    if (mPayLiveDialog == null) {
                        mPayLiveDialog = new PayLiveDialog(getActivity());
                    }
                    if (!mPayLiveDialog.isShowing()) {
                        mPayLiveDialog.setNeedMoney(needMoney);
                        mPayLiveDialog.show();
                    }
                } else {
                    // A user who already guards this anchor gets a one-button prompt instead of a
                    // purchase.
                    if (UserUtils.isGuardOfRoom(id)) {
                        StandardPromptDialog dialog = new StandardPromptDialog(getContext(), null);
                        dialog.setPositiveButtonVisible(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setPromptText(getContext().getResources().getString(com.elvedor.android.R.string.repeat_guard_limit));
                        dialog.setPositiveButtonText(getContext().getResources().getString(com.elvedor.android.R.string.confirm));
                        dialog.show();
                    } else {
                        final StandardDialog dialog = new StandardDialog(getContext());
                        // Confirmation text joins the formatted price, the anchor name, the
                        // period's days and its discount info.
                        dialog.setMainContentText("将花费 " + StringUtils.formatNumber(mNeedPrice) + " 柠檬" + "守护 "
                                + nickName + " " + type.getDays() + type.getDisCountInfo());
                        dialog.setConfirmText(com.elvedor.android.R.string.buy);
                        dialog.setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The purchase is sent only for a positive star id and when an
                                // access token exists; otherwise the confirm tap sends nothing.
                                if (id > 0 && UserUtils.hasAccessToken()) {
                                    // Analytics event logged on confirm, before the purchase
                                    // result is known.
                                    MobclickAgent.onEvent(getContext(), "传统直播间_守护_操作成功");
                                    PromptUtils.showLoadingPrompt(getContext(), com.elvedor.android.R.string.committing);
                                    ShopAPI.buyGuard(UserUtils.getAccessToken(), id, type).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<MountListResult>() {
                                        @Override
                                        public void onRequestSuccess(MountListResult result) {
                                            onBuyGuardSuccess(result);
                                        }

                                        // Dismisses the loading prompt, then re-sends the room
                                        // guard command so updateList rebuilds through the command
                                        // path, asks for the user's guarded-star list and, while
                                        // the activity is alive, refreshes user info so balance
                                        // and guard status follow the purchase.
                                        public void onBuyGuardSuccess(MountListResult result) {
                                            PromptUtils.dismissLoadingPrompt();
                                            PromptUtils.showToast("恭喜您成功开通守护！");
                                            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_ROOM_GUARDS, LiveCommonData.getCurrentUserId()));
                                            //刷新我的守护
                                            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_MY_GUARD_STAR_LIST));
                                            // Skips the user info refresh when the callback
                                            // arrives after the activity is gone or finishing.
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                RequestUtils.refreshUserInfoWithOptions(getActivity(), false, false, false, false, false, false);
                                            }
                                            MobclickAgent.onEvent(getContext(), "传统直播间_守护_开通成功");
                                        }

                                        @Override
                                        public void onRequestFailure(MountListResult result) {
                                            onBuyGuardFailure(result);
                                        }

                                        public void onBuyGuardFailure(MountListResult result) {
                                            PromptUtils.dismissLoadingPrompt();
                                            // The generic toast appears only when handleResultCode
                                            // returns false for the failure code.
                                            if (!AppUtils.handleResultCode(result.getCode())) {
                                                PromptUtils.showToast("开通守护失败，请重试！");
                                            }
                                        }
                                    });
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            } else {
                AppUtils.startLoginActivity(getContext());
            }
        } else if (v.getId() == com.elvedor.android.R.id.A095b001) {
            // Opens the guard privilege page; it needs no login.
            getActivity().startActivity(new Intent(getContext(), LiveGuardPrivilegeActivity.class));
        }
    }

    @Override
    public void onRefresh() {
        // Ignores a pull while a load or refresh is already running, so a second guard request is
        // not started on top of it.
        if (mUltimateRecyclerView.isLoadingMore() || mUltimateRecyclerView.isRefreshing()) {
            return;
        }
        mUltimateRecyclerView.scrollToPosition(0);
        mUltimateRecyclerView.setRefreshing(true);
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_ROOM_GUARDS, LiveCommonData.getCurrentUserId()));
    }
}
