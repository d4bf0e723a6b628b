/*
 * Publishes the local camera stream and keeps it registered with a relay target. startPublish
 * applies mute flags from the call status, reapplies camera settings, starts publishing with JSON
 * extra info, and arms a 5 s hint. The publisher callback registered in init handles the outcome.
 * On success it fetches stream info whose push_url the handler adds as a publish target, retrying
 * with delays. On failure it stops publishing and asks cdnCallBack to retry, up to three times
 * before logging out. Quality callbacks raise a toast at most once per 5 minutes. release deletes
 * the target if the last add succeeded, then tears down the handler, the callback, the camera and
 * the preview.
 */
package com.elvedor.android.factory

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.result.StreamRequireInfosResult
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.USER_PUBLISHSTREAM
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.ZegoApiManager
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.bean.WheatUserStatus
import com.elvedor.android.bean.ZegoPublishExtraInfo
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.fragment.PPLiveFragment
import com.elvedor.android.helper.stripTestPrefix
import com.elvedor.android.listener.setZegoLivePublisherCallbackDsl
import com.elvedor.android.listener.ZegoPushCallBack
import com.zego.zegoliveroom.ZegoLiveRoom
import com.zego.zegoliveroom.callback.IZegoUpdatePublishTargetCallback
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality
import com.elvedor.android.base.ActivityBackgroundManager

/**
 * 上报停止推流事件，附带应用当前是否在后台
 */
fun reportStopPublish(soure: String) {
    // The foreground or background label is read at the moment of the stop, so the report shows
    // where the app was when publishing ended.
    val background = if (ActivityBackgroundManager.instance.isInBackground()) "后台" else "前台"
    val eventParam = EventParam()
    eventParam.event = "PP_STOP_PUBLISH_STREAM"
    // The caller's source string becomes the event type, so stops from different paths can be told
    // apart.
    eventParam.event_type = soure
    eventParam.timeStamp = System.currentTimeMillis().toString()
    eventParam.content = "停止推流  background = $background"
    MemeReporter.instance.reportInfo(eventParam)
}

class PPZegoPublishProduct(mFragment: PPLiveFragment) : ZegoPublishProduct {
    var fragment = mFragment
    val tag = "PPZegoPublishProduct"
    val zegoLiveRoom: ZegoLiveRoom = ZegoApiManager.getInstance().liveRoom
    /**
     * Created in init before the callback is registered, and nulled by release. Every use goes
     * through handler?., so work arriving after teardown is dropped.
     */
    var handler: ZegoPublishHandler? = null
    /**
     * Flipped by flipCamera. resume reads the camera choice from ZegoApiManager, not from this
     * field.
     */
    var frontCamera = true
    var retryCount = 0 //推流失败重试次数
    var targetRetryCount = 0 //增加推流URL失败重试次数
    var agentRetryCount = 0 //代理服务器增加url失败的重试次数
    /**
     * Counts consecutive quality reports equal to 3. Any other value, null included, resets it.
     */
    var badQualityCount = 0
    /**
     * Stays false from construction until the end of init. It is then cleared for 5 minutes after
     * each toast.
     */
    var qualityHintEnabled = false
    /**
     * previewView and secondaryView are the two surfaces that switchTexture exchanges. The overlay
     * helpers compare the view they are given against them.
     */
    var previewView: TextureView? = null
    var secondaryView: TextureView? = null
    var tempView: TextureView? = null
    var cdnCallBack: ZegoPushCallBack? = null
    /**
     * Set only by a successful publish callback and never cleared here. The hint dialog's cancel
     * button reads it.
     */
    private var isConnected = false
    var tipDialog: PPTipDialog? = null

