/*
 * Lists the love groups of the current user, fetched with the access token, and shows a no-data
 * panel whenever the list is null or empty. The fetch runs from onCreateView, from onResume while
 * the visible hint is set, after a successful login while visible, on logout, on pull-to-refresh,
 * on update and, while visible, on refreshDelayWithoutData. Each response stops the refresh
 * spinner and rechecks the empty panel, but only a non-null success replaces mStarsList and the
 * adapter items. The root view is built once and reused when the view is recreated. The empty
 * panel's button enters a live room, picked locally or by a one-room recommend request depending
 * on an app flag, and the header tip opens a help page whose URL comes from cached properties.
 */
package com.welnotix.android.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.adapter.MyLoveGroupAdapter;
import com.welnotix.android.cloudapi.LoveGroupApi;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.result.LoveGroupListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.fragment.ParentVisibleCallback;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.OnSlidingUpListener;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.elvedor.android.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoveGroupFragment extends BaseFragment implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, SwipeRefreshLayout.OnRefreshListener, ParentVisibleCallback, OnSlidingUpListener, RefreshDelayWithoutData, Updatable {


    private boolean isMeasured;
    private View mRootView = null;
    private RelativeLayout mNoDataView = null;
    private UltimateRecyclerView mListView = null;
    private MyLoveGroupAdapter mAdapter;
    /**
     * Starts empty so the no-data panel shows until the first successful response; afterwards it
     * holds whatever getDataList returned, which updateEmptyStatus also treats as empty when null.
     */
    private List<LoveGroupListResult.Data> mStarsList = new ArrayList<>();
    private static final String TAG = "LoveGroupFragment";
    private String mHelpUrl;

    public static LoveGroupFragment newInstance() {
        return new LoveGroupFragment();
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> commandMap) throws NoSuchMethodException {
        // Commands are mapped to methods by name through reflection, so renaming onLoginFinish or
        // onLogout requires changing these strings as well; a name with no matching method raises
        // NoSuchMethodException.
        CommandMapBuilder.newBuilder(this, commandMap)
                .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
                .register(CommandID.LOGOUT, "onLogout");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches on resume only while the fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            requestLoveGroups();
        }
    }

    public void onLoginFinish(CommonResult result) {
        LogUtils.debug(TAG, "onLoginFinish");
        // Only a successful login refetches, and only while the fragment is visible.
        if (result.getCode() == ResultCode.SUCCESS) {
            if (isVisible()) {
                requestLoveGroups();
            }
        }
    }

    public void onLogout() {
        LogUtils.debug(TAG, "onLogout");
        // The request is asynchronous, so this call checks the old list right away and the
        // response checks it again once it arrives.
        requestLoveGroups();
        updateEmptyStatus();
    }

    private void updateEmptyStatus() {
        LogUtils.debug(TAG, "updateEmptyStatus");
        // INVISIBLE rather than GONE keeps the panel's space in the layout when the list has
        // items.
        if (mStarsList == null || mStarsList.isEmpty()) {
            mNoDataView.setVisibility(View.VISIBLE);
        } else {
            mNoDataView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setAutoTrack();
        super.onCreate(savedInstanceState);
        // The help URL is read once per fragment; with no properties or no love_group_help entry,
        // mHelpUrl stays null and tapping the tip does nothing.
        HashMap<String, String> propertiesList = Cache.getPropertiesList();
        if (propertiesList != null) {
            mHelpUrl = propertiesList.get("love_group_help");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call builds the view tree; later calls reuse it, detaching it from its old
        // parent because a view that still has a parent cannot be added to another one.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_my_fav_old, null);
            mListView = (UltimateRecyclerView) mRootView.findViewById(R.id.tag_star_list_view);
            mNoDataView = (RelativeLayout) mRootView.findViewById(R.id.nodata_view);
            mNoDataView.findViewById(R.id.nodata_click_tv).setOnClickListener(this);
            TextView tv = (TextView) mNoDataView.findViewById(R.id.nodata_text);
            tv.setText("没有参加过的真爱团");
            addHeadView(inflater);

            mListView.setLayoutManager(new LinearLayoutManager(context));
            mListView.setEnableRefresh(true);
            mListView.setDefaultOnRefreshListener(this);
            mAdapter = new MyLoveGroupAdapter(getActivity());
            mListView.setAdapter(mAdapter);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        // Runs on every view creation, including reuse, so the list is refetched each time the
        // fragment's view comes back.
        requestLoveGroups();
        return mRootView;
    }

    private void addHeadView(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.fav_love_group_header_view, null);
        View loveGroupTip = header.findViewById(R.id.love_group_tip);
        loveGroupTip.setOnClickListener(this);
    }

    private void requestLoveGroups() {
        // The access token is passed both to build the request and to send it.
        LoveGroupApi.fetchFansGroupList(UserUtils.getAccessToken())
                .request(UserUtils.getAccessToken(), new RequestCallback() {
                    @Override
                    public void onRequestFailure(BaseResult requestResult) {
                        handleLoveGroupsFailure((LoveGroupListResult) requestResult);
                    }

                    @Override
                    public void onRequestSuccess(BaseResult requestResult) {
                        handleLoveGroupsSuccess((LoveGroupListResult) requestResult);
                    }

                    public void handleLoveGroupsSuccess(LoveGroupListResult result) {
                        // The spinner stops whatever the result holds, before the null check.
                        mListView.setRefreshing(false);
                        // A null result leaves the previous list and adapter items unchanged.
                        if (result != null) {
                            mStarsList = result.getDataList();
                            mAdapter.setItems(mStarsList);
                            mAdapter.notifyDataSetChanged();
                        }
                        updateEmptyStatus();
                    }

                    // On failure the current list stays, and the panel follows it.
                    public void handleLoveGroupsFailure(LoveGroupListResult result) {
                        mListView.setRefreshing(false);
                        updateEmptyStatus();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.nodata_click_tv) {
            // The element id and the last event name are set before entering a room, so that entry
            // is tracked as coming from the empty panel.
            SensorsAutoTrackUtils.getInstance().setViewElementId(v, "A085b002");
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.EMPTY_MEET.getValue();
            // With the flag off a room is picked locally; when pickRandomLiveRoom returns null,
            // the tap does nothing.
            if (!AppUtils.isDaguanRecommendEnabled()) {
                final RoomListResult.Data mRoomListData = LiveUtils.pickRandomLiveRoom(0);
                if (mRoomListData != null) {
                    ShowUtils.enterLiveRoomFromData(getActivity(), mRoomListData, "关注邂逅");
                }
            } else {
                //大观接口
                int pageSize = 1;
                int typeId = 0;
                // Asks for one page with a page size of one, so at most the first returned room is
                // used.
                PublicAPI.requestDatagrandRooms(UserUtils.getUserId(), 0L, typeId, pageSize, 0).request(new RequestCallback() {
                    @Override
                    public void onRequestFailure(BaseResult requestResult) {
                        handleRecommendFailure((RoomListResult) requestResult);
                    }

                    @Override
                    public void onRequestSuccess(BaseResult requestResult) {
                        handleRecommendSuccess((RoomListResult) requestResult);
                    }

                    public void handleRecommendSuccess(RoomListResult result) {
                        // A non-null result with at least one room enters the first room; an empty
                        // list or a failure shows the same toast.
                        if (result != null && result.getDataList().size() > 0) {
                            final RoomListResult.Data mRoomListData = (RoomListResult.Data) result.getDataList().get(0);
                            ShowUtils.enterLiveRoomFromData(getActivity(), mRoomListData, "关注邂逅");
                        } else {
                            PromptUtils.showToast("暂无推荐");
                        }

                    }

                    public void handleRecommendFailure(RoomListResult result) {
                        PromptUtils.showToast("暂无推荐");
                    }
                });
            }
        } else if (id == R.id.love_group_tip) {
            // Opens the help page only when a URL was found and the host activity exists and is
            // not finishing.
            if (mHelpUrl != null) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Intent intent = new Intent(getActivity(), BannerActivity.class);
                    intent.putExtra("click_url", mHelpUrl);
                    intent.putExtra("title", "真爱团说明");
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // The flag turns true on the first layout pass and then stays true.
        if (!isMeasured) {
            isMeasured = true;
        }
    }

    @Override
    public void onParentVisible(boolean visible) {
        // Only a visible parent is passed on; a hidden parent does not clear the hint here.
        if (visible) {
            setUserVisibleHint(visible);
        }
    }

    @Override
    public void onRefresh() {
        requestLoveGroups();
    }

    @Override
    public void slidingUp() {
        // The list is null until onCreateView has run, so scrolling to the top is skipped before
        // then.
        if (mListView != null) {
            mListView.scrollToPosition(0);
        }
    }

    @Override
    public void refreshDelayWithoutData() {
        LogUtils.debug(TAG, "refreshDelayWithoutData");
        // Hidden fragments skip the delayed refresh; onResume or a later call fetches again.
        if (!isVisible()) {
            return;
        }
        requestLoveGroups();
    }

    @Override
    public void update() {
        LogUtils.debug(TAG, "update");
        requestLoveGroups();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
