/*
 * Runs the main in-call screen. Once the call room is available, it picks an audio or video
 * layout, attaches the Zego texture views and wires the room's LiveData (local and remote state,
 * call time, sound level, tips) to the chosen view and the control bar. The control bar calls back
 * into this fragment through CallingControlListener to hang up, switch devices, open dialogs or
 * collapse. Balance, engagement-invite and gift-limit prompts arrive through public methods or the
 * event bus. Every dialog it keeps a reference to is dismissed and cleared in onDestroyView.
 */
package com.elvedor.android.call.ui.fragment

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.activity.im.provider.UnReadMessageManager
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.PPBalanceNotEnough
import com.welnotix.android.cloudapi.data.PPBalanceNotEnoughKeep
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.R
import com.elvedor.android.bean.EngagementScenesResult
import com.elvedor.android.bean.PlaceInfo
import com.elvedor.android.bean.isAudience
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.call.bean.PPEndCall
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.call.ui.PPCallActivity
import com.elvedor.android.call.ui.view.CallingAudioView
import com.elvedor.android.call.ui.view.CallingControlListener
import com.elvedor.android.call.ui.view.CallingViewControl
import com.elvedor.android.call.ui.view.CallingVideoView
import com.elvedor.android.databinding.FragmentCallingBinding
import com.elvedor.android.dialog.EngagementScenesReceiveDialog
import com.elvedor.android.dialog.EngagementScenesSelectDialog
import com.elvedor.android.dialog.LiveVideoSettingDialog
import com.elvedor.android.dialog.LiveVideoSettingListener
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.repo.RetrofitRepo

/**
 * 通话主页面
 */
class CallingDefaultFragment : CallingBaseFragment<FragmentCallingBinding>(), CallingControlListener {

    override fun onInitFastData() {
        // With no call room the fragment returns here, so no call view is added and no observers
        // are registered.
        val callLiveRoom = this.callLiveRoom ?: return

        //初始化通话视图
        val callView: ConstraintLayout = if (callLiveRoom.initCall.isAudioCategory) {
            // An audio call passes null textures so the Zego room has no surface to render into.
            CallingAudioView(context).also {
                callLiveRoom.zegoRoom.setTextureViews(null, null)
            }
        } else {
            CallingVideoView(context).also {
                // The large and small textures come from the video view, so this must run before
                // any stream is rendered into them.
                callLiveRoom.zegoRoom.setTextureViews(it.textureViewLarge, it.textureViewSmall)
                // Tapping the small window calls toggleSpeaker and records the click. The room is
                // read again at click time, so the tap is ignored if the room is gone.
                it.flSmallView.clickDelay {
                    callLiveRoom?.zegoRoom?.toggleSpeaker()
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                        null,
                        "Af008b005",
                        callLiveRoom?.initCall?.user?.user_id
                    )
                }
            }
        }
        // Index 0 places the call view beneath the control bar and the other children already in
        // flRoot, so those overlays stay on top.
        binding.flRoot.addView(
            callView,
            0,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        binding.viewControl.setInitData(callLiveRoom.initCall)
        binding.viewControl.callListener = this


        // Both CallingAudioView and CallingVideoView are cast to CallingViewControl in these
        // observers, so each must implement it or the cast throws.
        callLiveRoom.zegoRoom.localState.observe(viewLifecycleOwner) {
            (callView as CallingViewControl).setMyLiveState(it)
            binding.viewControl.setMyLiveState(it)
        }
        callLiveRoom.zegoRoom.remoteState.observe(viewLifecycleOwner) {
            (callView as CallingViewControl).setPeerLiveState(it, callLiveRoom?.initCall?.user)
        }
        callLiveRoom.pairLiveData.observe(viewLifecycleOwner) {
            binding.viewControl.setCallTime(it)
        }

        callLiveRoom.zegoRoom.soundLevel.observe(viewLifecycleOwner) { it ->
            (callView as CallingViewControl).setSoundLevelData(it)

        }

        // The tip stream is observed only when the current user is a normal user and the peer's
        // sex field equals 1. In every other case tipLiveData is never subscribed.
        if (isAudience() && callLiveRoom.initCall.user?.sex == 1) {
            callLiveRoom.tipLiveData.observe(viewLifecycleOwner) {
                binding.viewControl.setPeiPeiCallTips(it)
            }
        }
        UnReadMessageManager.unreadCount.observe(viewLifecycleOwner) {
            binding.viewControl.setMessageUnreadCount(it)
        }

        // Cancelling hides the waiting window first, then sends the cancel request with the
        // current pick_id, which may be null.
        binding.viewEngagementInviteWaiting.setCancelListener {
            dismissEngagementInvitingWindow()
            callEngagementViewModel.cancelInvite(callLiveRoom?.initCall?.pickInviteData?.pick_id)
        }

        // Events are keyed by the name of ERROR_CODE_MAX_GIFT and carry a Long. That same Long is
        // shown in the gift-limit toast.
        LiveEventBus
            .get(ResultCode.ERROR_CODE_MAX_GIFT.name, Long::class.java)
            .observe(viewLifecycleOwner) {
                showSendGiftMaxTips(it)
            }
    }

