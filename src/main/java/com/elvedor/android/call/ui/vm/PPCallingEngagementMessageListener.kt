/*
 * Turns incoming Rong IM messages into engagement UI changes for the current call. A message is
 * handled only if its object name is the dating event type, its content is a DatingEventMessage,
 * and its pick_id equals the pick_id of the current call's invite. The numeric event code then
 * chooses the action: UI events sent to the live room, toasts, or an update of the room state.
 * Every path returns false, including unknown codes, which are ignored.
 */
package com.elvedor.android.call.ui.vm

import com.welnotix.android.framework.support.im.message.DatingEventMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.call.bean.PPCallUiEvent
import com.elvedor.android.call.logic.PPCallManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class PPCallingEngagementMessageListener : RongIMClient.OnReceiveMessageWrapperListener() {

    override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        message ?: return false
        // Both the object name and the content type must match, so a wrongly typed payload is
        // skipped even when the name fits.
        if (message.objectName != "MM:DatingEvent") return false
        val content = message.content
        if (content !is DatingEventMessage) return false

        val pickId = PPCallManager.instance.liveRoom?.initCall?.pickInviteData?.pick_id
        val pickId1 = content.pick_id
        // Two nulls count as equal here, so a message with no pick_id passes when the current call
        // has no invite id either.
        if (pickId != pickId1) return false

        LogUtils.d("CallEngagementViewModel", "onReceived: $content")
        when (content.event) {
            0 -> {
                PPCallManager.instance.liveRoom?.dispatchUiEvent(
                    PPCallUiEvent.ShowReceiveEngagementScenesDialog(pickId1, content.place)
                )
            }
            // Both events go to the same room, the dismiss first and then the enter, so the
            // inviting window closes before the place page opens.
            1 -> {
                PPCallManager.instance.liveRoom?.let { room ->
                    room.dispatchUiEvent(PPCallUiEvent.DismissEngagementInvitingWindow)
                    room.dispatchUiEvent(PPCallUiEvent.EnterEngagementScenesPage(content.place))
                }
            }
            2 -> {
                PromptUtils.showToast("对方拒绝了你的约会邀请")
                PPCallManager.instance.liveRoom?.dispatchUiEvent(PPCallUiEvent.DismissEngagementInvitingWindow)
            }
            3 -> {
                PromptUtils.showToast("约会邀请已取消")
                PPCallManager.instance.liveRoom?.dispatchUiEvent(PPCallUiEvent.DismissEngagementReceiveDialog)
            }
            4 -> {
                PromptUtils.showToast("约会已结束")
                PPCallManager.instance.liveRoom?.dispatchUiEvent(PPCallUiEvent.EnterCallingPage)
            }
            5 -> {
                PPCallManager.instance.liveRoom?.dispatchUiEvent(PPCallUiEvent.ShowEngagementInteractDialog(content.interact))
            }
            6 -> {
                PPCallManager.instance.liveRoom?.dispatchUiEvent(PPCallUiEvent.ShowEngagementSpecialEventDialog(content.special_event))
            }
            7 -> {
                // Without a result object this event does nothing and returns at once.
                val specialEventResult = content.special_event_result ?: return false
                when (specialEventResult.result) {
                    0 -> {
                        // The user id is compared as a string, so the toast and the dismiss happen
                        // only on the side that did not make the choice.
                        if (UserUtils.getUserId().toString() != specialEventResult.user_id) {
                            PromptUtils.showToast("对方已选择" + specialEventResult.option_name)
                            PPCallManager.instance.liveRoom?.dispatchUiEvent(PPCallUiEvent.DismissEngagementSpecialEventDialog)
                        }
                    }
                    1 -> {
                        PPCallManager.instance.liveRoom?.dispatchUiEvent(PPCallUiEvent.DismissEngagementSpecialEventDialog)
                        // Example: intimacy 5 and call times 10 give the prefix, then "5亲密度", "，"
                        // and "10分钟通话时长". If both are null or 0, only the prefix is shown.
                        val sb = StringBuilder("恭喜你们获得了")
                        val value = specialEventResult.intimacy_value ?: 0
                        if (value > 0) {
                            sb.append("${value}亲密度")
                        }
                        val times = specialEventResult.free_call_times ?: 0
                        if (times > 0) {
                            if (value > 0) {
                                sb.append("，")
                            }
                            sb.append("${times}分钟通话时长")
                        }
                        PromptUtils.showToast(sb.toString())
                        return false
                    }
                }
            }
            8 -> {
                // Only the increase in free call time from the message is passed to the room.
                PPCallManager.instance.liveRoom?.updateRoomState(content.inc_free_call_times)
            }
            else -> {
            }
        }
        // Returns false whatever branch ran, like the early exits above.
        return false
    }

}
