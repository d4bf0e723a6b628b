/*
 * Keeps the single current call room and routes call traffic to it. launchCall asks the server for
 * a pick invite; on success, startCall builds a PPCallLiveRoom and opens its page on the current
 * activity. receiveMatchingPushStream skips the invite and feeds the matched stream straight in.
 * Server pushes arrive through onDataChanged and are dropped unless a room exists. The other
 * helpers choose permission lists, build the permission-denied dialog and raise the pay dialog on
 * a low balance.
 */
package com.elvedor.android.call.logic

import android.Manifest
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.welnotix.android.Application
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.PPBalanceNotEnough
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.welnotix.android.cloudapi.data.PickInviteData
import com.welnotix.android.cloudapi.data.PickRequestResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.cloudapi.data.PPPEndData
import com.welnotix.android.cloudapi.data.PPPlayingStreamData
import com.welnotix.android.cloudapi.data.PPRejectData
import com.welnotix.android.cloudapi.data.PPStatusUpdate
import com.elvedor.android.bean.PPLiveCommend
import com.elvedor.android.call.bean.PPCallUiEvent
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.call.bean.PPEndCall
import com.elvedor.android.call.bean.PPInitCall
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.fragment.OpenAppSettingsAction
import com.elvedor.android.fragment.PermissionDialogDismissAction
import com.elvedor.android.helper.getCallUserStatus
import com.elvedor.android.repo.RetrofitRepo

/*
 * 作用说明：一对一通话的入口，同一时间只持有一个通话房间(PPCallLiveRoom)
 * A call is launched here (the pick invite is requested first) or joined from a matched stream;
 * the room lives until endCall, which drops it before the room tears itself down, so code run
 * during the teardown already sees no call in progress.
 */
class PPCallManager private constructor() : OnDataChangeObserver {

    companion object {
        private const val TAG = "PPCallManager"

        /**
         * Created when the class is first loaded, so the init block registers the push observers
         * before any call can start.
         */
        @JvmStatic
        val instance: PPCallManager = PPCallManager()

        @JvmStatic
        @JvmName("instanceOf")
        fun getInstance(): PPCallManager = instance
    }

    /**
     * 当前通话房间，没有通话时为null
     */
    var liveRoom: PPCallLiveRoom? = null
        /**
         * Only startCall and endCall change the room.
         */
        private set

    /**
     * liveRoom's getter is already named getLiveRoom on the JVM, so this function needs a
     * different JVM name.
     */
    @JvmName("currentLiveRoom")
    fun getLiveRoom(): PPCallLiveRoom? = liveRoom

    // 通话中服务端推送的消息（推流、拉流、拒绝、结束、状态更新、余额不足）交给当前房间
    init {
        val notification = DataChangeNotification.getInstance()
        notification.registerObserver(IssueKey.ISSUE_RECIVE_PP_PUSH_STREAM, this)
        notification.registerObserver(IssueKey.ISSUE_RECIVE_PP_PULL_STREAM, this)
        notification.registerObserver(IssueKey.ISSUE_RECIVE_PP_REJECT, this)
        notification.registerObserver(IssueKey.ISSUE_RECIVE_PP_PICK_END, this)
        notification.registerObserver(IssueKey.PP_ISSUE_PICK_CALL_STATUS_UPDATE, this)
        notification.registerObserver(IssueKey.PP_ISSUE_BALANCE_NOT_ENOUGH, this)
    }

    /**
     * A push reaches the room only while a call is in progress; the stream and end pushes only when
     * they name the room's pick.
     */
    override fun onDataChanged(key: IssueKey?, param: Any?) {
        val room = liveRoom ?: return
        val pickId = room.initCall.pickInviteData.pick_id
        when (key) {
            IssueKey.ISSUE_RECIVE_PP_PUSH_STREAM -> {
                val data = param as? PPPushStreamData ?: return
                if (data.pick_id == pickId) room.onPushStreamData(data)
            }
            // Pull-stream, reject, status and balance pushes skip the pick check, so any such push
            // during a call reaches the room.
            IssueKey.ISSUE_RECIVE_PP_PULL_STREAM -> (param as? PPPlayingStreamData)?.let { room.onPlayingStreamData(it) }
            // The dialog event is sent even when the payload is not PPRejectData, with null as its
            // data.
            IssueKey.ISSUE_RECIVE_PP_REJECT -> room.dispatchUiEvent(PPCallUiEvent.ShowTargetUserRejectDialog(param as? PPRejectData))
            IssueKey.ISSUE_RECIVE_PP_PICK_END -> {
                val data = param as? PPPEndData ?: return
                if (data.pick_id != pickId) return
                // The end data is tagged with the other party and stored in
                // PPLiveCommend.evaluateData before endCall, so the evaluation page after the call
                // can read it.
                data.user = room.initCall.user
                PPLiveCommend.evaluateData = data
                endCall(PPEndCall.CallTargetEnd(true))
            }
            IssueKey.PP_ISSUE_PICK_CALL_STATUS_UPDATE -> (param as? PPStatusUpdate)?.let { room.onTargetStatusUpdate(it) }
            IssueKey.PP_ISSUE_BALANCE_NOT_ENOUGH -> (param as? PPBalanceNotEnough)?.let { room.onBalanceNotEnough(it) }
            else -> {}
        }
    }