    init {
        // The handler must exist before the callbacks below can fire, since both branches use it.
        handler = ZegoPublishHandler()
        zegoLiveRoom.setZegoLivePublisherCallbackDsl {
            // A zero state code means publishing is connected. It cancels the 5 s hint and the 10
            // s timeout, and resets the retry budget. It then fetches the relay target for the
            // stream via updateStreamId(String), not the preview overload.
            setPublishStateCallback2 { stateCode, streamId, info ->
                LogUtils.error(tag, "推流回调 errorCode  $stateCode    $streamId    ${Gson().toJson(info)}")
                val realStreamId = stripTestPrefix(streamId)
                reportPushStream("推流回调&stateCode=$stateCode", "PUSH_STREAM_RESULT", realStreamId)
                if (stateCode == 0) {
                    isConnected = true
                    handler?.removeMessages(MSG_SHOW_PUSH_HINT)
                    handler?.removeMessages(MSG_CONNECT_TIMEOUT)
                    if (tipDialog?.isShowing == true) tipDialog?.dismiss()
                    retryCount = 0
                    updateStreamId(realStreamId!!)
                } else {
                    // Retry trace: failures with retryCount 0, 1 and 2 each stop publishing and
                    // hand the stripped id to onRetryPushStream, and the fourth failure logs out.
                    // The count is reset only on success.
                    if (retryCount < 3) {
                        retryCount++
                        stopPublish("PP_STOP_INITIATIVE")
                        cdnCallBack?.onRetryPushStream(realStreamId)
                    } else {
                        LogUtils.error("PPLiveFragment", "setZegoLivePublisherCallbackDsl")
                        fragment.logoutRoom("USER_PUSH_STREAM_FAILURE")
                    }
                }
            }
            setPublishQualityCallback2 { _, quality ->
                onStreamQuality(quality)
            }
        }
        // Enables the quality toast only after the callbacks are in place.
        qualityHintEnabled = true
    }

    /**
     * Adds a timestamp and logs through e without flushing. content.toString() stores the text
     * "null" for a null content.
     */
    fun reportPushStream(content: String?, event_type: String, streamId: String?) {
        val eventParam = EventParam()
        eventParam.event = "USER_PUSHSTREAM"
        eventParam.event_type = event_type
        eventParam.timeStamp = System.currentTimeMillis().toString()
        eventParam.content = content.toString()
        eventParam.streamId = streamId
        MemeReporter.instance.e(eventParam)
    }

    /**
     * Nulls become "", and the event is flushed at once, unlike reportPushStream.
     */
    private fun reportUserPublish(log: String?, type: String?, streamId: String?) {
        val event = EventParam()
        event.event = USER_PUBLISHSTREAM
        event.content = log ?: ""
        event.event_type = type ?: ""
        event.streamId = streamId
        MemeReporter.instance.i(event)
        MemeReporter.instance.flush()
    }

    override fun setPushCallBack(u: ZegoPushCallBack?) {
        cdnCallBack = u
    }

    /**
     * 开启预览
     */
    override fun setPreview(videoView: TextureView?) {
        videoView?.visibility = View.VISIBLE
        zegoLiveRoom.setPreviewView(videoView)
        //预览视频结构 按宽高比缩放，裁剪充满
        zegoLiveRoom.setPreviewViewMode(1)
        zegoLiveRoom.startPreview()
    }

    /**
     * 关闭预览
     */
    override fun pause() {
        zegoLiveRoom.stopPreview()
    }

    //first: 是否静麦 second: 是否静视频
    private fun getMuteStatus(status: String?): Pair<Boolean, Boolean> {
        // VOICE_MUTE, null and any unknown status fall into else, muting both audio and video.
        // VOICE, for example, gives (false, true), which keeps audio and mutes video.
        return when (status) {
            WheatUserStatus.NORMAL.type -> Pair(false, false)
            WheatUserStatus.MUTE.type -> Pair(true, false)
            WheatUserStatus.VOICE.type -> Pair(false, true)
            else -> Pair(true, true)
        }
    }

    /**
     * 设置推流
     * @streamId 推流id
     */
    override fun startPublish(streamId: String?, callStatus: String?, pickId: String?, title: String) {
        // Mute flags are applied before startPublishing, so the stream starts out in the state the
        // call status asks for.
        val (m, v) = getMuteStatus(callStatus)
        //静麦 静视频 和接口配合
        zegoLiveRoom.muteAudioPublish(m, 0)
        zegoLiveRoom.muteVideoPublish(v, 0)
        //设置推流环境
        resume()
        val extra = ZegoPublishExtraInfo()
        extra.callStatus = callStatus
        extra.pickId = pickId
        reportUserPublish("isPeiPei=${isPeiPei()}&status=$callStatus", "USER_PUBLISH_STREAM", streamId)
        // The extra info carries callStatus and pickId as JSON alongside the stream.
        zegoLiveRoom.startPublishing(streamId, title, 2, JSONUtils.toJson2(extra))

        //发起推流5s后显示重试弹窗
        handler?.sendEmptyMessageDelayed(MSG_SHOW_PUSH_HINT, 5000)
    }

