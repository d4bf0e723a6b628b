package com.welnotix.android.utils

import android.content.Context
import android.content.DialogInterface
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.MicRequestResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import java.util.LinkedHashMap

/**
 * 连麦v3工具类
 */

/**
 * 邀请上麦
 */
val inviteAction = "invite"
/**
 * 取消邀请
 */
val cancelAction = "cancel"
/**
 * 打开麦克风
 */
val openAction = "open"
/**
 * 静音开麦
 */
val closeAction = "close"
/**
 * 拒绝邀请
 */
val refuseAction = "refuse"
/**
 * 同意邀请
 */
val agreeAction = "agree"

/**
 * 用户类型
 */
val userType = "user"

/**
 * 主播类型
 */
val starType = "star"

/**
 * 心跳类型
 */
val heartType = "heart"

val codeOne = 1

val codeTwo = 2

val codeThree = 3

val codeFour = 4


/**
 * 静音开麦
 * @param isOpen true:打开麦克风 false:静音
 **/
fun requestMicMute(isOpen: Boolean): RetrofitRequest<BaseResult>? {
    // Returns null when there is no access token. Callers must null-check before enqueueing.
    val token = UserUtils.getAccessToken()
    // Defaults to "close" (mute). Only isOpen true sends "open".
    var action = closeAction
    if (isOpen) {
        action = openAction
    }
    return if (token != null) {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiHostService::class.java)
            .lianmaiMicMute(token, action, LiveCommonData.getCurrentUserId())
            .setClass(BaseResult::class.java)
    } else {
        null
    }
}

/**
 * 下麦/断开用户连麦
 * **/
fun requestBrokeWheat(isAnchor: Boolean, mRoomId: Long, mUserId: Long): RetrofitRequest<BaseResult>? {
    val token = UserUtils.getAccessToken()
    // LinkedHashMap keeps insertion order, so the params go out as type, room_id, user_id.
    val params: MutableMap<String, String> = LinkedHashMap()
    if (isAnchor) {
        params["type"] = starType
    } else {
        params["type"] = userType
    }
    params["room_id"] = mRoomId.toString()
    params["user_id"] = mUserId.toString()
    return if (token != null) {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiHostService::class.java)
            .lianmaiBrokeWheat(token, params)
            .setClass(BaseResult::class.java)
    } else {
        null
    }
}

/**
 * 获取当前麦位用户列表
 */
fun requestMicingList(): RetrofitRequest<MicRequestResult> {
    // The current id is sent as a String here, while the other requests pass it as a Long.
    return RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiHostService::class.java)
            .getMicingList(LiveCommonData.getCurrentUserId().toString())
            .setClass(MicRequestResult::class.java)
}

/**
 * 主播变流地址
 */
fun requestStarChangeFlow(): RetrofitRequest<BaseResult> {
    return RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiHostService::class.java)
            .lianmaiStarChangeFlow(LiveCommonData.getCurrentUserId())
            .setClass(BaseResult::class.java)
}

/**
 * When isShow is false, the dialog is returned unshown so the caller can show it. Screen tracking
 * fires either way.
 */
fun showLeaveRoomMicDlg(context: Context,
                           leaveListener: DialogInterface.OnClickListener?,
                           cancelListener: DialogInterface.OnClickListener? = null,
                           isShow : Boolean = true): UiAlertDialog {
    val dialog = UiAlertDialog(context)
    dialog.setMessage("正在和主播连麦，离开直播间将断开连麦")
    dialog.setPositiveButton("离开", object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc118b001")
            // The room is marked closed and the caller's listener runs before dismissal and before
            // the disconnect request, so leaving never waits on the network.
            LiveCommonData.setIsRoomOpen(false)
            leaveListener?.onClick(dialog, which)
            dialog?.dismiss()
            // LiveCommonData.getCurrentUserId() goes in as the room id, with the logged-in user
            // and user type. Results are ignored, and a null token skips the request silently.
            requestBrokeWheat(false, LiveCommonData.getCurrentUserId(), UserUtils.getUserId())
                ?.retry(3)?.enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {}

                    override fun onRequestFailure(result: BaseResult?) {}
                })
        }
    })
    dialog.setNegativeButton("取消", object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            cancelListener?.onClick(dialog, which)
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc118b002")
        }
    })
    if (isShow) {
        dialog.show()
    }
    SensorsUtils.getInstance().trackScreenStart("Atc118")
    return dialog
}
