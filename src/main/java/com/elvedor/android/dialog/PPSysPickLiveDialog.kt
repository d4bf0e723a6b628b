/*
 * Shows an incoming system call invitation in a fixed-size modal dialog and lets the user answer
 * it by voice or video, or decline it. It fetches the free-minute allowance on creation and
 * listens for a push-stream notification that opens the live screen directly. When shutDownClose
 * is true, answers are replied to the server, and a main-thread Handler declines the call
 * automatically after the invite's remaining seconds. Otherwise accepting opens PPLiveActivity at
 * once and declining calls rejectSystemPick. Every exit path goes through dismiss, which
 * unregisters the observer and clears the pending timeout.
 */
package com.elvedor.android.dialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import com.alibaba.security.common.utils.UIUtils
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftStatusResult
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.welnotix.android.cloudapi.data.PickInviteData
import com.welnotix.android.cloudapi.data.PickParamsData
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R
import com.elvedor.android.activity.PPLiveActivity
import com.elvedor.android.bean.PPLiveCommend
import com.elvedor.android.databinding.PpDialogSysPickLiveBinding
import com.elvedor.android.helper.LimitTimeGiftBagHelper
import com.elvedor.android.helper.getCallUserStatus
import com.elvedor.android.helper.hasPermission
import com.elvedor.android.repo.RetrofitRepo
import java.io.Serializable