    /**
     * 设置推流环境
     */
    override fun resume() {
        // The camera is read from ZegoApiManager, which flipCamera and release write. The mirror
        // mode and the camera are applied together from that one value.
        val frontCam = ZegoApiManager.getInstance().getFrontCamera()
        if (frontCam) {
            //镜像预览
            zegoLiveRoom.setVideoMirrorMode(1, 0)
        } else {
            //后置摄像头不设置镜像预览
            zegoLiveRoom.setVideoMirrorMode(2, 0)
        }
        //设置延时模式
        zegoLiveRoom.setLatencyMode(0)
        //设置前后置摄像头
        zegoLiveRoom.setFrontCam(frontCam)
    }

    /**
     * 改变麦状态
     */
    override fun setPublishSource(callStatus: String?) {
        // Uses the same mapping as startPublish, so the mute state can change mid-call without
        // restarting the stream.
        val (m, v) = getMuteStatus(callStatus)//静麦 静视频
        zegoLiveRoom.muteAudioPublish(m, 0)
        zegoLiveRoom.muteVideoPublish(v, 0)
    }

    /**
     * 将对方的画面切换出来
     */
    fun switchTexture(streamId: String) {
        //PlayView : 播放视频的画面
        //PreviewView : 预览本机的摄像头画面。
        tempView = previewView
        // Swap trace: with previewView A and secondaryView B, afterwards previewView is B and
        // secondaryView is A. The remote stream then draws into A and the local preview restarts
        // on B. tempView keeps A.
        previewView = secondaryView
        secondaryView = tempView
        zegoLiveRoom.updatePlayView(streamId, secondaryView)
        zegoLiveRoom.setPreviewView(previewView)
        zegoLiveRoom.startPreview()
    }

    /**
     * Only records the choice. It takes effect the next time resume() runs.
     */
    override fun flipCamera() {
        frontCamera = !frontCamera
        ZegoApiManager.getInstance().setFrontCamera(frontCamera)
    }

    override fun stopPublish(soure: String) {
        // Reports before stopping, so the report always precedes the stop.
        reportStopPublish(soure)
        zegoLiveRoom.stopPublishing()
    }

    override fun onStreamQuality(quality: ZegoPublishStreamQuality?) {
        // A missing quality counts as 1, which breaks a bad streak instead of extending it.
        val q = quality?.quality ?: 1
        if (q == 3) {
            badQualityCount++
        } else {
            badQualityCount = 0
        }
        //连续两次
        if (badQualityCount >= 2) {
            if (qualityHintEnabled) {
                PromptUtils.showToast("当前网络状态不佳~")
                qualityHintEnabled = false
                badQualityCount = 0
                //5分钟内不重复提示
                handler?.sendEmptyMessageDelayed(MSG_RESET_QUALITY_HINT, 5 * 60 * 1000L)
            }
        }
    }

    override fun setupPreview(
        callStatus: String?,
        view: TextureView?,
        mCameraDim: ImageView,
        mIVMark: ImageView,
        mFMCameraMark: View,
        mTrumpet: ImageView,
        isPlayingSound: Boolean
    ) {
        // NORMAL and VOICE pass a null trumpet so the helpers leave it alone, then hide it here.
        // MUTE and VOICE_MUTE pass it so the helper decides. Any other status changes no view.
        when (callStatus) {
            WheatUserStatus.NORMAL.type -> {
                showVideoStatusViews(view, mCameraDim, mIVMark, mFMCameraMark, null, isPlayingSound)
                mTrumpet.visibility = View.GONE
            }
            WheatUserStatus.MUTE.type -> {
                showVideoStatusViews(view, mCameraDim, mIVMark, mFMCameraMark, mTrumpet, isPlayingSound)
            }
            WheatUserStatus.VOICE.type -> {
                showVoiceStatusViews(view, mCameraDim, mIVMark, mFMCameraMark, null, isPlayingSound)
                mTrumpet.visibility = View.GONE
            }
            WheatUserStatus.VOICE_MUTE.type -> {
                showVoiceStatusViews(view, mCameraDim, mIVMark, mFMCameraMark, mTrumpet, isPlayingSound)
            }
        }
    }

