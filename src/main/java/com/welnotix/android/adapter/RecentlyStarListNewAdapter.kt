/*
 * Shows recently viewed star users as room cards, one card per entry in starListResult.users, all
 * with a single view type and none spanning the full row. On each bind the user is copied into a
 * new RoomListResult.Data and handed to the base class's room-card filling, which this adapter
 * extends with a click handler. A click either opens the audio chat activity or updates
 * roomDataList and enters the live room. starListResult has to be set before any item is bound.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.activity.mobile.show.AudioRoomChatActivity
import com.welnotix.android.adapter.multiple_view.BaseCardView
import com.welnotix.android.adapter.multiple_view.RoomViewAction
import com.welnotix.android.cloudapi.result.RecentlyViewStarListResult
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.ShowUtils

class RecentlyStarListNewAdapter(private val mContext: Context) : BaseRoomAdapter() {

    var starListResult: RecentlyViewStarListResult? = null
    /**
     * Every position reports this same type, so onExtendCreateView always builds a
     * RoomViewHolderStyle1 around a BaseCardView.
     */
    val itemType = 26
    /**
     * Passed to LiveUtils.updateRoomList on every click; this adapter never fills it, so the
     * caller owns what it holds.
     */
    var roomDataList: ArrayList<RoomListResult.Data> = ArrayList()

    override fun getAdapterItemCount(): Int {
        // Zero while no result is set, so no bind reaches the users list before starListResult
        // arrives.
        return if (starListResult == null) 0 else starListResult!!.users.size
    }

    override fun isFullItem(viewType: Int): Boolean {
        return false
    }

    override fun onGetItemType(pos: Int): Int {
        return itemType
    }

    override fun onExtendCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RoomViewHolderStyle1(BaseCardView(parent.context))
    }

    override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder, viewType: Int, position: Int) {
        // getDataPosition turns the adapter position into an index into users, while the unmapped
        // position still goes to fillRoomStyle1 and the click tracking.
        val pos = getDataPosition(position)

        val user = starListResult!!.users[pos]
        // A fresh Data is built on each bind, so each click handler keeps the copy from its own
        // bind; both cover fields take user.coverUrl and visitorCount takes realVisitorCount.
        val bean = RoomListResult.Data()
        bean.title = user.title
        bean.coverUrl = user.coverUrl
        bean.appCoverUrl = user.coverUrl
        bean.timestamp = user.timestamp
        bean.nickName = user.nickName
        bean.liveType = user.liveType
        bean.isLive = user.isLive
        bean.finance = user.finance
        bean.followers = user.followers
        bean.picUrl = user.picUrl
        bean.id = user.roomId
        bean.location = user.location
        bean.xyStarId = user.starId
        bean.heat = user.heat
        bean.visitorCount = user.realVisitorCount
        val roomView = (viewHolder as RoomViewHolderStyle1).getRoomAction()
        this.fillRoomStyle1(roomView, bean, position)
    }

    override fun fillRoomStyle1(subView: RoomViewAction, roomData: RoomListResult.Data, position: Int) {
        super.fillRoomStyle1(subView, roomData, position)
        // The listener is replaced on every fill and captures this bind's roomData and position.
        subView.rootLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The position is formatted with the pattern "000" and appended to the tracked
                // element id.
                val reportNum = StringUtils.formatNumber("000", position.toLong())
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(v, "A075t01l$reportNum")
                // Rooms of this type open AudioRoomChatActivity directly, with only the room id
                // (passed twice) set in StarRoomInfo and the other fields empty or zero, and
                // return before the live-room path.
                if (roomData.getmHuDongRoomType() == 1){
                    val info = StarRoomInfo(true, roomData.id, roomData.id,
                            null, "", null, 0, 0, "", 0, 0, 0, 0, 0,
                            null)
                    ShowUtils.startRoomActivity(mContext, info, AudioRoomChatActivity::class.java)
                    return
                }
                // Other rooms first update roomDataList with this room's live flag and id, then
                // enter the live room under roomData.title.
                LiveUtils.updateRoomList(roomData.isLive, roomData.id,
                        roomDataList)
                ShowUtils.enterLiveRoomFromData(mContext, roomData, roomData.title)
            }
        })
    }

    override fun onGetRoomData(position: Int): RoomListResult.Data? {
        return null
    }
}
