/*
 * Handles the video-call button on the personal info page. It logs the click, then stops if
 * UserTaskManager reports chat blocked in a live room. Otherwise it opens PPLiveActivity for the
 * picked user, or, when the profile does not allow launching, shows a tip dialog that offers a
 * private chat instead.
 */
package com.elvedor.android.fragment

import android.content.Intent
import android.view.View
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.activity.PPLiveActivity
import com.elvedor.android.dialog.PPTipDialog
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

/**
 * 视频通话点击
 */
internal class VideoCallClickListener(private val fragment: PPPersonalInfoFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Tracking runs before the block check, so blocked clicks are still logged.
        SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af004b010", fragment.pickUserId)
        if (UserTaskManager.isChatBlockedInLiveRoom()) {
            return
        }
        // Only an explicit true opens the call; missing profile data or a null flag leads to the
        // dialog branch.
        if (fragment.personInfoData?.launch_pick == true) {
            if (UserTaskManager.isChatBlockedInLiveRoom()) {
                return
            }
            LogUtils.d("PPLive", "PPPersonalInfoFragment start")
            val intent = Intent(fragment.requireContext(), PPLiveActivity::class.java)
            // These extras give PPLiveActivity the invited user's id and mark the entry point as
            // "INFO".
            intent.putExtra("EXTRA_INVITE_ID", fragment.pickUserId)
            intent.putExtra("EXTRA_WHERE_FROM", "INFO")
            intent.putExtra("EXTRA_USER_ACTIVE", true)
            intent.putExtra("EXTRA_SYSTEM_PROXY", false)
            fragment.startActivity(intent)
        } else {
            // The dialog text says the other user must first send more than three messages before
            // a video call can be started from here.
            PPTipDialog.DialogStepBuilder.createSteps()
                .createStepsForContext(fragment.requireContext())
                .createStepsForTitle("请先私聊再发起视频")
                .createStepsFromText("对方需要向你发送3条以上消息，你才可以主动向对方发起视频通话请求。本次你发起的聊天，费用将由对方支付")
                .cancelable(true)
                .setConfirmText("去私聊")
                .setConfirmListener {
                    // Opens a RongIM private conversation keyed by the user id as a string, titled
                    // with the nickname, which may be null.
                    RongIM.getInstance()
                        .startConversation(
                            fragment.requireContext(), Conversation.ConversationType.PRIVATE,
                            fragment.pickUserId.toString(), fragment.personInfoData?.nickname
                        )
                }
                .build()
                .show()
        }
    }
}