    override fun updateStreamId(streamId: String) {
        // Saved before the request. Both addPublishTarget and deletePublishTarget use this field
        // rather than the id carried in messages.
        this.streamId = streamId
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
            .getStreamRequireInfos(UserUtils.getAccessToken(), streamId)
            .setClass(StreamRequireInfosResult::class.java).setTag(fragment.TAG).enqueue(object : RequestCallback<StreamRequireInfosResult> {
            override fun onRequestSuccess(result: StreamRequireInfosResult?) {
                // push_url is read from this result when the target is added and deleted.
                streamRequireInfos = result
                handler?.apply {
                    // release() nulls the handler, so a response arriving after teardown returns here
                    // without queueing the target add.
                    val message = handler?.obtainMessage() ?: return
                    message.what = MSG_ADD_PUBLISH_TARGET
                    message.obj = streamId
                    handler?.sendMessage(message)
                }
            }

            override fun onRequestFailure(result: StreamRequireInfosResult?) {
                reportPushStream(JSONUtils.toJsonArrayString(result), "get_target_publish_url_error", streamId)
                // The retry is asynchronous, so the count is raised before the next response
                // arrives. Failures seen with counts 0, 1 and 2 retry, the fourth logs out, and
                // nothing here resets the count.
                if (targetRetryCount < 3) {
                    updateStreamId(streamId)
                } else {
                    fragment.logoutRoom("USER_PUSH_STREAM_ADD_TARGET_FAILURE")
                }
                targetRetryCount += 1
            }
        })
    }

    var streamRequireInfos: StreamRequireInfosResult? = null
    /**
     * Reflects only the most recent add-target attempt, and release reads it to decide on
     * deletion.
     */
    var published = false
    var streamId: String? = null
    override fun release() {
        // The target is deleted only when the last add succeeded and stream info is present. The
        // deletion result is ignored.
        if (published) {
            streamRequireInfos?.run {
                zegoLiveRoom.deletePublishTarget(push_url, this@PPZegoPublishProduct.streamId, object : IZegoUpdatePublishTargetCallback {
                    override fun onUpdatePublishTargetState(errorCode: Int, message: String?) {
                    }
                })
            }
        }
        // Pending messages are cleared before the handler is nulled, so no hint, timeout or target
        // add runs after teardown.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        if (tipDialog?.isShowing == true) tipDialog?.dismiss()
        zegoLiveRoom.setZegoLivePublisherCallback(null)
        //恢复摄像头状态
        ZegoApiManager.getInstance().setFrontCamera(true)
        resume()
        // The stop is reported as initiative, and the preview is stopped after publishing ends.
        stopPublish("PP_STOP_INITIATIVE")
        pause()
    }

    /**
     * The codes only need to be distinct within ZegoPublishHandler, since no other handler here
     * receives them.
     */
    companion object {
        const val MSG_RESET_QUALITY_HINT = 10017
        const val MSG_ADD_PUBLISH_TARGET = 10018
        const val MSG_SHOW_PUSH_HINT = 10019
        const val MSG_CONNECT_TIMEOUT = 10020
    }

