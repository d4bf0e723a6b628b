/*
 * Drives the incoming-call screen: it reads the pending call from the call manager's live room,
 * fills in the caller's profile and tip text, plays a muted looping video behind the caller, and
 * starts a ring, a pulse animation and an answer countdown. Answering asks for the call's required
 * permissions and then starts the call; rejecting ends it, after a confirmation dialog when
 * isPeiPei() holds. The countdown timer is shared by the click handlers, the timeout and teardown;
 * each path that settles the call cancels and clears it, so the timeout cannot also end the call.
 * A pre-pick notification can hand a TextureView to the live room before the call is answered, and
 * onDestroyView releases the timer, player and bell.
 */
package com.elvedor.android.call.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.core.view.isVisible

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.video.VideoListener
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.cloudapi.data.PickInviteData
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.utils.PricaySettingUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.base.showPermissionTip
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.call.bean.PPEndCall
import com.elvedor.android.call.bean.PPInitCall
import com.elvedor.android.call.logic.CallingBellFeature
import com.elvedor.android.call.logic.PPCallLiveRoom
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.databinding.FragmentCallWaitingReceiveNormalBinding
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.utils.gone

@NBSInstrumented
class CallReceiveNormalFragment : BaseBindingFragment<FragmentCallWaitingReceiveNormalBinding>() {

