/*
 * Acts as a button that returns the viewer to an earlier live room, or to the host's room when the
 * current room is private. Room-switch notifications, received between prepare and show2, record
 * the room to go back to and show the button. roomDataLoad hides the button again unless a
 * notification has just asked for it to stay. The setVisibility override ties the state together:
 * hiding clears the stored room, and showing sets the label.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.common.RoundView.RoundTextView

class RoomBackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundTextView(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver {

    private var prevRoomId: Long = 0
    private var originRoomId: Long = 0
    private var skipNextHide: Boolean = false

    init {
        // Registers this view with RoomRouter under the current room option, so the controller
        // callbacks below reach it.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        setOnClickListener {
            // A private room returns to the star's room, and any other room returns to prevRoomId.
            // A value of 0 means there is nowhere to go, so the click does nothing.
            var backRoomId =  if(LiveCommonData.isPrivateRoom()) LiveCommonData.getStarId()
            else prevRoomId
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.BACK_ROOM.value
            if (backRoomId == 0L)
            {
                return@setOnClickListener
            }
            val starRoomInfo = StarRoomInfo(true, backRoomId, backRoomId, "", "", "", 0,
                    0, "", 0, 0, 0, 0, 0, null,
                    LiveCommonData.unsetRoomOption)
            ShowUtils.enterLiveRoom(context, starRoomInfo)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b042")
        }
    }

    override fun prepare() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_BACK_PREV_LIVE_ROOM_BTN, this)
    }

    override fun roomDataLoad(isRefresh: Boolean) {
        if(LiveCommonData.isPrivateRoom()) {
            visibility = View.VISIBLE
        } else {
            // onDataChanged sets this flag when it shows the button, so the room load that follows
            // keeps the button visible once instead of hiding it.
            if (skipNextHide) {
                skipNextHide = false
                return
            }
            visibility = View.GONE
        }
    }

    override fun show2() {
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun release2() {

    }

    override fun onDataChanged(id: IssueKey?, data: Any?) {
        when (id) {
            // Example: with prevRoomId 0, data 100 records originRoomId 100. If the current star
            // is 100, the button hides. For star 200, prevRoomId becomes 100 and the button shows
            // and leads back to 100. Zero or negative data hides the button.
            IssueKey.ISSUE_SHOW_BACK_PREV_LIVE_ROOM_BTN -> if (data is Long) {
                if (data > 0) {
                    if (prevRoomId == 0L) originRoomId = data
                    if (LiveCommonData.getStarId() == originRoomId) {
                        visibility = View.GONE
                    } else {
                        prevRoomId = data
                        skipNextHide = true
                        visibility = View.VISIBLE
                    }
                } else {
                    skipNextHide = false
                    visibility = View.GONE
                }
            }
            else -> {}
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Clearing prevRoomId on hide means the next positive notification records a new
        // originRoomId.
        if (visibility == View.GONE) {
            prevRoomId = 0
        } else if (visibility == View.VISIBLE) {
            text = if (LiveCommonData.isPrivateRoom()) "去TA直播间" else "返回原直播间"
        }
    }
}
