/*
 * Connects one live-call screen to a Zego room. It installs stream and disconnect handlers on the
 * live room, logs in with the room id from push-stream data and, on success, asks the fragment to
 * start publishing; failed logins are retried before the call is rejected. Screen events from the
 * event bus trigger a server check of the pick status, and a PICK_ILLEGAL notification for the
 * current pick opens a tip dialog. Callers set a ZegoCallBack to receive stream updates, and
 * destroyRoom clears the room callback, logs out and unregisters this observer.
 */
package com.elvedor.android.factory

import android.content.Context

import androidx.lifecycle.Observer

import com.faceunity.ui.BeautyControlView
import com.faceunity.ui.entity.BeautyParameterData
import com.faceunity.utils.BeautyControlViewShowListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.PPMessageData
import com.welnotix.android.cloudapi.data.PPPEndData
import com.welnotix.android.cloudapi.data.PPPickIllegalInfo
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.ZEGO_INIT
import com.welnotix.android.framework.utils.report.ZEGO_LOGIN
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.RequestUtils
import com.welnotix.android.utils.ZegoApiManager
import com.elvedor.android.PPAPIService
import com.elvedor.android.bean.CheckPickInfo
import com.elvedor.android.bean.PPLiveCommend
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.fragment.PPLiveFragment
import com.elvedor.android.helper.stripTestPrefix
import com.elvedor.android.listener.ZegoCallBack
import com.elvedor.android.listener.setZegoRoomCallbackDsl
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback
import com.zego.zegoliveroom.entity.ZegoStreamInfo

/**
 * Built per fragment by PPZegoFactory. The init block installs the room handlers and the event-bus
 * subscription as soon as the object is constructed.
 */
class PPRoomProduct(mFragment: PPLiveFragment) : BeautyControlViewShowListener, OnDataChangeObserver, RoomProduct {

    val TAG = "PPRoomProduct"
    /**
     * The live room is taken from ZegoApiManager once, at construction.
     */
    val zegoLiveRoom = ZegoApiManager.getInstance().liveRoom
    /**
     * Stream updates reach the screen only after setCallback assigns this; updates that arrive
     * earlier are dropped by the safe call.
     */
    var zegoCallBack: ZegoCallBack? = null
    /**
     * Counts consecutive failed logins and is reset to 0 on success. With the check below, there
     * is one first attempt plus three retries, so the fourth failure ends the call.
     */
    var retryCount = 0
    var fragment: PPLiveFragment = mFragment
    /**
     * Kept so that showPayDialog can tell whether a dialog is already on screen.
     */
    var payDialog: PPUnifyPayDialog? = null

    init {
        zegoLiveRoom.setZegoRoomCallbackDsl {
            assignStreamUpdated { type, streamInfos, s ->
                LogUtils.error(
                    TAG, "    type    " + type + "     zegoStreamInfos    "
                            + JSONUtils.toJson2(streamInfos) + "    s    " + s
                )
                // Null or empty stream lists are logged but not passed on, so the callback only
                // ever sees non-empty arrays.
                if (streamInfos.isNullOrEmpty()) return@assignStreamUpdated
                zegoCallBack?.onStreamUpdated(type, streamInfos, s)
            }
            assignDisconnect {errorCode, roomId -> LogUtils.error(TAG,"p0   "+errorCode+"     p1    "+roomId) }
        }
        // The subscription uses the fragment as its lifecycle owner.
        subscribeUserPresent()
    }

    override fun setCallback(callback: ZegoCallBack) {
        zegoCallBack = callback
    }