    /**
     * Only one countdown is live at a time; answer, reject, the dialog buttons and onDestroyView
     * cancel and null it so onFinish cannot end a call the user already handled.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Built lazily by playCrbt the first time a video URL is present, and released and cleared in
     * onDestroyView.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * When the video draws its first frame, the blurred avatar and mask are hidden so the video
     * shows through; until then, or if no video plays, the avatar background stays.
     */
    private val videoListener = object : VideoListener {
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            binding.imgBgAvatar.setImageDrawable(null)
            binding.imgBgAvatar.isVisible = false
            binding.viewMaskBg.isVisible = false
        }
    }
    private val callingBellFeature = CallingBellFeature()

    /**
     * Registration comes before the early return, so pre-pick notifications still reach
     * onDataChanged even when no call data is present.
     */
    override fun onInitFastData() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_PICK_PRE, this)

        // Without a live room or an initCall, nothing below runs: no profile, timer, bell or click
        // listeners are set up.
        val call = getCallLiveRoom()?.initCall ?: return

        initUserInfo(call.pickInviteData.user)
        setTipsContent(call)
        playCrbt(call.pickInviteData.use_in_crbt)
        // A missing surplus_time falls back to 30 seconds of answer time.
        setAnswerActionData(call.pickInviteData.surplus_time ?: 30)
        callingBellFeature.startCalling()

        binding.llAnswerAction.setOnClickListener {
            // Disabled so repeated taps cannot start several permission requests; both permission
            // callbacks enable it again.
            binding.llAnswerAction.isEnabled = false
            // Cancelled before the permission prompt, so the timeout cannot end the call while the
            // user is answering it; it is not restarted if permission is refused.
            countDownTimer?.cancel()
            countDownTimer = null

            SensorsAutoTrackUtils.getInstance().trackElementClick("Af005b002")
            val permissions = PPCallManager.getInstance()
                .getRequiredPermissions(call.isAudioCategory)
            XXPermissions.with(this)
                .permission(*permissions)
                .interceptor(object : IPermissionInterceptor {
                    // Before the library's default request runs, the base showPermissionTip
                    // helper is called with the same permission list; onGranted later calls
                    // hidePermissionTip.
                    override fun launchPermissionRequest(
                        activity: Activity,
                        allPermissions: MutableList<String>,
                        callback: OnPermissionCallback
                    ) {
                        showPermissionTip(
                            currentActivity,
                            *PPCallManager.getInstance().getRequiredPermissions(call.isAudioCategory))
                        super.launchPermissionRequest(activity, allPermissions, callback)
                    }
                })
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        hidePermissionTip()
                        binding.llAnswerAction.isEnabled = true
                        // allGranted is false when only some permissions were granted; the
                        // isPeiPei() path then shows the permission request prompt instead of
                        // starting, while the other path warns and starts the call anyway.
                        if (allGranted) {
                            //权限申请通过
                            getCallLiveRoom()?.callReceiveAnswer()
                        } else {
                            if (isPeiPei()) {
                                PPCallManager.getInstance().showRequestPermission(call.isAudioCategory, null)
                            } else {
                                PromptUtils.showToast("未授予权限，将会影响您的通话体验")
                                getCallLiveRoom()?.callReceiveAnswer()
                            }
                        }
                    }

                    // The denied list is passed to showRequestPermission; outside isPeiPei() the
                    // call still starts after a warning.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        hidePermissionTip()
                        binding.llAnswerAction.isEnabled = true
                        if (isPeiPei()) {
                            PPCallManager.getInstance().showRequestPermission(
                                call.isAudioCategory,
                                permissions
                            )
                        } else {
                            PromptUtils.showToast("未授予权限，将会影响您的通话体验")
                            getCallLiveRoom()?.callReceiveAnswer()
                        }
                    }
                })
        }
        binding.llRejectAction.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Af005b001")
            if (isPeiPei()) {
                // The dialog cannot be dismissed, so the user must choose; its cancel button
                // rejects and passes the checkbox state into CallReceiveReject, and its confirm
                // button answers by calling callReceiveAnswer directly. The countdown keeps running while
                // the dialog is open.
                showPPTipDialog(
                    "确认拒接本次通话吗",
                    "平台将记录本次行为，请保持工作期间接通顺畅",
                    showCheckBox = true,
                    checkBoxText = "1小时内自动拒接此人通话",
                    cancelBtnText = "确定拒绝",
                    confirmBtnText = "接听视频",
                    cancelBtnListener = { confirm ->
                        countDownTimer?.cancel()
                        countDownTimer = null
                        PPCallManager.getInstance().endCall(PPEndCall.CallReceiveReject(confirm))
                    },
                    confirmBtnListener = {
                        countDownTimer?.cancel()
                        countDownTimer = null
                        getCallLiveRoom()?.callReceiveAnswer()
                    },
                    cancelable = false
                )
            } else {
                countDownTimer?.cancel()
                countDownTimer = null
                // Rejection here always passes false, since there is no checkbox to read.
                PPCallManager.getInstance().endCall(PPEndCall.CallReceiveReject(false))
            }
        }
    }


    /**
     * Page-view tracking uses the same "Af005" id that prefixes this screen's click events.
     */
    override fun onResume() {
        super.onResume()
        SensorsUtils.getInstance().trackPageStart("Af005")
    }

    override fun onPause() {
        super.onPause()
        SensorsUtils.getInstance().trackPageEnd("Af005")
    }

    /**
     * A null user leaves every profile view at its layout default.
     */
    private fun initUserInfo(user: PPLiveUser?) {
        if (user == null) {
            return
        }

        ImageUtils.loadBackgroundImage(
            binding.imgBgAvatar,
            user.pic,
            4
        )
        ImageUtils.loadImage(binding.imageAvatar, user.pic, R.drawable.transparent)
        binding.tevName.text = user.nickname
        // An empty or null city shows the fixed fallback text instead.
        binding.tevLocation.text = if (TextUtils.isEmpty(user.city)) {
            "彩虹岛"
        } else {
            user.city
        }
        binding.tevAge.setAge(user.age)
        binding.tevAge.setSex(user.sex)
        PricaySettingUtil.hideView(binding.tevLeval, user.privacy?.hide_level, user.user_id)
        binding.tevLeval.text = user.level.toString()
        // The nobility icon is visible only when no_bility is non-null, yet its image resource is
        // set either way; vip is compared with true so null counts as not VIP.
        binding.ivNobilityIcon.isVisible = user.no_bility != null
        val id = CommonUtils.getNobilityIcon(user.no_bility)
        binding.ivNobilityIcon.setImageResource(id)
        binding.imageVipTag.isVisible = user.vip == true
    }

    /**
     * The title reflects the call category, and the income line shows only for callers of a
     * different sex when isPeiPei() holds.
     */
    private fun setTipsContent(initCall: PPInitCall) {
        val pickInviteData = initCall.pickInviteData
        binding.textTip.text = if (initCall.isAudioCategory) {
            "TA发来语音通话请求...."
        } else {
            "TA发来视频通话请求...."
        }
        // The elvis binds tighter than !=, so a null user compares as -1; for example own gender 1
        // and caller sex 0 differ, so the line reads the prefix, the highlighted unit_income (0 if
        // null), then the per-minute suffix.
        if (UserUtils.getSex() != pickInviteData.user?.sex ?: -1 && isPeiPei()) {
            val unitIncome = pickInviteData.unit_income ?: 0
            val spannableStringBuilder = SpannableStringBuilder("接听奖励预计")
            val spannableString = SpannableString(unitIncome.toString())
            val foregroundColorSpan =
                ForegroundColorSpan(Color.parseColor("#FFF989"))
            spannableString.setSpan(
                foregroundColorSpan,
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(spannableString)
            spannableStringBuilder.append("维C/分钟")
            binding.textIncomeTip.text = spannableStringBuilder
            binding.textIncomeTip.isVisible = true
        } else {
            binding.textIncomeTip.text = ""
            binding.textIncomeTip.isVisible = false
        }
    }

    /**
     * A null or empty URL leaves no player, so the blurred avatar stays as background.
     */
    private fun playCrbt(crbt: String?) {
        if (crbt.isNullOrEmpty()) {
            return
        }

        // An existing player is reused; a new one reads media through the repository's caching
        // data source factory.
        val exoPlayer =
            this.exoPlayer ?: SimpleExoPlayer.Builder(context).apply {
                setMediaSourceFactory(
                    DefaultMediaSourceFactory(
                        RetrofitRepo.cacheDataSourceFactory as DataSource.Factory
                    )
                )
            }.build()
        // Starts on its own, loops the single item forever, and stays muted so it does not clash
        // with the ringing bell.
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.volume = 0f
        binding.viewPlayer.player = exoPlayer
        exoPlayer.addVideoListener(videoListener)

        val mediaItem = MediaItem.fromUri(crbt)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        // Stored so onDestroyView can remove the listener and release the player.
        this.exoPlayer = exoPlayer
    }

    /**
     * Restarts cleanly: any earlier timer is cancelled before a new one of total seconds ticking
     * every second is started, e.g. total 30 gives 30000 ms.
     */
    private fun setAnswerActionData(total: Int) {

        // The answer button's pulse animation starts from 78 dp.
        binding.animAnswerView.setStartSize(DisplayUtils.dp2px(78))
        binding.animAnswerView.start()

        countDownTimer?.cancel()
        binding.progressTime.progress = 100
        countDownTimer = object : CountDownTimer(total * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val countdown = millisUntilFinished / 1000
                val spannableStringBuilder = SpannableStringBuilder()
                val spannableString = SpannableString(countdown.toString())
                val foregroundColorSpan =
                    ForegroundColorSpan(Color.parseColor("#FFF989"))
                spannableString.setSpan(
                    foregroundColorSpan,
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(spannableString)
                spannableStringBuilder.append("秒未接听自动取消")
            }

            // Runs only if no answer, reject or teardown cancelled the timer first; it ends the
            // call with the timeout reason.
            override fun onFinish() {
                PromptUtils.showToast("本次接听已超时，平台已记录，下次请及时接听")
                PPCallManager.getInstance().endCall(PPEndCall.CallReceiveAnswerTimeout)
            }
        }
        countDownTimer?.start()
    }

    /**
     * The animator is stopped before super.onDestroyView, then the bell, timer and player are torn
     * down.
     */
    override fun onDestroyView() {
        binding.animAnswerView.stop()
        super.onDestroyView()
        callingBellFeature.stopCalling()
        countDownTimer?.cancel()
        countDownTimer = null
        // The listener is removed before stop and release, and the field is nulled so a later
        // playCrbt builds a fresh player.
        exoPlayer?.let { player ->
            player.removeVideoListener(videoListener)
            player.stop()
            player.release()
        }
        exoPlayer = null
    }

    /**
     * Wraps the PPTipDialog builder; cancelable applies to both outside touches and the back key.
     */
    private fun showPPTipDialog(
        title: String,
        content: String,
        showCheckBox: Boolean = false,
        checkBoxText: String? = null,
        isOnlyOneBtn: Boolean = false,
        cancelBtnText: String = "取消",
        confirmBtnText: String = "确定",
        isChecked: Boolean = false,
        cancelBtnListener: ((checked: Boolean) -> Unit)? = null,
        confirmBtnListener: ((checked: Boolean) -> Unit)? = null,
        onDismissListener: (() -> Unit)? = null,
        cancelable: Boolean = true,
        windowBgTransparent: Boolean = false
    ) {
        // Shows nothing when the fragment has no activity or the activity is finishing.
        val activity = activity ?: return
        if (activity.isFinishing) return
        val dialogBuilder = PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(context)
            .createStepsForTitle(title)
            .isShowCheckBox(showCheckBox)
            .setCheckBoxText(checkBoxText)
            .isOnlyShowOneButton(isOnlyOneBtn)
            .createStepsFromText(content)
            .isChecked(isChecked)
            .setConfirmText(confirmBtnText)
            .setCancelText(cancelBtnText)
            .setCancelListener(cancelBtnListener)
            .setConfirmListener(confirmBtnListener)
            .setWindowBgTransparent(windowBgTransparent)
        val dialog = dialogBuilder.build()
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        dialog.setOnDismissListener {
        }
        dialog.show()
    }

    override fun onDataChanged(key: IssueKey?, value: Any?) {
        super.onDataChanged(key, value)
        when (key) {
            IssueKey.ISSUE_RECIVE_PP_PICK_PRE -> {
                // Only invitations whose user has sex 0 trigger this; the texture view and hint
                // are hidden, and the texture view is passed to the live room to pre-play the
                // stream.
                if (value is PickInviteData && value.user?.sex == 0) {
                    binding.textureView.gone()
                    binding.textHint.gone()
                    getCallLiveRoom()?.onPrePlayingStreamData(value, binding.textureView)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Read from the manager on every call, so handlers always see the current room, or null once
     * there is none.
     */
    fun getCallLiveRoom(): PPCallLiveRoom? {
        return PPCallManager.getInstance().liveRoom
    }

    override fun onInitLazyData() {

    }

}
