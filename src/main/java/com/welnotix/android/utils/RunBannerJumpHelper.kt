/*
 * Opens a live room when a banner is tapped. jump stores the room id, room type and channel in
 * singleton fields and registers onRequestRoomTypeSuccess with the command center. For star or
 * mobile rooms it also sends a room-type request. It then hides the keyboard and calls jumpToRoom.
 * jumpToRoom either stops with a prompt or fetches the room's star info asynchronously and starts
 * BroadCastRoomActivity. The fields are shared by every call, so a later jump overwrites the
 * values an earlier request's callbacks will read.
 */
package com.welnotix.android.utils

import android.app.Activity
import android.content.Context
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.config.RoomType
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsConfig.VideoChannelType
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

object RunBannerJumpHelper {
  /**
   * These hold only the most recent jump; callbacks read them when they run, not when the request
   * was sent.
   */
  private var roomId: Long = 0
  private var roomType: RoomType? = null
  private var videoChannelType: VideoChannelType? = null

  fun jump(context: Context, roomId: Long, roomType: RoomType, videoChannelType: VideoChannelType) {
    this.roomId = roomId
    this.roomType = roomType
    this.videoChannelType = videoChannelType
    if (RunBannerJumpHelper.roomType == null) {
      RunBannerJumpHelper.roomType = RoomType.STAR
    }
    // The handler is looked up by its method name
    CommandMapBuilder.newBuilder(this).register(CommandID.REQUEST_ROOM_TYPE_SUCCESS, "onRequestRoomTypeSuccess").bindToCenter()
    // The room-type reply arrives later through onRequestRoomTypeSuccess and only updates the
    // stored roomType.
    if (RunBannerJumpHelper.roomType == RoomType.STAR || RunBannerJumpHelper.roomType == RoomType.MOBILE) {
      CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_ROOM_TYPE, RunBannerJumpHelper.roomId))
    }
    // The cast throws ClassCastException when the context is not an Activity.
    InputMethodUtils.hideKeyboardFromActivity((context as Activity))
    // Runs without waiting for the room-type reply; jumpToRoom never reads roomType, so that reply
    // does not affect this navigation.
    jumpToRoom(context)
  }

  fun onRequestRoomTypeSuccess(roomId: Long, roomType: RoomType, isScreenLive: Boolean?) {
    // Replies for a different room id are ignored, so a late reply from an earlier jump cannot
    // overwrite the current type.
    if (RunBannerJumpHelper.roomId == roomId) {
      RunBannerJumpHelper.roomType = roomType
    }
  }

  private fun jumpToRoom(context: Context) {
    val target = RunBannerJumpHelper.roomId
    // A room id equal to the current user's id means the user's own room, so no navigation
    // happens.
    if (target == LiveCommonData.getCurrentUserId()) {
      PromptUtils.showToast("您正在该直播间")
      return
    }
    // While audio is open, only an informational dialog is shown and the jump is abandoned.
    if (LiveCommonData.isAudioOpen()) {
      val dialog = StandardPromptDialog(context, null)
      dialog.setPositiveButtonVisible(true)
      dialog.setCanceledOnTouchOutside(true)
      dialog.setPromptText(context.getResources().getString(R.string.hint_is_on_line_now))
      dialog.setPositiveButtonText(context.getResources().getString(R.string.just_know_about_text))
      dialog.show()
    } else {
      LiveAPI.fetchRoomStars(RunBannerJumpHelper.roomId).enqueue(object : RequestCallback<RoomStarResult> {
        override fun onRequestFailure(baseResult: RoomStarResult?) {
          showJumpFailure(baseResult as RoomStarResult?)
        }

        override fun onRequestSuccess(baseResult: RoomStarResult?) {
          handleRoomInfo(baseResult as RoomStarResult?)
        }

        fun showJumpFailure(starResult: RoomStarResult?) {
          PromptUtils.showToast("获取信息异常，跳转失败")
        }

        fun handleRoomInfo(roomInfoResult: RoomStarResult?) {
          if (roomInfoResult != null) {
            // jump takes a non-null channel type and stores it before this request starts, so the
            // field is set by the time this runs.
            val channelType = videoChannelType!!
            SensorsConfig.lastEventName = channelType.value
            val user = roomInfoResult.data.user
            val room = roomInfoResult.data.room
            // Only the room id, user id, pictures, nickname and extension type come from the
            // response; every other argument is a zero, empty or null placeholder.
            val info = StarRoomInfo(true, RunBannerJumpHelper.roomId, user.id, user.picUrl, room.appPicUrl, user.nickName, 0, 0, "", 0, 0, 0L, 0, 0, null, room.extension_type)
            info.previewId = LiveCommonData.getCurrentUserId()
            ShowUtils.startRoomActivity(context, info, BroadCastRoomActivity::class.java)
          } else {
            PromptUtils.showToast("获取房间信息失败")
          }
        }
      })
    }
  }
}
