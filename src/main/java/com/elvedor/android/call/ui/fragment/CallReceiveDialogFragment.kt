/*
 * Shows the incoming-call screen for a pick invite held by the current PPCallManager live room:
 * caller avatar, name, price, call type, a free-minutes note and an optional ringtone video.
 * onInitFastData wires the answer and reject buttons, starts the bell and schedules an automatic
 * reject on the main handler. onDestroyView undoes each of these in turn. Answering goes through
 * an XXPermissions request, and the call starts only from its callbacks. Updates on
 * ISSUE_RECIVE_PP_PICK_PRE arrive through onDataChanged after the fragment registers for that key.
 */
package com.elvedor.android.call.ui.fragment

import android.app.Activity
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.welnotix.android.cloudapi.data.PickInviteData
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.base.showPermissionTip
import com.elvedor.android.bean.PriceAboutResult
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.call.bean.PPEndCall
import com.elvedor.android.call.logic.CallingBellFeature
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.databinding.FragmentCallWaitingReceiveDialogBinding
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.hideView
import org.json.JSONArray

/**
 * free_times comes from the constructor and defaults to 0; onInitFastData only reads it to fill
 * the free-minutes label.
 */
class CallReceiveDialogFragment(var free_times: Int? = 0) : BaseBindingFragment<FragmentCallWaitingReceiveDialogBinding>() {

    /**
     * Built by playVideo only when the invite carries a ringtone video URL, and set back to null
     * in onDestroyView.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    // 播放视频渲染准备就绪的监听
    private val videoListener = object : VideoListener {
        // Passes the reported video width and height to the centre-crop sizing; the rotation and
        // pixel ratio arguments are ignored.
        override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            super.onVideoSizeChanged(videoWidth, videoHeight, unappliedRotationDegrees, pixelWidthHeightRatio)
            updateTextureViewSizeCenterCrop(videoWidth.toFloat(), videoHeight.toFloat())
        }

        // Clears and hides the avatar background that initUserInfo loaded.
        override fun onRenderedFirstFrame(){
            super.onRenderedFirstFrame()
            binding.imageAvatarBg.setImageDrawable(null)
            binding.imageAvatarBg.visibility = View.GONE
        }
    }

    /**
     * Looked up on every use rather than cached, so each caller sees the manager's current room;
     * every use is null-safe.
     */
    private fun getCallLiveRoom() = PPCallManager.getInstance().getLiveRoom()
    private val callingBellFeature = CallingBellFeature()

