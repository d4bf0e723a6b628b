/*
 * Shows an incoming stage invite and reports the user's choice to the server. showInvite opens the
 * dialog with the caller's name and a voice or video label, and the buttons wired in init post
 * operation 0 (hang up) or 1 (answer) through sendInviteOperation. Every reply closes the loading
 * prompt and the dialog.
 */
package com.welnotix.android.activity.mobile.room

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.activity.mobile.room.view.VideoMultipPlayerView
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.StageRoomData
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

class StageInviteDialog(context: Context?, layoutResID: Int = R.layout.layout_call_request) : BaseDialog(context, layoutResID, -1, -1) {
    /**
     * Holds the invited room for the answer path's broadcast; it stays null until showInvite runs.
     */
    var inviteRoomData: StageRoomData? = null
    private fun sendInviteOperation(operation: Int) {
        PromptUtils.showLoadingPrompt(ActivityManager.instance().getTopActivity(), R.string.requesting_handle_apply_text)
        val params = PostJsonHelper().putRoomId().put("operation", operation).create()
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
                .handleInvite(params).setClass(BaseResult::class.java).enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        // Only answering (1) is broadcast to observers; hanging up (0) just closes
                        // the dialog.
                        if (operation == 1) {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAGE_AGREE, inviteRoomData)
                        }
                        PromptUtils.dismissLoadingPrompt()
                        dismiss()
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        dismiss()
                        // The prompt and dialog close before the error is reported, so a failed
                        // request still ends this invite prompt.
                        RoomStageLiveManager.showRequestError(result)
                    }
                })
    }

    fun showInvite(data: StageRoomData) {
        super.show()
        inviteRoomData = data
        findViewById<TextView>(R.id.tvName).text = data.nick_name
        // The voice label is set first and replaced only for a video room type, so a reused dialog
        // never keeps the previous invite's label.
        findViewById<TextView>(R.id.tvInviteType).text = "邀请你语音连麦"
        if (VideoMultipPlayerView.isVideoType(data.type)) {
            findViewById<TextView>(R.id.tvInviteType).text = "邀请你视频连麦"
        }
    }

    init {
        // Bound once at construction, the listeners read inviteRoomData only when clicked, so they
        // act on the latest invite passed to showInvite.
        findViewById<ImageView>(R.id.imgHangUp).setOnClickListener { sendInviteOperation(0) }
        findViewById<ImageView>(R.id.imgAnswer).setOnClickListener { sendInviteOperation(1) }
    }
}