/*接收系统通话的弹窗
* */
class PPSysPickLiveDialog(
    context: Context,
    pickInviteData: PickInviteData,
    speedMatching: Boolean,
    fateMatchFemale: Boolean,
    shutDownClose: Boolean
) :
    BaseBindingDialog<PpDialogSysPickLiveBinding>(
        context,
        DisplayUtils.getScreenWidth() - UIUtils.dip2px(context, 80f),
        ViewGroup.LayoutParams.WRAP_CONTENT
    ),
    OnClickListener,
    OnDataChangeObserver {

    /**
     * Invite, matching flags and shutDownClose are copied from the constructor. shutDownClose
     * decides, in acceptPick, rejectPick, show and dismiss, whether the server-reply path or the
     * direct-launch path is used.
     */
    private var pickInvite: PickInviteData = pickInviteData
    private var speedMatching: Boolean = speedMatching
    private var fateMatchFemale: Boolean = fateMatchFemale

    private var shutDownClose: Boolean = shutDownClose
    private val tag: String = PPSysPickLiveDialog::class.java.simpleName
    /**
     * Stays null until getPickParams succeeds; a failed request leaves it null, so the free-time
     * hint stays hidden.
     */
    private var pickParams: PickParamsData? = null

    /**
     * Message code used both to post and to remove the timeout message, so cancelTimeout removes
     * only this dialog's pending decline.
     */
    private val timeOutWhat: Int = 99996

    //超时后自动拒绝
    private val timeOutHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Any message reaching this handler declines the invitation, so only the timeout message
        // may be posted to it.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            rejectPick()
        }
    }

    /**
     * bindView must run before requestPickParams, whose callback writes into the bound views. The
     * observer is registered here rather than in show, so a push-stream event is handled from
     * construction onward.
     */
    init {
        bindView()
        setClickListeners()
        requestPickParams()
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_PUSH_STREAM, this)
    }

    /**
     * The dialog cannot be cancelled by back press or outside touch, so it only closes through the
     * buttons, the timeout or the push-stream event. The cost hint falls back to 200 when
     * unit_income is null. The real-people label shows only when use_in_crbt is non-empty.
     */
    private fun bindView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvName.text = pickInvite.user?.nickname
        binding.tvConsumeHint.text = "需花费${pickInvite?.unit_income ?: 200}柠檬/分钟"
        binding.ppPrepareView.setUser(pickInvite?.user, pickInvite?.use_in_crbt, false, false)
        if (pickInvite?.use_in_crbt
                .isNullOrEmpty()
        ) binding.tvRealPeople.visibility = View.GONE else binding.tvRealPeople.visibility =
            View.VISIBLE
    }

    fun setClickListeners() {
        binding.ivClose.setOnClickListener(this)
        binding.ivPrivateLive.setOnClickListener(this)
        binding.ivNormalLive.setOnClickListener(this)
    }

    /**
     * Close declines; iv_private_live answers as voice (true) and iv_normal_live as video (false).
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                rejectPick()
            }

            R.id.iv_private_live -> {
                acceptPick(true)
            }

            R.id.iv_normal_live -> {
                acceptPick(false)
            }
        }
    }

    //    接受邀请，是语音通话还是视频通话
    fun acceptPick(isVoice: Boolean) {
        // On the server-reply path, a successful reply leaves the dialog open. It closes when the
        // push-stream notification arrives or when the reply fails.
        logEvent("ACCEPT_PICK", "id:" + pickInvite?.pick_id + ", isPretty:" + shutDownClose)
        if (shutDownClose) {
            sendPickResult(true, isVoice)
            if (isVoice) {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc015b002", pickInvite.pick_id)
            } else {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc015b001", pickInvite.pick_id)
            }

        } else {
            startLiveActivity(isVoice)
        }
    }

    //请求通话参数（免费时长）
    private fun requestPickParams() {
        RetrofitRepo.PPApiService
            .getPickParams(UserUtils.getAccessToken(), (pickInvite?.user?.user_id).toString())
            .setTag(tag).enqueue(object : RequestCallback<PickParamsResult?> {
                override fun onRequestSuccess(result: PickParamsResult?) {
                    logEvent("getPickParam", "success:" + result.toString())
                    pickParams = result?.data

                    // Elvis binds tighter than the comparison, so a null free_times counts as 0.
                    // For example, free_times 3 shows the hint with 3 minutes; 0 or null keeps it
                    // hidden.
                    if (pickParams?.free_times ?: 0 > 0) {
                        binding.tvFreeHint.setVisibility(View.VISIBLE)

                        binding.tvFreeHint?.let {
                            it.setText("本次通话前" + (pickParams?.free_times) + "分钟免费")
                        }

                    }

                }

                override fun onRequestFailure(result: PickParamsResult?) {
                    logEvent("getPickParam", "error:" + result.toString())
                }
            })
    }

    //拒绝拨打邀请
    private fun rejectPick() {
        // Both branches end in dismiss. The direct path sends rejectSystemPick with no callback,
        // so its outcome is not checked.
        val pickId = pickInvite.id
        logEvent("REJECT_SYSTEM_PICK", "pickId:" + pickId + ",isPretty:" + shutDownClose)
        if (shutDownClose) {
            sendPickResult(false, false)
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc015b003", pickInvite?.pick_id)
        } else
            RetrofitRepo.PPApiService.rejectSystemPick(pickId).enqueue(null)
        dismiss()
    }


    /**
     * The timeout and exposure tracking start only on the server-reply path. The countdown
     * therefore begins when the dialog appears, not when it is built.
     */
    override fun show() {
        super.show()
        if (shutDownClose) {
            scheduleTimeout()
            SensorsUtils.getInstance().trackScreenDepTitle("Aftc015", "")
        }

    }

    /**
     * The observer is removed before the window closes, so no later push-stream event can start a
     * second activity. The timeout is cancelled only when shutDownClose is true, the only case in
     * which it is scheduled.
     */
    override fun dismiss() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        super.dismiss()

        if (shutDownClose) {
            cancelTimeout()
        }
    }

    /**
     * Cancelling first keeps at most one timeout message pending.
     */
    private fun startTimeout(delayMillis: Long) {
        cancelTimeout()
        val message = Message.obtain()
        message.what = timeOutWhat
        this.timeOutHandler.sendMessageDelayed(message, delayMillis)
    }


    private fun cancelTimeout() {
        this.timeOutHandler.removeMessages(timeOutWhat)
    }

    private fun scheduleTimeout() {
        cancelTimeout()
        // surplus_time is in seconds. For example, 15 gives a delay of 15000 ms. Null or 0 gives
        // delayTime 0, so no timeout is posted and the dialog waits for a user action.
        val delayTime = if (shutDownClose) ((pickInvite?.surplus_time ?: 0)) else 0
        val delayMillis =
            (delayTime * 1000).toLong()
        if (delayTime > 0) {
            startTimeout(delayMillis)
        }
    }

    //最终走到播放页面了
    private fun startLiveActivity(isVoice: Boolean) {
        // The preview player is released before leaving for the live screen, so it does not keep
        // playing behind it.
        binding.ppPrepareView.releasePlayer()
        var intent: Intent = Intent(context, PPLiveActivity::class.java)
        intent.putExtra("EXTRA_INVITE_ID", pickInvite?.user?.user_id)
        intent.putExtra("EXTRA_WHERE_FROM", "INFO")
        intent.putExtra("EXTRA_USER_ACTIVE", speedMatching)
        // The cast requires PickInviteData to be Serializable; otherwise it throws
        // ClassCastException before the activity starts.
        intent.putExtra("EXTRA_INVITE_DATA", pickInvite as Serializable)
        intent.putExtra("EXTRA_SYSTEM_PROXY", speedMatching)
        intent.putExtra("EXTRA_FATE_MATCH", speedMatching)
        intent.putExtra("EXTRA_FATE_MATCH_FEMALE", fateMatchFemale)
        intent.putExtra("EXTRA_AGREE_SYSTEM_PROXY", true)
        intent.putExtra("EXTRA_VOICE_CALL", isVoice)
        context.startActivity(intent)
        dismiss()
    }

    /**
     * Used for both accept and decline; agreed selects which. The permission type is derived from
     * the current camera and microphone grants together with the chosen call mode.
     */
    private fun sendPickResult(agreed: Boolean, isVoice: Boolean) {
        RetrofitRepo.PPApiService.replyPick(
            UserUtils.getAccessToken(), agreed, getPermissionType(isVoice),
            false,pickInvite.pick_id
        )
            .setTag(tag).enqueue(object : RequestCallback<BaseResult?> {
                override fun onRequestSuccess(result: BaseResult?) {
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // Shows the server message or the fixed fallback text, then closes the dialog.
                    // Only for the result code checked below does it go on to offer a payment
                    // route.
                    PromptUtils.showToast((if (result?.serverMsg == null) "网络拒绝失败" else result?.serverMsg)!!)
                    dismiss()

                    result?.code?.let {//余额不足
                        if (it == ResultCode.ERROR_CODE_100007.code) {
                            showPayDialog()
                        }
                    }
                }

            })
    }

    private fun showPayDialog() {
        // Users who have recharged before get the pay dialog right away. Others may first see the
        // limited-time gift bag if the helper allows it.
        if (UserUtils.hasRecharged()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG)
        } else if (LimitTimeGiftBagHelper.instance.isGiftCanShow()) {//限时礼包是否显示
            RetrofitRepo.PPApiService.getLimitTimeGiftStatus()
                .enqueue(object : RequestCallback<PPLimitTimeGiftStatusResult?> {
                    override fun onRequestSuccess(result: PPLimitTimeGiftStatusResult?) {//限时礼包显示
                        val data = result?.data
                        // A null data or state 0 falls back to the pay dialog, and so does a
                        // failed status request. Every branch therefore ends in some purchase
                        // prompt.
                        if (data != null && data.state != 0) {
                            LimitTimeGiftBagHelper.instance.passiveShow(true, data.used_gift_bag_v2) {
                            }
                        } else
                            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG)
                    }

                    override fun onRequestFailure(result: PPLimitTimeGiftStatusResult?) {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG)
                    }
                })
        } else
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG)

    }

    private fun getPermissionType(isVoice: Boolean): String? {
        var hasCameraPermission = hasPermission(context, Manifest.permission.CAMERA)
        var hasAudioPermission = hasPermission(context, Manifest.permission.RECORD_AUDIO)
        return getCallUserStatus(hasCameraPermission, hasAudioPermission, isVoice).type // 直接返回对应的类型
    }

    /**
     * The value must be a PPPushStreamData; any other type makes the cast throw. A null value is
     * ignored. The stream's room_id is copied onto its user before that user is wrapped in a fresh
     * PickInviteData. The stream data is stored in PPLiveCommend for the live screen, which is
     * then opened with the pick_id as invite id.
     */
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        key?.let {
            if (key == IssueKey.ISSUE_RECIVE_PP_PUSH_STREAM) {
                value?.let {
                    var pushStreamData: PPPushStreamData = value as PPPushStreamData
                    val inviteData = PickInviteData()
                    pushStreamData.user?.run {
                        this.room_id = pushStreamData.room_id?.toInt()
                    }
                    inviteData.user = pushStreamData.user
                    logEvent(
                        "ISSUE_RECIVE_PP_PUSH_STREAM",
                        inviteData.toString()
                    )
                    PPLiveCommend.pushStreamData = pushStreamData
                    var intent: Intent = Intent()
                    intent.setClass(context, PPLiveActivity::class.java)
                    intent.putExtra("EXTRA_INVITE_DATA", inviteData as Serializable)
                    intent.putExtra("EXTRA_INVITE_ID", pushStreamData.pick_id)
                    intent.putExtra("EXTRA_USER_ACTIVE", false)
                    intent.putExtra("EXTRA_SYSTEM_PROXY", true)
                    intent.putExtra("IS_SOON_OPEN", true)
                    context.startActivity(intent)
                    dismiss()

                }
            }
        }
    }

    /**
     * Every event from this dialog is reported under the same event_type, so the event names
     * passed in are what tell them apart.
     */
    private fun logEvent(event: String, content: String) {
        val param = EventParam()
        param.event_type = "PP_LIVE_PICK_DIALOG_RECEIVE_ACTION"
        param.event = event
        param.content = content
        MemeReporter.instance.reportEvent(param)
    }

}