    override fun onInitFastData() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_PICK_PRE, this)

        initUserInfo()

        // 普通接听
        binding.imageNormalAnswer.clickDelay {
            // The pick_id tracked here is null when the room, call or invite data is missing.
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc015b001", getCallLiveRoom()?.initCall?.pickInviteData?.pick_id)
            // The normal button passes false and the private button passes true, and answer
            // forwards that flag to the permission lookup and to callReceiveAnswer.
            answer(false)
        }

        // 隐私接听
        binding.imagePrivateAnswer.clickDelay {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc015b002", getCallLiveRoom()?.initCall?.pickInviteData?.pick_id)
            answer(true)
        }

        // 拒绝
        binding.imageClose.clickDelay {
            // Uses the same CallReceiveReject(false) as the timeout runnable, so a manual reject
            // and an expiry end the call the same way.
            PPCallManager.getInstance().endCall(PPEndCall.CallReceiveReject(false))
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc015b003", getCallLiveRoom()?.initCall?.pickInviteData?.pick_id)
        }

        callingBellFeature.startCalling()

        // 超时自动挂断定时器
        // 超时时间取自 surplus_time，默认30秒
        val timeout = getCallLiveRoom()?.initCall?.pickInviteData?.surplus_time ?: 30
        // Example: surplus_time 20 gives a 20000 ms delay, and a null value falls back to 30,
        // giving 30000 ms; onDestroyView removes this runnable.
        mainHandler.postDelayed({ PPCallManager.getInstance().endCall(PPEndCall.CallReceiveReject(false)) }, timeout * 1000L)

        LogUtils.info("requestPriceInfo", "requestPriceInfo onDataChanged 2:" + free_times)

        bindingNull?.textFreeTimes?.let {
            // With free_times 3 the label reads that the first 3 minutes of this call are free;
            // with 0 it is blanked; bindingNull skips this when no binding exists.
            if (free_times!! > 0) {
                it.text = "本次通话前${free_times}分钟免费"
            } else {
                it.text = ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        SensorsUtils.getInstance().trackScreenDepTitle("Aftc015", "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 动画停止
        binding.animAnswerView.stop()
        // 清除handler
        mainHandler.removeCallbacksAndMessages(null)
        // 停止响铃
        callingBellFeature.stopCalling()
        // 释放播放器
        exoPlayer?.run {
            removeVideoListener(videoListener)
            stop()
            release()
        }
        exoPlayer = null
    }

    private fun initUserInfo() {
        // Nothing on the screen is filled in when the room, call or invite is null.
        getCallLiveRoom()?.initCall?.pickInviteData?.let { pickInviteData ->
            pickInviteData.user?.let {
                // 加载头像
                ImageUtils.load(binding.imageAvatarBg, it.pic)
                // 昵称
                binding.textName.text = it.nickname

                // A null unit_income is shown as 0.
                binding.textCallPrice.text = "需花费${pickInviteData.unit_income ?: 0}柠檬/分钟"

                // Only the exact category "AUDIO" counts as voice; any other value, including
                // null, is treated as a video call and shows the private answer button.
                binding.textCallDesc.text = if("AUDIO" == pickInviteData.category) "邀你语音通话" else "邀你视频通话"

                // 视频通话显示隐私接听
                if("AUDIO" == pickInviteData.category){
                    binding.flAnswerPrivate.visibility = View.GONE
                }else{
                    binding.flAnswerPrivate.visibility = View.VISIBLE
                }
            }

            // 接听动画
            binding.animAnswerView.apply {
                setStartSize(DisplayUtils.dp2px(50))
                start()
            }

            // 有来电铃声视频时播放
            val crbtUrl = pickInviteData.use_in_crbt
            // Playback is skipped for both null and empty URLs.
            if (!crbtUrl.isNullOrEmpty()) {
                playVideo(crbtUrl)
            }
        }
    }

    /**
     * Both the permissions asked for and the hint shown come from getRequiredPermissions with the
     * same two flags, so the hint matches the request.
     */
    private fun answer(isVideo: Boolean) {
        getCallLiveRoom()?.initCall?.let { call ->
            XXPermissions.with(this)
                .permission(*PPCallManager.getInstance().getRequiredPermissions(call.isAudioCategory,isVideo))
                .interceptor(object : IPermissionInterceptor {
                    override fun launchPermissionRequest(
                        activity: Activity,
                        allPermissions: MutableList<String>,
                        callback: OnPermissionCallback?
                    ) {
                        // The hint is shown before the system request is handed on by super, so
                        // the user sees it while the dialog is up.
                        showPermissionTip(currentActivity,
                            *PPCallManager.getInstance().getRequiredPermissions(call.isAudioCategory, isVideo))
                        super.launchPermissionRequest(activity, allPermissions, callback)
                    }
                })
                .request(object : OnPermissionCallback {
                    // A partial grant also arrives here with allGranted false; PeiPei builds then
                    // show the permission request with a null list instead of starting, while
                    // other builds warn and start the call anyway.
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        hidePermissionTip()
                        // 允许权限，接电话
                        if (allGranted) {
                            getCallLiveRoom()?.callReceiveAnswer(!isVideo)
                        } else {
                            if(isPeiPei()) {
                                PPCallManager.getInstance().showRequestPermission(call.isAudioCategory,null)
                            }else{
                                PromptUtils.showToast("未授予权限，将会影响您的通话体验")
                                getCallLiveRoom()?.callReceiveAnswer(!isVideo)
                            }
                        }
                    }

                    // Here the denied permissions are passed on, unlike the partial-grant path,
                    // which passes null.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        hidePermissionTip()
                        if(isPeiPei()) {
                            PPCallManager.getInstance().showRequestPermission(call.isAudioCategory,permissions)
                        }else{
                            PromptUtils.showToast("未授予权限，将会影响您的通话体验")
                            getCallLiveRoom()?.callReceiveAnswer(!isVideo)
                        }
                    }
                })
        }
    }

    // 播放来电铃声视频
    private fun playVideo(crbtUrl: String) {
        // 初始化播放器
        val player = exoPlayer ?: SimpleExoPlayer.Builder(context).setMediaSourceFactory(
            DefaultMediaSourceFactory(RetrofitRepo.cacheDataSourceFactory)
        ).build()
        player.setPlayWhenReady(true)
        player.setRepeatMode(1)
        player.setVolume(0.0f)
        // Registering the listener lets the video size callbacks drive
        // updateTextureViewSizeCenterCrop.
        player.addVideoListener(videoListener)
        // Output goes to textureRing, the same view whose size the centre-crop code reads.
        player.setVideoTextureView(binding.textureRing)

        // 播放视频
        player.setMediaItem(MediaItem.fromUri(crbtUrl))
        player.prepare()
        // Keeping the instance lets a later call reuse it and lets onDestroyView release it.
        exoPlayer = player
    }

    // RoundTextureView适配
    private fun updateTextureViewSizeCenterCrop(videoWidth: Float, videoHeight: Float) {
        with(binding.textureRing) {
            // Padding is subtracted so the crop is computed for the content area only.
            val viewHeight = (height - paddingTop - paddingBottom).toFloat()
            val viewWidth = (width - paddingLeft - paddingRight).toFloat()
            // Before layout, width and height are 0, so no transform is applied.
            if (viewWidth <= 0 || viewHeight <= 0) {
                return
            }
            val matrix = Matrix()
            // A TextureView first stretches the video to the view, and this scale undoes that
            // stretch. Example: a 1280x720 video in a 1080x1920 view gets a scale of about 1.185
            // by 0.375, which restores 1280x720 units.
            matrix.setScale(videoWidth / viewWidth, videoHeight / viewHeight)

            // 参考ImageView的ScaleType=centerCrop的过程
            // 1.先将视频等比例缩放直到短边填充满view(因为长边只会超出view不会小与view 所以只用比较短边和view的边)
            // 2.居中显示TextureView
            var scale = viewHeight / videoHeight
            var pivotX = 0f
            var pivotY = 0f
            // Example: 1280x720 in 1080x1920 gives scale 2.667 and a width of 3413 ≥ 1080, so
            // pivotX = -(2333*0.5)/(1-2.667) ≈ 700. Scaling about x=700 maps the edges to -1167
            // and 2247, which centres the video at 540.
            if (videoWidth * scale >= viewWidth) {
                // 计算偏移 居中显示
                pivotX = -(videoWidth * scale - viewWidth) * 0.5f / (1 - scale)
            } else {
                // Example: 720x1600 in 1080x1920 gives a height-based width of 864 < 1080, so
                // scale = 1.5 and pivotY = -(480*0.5)/(-0.5) = 480. The edges land at -240 and
                // 2160, centred on 960.
                scale = viewWidth / videoWidth
                pivotY = -(videoHeight * scale - viewHeight) * 0.5f / (1 - scale)
            }

            matrix.postScale(scale, scale, pivotX, pivotY)
            setTransform(matrix)
        }
    }

    /**
     * Although declared after its first use, it is initialised at construction, before any
     * lifecycle callback runs.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onInitLazyData() {
    }

    /**
     * Posts {"user_ids": [current user id]} and is bound to viewLifecycleOwner.
     */
    private fun requestPriceInfo(){
        val jsonString = PostJsonHelper()
            .put("user_ids", JSONArray(arrayOf(UserUtils.getUserId().toString()))).create()
        RetrofitRepo.PPApiService.getPriceAbout(jsonString).enqueue(viewLifecycleOwner,object: RequestCallback<BaseResult>{
            override fun onRequestSuccess(result: BaseResult?) {
                showFreeTimes(result as PriceAboutResult?)
            }

            fun showFreeTimes(result: PriceAboutResult?){
                if(result != null && result.data != null){
                    // Results are keyed by the user id string, and a missing entry or free_times
                    // falls back to 0, which blanks the label.
                    val freeTimes = result.data!![UserUtils.getUserId().toString()]?.free_times ?: 0
                    bindingNull?.textFreeTimes?.let {
                        if (freeTimes > 0) {
                            it.text = "本次通话前${freeTimes}分钟免费"
                        } else {
                            it.text = ""
                        }
                    }
                }
            }

            // The body is empty, so a failed request leaves the label unchanged.
            fun handleFailure(result: PriceAboutResult?) {}

            override fun onRequestFailure(result: BaseResult?) {
                handleFailure(result as PriceAboutResult?)
            }


        })
    }

    override fun onDataChanged(key: IssueKey?, data: Any?) {
        super.onDataChanged(key, data)
        if(key == IssueKey.ISSUE_RECIVE_PP_PICK_PRE){
            if(data is PickInviteData){
                // A pending invite stored in UserUtils takes priority over the notified data and
                // is cleared once read, so it is applied only once.
                var pickData : Any? = UserUtils.getPendingPickInvite()
                if(pickData != null){
                    UserUtils.setPendingPickInvite(null)
                }else{
                    pickData = data
                }

                pickData as PickInviteData
                // Only a selected invite whose user is non-null with sex 0 hides the views and
                // calls onPrePlayingStreamData, which receives the selected data and textureVideo.
                if(pickData.user != null && pickData.user?.sex == 0){
                    binding.textureVideo.hideView()
                    binding.textHint.hideView()

                    getCallLiveRoom()?.onPrePlayingStreamData(pickData,binding.textureVideo)
                    binding.textureVideo.hideView()
                }
            }
        }
    }
}
