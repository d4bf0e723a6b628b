/*
 * Shows the rooms the user manages, using the same BaseFavFragment flow as the other pages:
 * fetches go through the inherited requestStarList on load, on resume while user-visible and on
 * pull-to-refresh. List success rebuilds the view only while mManualRefresh is set, and list
 * failure just clears that flag. refreshData converts the cached managed rooms to FavStarInfo with
 * type 2 and orders them live first by visitor count, then offline. A successful removal shows a
 * toast and fetches the list again, while a failed removal only shows a toast.
 */
package com.welnotix.android.fragment.main;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.cloudapi.data.FavStarInfo;
import com.welnotix.android.cloudapi.result.ManageStarResult;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.elvedor.android.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 我的管理Fragment
 */
public class MyManageFragment extends BaseFavFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver, Updatable {

    public static MyManageFragment newInstance() {
        return new MyManageFragment();
    }

    @Override
    public void init() {
        this.commandID = CommandID.GET_MY_MANAGE_STAR_LIST;
        this.buttonId = "A047b001";
        this.empStr = "没有管理的直播间";
        this.issueKey = IssueKey.ISSUE_GET_MY_MANAGE_STAR_NUM;
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // Handler names are resolved as methods on this fragment, so each string must match a
        // public method below.
        CommandMapBuilder.newBuilder(this, map)
                .register(CommandID.REQUEST_MY_MANAGE_STAR_LIST_SUCCESS, "onRequestManageStarsSuccess")
                .register(CommandID.REQUEST_MY_MANAGE_STAR_LIST_FAIL, "onRequestManageStarsFailed")
                .register(CommandID.REQUEST_REMOVE_MY_MANAGE_STAR_SUCCESS, "onRequestRemoveManageStarSuccess")
                .register(CommandID.REQUEST_REMOVE_MY_MANAGE_STAR_FAIL, "onRequestRemoveManageStarFail")
                .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
                .register(CommandID.LOGOUT, "onLogout");
    }

    @Override
    public void loadData() {
        requestStarList();
    }

    public void onRequestManageStarsSuccess() {
        // Only a pull-to-refresh result rebuilds here, and the flag is cleared straight after.
        if (this.mManualRefresh) {
            this.starRefreshDataAsyncTask(false);
            this.mManualRefresh = false;
        }
    }

    public void onRequestManageStarsFailed() {
        if (this.mManualRefresh) {
            // Clearing the flag on failure stops a later success from rebuilding for a refresh
            // that already failed.
            this.mManualRefresh = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetching on resume only when user-visible avoids a request from a page that is not in
        // front.
        if (this.getUserVisibleHint()) {
            requestStarList();
        }
    }

    @Override
    public void refreshData() {
        final ManageStarResult tmpUserStarListResult = Cache.getMyManageStarList();
        final List<FavStarInfo> liveFavStarInfos = new ArrayList<>();
        final List<FavStarInfo> nLiveFavStatInfos = new ArrayList<FavStarInfo>();
        // A non-null cached result must also return non-null data and a non-null room list,
        // because both are dereferenced before any element is checked.
        if (tmpUserStarListResult != null && tmpUserStarListResult.getData().getStarRooms().size() > 0) {
            for (int i = 0; i < tmpUserStarListResult.getData().getStarRooms().size(); i++) {
                // Each element must be a RoomStarResult.Room, or the cast throws; null elements
                // are skipped on the next line.
                RoomStarResult.Room star = (RoomStarResult.Room) tmpUserStarListResult.getData().getStarRooms().get(i);
                if (star != null) {
                    FavStarInfo favStarInfo = new FavStarInfo();
                    favStarInfo.setIsLive(star.isLive());
                    favStarInfo.setNickName(star.getNickName());
                    // Type 2 marks managed entries, as opposed to type 1 for guard entries.
                    favStarInfo.setType(2);
                    favStarInfo.setRoomId(star.getRoomId());
                    favStarInfo.setStarId(star.getStarId());
                    // Room and user images come from two different fields here: getPicUrl for the
                    // room, getPic for the user.
                    favStarInfo.setRoomPicUrl(star.getPicUrl());
                    favStarInfo.setUserPicUrl(star.getPic());
                    // The count that drives the sort below comes from getFakeVisitorCount.
                    favStarInfo.setVisitorCount(star.getFakeVisitorCount());
                    favStarInfo.setLiveType(star.getLiveType());
                    favStarInfo.setTimestamp(star.getTimeStamp());
                    favStarInfo.setFinance(star.getFinance());
                    favStarInfo.setVtype(star.getStarVtype());
                    favStarInfo.setShowing(star.isShowing());
                    favStarInfo.setMulti_room_extension_type(star.getMulti_room_extension_type());
                    favStarInfo.setExtension_room_id(star.getExtension_room_id());

                    if (favStarInfo.isLive()) {
                        liveFavStarInfos.add(favStarInfo);
                    } else {
                        nLiveFavStatInfos.add(favStarInfo);
                    }
                }
            }

            if (liveFavStarInfos.size() > 0) {
                // 排序 liveFavStarInfos
                Collections.sort(liveFavStarInfos, new Comparator<FavStarInfo>() {
                    @Override
                    public int compare(FavStarInfo o1, FavStarInfo o2) {
                        return o2.getVisitorCount() - o1.getVisitorCount();
                    }
                });
            }

            if (nLiveFavStatInfos.size() > 0) {
                // Offline rooms follow the sorted live ones unsorted.
                liveFavStarInfos.addAll(nLiveFavStatInfos);
            }
        }

        // mStarsList is always replaced, with an empty list when the cache is null or has no
        // rooms.
        mStarsList = liveFavStarInfos;
    }

    @Override
    public void refreshDelayWithoutData() {
        LogUtils.debug(TAG, "refreshDelayWithoutData");

        // A fragment that is not visible returns without rebuilding, so a delayed refresh is
        // dropped rather than queued.
        if (!isVisible()) {
            return;
        }

        this.starRefreshDataAsyncTask(false);
    }

    public void onRequestRemoveManageStarSuccess() {
        // After the toast, the list is fetched again so the removed room disappears once the fresh
        // data arrives.
        PromptUtils.showToast(R.string.remove_manage_success);
        requestStarList();
    }

    public void onRequestRemoveManageStarFail() {
        // On failure the list is not reloaded, so the room stays shown.
        PromptUtils.showToast(R.string.remove_manage_fail);
    }

    @Override
    public void onRefresh() {
        requestStarList();
    }
}