    override fun loginZegoRoom(streamData: PPPushStreamData?) {
        zegoLiveRoom.loginRoom(
            streamData?.room_id?.toString(),
            1,
            object : IZegoLoginCompletionCallback {
                override fun onLoginCompletion(errorCode: Int, streamInfos: Array<out ZegoStreamInfo>?) {
                    // Error code 0 means success: the counter is cleared and the fragment
                    // publishes the stream id after stripTestPrefix, together with the pick id.
                    if (errorCode == 0) {
                        retryCount = 0
                        fragment.starPublishStream(
                            stripTestPrefix(streamData?.stream_id),
                            streamData?.pick_id
                        )
                    } else {
                        // retry the login up to three times before giving up the call
                        if (retryCount < 3) {
                            // Example: the first failure raises the count to 1 and logs in again.
                            // The report and toast use the new count, so after the third retry the
                            // next failure reaches the else branch.
                            retryCount++
                            loginZegoRoom(streamData)
                            reportZegoEvent("第" + retryCount + "登录房间出错")
                            PromptUtils.showToast("登录房间出错，正在尝试第" + retryCount + "次重新登录")
                        } else {
                            PromptUtils.showToast("登录房间错误次数超过限制，请重新发起邀请")
                            reportZegoEvent("登录房间出错超过三次,退出房间")
                            // Once the retry limit is reached, the invite is reported with status
                            // 0 and then the call is rejected.
                            fragment.reportInvite(0, "拉流失败")
                            fragment.rejectCall()
                        }
                    }
                }
            })
    }

