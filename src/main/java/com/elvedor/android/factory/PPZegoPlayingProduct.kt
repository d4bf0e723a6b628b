/*
 * Plays the remote party's stream into a TextureView and keeps it alive until the fragment gives
 * up on it. startPlaying starts playback, sets audio and video activation from the call status,
 * starts a heartbeat that repeats every 10 s, and arms a 5 s hint. The play-state callback
 * registered in init ends the wait on success. On failure it asks the fragment to replay up to
 * five times, then logs out of the room. If the hint dialog appears, cancelling logs out, while
 * confirming arms a further 10 s timeout. release must run at teardown to end the heartbeat chain
 * and drop the dialog.
 */
package com.elvedor.android.factory

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.report.USER_PUBLISHSTREAM
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.utils.ZegoApiManager
import com.elvedor.android.PPAPIService
import com.elvedor.android.bean.WheatUserStatus
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.fragment.PPLiveFragment
import com.elvedor.android.listener.ZegoPullCallBack
import com.elvedor.android.listener.setZegoLivePlayerCallbackDsl

/**
 * 拉流播放产品类
 */
class PPZegoPlayingProduct constructor(mFragment: PPLiveFragment) : ZegoPlayingProduct {

    /**
     * Supplies pick_id for heartbeats, playingStreamInfo for retries, and the activity and context
     * for the dialog. Its logoutRoom is the exit for every give-up path here.
     */
    var fragment: PPLiveFragment = mFragment

    val zegoRoom = ZegoApiManager.getInstance().liveRoom
    /**
     * Counts consecutive failed play callbacks and is reset on success. With the limit of 5,
     * failures one to five each trigger a replay and the sixth logs out.
     */
    var retryCount = 0

    /**
     * Set only on a successful play callback and never cleared here. The hint dialog's cancel
     * button reads it, so a late cancel after success does not log out.
     */
    private var pullSucceeded = false
    private var status: String? = null
    var tipDialog: PPTipDialog? = null
    /**
     * Handler() binds to the Looper of the thread that builds this product. Every use goes through
     * handler?., so once release nulls it, self-rescheduling stops and late callbacks queue
     * nothing.
     */
    var handler: PPZegoPlayingHandler? = PPZegoPlayingHandler()
    var pullCallBack: ZegoPullCallBack? = null

    override fun startPlaying(streamId: String?, status: String?, mPreview: TextureView) {
        // Covers both null and "": the preview is hidden and the failure reported, and it returns
        // before any state, playback or timer is touched.
        if (TextUtils.isEmpty(streamId)) {
            mPreview.visibility = View.INVISIBLE
            PromptUtils.showToast("拉取对方画面失败，请重新发起。")
            reportEvent(content = "流id为空", eventType = "streamIdIsNull", streamId = streamId)
            return
        }
        // Kept so later stop reports and play-state callback reports carry the status this stream
        // was started with.
        this.status = status
        reportStreamEvent(content = "isPeiPei=${isPeiPei()}&status=$status", eventType = "USER_PLAY_STREAM", streamId = streamId)
        mPreview.visibility = View.VISIBLE
        zegoRoom.startPlayingStream(streamId, mPreview)
        // Runs right after playback starts, so the stream's audio and video activation matches the
        // call status from the beginning.
        updateStreamState(status, streamId)
        zegoRoom.setViewMode(1, streamId)
        // Starts the heartbeat at once. Each MSG_HEARTBEAT then reschedules itself, so one call
        // here begins a repeating chain.
        handler?.sendEmptyMessage(PPZegoPlayingProduct.MSG_HEARTBEAT)
        // The 5 s hint is removed by a successful play callback, so the dialog only appears when
        // nothing has succeeded by then.
        handler?.sendEmptyMessageDelayed(PPZegoPlayingProduct.MSG_PULL_HINT, 1000L * 5)
    }

    /**
     * Maps the status to play-side activation. MUTE gives video on and audio off, VOICE gives
     * video off and audio on, and NORMAL gives both on. VOICE_MUTE, null and any unknown value
     * give both off.
     */
    override fun updateStreamState(status: String?, streamId: String?) {
        val isVideoActive =   when (status) {
            WheatUserStatus.MUTE.type -> true
            WheatUserStatus.VOICE.type -> false
            WheatUserStatus.NORMAL.type -> true
            else -> false
        }

        val isAudioActive =   when (status) {
            WheatUserStatus.MUTE.type -> false
            WheatUserStatus.VOICE.type -> true
            WheatUserStatus.NORMAL.type -> true
            WheatUserStatus.VOICE_MUTE.type -> false
            else -> false
        }
        zegoRoom.activateVideoPlayStream(streamId, isVideoActive)
        zegoRoom.activateAudioPlayStream(streamId, isAudioActive)
    }

    /**
     * The stop is reported before the stream is stopped, with the status saved by startPlaying.
     */
    override fun stopPlaying(streamID: String) {
        reportStreamEvent(content = "isPeiPei=${isPeiPei()}&status=$status", eventType = "USER_PLAY_STREAM_STOP", streamId = streamID)
        zegoRoom.stopPlayingStream(streamID)
    }