    /**
     * Bound to the main Looper, so dialogs, toasts and SDK calls from these messages run on the
     * main thread wherever this product was built.
     */
    inner class ZegoPublishHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_RESET_QUALITY_HINT -> {
                    qualityHintEnabled = true
                }
                MSG_ADD_PUBLISH_TARGET -> {
                    // The target is added for the streamId field set in updateStreamId(). msg.obj only travels
                    // on for reporting and re-queueing.
                    val streamId = msg.obj as String
                    // A null streamRequireInfos passes a null URL. The result comes back in the
                    // callback below.
                    zegoLiveRoom.addPublishTarget(streamRequireInfos?.push_url, this@PPZegoPublishProduct.streamId, object : IZegoUpdatePublishTargetCallback {
                        override fun onUpdatePublishTargetState(errorCode: Int, message: String?) {
                            // Holds only the latest attempt's result. release() uses it to decide
                            // whether a target must be deleted.
                            published = errorCode == 0
                            onAddPublishTargetResult(streamId)
                        }
                    })
                }
                MSG_SHOW_PUSH_HINT -> {
                    showPushHint()
                }
                MSG_CONNECT_TIMEOUT -> {
                    // Reached only when the user chose to wait and 10 more seconds passed without
                    // a successful publish callback.
                    fragment.logoutRoom("USER_PUSH_STREAM_CONNECT_TIME_OUT")
                    PromptUtils.showToast("连接超时，请重新发起聊天")
                }
            }
        }
    }

    /**
     * Trace: failures with agentRetryCount 0, 1 and 2 re-queue the add after 1500 ms, and the
     * fourth failure logs out. Success zeroes the count and drops any queued add.
     */
    private fun onAddPublishTargetResult(obj: String) {
        if (!published) {
            reportPushStream(JSONUtils.toJsonArrayString(streamRequireInfos), "add_publish_target_error", obj)
            if (agentRetryCount < 3) {
                handler?.apply {
                    // Returns without retrying once release has nulled the handler, though the
                    // count is still raised below.
                    val message = handler?.obtainMessage() ?: return
                    message.what = MSG_ADD_PUBLISH_TARGET
                    message.obj = obj
                    handler?.sendMessageDelayed(message, 1500)
                }
            } else {
                fragment.logoutRoom("USER_PUSH_STREAM_AGENT_ADD_TARGET_FAILURE")
            }
            agentRetryCount++
        } else {
            agentRetryCount = 0
            handler?.removeMessages(MSG_ADD_PUBLISH_TARGET)
        }
    }

    //语音状态下摄像头遮罩和喇叭的显示
    private fun showVoiceStatusViews(
        view: TextureView?,
        cameraDim: ImageView,
        ivMark: ImageView,
        cameraMark: View,
        trumpet: ImageView?,
        isPlayingSound: Boolean
    ) {
        // With sound playing, only the view that is secondaryView gets the mark and trumpet and
        // loses the dim. Without sound, the view that is previewView gets the mark, and the
        // trumpet is always hidden.
        if (isPlayingSound) {
            if (secondaryView == view) {
                cameraMark.visibility = View.VISIBLE
                cameraDim.visibility = View.GONE
                trumpet?.visibility = View.VISIBLE
            } else {
                cameraMark.visibility = View.GONE
                cameraDim.visibility = View.VISIBLE
                trumpet?.visibility = View.GONE
            }
        } else {
            if (previewView == view) {
                cameraMark.visibility = View.VISIBLE
                cameraDim.visibility = View.GONE
            } else {
                cameraMark.visibility = View.GONE
                cameraDim.visibility = View.VISIBLE
            }
            trumpet?.visibility = View.GONE
        }
    }

    //视频状态下隐藏摄像头遮罩，按需显示喇叭
    private fun showVideoStatusViews(
        view: TextureView?,
        cameraDim: ImageView,
        ivMark: ImageView,
        cameraMark: View,
        trumpet: ImageView?,
        isPlayingSound: Boolean
    ) {
        // Video is on, so both masks are hidden. The trumpet shows only when sound is playing and
        // this view is secondaryView.
        cameraDim.visibility = View.GONE
        cameraMark.visibility = View.GONE
        if (isPlayingSound) {
            if (secondaryView == view) {
                trumpet?.visibility = View.VISIBLE
            } else {
                trumpet?.visibility = View.GONE
            }
        } else {
            trumpet?.visibility = View.GONE
        }
    }

    private fun showPushHint() {
        // The dialog cannot be dismissed by back or outside touch, so only its buttons close it.
        // Cancel logs out unless publishing has connected, and confirm arms a 10 s timeout that a
        // later success removes.
        tipDialog = PPTipDialog.DialogStepBuilder.createSteps()
                .createStepsForContext(fragment.context)
                .createStepsForTitle("当前网络状态差")
                .createStepsFromText("是否继续等待？")
                .setCancelListener { _ ->
                    if (!isConnected) {
                        //超过5秒未建立连接，关闭房间
                        fragment.logoutRoom("USER_PUSH_CONNECT_5_SECOND_TIME_OUT")
                    }
                }
                .setConfirmListener { _ ->
                    //继续等待 再过10s未能链接 关闭房间
                    handler?.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, 10000)
                }
                .build()
        tipDialog?.setCanceledOnTouchOutside(false)
        tipDialog?.setCancelable(false)
        tipDialog?.show()
    }
}
