/*
 * Turns big-room invite, invite-cancel and on-live notifications from DataChangeNotification into
 * dialogs, toasts and room navigation. Events arrive only after register() has been called, and
 * unregister() both drops the observer and drops requests registered under tag. onDataChanged
 * branches on the key. For an invite it shows one reused dialog whose two buttons call
 * respondToInvite with the refuse or agree code, then starts a timer that closes the dialog when
 * the invite expires. respondToInvite posts room_id and pos to the matching endpoint and passes
 * the result to the caller's callback.
 */
package com.welnotix.android.helper

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.dialog.ShenHaoInviteDialog

class InviteNotifyManager(var context: Context) : OnDataChangeObserver {

    /**
     * Action codes checked in respondToInvite; any other value builds no request, so nothing is
     * sent and the callback is never called.
     */
    val agreeAction = 1
    val refuseAction = 2
    /**
     * Created on the first invite and reused for later ones, so a cancel event or the expiry timer
     * closes whichever invite is currently shown.
     */
    var inviteDialog: ShenHaoInviteDialog? = null
    /**
     * Every request is tagged with this value so unregister can drop them together.
     */
    val tag = "InviteNotifyManager"
    /**
     * Bound to the main looper so the expiry runnable touches the dialog on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    fun register() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_INVITE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_CANCEL_INVITE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_STAR_ONLIVE_SOURCE, this)
    }

    /**
     * Removes this observer without naming a key.
     */
    fun unregister() {
        RetrofitManager.unregister(tag)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * A null key is ignored. In each branch a payload of the wrong type is skipped without any
     * message.
     */
    override fun onDataChanged(key: IssueKey?, prev: Any?) {
        key ?: return;
        when (key) {
            IssueKey.ISSUE_BIGR_STAR_ONLIVE_SOURCE -> {
                if (prev != null && prev is Message.BigrOnLiveNotify) {
                    var alert = UiAlertDialog(context)
                            .setMessage("主播即将进入专属神豪厅，一起入场观看平台大佬专属的神豪直播间")
                            .setPositiveButton("跟随主播", { dialog, _ ->
                                dialog?.dismiss()
                                // Both room id arguments take prev.room_id. The remaining fields
                                // are left empty or zero.
                                var starRoomInfo = StarRoomInfo(true,
                                        prev.room_id, prev.room_id,
                                        "", "",
                                        prev.bigr_nickname, 0,
                                        0, "", 0, 0, 0, 0, 2,
                                        null, LiveCommonData.mobileRoomType)
                                ShowUtils.startRoomActivity(context, starRoomInfo, BroadCastRoomActivity::class.java)
                            })
                            .setMessageTopMargin(12)
                            .setNegativeButton("残忍拒绝", { _, _ -> })
                            .setTitle("是否跟随主播前往神豪厅")
                    alert.show()
                }
            }
            IssueKey.ISSUE_BIGR_INVITE -> {
                if (prev != null && prev is Message.BigrInviteInfo) {
                    // Only the user named in invite_user_id reacts. Every other user returns here.
                    if (prev.invite_user_id != UserUtils.getUserId()) {
                        return
                    }
                    if (inviteDialog == null) {
                        inviteDialog = ShenHaoInviteDialog(context)
                        // Not cancelable, so the dialog goes away only through its buttons, the
                        // expiry timer or a cancel event.
                        inviteDialog!!.setCancelable(false)
                    }
                    // The first listener passed to showInvite refuses and the second agrees. On
                    // refuse, success does nothing and failure only shows the server message as a
                    // toast.
                    inviteDialog!!.showInvite(prev, DialogInterface.OnClickListener { _, _ ->
                        respondToInvite(refuseAction, prev.room_id, prev.pos, object : RequestCallback<BaseResult> {
                            override fun onRequestSuccess(result: BaseResult?) {
                            }

                            override fun onRequestFailure(result: BaseResult?) {
                                if (result != null && !TextUtils.isEmpty(result.serverMsg)) {
                                    PromptUtils.showToast(result.serverMsg)
                                }
                            }

                        })
                    }, DialogInterface.OnClickListener { dialog, _ ->
                        dialog?.dismiss()
                        respondToInvite(agreeAction, prev.room_id, prev.pos, object : RequestCallback<BaseResult> {
                            override fun onRequestSuccess(result: BaseResult?) {
                                // If LiveCommonData's current user id equals the invite's room_id,
                                // the event ISSUE_BIGR_TOLIVE_ON is broadcast and no room is
                                // opened. Otherwise BroadCastRoomActivity is started for that
                                // room.
                                if (LiveCommonData.getCurrentUserId() == prev.room_id) {
                                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BIGR_TOLIVE_ON)
                                } else {
                                    var starRoomInfo = StarRoomInfo(true,
                                            prev.room_id, prev.room_id,
                                            "", "",
                                            prev.bigr_nickname, 0,
                                            0, "", 0, 0, 0, 0, 2,
                                            null, LiveCommonData.mobileRoomType)
                                    ShowUtils.startRoomActivity(context, starRoomInfo, BroadCastRoomActivity::class.java)
                                }
                            }

                            override fun onRequestFailure(result: BaseResult?) {
                                if (result != null && !TextUtils.isEmpty(result.serverMsg)) {
                                    PromptUtils.showToast(result.serverMsg)
                                }
                            }

                        })
                    })
                    // 邀请到期后自动关闭弹窗
                    handler.removeCallbacksAndMessages(null)
                    // Clearing earlier callbacks stops an older invite's timer from closing this
                    // newer dialog too early. Each invite gets its full duration, for example
                    // duration 30 gives 30 × 1000 = 30000 ms.
                    handler.postDelayed(Runnable {
                        // isShowing is checked because the user may already have answered before
                        // the time ran out.
                        if (inviteDialog != null && inviteDialog!!.isShowing) {
                            inviteDialog?.dismiss()
                        }
                    }, prev.duration.toLong() * 1000)
                }
            }
            IssueKey.ISSUE_BIGR_CANCEL_INVITE -> {
                if (prev != null && prev is Message.BigrInviteInfo) {
                    if (prev.invite_user_id != UserUtils.getUserId()) {
                        return
                    }
                    // Dismisses only if the dialog is showing. The toast below still appears when
                    // no dialog was open.
                    if (inviteDialog?.isShowing == true) {
                        inviteDialog?.dismiss()
                    }
                    PromptUtils.showToast("房主" + prev.bigr_nickname + "取消了邀请，快去和房主" + prev.bigr_nickname + "确认一下吧！")
                }
            }
            else -> {

            }
        }
    }

    /**
     * Builds a JSON body of room_id and pos and chooses the agree or refuse endpoint by action.
     * The request is retried up to 3 times and tagged, so unregister can drop it.
     */
    fun respondToInvite(action: Int, roomId: Long, pos: Int, callBack: RequestCallback<BaseResult>) {
        var request: RetrofitRequest<BaseResult>? = null
        val jsonBody = PostJsonHelper()
                .put("room_id", roomId)
                .put("pos", pos)
                .create()
        //同意邀请
        if (action == agreeAction) {
            request = RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                    .bigrRoomInviteAgree(UserUtils.getAccessToken(), jsonBody)
        } else if (action == refuseAction) {
            request = RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                    .bigrRoomInviteRefuse(UserUtils.getAccessToken(), jsonBody)
        }
        // Safe calls because request stays null when action matches neither code.
        request?.setClass(BaseResult::class.java)
                ?.retry(3)
                ?.setTag(tag)
                ?.enqueue(callBack)
    }
}