    /**
     * Pending heartbeat, hint and timeout messages are removed before the handler is nulled, so
     * none fire after teardown. Playback itself and the registered play callback are left as they
     * are.
     */
    override fun release() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
    }

    override fun attachPullCallBack(callBack: ZegoPullCallBack?) {
        pullCallBack = callBack
    }

    /**
     * Interpolating with "$content" turns a null content into the text "null", where
     * reportStreamEvent stores "" instead. Both flush right away.
     */
    fun reportEvent(content: String?, eventType: String, streamId: String?) {
        val eventParam = EventParam()
        eventParam.event = USER_PUBLISHSTREAM
        eventParam.event_type = eventType
        eventParam.content = "$content"
        eventParam.streamId = streamId
        MemeReporter.instance.reportInfo(eventParam)
        MemeReporter.instance.flush()
    }

    private fun reportStreamEvent(content: String?, eventType: String, streamId: String?) {
        val eventParam = EventParam()
        eventParam.event = USER_PUBLISHSTREAM
        eventParam.content = content ?: ""
        eventParam.event_type = eventType
        eventParam.streamId = streamId
        MemeReporter.instance.reportInfo(eventParam)
        MemeReporter.instance.flush()
    }

    /**
     * Does nothing when pick_id is empty. Otherwise it sends without a result callback, tagged
     * with the fragment's TAG.
     */
    private fun sendHeartRequest() {
        if (TextUtils.isEmpty(fragment.pick_id)) {
            return
        }
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        apiService.sendHeart(fragment.pick_id)
                .setTag(fragment.TAG)
                .enqueue(null)
    }

    inner class PPZegoPlayingHandler : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                PPZegoPlayingProduct.MSG_HEARTBEAT -> {
                    sendHeartRequest()
                    // Reschedules through the outer handler field rather than this, so the chain
                    // ends once release has nulled it.
                    handler?.sendEmptyMessageDelayed(PPZegoPlayingProduct.MSG_HEARTBEAT, 1000L * 10L)
                }

                PPZegoPlayingProduct.MSG_PULL_HINT -> {
                    val activity = fragment.getActivity()
                    // Skips the dialog when the fragment has no activity or it is finishing, so no
                    // window is shown on a dead screen.
                    if (activity == null || activity.isFinishing()) {
                        return
                    }
                    showPullHintDialog()
                }

                // Reached only when the user chose to wait and 10 more seconds passed without a
                // successful play callback.
                PPZegoPlayingProduct.MSG_CONNECT_TIMEOUT -> {
                    fragment.logoutRoom("USER_PLAY_STREAM_CONNECT_TIME_OUT")
                    PromptUtils.showToast("连接超时，请重新发起聊天")
                }
            }
        }

    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so only its buttons close it. Each
     * dialog built here replaces the tipDialog reference that release and the success path
     * dismiss.
     */
    private fun showPullHintDialog() {
        tipDialog = PPTipDialog.DialogStepBuilder.createSteps()
                .createStepsForContext(fragment.context)
                .createStepsForTitle("当前网络状态差")
                .createStepsFromText("是否继续等待？")
                .setCancelListener {
                    if (!pullSucceeded) fragment.logoutRoom("USER_CONNECT_5_SECOND_TIME_OUT")
                }.setConfirmListener {
                    handler?.sendEmptyMessageDelayed(PPZegoPlayingProduct.MSG_CONNECT_TIMEOUT, 1000L * 10)
                }.build()

        tipDialog?.setCanceledOnTouchOutside(false)
        tipDialog?.setCancelable(false)
        tipDialog?.show()
    }

    /**
     * Registered once per product. The callback reads status, retryCount and handler at the time
     * it fires, so it sees teardown and later restarts.
     */
    init {
        zegoRoom.setZegoLivePlayerCallbackDsl {
            setPlayStateCallback { errorCode, streamID ->
                reportEvent(content = "拉流回调&errorCode=$errorCode&status=$status", eventType = "PULL_STREAM_RESULT", streamId = streamID)
                if (errorCode == 0) {
                    pullSucceeded = true
                    // Both pending timers are cleared on success, whether or not the user has
                    // already seen the hint.
                    handler?.removeMessages(PPZegoPlayingProduct.MSG_PULL_HINT)
                    handler?.removeMessages(PPZegoPlayingProduct.MSG_CONNECT_TIMEOUT)
                    if (tipDialog?.isShowing == true)tipDialog?.dismiss()
                    retryCount = 0
                    pullCallBack?.onPlayStreamSucceed(streamID)
                } else {
                    if (retryCount < 5) {
                        retryCount++
                        stopPlaying(streamID)
                        fragment.onPlayStream(fragment.playingStreamInfo)
                    } else {
                        fragment.logoutRoom("USER_PLAY_STREAM_FAILURE")
                    }
                }
            }
        }
    }

    /**
     * The codes only need to be distinct within PPZegoPlayingHandler, since no other handler here
     * receives them.
     */
    companion object {
        // 心跳，每十秒发送一次
        const val MSG_HEARTBEAT = 10019
        // 拉流五秒后仍未成功时弹出提示
        const val MSG_PULL_HINT = 10020
        // 选择继续等待后十秒仍未成功则超时
        const val MSG_CONNECT_TIMEOUT = 10021
    }

}
