/*
 * Shows the user's favorite streamers who are neither live nor showing, reusing the list, adapter
 * and refresh machinery of BaseFavFragment. init fills in the base-class settings, and
 * onLoadCommandMap binds command results to the public callbacks here by method name. A
 * pull-to-refresh sets mManualRefresh and sends REQUEST_FAV_STAR_LIST. The success callback
 * rebuilds the list only while that flag is set, and the failure callback just clears it. Adding
 * or deleting a favorite always rebuilds the list, and refreshData fills both the adapter and
 * mStarsList from the same filtered favorites.
 */
package com.welnotix.android.fragment.main

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.cloudapi.data.FavStarInfo
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.helper.Updatable
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.LiveUtils

import java.lang.reflect.Method

/**
 * @Description  全部页-未开播
 */
class AllUnliveStarFragment : BaseFavFragment(),
    ViewTreeObserver.OnGlobalLayoutListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnDataChangeObserver,
    Updatable{

    override fun init() {
        buttonId = "A167b002"
        commandID = CommandID.REQUEST_FAV_STAR_LIST_FORCE
        empStr = "没有未开播的主播"
        issueKey = IssueKey.ISSUE_GET_MY_FAV_STAR_NUM
        SensorsUtils.getInstance().trackScreenStart("A167")
        pageType = TYPE_UNLIVE
    }

    /**
     * Handlers are named by string, so renaming any callback below means changing its string here
     * too.
     */
    override fun onLoadCommandMap(commandMap: Map<CommandID, Method>?) {
        CommandMapBuilder.newBuilder(this, commandMap)
            .register(CommandID.REQUEST_FAV_STAR_LIST_SUCCESS, "onRequestFavStarListSuccess")
            .register(CommandID.REQUEST_FAV_STAR_LIST_FAIL, "onRequestFavStarListFailed")
            .register(CommandID.DEL_FAV_STAR_SUCCESS, "onDelFavStarSuccess")
            .register(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess")
            .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
            .register(CommandID.LOGOUT, "onLogout")
    }

    /**
     * A success that was not started by a pull-to-refresh in this fragment changes nothing here.
     */
    fun onRequestFavStarListSuccess() {
        if (mManualRefresh) {
            starRefreshDataAsyncTask(false)
            mManualRefresh = false
        }
    }

    /**
     * The flag is cleared on failure too, so a later success that the user did not trigger will
     * not rebuild the list.
     */
    fun onRequestFavStarListFailed() {
        if (mManualRefresh) {
            mManualRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter.setShowUnliveCount(true)
    }

    /**
     *@desc 刷新收藏列表
     */
    override fun refreshData() {
        // result and mStarData are filled in step, so the same index refers to the same streamer
        // in both lists.
        val result = ArrayList<FavStarInfo>(0)

        val infoList = LiveUtils.getFavStarInfos(true, 4)
        val mStarData = ArrayList<RoomListResult.Data>(0)
        if (infoList.size > 0) {
            for (info: FavStarInfo in infoList) {
                // Only entries with both flags false are kept. A favorite with isLive false but
                // isShowing true is dropped.
                if (!info.isLive && !info.isShowing) {
                    result.add(info)
                    val data = RoomListResult.Data()
                    // Because of the filter above, isLive and isShowing are always copied as
                    // false.
                    data.setIsLive(info.isLive)
                    data.starId = info.starId
                    data.roomId = info.roomId
                    data.picUrl = info.userPicUrl
                    data.nickName = info.nickName
                    data.coverUrl = info.roomPicUrl
                    data.setmVtype(info.vtype)
                    data.extension_type = info.extension_type
                    data.isShowing = info.isShowing
                    data.setMulti_room_extension_type(info.multi_room_extension_type)
                    mStarData.add(data)
                }
            }
        }
        // With no matching favorites, the adapter gets an empty list and mStarsList becomes empty.
        mAdapter.setRoomList(mStarData)

        mStarsList = result
    }


    /**
     *@desc 删除主播回调
     */
    fun onDelFavStarSuccess(starId: Long?) {
        LogUtils.debug(TAG, "onDelFavStarSuccess")
        // starId is not used. The whole list is rebuilt from the favorites source.
        starRefreshDataAsyncTask(false)
    }

    /**
     *@desc 新增主播回调
     */
    fun onAddFavStarSuccess(starId: Long?) {
        LogUtils.debug(TAG, "onAddFavStarSuccess")
        starRefreshDataAsyncTask(false)
    }

    override fun onRefresh() {
        // The flag is set before the command runs, so the success or failure callback sees it.
        mManualRefresh = true
        CommandCenter.getInstance().runCommand(Command(CommandID.REQUEST_FAV_STAR_LIST))
    }

    companion object {
        fun newInstance(): AllUnliveStarFragment {
            return AllUnliveStarFragment()
        }
    }
}