    override fun onInitLazyData() {
    }

    override fun onResume() {
        super.onResume()
        // Records a screen-view event with in_out_type 1 on resume. onPause sends the matching
        // event with 0, so every visible period is bracketed by one pair.
        SensorsReportHelper()
            .put("\$url", "Af008")
            .put("display_contents_concretely", callLiveRoom?.initCall?.user?.user_id)
            .put("in_out_type", 1)
            .put("in_out_id", SensorsUtils.getInstance().getInId("Af008"))
            .track2("\$AppViewScreen")
    }

    override fun onPause() {
        super.onPause()
        SensorsReportHelper()
            .put("\$url", "Af008")
            .put("display_contents_concretely", callLiveRoom?.initCall?.user?.user_id)
            .put("in_out_type", 0)
            .put("in_out_id", SensorsUtils.getInstance().getInId("Af008"))
            .track2("\$AppViewScreen")
    }

    private var settingDialog: LiveVideoSettingDialog? = null
    private var engagementReceiveDialog: EngagementScenesReceiveDialog? = null

    /**
     * Each retained dialog is dismissed and its field nulled, so no dialog outlives the view or
     * keeps a reference to it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewControl.release()
        settingDialog?.dismiss()
        settingDialog = null
        // dismissAllowingStateLoss is used so the dismiss cannot fail after the state has been
        // saved.
        engagementReceiveDialog?.dismissAllowingStateLoss()
        engagementReceiveDialog = null
    }

    override fun getGiftAnimRoot(): ViewGroup = binding.layoutRoomGift

    override fun hangUp() {
        onShowHangUpDialog()
        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
            null,
            "Af008b013",
            callLiveRoom?.initCall?.user?.user_id
        )
    }


    override fun changeCamera(isChecked: Boolean) {
        switchCamera(isChecked)
    }

    override fun changeMic(isChecked: Boolean) {
        switchMic(isChecked)
    }

    override fun showCallingSetting() {
        LiveVideoSettingDialog(
            requireContext(),
            object : LiveVideoSettingListener {
                override fun onSwitchCamera() {
                    callLiveRoom?.zegoRoom?.switchCamera()
                }

                override fun onEffectClick() {
                    (activity as? PPCallActivity)?.showBeautyControlView()
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                        null,
                        "Af008b012",
                        callLiveRoom?.initCall?.user?.user_id
                    )
                }
            }
        ).also {
            it.show()
            settingDialog = it
        }
    }

    override fun showGiftDialog() {
        // The gift dialog is shown only if it has never been created or is not currently showing.
        // This keeps a second show from being attempted while it is already visible.
        if (giftDialog.dialog == null || giftDialog.dialog?.isShowing == false) giftDialog.show(childFragmentManager, "gift_dialog")
    }

    override fun collapse() {
        collapseAction()
    }

    override fun toConversationList() {
        toConversationListPage()
    }

    /**
     * Returns true, meaning the touch is consumed, when the touch lands inside the small video
     * window, and clicks that window itself.
     */
    override fun ignoreClick(ev: MotionEvent): Boolean {
        if (ev == null || bindingNull == null) return false
        // The audio layout has no flSmallView, so for audio calls lookup returns null and no touch
        // is ever ignored.
        val smallViewContainer = binding.flRoot.findViewById<FrameLayout>(R.id.flSmallView) ?: return false
        val rectSmall = Rect()
        smallViewContainer.getGlobalVisibleRect(rectSmall)

        // getGlobalVisibleRect and rawX/rawY are both screen coordinates. For example, a rect of
        // (600,100)-(900,500) contains a raw touch at (700,300).
        return rectSmall.contains(ev.rawX.toInt(), ev.rawY.toInt()).also {
            if (it) smallViewContainer.performClick()
        }
    }

    /**
     * Does nothing unless the fragment is resumed and the call has a non-empty pick_id. Only then
     * are the scene options requested.
     */
    override fun showEngagementDialog() {
        if (isResumed.not()) return
        val pickInviteId = callLiveRoom?.initCall?.pickInviteData?.pick_id
        if (pickInviteId.isNullOrEmpty()) return
        loadEngagementScenesData(pickInviteId)
    }

    fun showBalanceNotEnoughTips(data: PPBalanceNotEnough) {
        bindingNull?.viewControl?.showBalanceNotEnough(data)
    }

    fun setShowBalanceNotEnoughKeep(data: PPBalanceNotEnoughKeep) {
        // Only normal users are shown the keep-balance prompt; for other users the call is
        // ignored.
        if (isAudience()) binding.viewControl.setShowBalanceNotEnoughKeep(data)
    }