    /**
     * 发起通话：先请求邀请，成功后打开通话界面
     * The camera opens for a video call when its permission is granted; a voice call only needs
     * the microphone.
     */
    fun launchCall(targetId: Long, isVoiceCall: Boolean, source: String) {
        // A second launch during a call only shows a toast, and no invite request is sent.
        if (liveRoom != null) {
            PromptUtils.showToast("正在通话中。。。")
            return
        }
        val context: Context = Application.getApplication()
        // cameraOpen is true only for a video call with camera permission. For example, a video
        // call without that permission reports the camera off, while micOpen follows the
        // microphone grant alone; both feed the call_status type.
        val cameraOpen = !isVoiceCall && XXPermissions.isGranted(context, Manifest.permission.CAMERA)
        val micOpen = XXPermissions.isGranted(context, Manifest.permission.RECORD_AUDIO)
        val map = hashMapOf(
            "invitees" to targetId.toString(),
            "call_status" to getCallUserStatus(cameraOpen, micOpen, isVoiceCall).type,
            "category" to if (isVoiceCall) "AUDIO" else "VIDEO"
        )
        // An empty source leaves the entry key out of the request.
        if (!TextUtils.isEmpty(source)) {
            map["entry"] = source
        }
        LogUtils.i(TAG, "launchCall param:$map")
        RetrofitRepo.PPApiService.launchInvite(UserUtils.getAccessToken(), map).enqueue(object : RequestCallback<PickRequestResult> {
            override fun onRequestSuccess(result: PickRequestResult?) {
                val data = result?.data
                if (data == null) {
                    PromptUtils.showToast(result?.serverMsg ?: "请求出错，请稍后重试")
                    return
                }
                // A response without a category takes the one this launch asked for, so the room
                // gets a category even when the server omits it.
                if (data.category == null) {
                    data.category = if (isVoiceCall) "AUDIO" else "VIDEO"
                }
                // Without a current activity nothing opens and liveRoom stays null.
                val activity = ActivityManager.getInstance().currentActivity ?: return
                startCall(activity, PPInitCall.LaunchCall(data))
            }

            override fun onRequestFailure(result: PickRequestResult?) {
                // The balance error opens the pay dialog; any other failure shows the server text.
                if (result != null && result.code == ResultCode.ERROR_CODE_100007.code) {
                    handleBalanceNotEnoughLogic(result.serverMsg ?: "")
                } else {
                    PromptUtils.showToast(result?.serverMsg ?: "请求出错，请稍后重试")
                }
            }
        })
    }

    /**
     * 缘分匹配成功，收到推流数据后直接进入通话并推流
     */
    fun receiveMatchingPushStream(activity: Activity, data: PPPushStreamData) {
        // Ignored while a call exists, so a match arriving mid-call opens nothing.
        if (liveRoom != null) return
        // Only the user and the pick id are copied; the rest of the invite keeps PickInviteData's
        // defaults.
        val inviteData = PickInviteData().apply {
            user = data.user
            pick_id = data.pick_id
        }
        // The stream data is applied as soon as the room opens its page, because this push arrived
        // before any room existed to receive it through onDataChanged.
        startCall(activity, PPInitCall.MatchLaunchCall(inviteData, "FATE_SPEED_MATCH")).onPushStreamData(data)
    }

    private fun startCall(context: Context, call: PPInitCall): PPCallLiveRoom {
        val room = PPCallLiveRoom(call)
        // liveRoom is set before the page starts, so pushes that arrive while it opens already
        // reach the room.
        liveRoom = room
        room.startCallPage(context)
        return room
    }

    /**
     * 结束当前通话；没有通话时什么也不做
     */
    fun endCall(endCallType: PPEndCall) {
        val room = liveRoom ?: return
        // Clearing the room first also means a second endCall for the same room stops at the early
        // return and does not end it twice.
        liveRoom = null
        room.endCall(endCallType)
    }

    /**
     * 余额不足：提示后打开充值弹窗
     */
    fun handleBalanceNotEnoughLogic(message: String) {
        // An empty message skips the toast, but the pay-dialog notice is still sent.
        if (message.isNotEmpty()) {
            PromptUtils.showToast(message)
        }
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG)
    }

    /**
     * 通话需要的权限：语音只要麦克风，视频还要摄像头
     */
    fun getRequiredPermissions(isAudioCategory: Boolean): Array<String> = getRequiredPermissions(isAudioCategory, !isAudioCategory)

    fun getRequiredPermissions(isAudioCategory: Boolean, isVideo: Boolean): Array<String> {
        // The camera is requested only when the call is video and not audio. (false, true) gives
        // camera and microphone; any other pair gives only the microphone.
        return if (isAudioCategory || !isVideo) {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * 权限被拒绝时提示去设置中打开
     * The denied permissions are named in the message (each name once); without any, the message
     * names what the call kind needs.
     */
    fun showRequestPermission(isVoiceCall: Boolean, deniedPermissions: List<String>?) {
        // Without a current FragmentActivity the dialog is not shown, and the method returns with
        // no message.
        val activity = ActivityManager.getInstance().currentActivity as? FragmentActivity ?: return
        // Permissions that have no display name are dropped. For example, camera, camera and
        // microphone become two names joined into one message.
        val names = deniedPermissions.orEmpty()
            .map { PermissionUtils.getPermissionName(it) }
            .filter { !TextUtils.isEmpty(it) }
            .distinct()
        val cameraName = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
        val micName = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
        val message = when {
            names.isNotEmpty() -> "我们需要" + names.joinToString("和") + "权限才能正常通话"
            isVoiceCall -> "我们需要" + micName + "权限才能正常通话"
            else -> "我们需要" + cameraName + "和" + micName + "权限才能正常通话"
        }
        // The dialog receives the dismiss action and an action that opens this app's settings
        // page.
        PPPermissionDialog(activity, message, PermissionDialogDismissAction, OpenAppSettingsAction(activity)).show()
    }
}
