/*
 * Lists the rooms the user has collected as stage rooms, built from the cached collection. init
 * sets the base-class settings and subscribes to ISSUE_STAGE_COLLECT, and onDestroy drops that
 * subscription. loadData and onRefresh both call requestStarList. The finish callback then
 * rebuilds the list through starRefreshDataAsyncTask. refreshData turns each cached room into a
 * FavStarInfo. Live rooms come first, sorted by visitor count, followed by non-live rooms in cache
 * order.
 */
package com.welnotix.android.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.FavStarInfo
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.sdk.lib.util.LogUtils

import java.lang.reflect.Method

/**
 * @Description 收藏页-印象页-收藏房间
 */
class CollectedRoomFragment : BaseFavFragment(),
        ViewTreeObserver.OnGlobalLayoutListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnDataChangeObserver{
    /**
     * The adapter is switched to collect and stage modes after the base class has built the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mAdapter.setCollectMode(true)
        mAdapter.setStageMode(true)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the registerObserver call in init, so the fragment gets no collection
        // changes after it is destroyed.
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun init() {
        commandID = CommandID.REQUEST_MY_COLLECT_STAGE_LIST
        buttonId = ""
        empStr = "没有收藏的舞台房"
        issueKey = IssueKey.ISSUE_GET_MY_COLLECT_ROOM_NUM
        pageType = TYPE_COLLECT
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_COLLECT, this)
    }


    /**
     * A null issue, or any other key, is ignored. Only a stage-collection change triggers a
     * rebuild, and it is the only path here that passes true.
     */
    override fun onDataChanged(issue: IssueKey?, value: Any?) {
        if (issue != null) {
            when (issue) {
                IssueKey.ISSUE_STAGE_COLLECT -> starRefreshDataAsyncTask(true)
                else -> {}
            }
        }
    }

    override fun onLoadCommandMap(commandMap: Map<CommandID, Method>?) {
        CommandMapBuilder.newBuilder(this, commandMap)
            .register(CommandID.REQUEST_MY_COLLECT_STAGE_LIST_FINISH, "onRequestCollectRoomsFinish")
            .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
            .register(CommandID.LOGOUT, "onLogout")
    }

    override fun loadData() {
        requestStarList()
    }

    fun onRequestCollectRoomsFinish(commonResult: CommonResult<*, *>){
        LogUtils.debug(TAG, "onRequestCollectRoomsFinish")
        // The manual-refresh branch only rebuilds on ResultCode.SUCCESS. It clears the flag
        // whatever the result code.
        if (mManualRefresh) {
            if (commonResult.code == ResultCode.SUCCESS) {
                starRefreshDataAsyncTask(false)
            }
            mManualRefresh = false
        }
        // This runs on every finish, whatever the result code or refresh flag.
        starRefreshDataAsyncTask(false)
    }

    override fun refreshData() {
        val myCollectRoom = Cache.getMyCollectRoom()
        val result = ArrayList<FavStarInfo>(0)
        val unliveList = ArrayList<FavStarInfo>()
        // A null cache or null items gives a size of 0, so the branch is skipped and mStarsList
        // ends up empty.
        if (myCollectRoom?.items?.size ?: 0 > 0)
        {
            System.currentTimeMillis()
            // The !! cannot fail here because the size check above needed items to be non-null.
            for (data: RoomListResult.Data in myCollectRoom?.items!!) {
                val starInfo = FavStarInfo()
                // Whether a room counts as live comes from data.isShowing, and that decides which
                // list it joins below.
                starInfo.setIsLive(data.isShowing)
                starInfo.nickName = data.nickName
                starInfo.roomId = data.mid
                starInfo.starId = data.id
                starInfo.roomPicUrl = data.getmCoverUrl()
                starInfo.userPicUrl = data.appCoverUrl
                starInfo.visitorCount = data.followers.toInt()
                starInfo.liveType = data.liveType
                starInfo.timestamp = data.getmTimestamp()
                starInfo.expireTime = data.getmLiveEndTime()
                starInfo.finance = data.finance
                starInfo.type = 1
                starInfo.vtype = data.vtype
                starInfo.program = data.showInfo?.title?:""
                starInfo.extension_type = data.extension_type
                starInfo.multi_room_extension_type = data.extension_type
                //踢出直播list，集合到 unliveList
                if (starInfo.isLive()){
                    result.add(starInfo)
                }else{
                    unliveList.add(starInfo)
                }
            }
            //开播列表排序
            if (result.size > 0) {
                // The comparator rhs minus lhs sorts in descending order. With visitor counts 5
                // and 12, it returns 12 - 5 = 7 for the pair, so the room with 12 comes first.
                result.sortWith { lhs: FavStarInfo, rhs: FavStarInfo -> rhs.visitorCount - lhs.visitorCount }
            }

            //未开播列表不做排序
            if (unliveList.size > 0){
                // Non-live rooms are appended after the sorted live ones and keep the order they
                // had in the cache.
                result.addAll(unliveList)
            }
        }

        mStarsList = result
    }

    override fun onRefresh() {
        // Pull-to-refresh makes the same call as loadData.
        requestStarList()
    }

    companion object {
        fun newInstance() = CollectedRoomFragment()
    }
}