    fun setClearBalanceNotEnoughUI() {
        binding.viewControl.hideBalanceNotEnoughKeep()
    }

    /**
     * Skips the dialog when the activity is missing or finishing. The title and content wording
     * depend on isPeiPei().
     */
    private fun onShowHangUpDialog() {
        val activity = activity ?: return
        if (activity.isFinishing) return

        val peiPei = isPeiPei()

        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
            .createStepsForTitle(if (peiPei) "确认结束本次通话吗" else "")
            .setTitleBold(false)
            .setSubTitle(null)
            .setSubTitleBold(false)
            .createStepsFromText(if (peiPei) "平台将记录本次行为，主动结束通话则无法获取最后1分钟时长收益" else "是否要结束本次通话？")
            .setContentBold(false)
            .setCancelText("取消")
            .setConfirmText("确定挂断")
            .setConfirmListener {
                // Confirming ends the call through PPCallManager with CallHangUp(true). Cancel
                // does nothing but close the dialog.
                PPCallManager.getInstance().endCall(PPEndCall.CallHangUp(true))
            }
            .setCancelListener { }
            .setShowClose(false)
            .build().also { dialog ->
                dialog.setCanceledOnTouchOutside(false)
                // The hang-up dialog cannot be dismissed by back press or an outside tap, so the
                // user must choose one of the two buttons.
                dialog.setCancelable(false)
                dialog.setOnDismissListener {
                }
                dialog.show()
            }
    }

    /**
     * The coin value from the event is shown only when the user taps the confirm button. For
     * example, coin 500 gives a toast reading "您还可以赠送500柠檬的礼物".
     */
    private fun showSendGiftMaxTips(coin: Long) {
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
            .createStepsForTitle("您已经送了很多礼物啦")
            .createStepsFromText("平台建议您理性消费，快乐社交，可以去和喜欢的人视频通话哦")
            .setCancelText("去通话")
            .setCancelListener { }
            .setConfirmText("换个礼物")
            .setConfirmListener { PromptUtils.showToast("您还可以赠送" + coin + "柠檬的礼物") }
            .build()
            .also {
                it.setOnCancelListener { }
                it.show()
            }

        // Writes true under the ERROR_CODE_MAX_GIFT name. The write happens as soon as the dialog
        // is shown, whichever button the user then picks.
        Preferences.getEditor().putBoolean(ResultCode.ERROR_CODE_MAX_GIFT.name, true).apply()
    }

    fun showEngagementInvitingWindow(placeInfo: PlaceInfo) {
        // getBindingNull makes this a no-op when the view is gone, so it can be called after
        // onDestroyView.
        bindingNull?.viewEngagementInviteWaiting?.also {
            it.setPlaceInfo(placeInfo)
            it.visibility = View.VISIBLE
        }
    }

    fun dismissEngagementInvitingWindow() {
        bindingNull?.viewEngagementInviteWaiting?.visibility = View.GONE
    }

    fun showReceiveEngagementScenesDialog(pickInviteId: String?, placeInfo: PlaceInfo?) {
        // Both a non-empty invite id and a place are required; otherwise nothing is shown.
        if (pickInviteId.isNullOrEmpty() || placeInfo == null) return
        // Any earlier receive dialog is dismissed first, so the field always tracks the single
        // dialog on screen.
        engagementReceiveDialog?.dismissAllowingStateLoss()
        EngagementScenesReceiveDialog.newInstance(pickInviteId, placeInfo).also { dialog ->
            dialog.show(childFragmentManager, "EngagementScenesReceiveDialog")
            this.engagementReceiveDialog = dialog
        }
    }

    fun dismissReceiveEngagementScenesDialog() {
        engagementReceiveDialog?.dismissAllowingStateLoss()
        engagementReceiveDialog = null
    }

    private fun loadEngagementScenesData(pickInviteId: String) {
        // The request is tied to viewLifecycleOwner. Its callbacks cast the result to
        // EngagementScenesResult, so a failure may also carry serverMsg.
        RetrofitRepo.PPApiService.getEngagementScenes(pickInviteId)
            .enqueue(viewLifecycleOwner, object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    handleFailure(result as EngagementScenesResult?)
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    handleSuccess(result as EngagementScenesResult?)
                }

                fun handleSuccess(result: EngagementScenesResult?) {
                    // The fragment can leave the resumed state while the request is in flight, so
                    // isResumed is checked again before the selection dialog is shown.
                    result?.data?.takeIf { isResumed }?.also {
                        val dialog = EngagementScenesSelectDialog.newInstance(pickInviteId, it)
                        dialog.show(childFragmentManager, "engagement_dialog")
                    }
                }

                fun handleFailure(result: EngagementScenesResult?) {
                    // Shows the server's message when the failure result has one, and falls back
                    // to the fixed text when the result or message is null.
                    PromptUtils.showToast(result?.serverMsg ?: "获取约会场景失败")
                }
            })


    }
}
