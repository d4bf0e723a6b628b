/*
 * Shows the streamers the user follows, on top of BaseFavFragment: init fills the base-class
 * fields, and onLoadCommandMap binds command IDs to the public handlers below by method name.
 * Initial and delayed loads go through the inherited requestStarList. A pull-to-refresh instead
 * sets mManualRefresh and sends REQUEST_FAV_STAR_LIST itself. When the list-success command
 * arrives with that flag set, getFavDataSuccess rebuilds the adapter from LiveUtils and the flag
 * is cleared. Add and delete successes rebuild through starRefreshDataAsyncTask(false).
 */
package com.welnotix.android.fragment.main;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.cloudapi.data.FavStarInfo;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.LiveUtils;
import com.elvedor.android.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的关注Fragment
 *
 */
public class MyFavFragment extends BaseFavFragment implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver, Updatable {

    public static MyFavFragment newInstance() {
        return new MyFavFragment();
    }

    @Override
    public void init() {
        // init only assigns fields declared in the base class, and they take effect where
        // BaseFavFragment reads them.
        this.commandID = CommandID.REQUEST_FAV_STAR_LIST;
        this.buttonId = "A045b006";
        this.empStr = getString(R.string.no_fav_star);
        this.issueKey = IssueKey.ISSUE_GET_MY_FAV_STAR_NUM;
        // TYPE_FOLLOW lets the page-type check in getFavDataSuccess pass, so that method may go on
        // to request recommendations.
        this.pageType = TYPE_FOLLOW;
    }

    @Override
    public void loadData() {
        requestStarList();
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // The strings are looked up as methods on this fragment, which is why the map loader can
        // throw NoSuchMethodException, so renaming a handler means renaming it here too.
        CommandMapBuilder.newBuilder(this, map)
                .register(CommandID.REQUEST_FAV_STAR_LIST_SUCCESS, "onRequestFavStarListSuccess")
                .register(CommandID.DEL_FAV_STAR_SUCCESS, "onDelFavStarSuccess")
                .register(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess")
                .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
                .register(CommandID.LOGOUT, "onLogout");
    }

    public void onRequestFavStarListSuccess() {
        // Without a pull-to-refresh in progress, a list-success command leaves the display
        // unchanged here.
        if (this.mManualRefresh) {
            this.getFavDataSuccess();
            // The flag is cleared after rebuilding, so a later success needs a new pull before it
            // redraws again.
            this.mManualRefresh = false;
        }
    }

    public void onRequestFavStarListFailed() {
        if (this.mManualRefresh) {
            this.mManualRefresh = false;
        }

    }

    @Override
    public void refreshData() {
        // Posting through Manager means the request is issued on the main thread, whatever thread
        // calls refreshData.
        Manager.getInstance().postToMainThread(() -> requestStarList());
    }

    /**
     * 查询关注成功
     */
    public void getFavDataSuccess() {
        // The same returned list becomes mStarsList and is also the source of the parallel room
        // list built below.
        List<FavStarInfo> favStarInfos = LiveUtils.getFavStarInfos(true, 4);
        List<RoomListResult.Data> mRecommentDatas = new ArrayList<>();
        LogUtils.debug("MyFavFragment", "getFavDataSuccess --- start " + mRecommentDatas.size() + "----" + favStarInfos.size());
        if (favStarInfos.size() > 0) {
            for (FavStarInfo favStarInfo : favStarInfos) {
                // Each FavStarInfo is copied field by field into a RoomListResult.Data, so the
                // room list keeps the same order and length; for example, three followed streamers
                // give three rooms, and none gives an empty room list.
                RoomListResult.Data recommendStarData = new RoomListResult.Data();
                recommendStarData.setIsLive(favStarInfo.isLive());
                recommendStarData.setShowing(favStarInfo.isShowing());
                recommendStarData.setStarId(favStarInfo.getStarId());
                recommendStarData.setRoomId(favStarInfo.getRoomId());
                recommendStarData.setPicUrl(favStarInfo.getUserPicUrl());
                recommendStarData.setNickName(favStarInfo.getNickName());
                recommendStarData.setCoverUrl(favStarInfo.getRoomPicUrl());
                recommendStarData.setmVtype(favStarInfo.getVtype());
                recommendStarData.setLiveType(favStarInfo.getLiveType());
                recommendStarData.setShowing(favStarInfo.isShowing());
                recommendStarData.setMulti_room_extension_type(favStarInfo.getMulti_room_extension_type());
                recommendStarData.setExtension_room_id(favStarInfo.getExtension_room_id());
                recommendStarData.setExtension_type(favStarInfo.getExtension_type());

                mRecommentDatas.add(recommendStarData);
            }
        }
        LogUtils.error("MyFavFragment", "getFavDataSuccess --- end" + mRecommentDatas.size());
        // The room list is handed to the adapter before replaceData swaps in the star list.
        mAdapter.setRoomList(mRecommentDatas);
        // mStarsList is stored before setLiveCount and replaceData run.
        mStarsList = favStarInfos;
        setLiveCount();
        mAdapter.replaceData(mStarsList);
        mAdapter.notifyDataSetChanged();

        // Refresh state, empty view and follow-specific empty view are updated only after the
        // adapter holds the new data.
        autoPullHelper.updateRefreshState();
        updateEmptyStatus();
        setEmptyViewFollow();

        // getRecommendData runs only when recommendations are wanted and the root view exists;
        // with init setting TYPE_FOLLOW, the inner page-type check passes.
        if (this.needGetRecommendData && this.mRootView != null) {
            if ((this.pageType == TYPE_FOLLOW) || (this.pageType == TYPE_COLLECT)) {
                this.getRecommendData();
            }
        }
    }

    public void onDelFavStarSuccess(Long starId) {
        LogUtils.error("MyFavFragment", "onDelFavStarSuccess");
        // The whole list is rebuilt instead of one entry being edited.
        starRefreshDataAsyncTask(false);
    }

    public void onAddFavStarSuccess(Long starId) {
        LogUtils.error("MyFavFragment", "onAddFavStarSuccess");
        starRefreshDataAsyncTask(false);
    }

    @Override
    public void onRefresh() {
        // The flag must be set before the command is sent, so the success handler registered above
        // sees it.
        this.mManualRefresh = true;
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_FAV_STAR_LIST));
    }

}