    /**
     * The room callback is cleared before logout, so this instance's stream and disconnect
     * handlers are removed first. The unregister call drops this object, which receives
     * PICK_ILLEGAL notifications.
     */
    override fun destroyRoom() {
        zegoLiveRoom.setZegoRoomCallback(null)
        zegoLiveRoom.logoutRoom()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun bindBeautyView(beautifyView: BeautyControlView) {
        // Makes this object receive onShowStateChanged from the beauty panel.
        beautifyView.setListener(this)
    }

    override fun showPayDialog(context: Context) {
        // A dialog that is already showing is kept. Otherwise a new dialog replaces any earlier,
        // dismissed instance.
        if (payDialog != null && payDialog?.isShowing == true) {
            return
        }
        payDialog = PPUnifyPayDialog(context)
        if (payDialog?.isShowing == false) {
            payDialog?.show()
        }
    }

    /**
     * Confirms a message payload with the server using the current access token. On success it
     * refreshes user info; failures are ignored.
     */
    fun reportRoomStatus(payload: String?) {
        RetrofitManager.getApiService(
            APIConfig.getPPAPIHost(),
            PPAPIService::class.java
        ).confirmMessage(payload, UserUtils.getAccessToken())
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    requestRoomInfo()
                }

                override fun onRequestFailure(result: BaseResult?) {
                }
            })
    }

    private fun requestRoomInfo() {
        // Refreshes user info with all six option flags set to false.
        RequestUtils.refreshUserInfoWithOptions(fragment.context,
            false,
            false,
            false,
            false,
            false,
            false)
    }

    private fun subscribeUserPresent() {
        LiveEventBus.get("ACTION_USER_PRESENT", String::class.java)
            .observe(fragment, Observer {
                // Both a user-present broadcast and an explicit CHECK_PICK_STATUS value start a
                // server check; screen-off does nothing.
                when (it) {
                    "ACTION_SCREEN_OFF" -> {
                    }
                    "ACTION_USER_PRESENT" -> {
                        checkPickStatus()
                    }
                    "CHECK_PICK_STATUS" -> checkPickStatus()
                }
            })
    }

    /**
     * Asks the server for the status of the fragment's current pick. Responses are tagged with the
     * fragment's TAG.
     */
    private fun checkPickStatus() {
        RetrofitManager.getApiService(
            APIConfig.getPPAPIHost(),
            PPAPIService::class.java
        ).checkPick(fragment.pick_id).setTag(fragment.TAG)
            .setClass(CheckPickInfo::class.java).enqueue(object : RequestCallback<CheckPickInfo> {
                override fun onRequestSuccess(result: CheckPickInfo?) {
                    // let still runs when the status is null. A null status, or any status not
                    // listed, matches no branch and nothing happens.
                    result?.data?.pick_status.let {
                        when (it) {
                            "REJECT",
                            "CANCEL",
                            "PENDING_TIME_OUT",
                            "SUCCESS",
                            -> {
                                // The room is left with the reason CHECK_ plus the status, for
                                // example CHECK_CANCEL. This is skipped when the activity is
                                // finishing or detached, since a null activity yields null, not
                                // false.
                                if (fragment.activity?.isFinishing == false) {
                                    fragment.logoutRoom("CHECK_$it")
                                }
                            }
                        }
                    }
                }

                override fun onRequestFailure(result: CheckPickInfo?) {
                    // 查询连麦状态失败，默认忽略
                }
            })
    }

    private fun showIllegalDialog(illegalInfo: PPPickIllegalInfo?) {
        // Notices for a pick other than the fragment's current one are ignored.
        if (fragment.pick_id != illegalInfo?.pick_id) {
            return
        }
        // A non-null end type means the call has ended. The room is torn down at once, and
        // confirming the dialog leads to logout and the evaluation screen.
        val isShowEvaluate = illegalInfo?.pick_end_type != null
        if (isShowEvaluate) {
            destroyRoom()
        }
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(fragment.context).isOnlyShowOneButton(true)
            .createStepsFromText(illegalInfo?.text).setConfirmListener {
                if (isShowEvaluate) {
                    // Evaluation data is stored on PPLiveCommend only when the pick is not flagged
                    // illegal; logout and evaluation follow either way.
                    if (illegalInfo?.illegal != true) {
                        val data = PPPEndData()
                        data.user = fragment.ppLiveUser
                        data.pick_id = illegalInfo?.pick_id
                        data.impress_labels = illegalInfo?.impress_labels
                        data.pick_end_type = illegalInfo?.pick_end_type
                        PPLiveCommend.evaluateData = data
                    }
                    fragment.logoutRoom("USER_ILLEGAL")
                    fragment.starEvaluate()
                }
            }.build().apply {
                // Taps outside the dialog do not dismiss it.
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    /**
     * The argument is ignored. The JSON of BeautyParameterData.getInstance() is saved together with a flag
     * marking it as set.
     */
    override fun onShowStateChanged(i: Int) {
        val parameterData = JSONUtils.toJson2(BeautyParameterData.getInstance())
        Preferences.getEditor().putString(ObjectCacheID.BEAUTY_PARAMETER_DATA.name, parameterData)
        Preferences.getEditor().putBoolean("PP_SET_FACE_UNITY", true)
    }

    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.PICK_ILLEGAL -> {
                // Null data is ignored. Non-null data must be a PPMessageData whose body is a
                // PPPickIllegalInfo or null, or the casts throw.
                data ?: return
                val body = (data as PPMessageData<*>).body
                showIllegalDialog(body as PPPickIllegalInfo?)
            }
            else -> {}
        }
    }

    /**
     * Reports an error event of type ZEGO_LOGIN under ZEGO_INIT. A null reason becomes the text
     * "null" through toString.
     */
    fun reportZegoEvent(reason: String?) {
        val error = EventParam()
        error.event = ZEGO_INIT
        error.event_type = ZEGO_LOGIN
        error.content = reason.toString()
        MemeReporter.instance.reportError(error)
    }

    /**
     * The fragment is subscribed to the chat, stream, pick, payment and gift issues. Only
     * PICK_ILLEGAL goes to this object, so onDataChanged can show the illegal dialog; destroyRoom
     * unregisters only this object.
     */
    override fun registerObservers(observer: PPLiveFragment) {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PRIVATE_CHAT_CONVERT_CAMERA, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PRIVATE_CHAT_SWITCH_TEXTURE, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PRIVATE_CHAT_ON_OFF_CAMERA, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PRIVATE_CHAT_ON_OFF_VOICE, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_BEAUTY_CONTROL_VIEW, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PRIVATE_CHAT_HANG_UP, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ISSUE_PRIVATE_CHAT_CHECK_BEAUTIFUL_FACE_VISIBLE, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_PUSH_STREAM, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_REJECT, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_PULL_STREAM, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_PICK_END, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ISSUE_PICK_CALL_STATUS_UPDATE, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ISSUE_PICK_RENEW, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.WEB_SOCKET_RECONNECT, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ISSUE_LIVE_CLOSE, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ENABLE_PICK_TIME, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PICK_ILLEGAL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_GIFT_NOTIFY, observer)
    }
}
