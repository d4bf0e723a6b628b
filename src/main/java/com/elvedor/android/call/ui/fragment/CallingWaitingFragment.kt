/*
 * Shows the caller's waiting screen while an outgoing call connects, driven by the call live room
 * that PPCallManager holds. onInitFastData registers for recommendation messages, chooses an audio
 * or video layout, fills in the callee's profile and observes the local media state so updateBg
 * can switch between the camera preview and an avatar background. Suggestion messages arrive
 * through onDataChanged and fill the inline suggestion card. A reject from the target goes through
 * showTargetUserRejectDialog, which builds a PPTipDialog via showPPTipDialog. Both recommendation
 * paths end the current call first and launch the new call two seconds later on the main looper.
 */
package com.elvedor.android.call.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.TextureView
import androidx.core.content.ContextCompat
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.welnotix.android.cloudapi.data.CallIngRecommendUserItem
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.welnotix.android.cloudapi.data.PPRejectData
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.message.PPSuggestMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.utils.clickDelay
import com.welnotix.android.utils.PricaySettingUtil
import com.welnotix.android.utils.zegoVoiceRoom.VoiceChatRoom
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.base.showPermissionTip
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.call.bean.PPEndCall
import com.elvedor.android.call.logic.PPCallLiveRoom
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.call.ui.PPCallActivity
import com.elvedor.android.databinding.FragmentCallWaitingBinding
import com.elvedor.android.dialog.LiveVideoSettingDialog
import com.elvedor.android.dialog.LiveVideoSettingListener
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.utils.hide
import com.elvedor.android.utils.show
import com.elvedor.android.view.PPSuggestView
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * CallingWaitingFragment
 * 发起呼叫后的待接通页面
 */
class CallingWaitingFragment : BaseBindingFragment<FragmentCallWaitingBinding>() {

    /**
     * Holds the settings dialog opened from the more-action button so onDestroyView can dismiss
     * it; each tap replaces it with a new instance.
     */
    private var settingDialog: LiveVideoSettingDialog? = null

    /**
     * Reads the room from the manager on every call instead of caching it, so each use sees the
     * current room, or null once none is set.
     */
    fun getCallLiveRoom(): PPCallLiveRoom? {
        return PPCallManager.getInstance().liveRoom
    }

    /**
     * The observer is registered before the room check, so it is added even when the early return
     * below skips the rest of setup.
     */
    override fun onInitFastData() {
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.RECEIVE_CALLING_SUGGEST,this)

        // Without a room, no layout, click handlers or profile are set up.
        val liveRoom = getCallLiveRoom() ?: return
        // Audio calls hide both camera controls and give the room no preview surface.
        if (liveRoom.initCall.isAudioCategory) {
            binding.imageMoreAction.visibility = View.GONE
            binding.llBottomCameraAction.visibility = View.GONE

            // The casts give both null arguments the TextureView type.
            liveRoom.zegoRoom.setTextureViews(null as TextureView?, null as TextureView?)
        } else {
            binding.imageMoreAction.visibility = View.VISIBLE

            // In video mode the camera toggle is still hidden when isPeiPei() is true; the
            // more-action button stays visible either way.
            if (isPeiPei()) {
                binding.llBottomCameraAction.visibility = View.GONE
            } else {
                binding.llBottomCameraAction.visibility = View.VISIBLE
            }

            // Only the first surface gets the local preview; the second stays null.
            liveRoom.zegoRoom.setTextureViews(binding.textureView, null)
        }

        initUserInfo(liveRoom.initCall.user)
        // Observing with viewLifecycleOwner means updateBg runs on each state change only while
        // the views exist.
        val localState = liveRoom.zegoRoom.localState
        localState.observe(viewLifecycleOwner) { state ->
            updateBg(state.isCameraOpen)
        }

        //等待接通阶段  首次进入是否需要展示挂断按钮
        val canFinish = arguments?.getBoolean("can_finish") ?: true
        // A missing argument bundle or key defaults to showing the hang-up button; only
        // newInstance(false) hides it.
        binding.textFinishCall.visibility = if (canFinish) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Hanging up here ends the call with CallHangUp(false).
        binding.textFinishCall.clickDelay {
            PPCallManager.getInstance().endCall(PPEndCall.CallHangUp(false))
        }

        // The camera action first runs the XXPermissions flow; the room is asked to accept the
        // call only after camera permission is granted.
        binding.llBottomCameraAction.clickDelay {
            //请求相机权限

            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .interceptor(object : IPermissionInterceptor {
                    // showPermissionTip runs on currentActivity before the default launch is
                    // handed off, so both run for every request.
                    override fun launchPermissionRequest(
                        activity: Activity,
                        allPermissions: MutableList<String>,
                        callback: OnPermissionCallback?
                    ) {
                        showPermissionTip(currentActivity, *arrayOf(
                                Permission.CAMERA
                            )
                        )
                        super.launchPermissionRequest(activity, allPermissions, callback)
                    }
                })
                .request { _, allGranted ->
                    hidePermissionTip()
                    // On denial nothing happens beyond hidePermissionTip.
                    if (allGranted) {//成功

                        // The result can arrive after the view has gone, so the binding is read
                        // only while bindingNull is non-null.
                        if (bindingNull != null) {
                            val callLiveRoom = getCallLiveRoom()
                            // isSelected mirrors camera-open as set in updateBg, so the argument
                            // is its inverse: camera closed gives isSelected false and
                            // acceptCall(true).
                            callLiveRoom?.acceptCall(!binding.llBottomCameraAction.isSelected)
                        }

                    }
                }
        }

        // Each tap builds a new listener and dialog and overwrites settingDialog.
        binding.imageMoreAction.clickDelay {
            val listener: LiveVideoSettingListener =
                object : LiveVideoSettingListener {
                    // The room is looked up at tap time; nothing happens if it is gone.
                    override fun onSwitchCamera() {
                        //切换前后置摄像头
                        getCallLiveRoom()?.zegoRoom?.switchCamera()
                    }

                    // Works only when the host is PPCallActivity; with any other host the as? cast
                    // gives null and the tap does nothing.
                    override fun onEffectClick() {
                        //美颜
                        (activity as? PPCallActivity)?.showBeautyControlView()

                    }
                }

            // Kept in settingDialog so onDestroyView can dismiss it.
            settingDialog = LiveVideoSettingDialog(requireContext(), listener).apply { show() }
        }

        // Only a call with pick invite data and a non-empty browse stream id forwards that stream
        // to the room and shows the hint view.
        if (liveRoom.initCall.pickInviteData != null) {
            val pickInviteData = liveRoom.initCall.pickInviteData
            if (!pickInviteData?.push_browse_stream_id.isNullOrEmpty()) {
                // The first argument is true and the last two strings are empty; the ids and user
                // come from pickInviteData.
                liveRoom.forwardPushStreamData(
                    PPPushStreamData(
                        true,
                        pickInviteData?.pick_id,
                        pickInviteData?.push_browse_stream_room_id,
                        pickInviteData?.push_browse_stream_id,
                        pickInviteData?.user,
                        "",
                        ""
                    )
                )
                // The hint appears only when the stream was forwarded.
                binding.stVieoHint.show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismissing here keeps the settings dialog from outliving the fragment's view.
        settingDialog?.dismiss()
        settingDialog = null
    }

    /**
     * Only RECEIVE_CALLING_SUGGEST is handled; the casts require data to be a Message whose
     * content is a PPSuggestMessage.
     */
    override fun onDataChanged(id: IssueKey?, data: Any?) {
        super.onDataChanged(id, data)
        System.out.println("收到消息  o  $data")
        if (id == IssueKey.RECEIVE_CALLING_SUGGEST){
            val message: Message = data as Message
            System.out.println("收到消息  Message  $message")
            val ppSuggestMessage: PPSuggestMessage = message.content as PPSuggestMessage
            showCallingSuggestView(ppSuggestMessage)
        }
    }

    /**
     * Parses the message's JSON user_info into CallIngRecommendUserItem and fills the suggestion
     * card; it returns without changes on empty JSON, a null parse result or a non-positive
     * user_id.
     */
    private fun showCallingSuggestView(ppSuggestMessage: PPSuggestMessage) {
        System.out.println("收到消息  $ppSuggestMessage")
        if (ppSuggestMessage.user_info.isNullOrEmpty()) {
            return
        }
        val itemuBean = JSONUtils.fromJson(
            ppSuggestMessage.user_info,
            CallIngRecommendUserItem::class.java
        ) ?: return
        // A missing user_id, or one of zero or less, stops here.
        (itemuBean.user_id ?: return).let {
            if (it <= 0) {
                return
            }
        }
        // The avatar URL is requested at size 136, with the recommend placeholder shown until it
        // loads.
        ImageUtils.displayImage(
            binding.viewSuggestPp.iVAvatar, ImageUtils.getSizedImageUrl(
                itemuBean.pic,
                136
            ), R.drawable.pp_recommend_list_pic_placeholder
        )


        // Any positive online_status shows the online marker.
        if (itemuBean.online_status > 0) {
            binding.viewSuggestPp.iVOnLine.show()
        } else {
            binding.viewSuggestPp.iVOnLine.hide()
        }

        binding.viewSuggestPp.nickName.text = itemuBean.nickname ?: "推荐用户"

        // Builds one " | " separated feature line: location or a fixed default, age if positive,
        // height, weight, then emotion status or a default. Example: location "X", age 22, height
        // "170cm", no weight or status gives "X | 22岁 | 170cm | 单身".
        val sbSub = StringBuilder()
        if (!itemuBean.location.isNullOrEmpty()) {
            sbSub.append(itemuBean.location)
        } else {
            sbSub.append("么么星球")
        }

        if (itemuBean.age > 0) {
            sbSub.append(" | " + itemuBean.age.toString() + "岁")
        }

        if (!itemuBean.height.isNullOrEmpty()) {
            sbSub.append(" | " + itemuBean.height)
        }

        if (!itemuBean.weight.isNullOrEmpty()) {
            sbSub.append(" | " + itemuBean.weight)
        }

        if (!itemuBean.emotion_status.isNullOrEmpty()) {
            sbSub.append(" | " + itemuBean.emotion_status)
        } else {
            sbSub.append(" | 单身")
        }

        binding.viewSuggestPp.mTVFeature.text = sbSub.toString()
        binding.viewSuggestPp.mTVDescribe.text = "无聊就来找我聊天呀"

        // Either identity or real-people auth counts as verified; the unverified branch also
        // removes every compound drawable from the label, while the verified branch leaves them as
        // they are.
        if (itemuBean.identity_auth || itemuBean.real_people_auth) {

            binding.viewSuggestPp.mTVAuth.text = "已认证"
        } else {
            //未认证
            binding.viewSuggestPp.mTVAuth.setCompoundDrawables(null, null, null, null)
            binding.viewSuggestPp.mTVAuth.text = "未认证"
        }

        // The listener captures this itemuBean, so a later suggestion replaces it with the new
        // user. A tap ends the current call, then two seconds later tags the call source and calls
        // the suggested user.
        binding.viewSuggestPp.tevRight.setOnClickListener {
            if (itemuBean==null) return@setOnClickListener
            //先结束
            PPCallManager.getInstance().endCall(PPEndCall.CallHangUp(false))
            //然后再发起呼叫
            (Handler(requireContext().mainLooper)).postDelayed(Runnable {
                // The source is set just before launchCall so that it is in place for the new
                // call.
                UserUtils.setCallSource("CALL_ING_RECOMMEND")
                PPCallManager.getInstance()
                    .launchCall(itemuBean.user_id!!, false, "INFO")
            }, 2000)

        }

        // The card takes the place of the security reminder text, which is hidden.
        binding.viewSuggestPp.root.show()
        binding.textSecurityReminders.hide()
    }

    /**
     * Fills the header from the callee's PPLiveUser; a null user leaves the header as it is.
     */
    private fun initUserInfo(user: PPLiveUser?) {
        val user = user ?: return

        ImageUtils.displayImage(binding.imageTargetAvatar, user.pic, R.drawable.transparent)

        binding.tevName.text = user.nickname
        // A null or empty city falls back to a fixed placeholder name.
        binding.tevLocation.text = if (TextUtils.isEmpty(user.city)) "么么星球" else user.city

        binding.tevAge.setAge(user.age)
        binding.tevAge.setSex(user.sex)

        // The level view goes through PricaySettingUtil.hideView with the user's hide_level and
        // user_id before its text is set.
        PricaySettingUtil
            .hideView(binding.tevLeval, user.privacy?.hide_level, user.user_id)
        binding.tevLeval.text = "" + user.level
        // The nobility icon is visible only when getNo_bility() is non-null, but its image
        // resource from CommonUtils.getNobilityResId is set in both cases.
        binding.ivNobilityIcon.visibility = if (user.no_bility != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivNobilityIcon.setImageResource(
            CommonUtils.getNobilityIcon(user.no_bility)
        )


        binding.imageVipTag.visibility = if (user.vip) {
            View.VISIBLE
        } else {
            View.GONE
        }


    }

    /**
     * Runs on each local state change. An open camera shows the preview and hides the mask and
     * background; a closed camera reverses this and loads the callee's pic as the background. The
     * bottom toggle's text, icon and selected state follow the same flag.
     */
    private fun updateBg(isCameraOpen: Boolean) {
        //摄像头相关ui
        if (isCameraOpen) {
            binding.imageContentBg.visibility = View.GONE
            // Clearing the drawable keeps an old background image from staying attached while the
            // view is hidden.
            binding.imageContentBg.setImageDrawable(null)
            binding.viewMaskBg.visibility = View.GONE
            binding.textureView.visibility = View.VISIBLE
        } else {
            binding.textureView.visibility = View.GONE
            binding.imageContentBg.visibility = View.VISIBLE
            binding.viewMaskBg.visibility = View.VISIBLE
            //请求背景图
            val pic = getCallLiveRoom()?.initCall?.user?.pic
            if (!pic.isNullOrEmpty()) {
                ImageUtils.loadBackgroundImage(binding.imageContentBg, pic, 4)
            }
        }

        if (isCameraOpen) {
            binding.textBottomCameraState.text = "不露脸视频"
            // isSelected stores camera-open; the camera action reads it back to choose
            // acceptCall's argument.
            binding.llBottomCameraAction.isSelected = true
            binding.imageBottomCameraState.setImageResource(R.drawable.ic_video_close_camera)
        } else {
            binding.textBottomCameraState.text = "开启摄像头"
            binding.llBottomCameraAction.isSelected = false
            binding.imageBottomCameraState.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_video_open_camera
                )
            )
        }
    }

    /**
     * Nothing is deferred to lazy loading; all setup happens in onInitFastData.
     */
    override fun onInitLazyData() {
    }

    /**
     * 发起者效果
     */
    fun showTargetUserRejectDialog(data: PPRejectData?) {
        // The inline suggestion card is hidden first, since the dialog can carry its own
        // suggestion.
        binding.viewSuggestPp.root.hide()
        // Missing title or text falls back to fixed defaults.
        val title = data?.title ?: "网络开小差啦"
        val tip1 = data?.text ?: "稍后再试，可以先去找Ta私聊"

        // With a suggested user the confirm button offers to call them; otherwise it is a plain
        // confirm.
        val btnRightText = if (data?.user_info?: null != null) "立即拨打" else "确定"
        var suggestView: PPSuggestView? = null
        if (data?.user_info?: null != null) {
            // The suggestion view is built and placed in the dialog only when user_info is
            // present.
            suggestView = PPSuggestView(requireContext())
            suggestView.bindItem(data?.user_info!!, true)

        }
        // The dialog cannot be cancelled by touch outside or back, so the user must pick a button;
        // cancel ends the call as CallTargetEnd.
        showPPTipDialog(
            title = title,
            content = tip1,
            confirmBtnText = btnRightText,
            cancelBtnListener = {
                PPCallManager.getInstance().endCall(PPEndCall.CallTargetEnd(false))
            },
            confirmBtnListener = {
                //手动触发推荐
                if (data?.user_info?: null != null) {
                    // Same end-then-relaunch sequence as the inline card, with a different call
                    // source.
                    PPCallManager.getInstance().endCall(PPEndCall.CallHangUp(false))

                    //然后再发起呼叫
                    (Handler(requireContext().mainLooper)).postDelayed({
                        UserUtils.setCallSource("CALL_TIME_OUT_RECOMMEND")
                        PPCallManager.getInstance().launchCall(
                            data?.user_info?.user_id!!, false, "INFO"
                        )
                    }, 2000)

                } else {
                    // Without a suggestion, confirm opens a private Rong conversation with the
                    // callee unless the voice chat room is connected, and then always ends the
                    // call as CallTargetEnd.
                    val lovePrivateUserId = getCallLiveRoom()?.initCall?.user?.user_id
                    //跳转私聊
                    if (lovePrivateUserId != null && !VoiceChatRoom.instance
                            .isConnected()
                    ) {
                        // The conversation opens with an empty title.
                        RongIM.getInstance().startConversation(
                            requireContext(), Conversation.ConversationType.PRIVATE,
                            lovePrivateUserId.toString(), ""
                        )
                    }

                    PPCallManager.getInstance().endCall(PPEndCall.CallTargetEnd(false))
                }
            },
            cancelable = false,
            suggestView = suggestView
        )
    }

    /**
     * Wraps PPTipDialog.DialogStepBuilder with defaults; this fragment sets only the title,
     * content, button text, listeners, cancelable and suggestView, and the width is fixed at 315
     * dp.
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
        cancelBtnListener: ((Boolean) -> Unit)? = null,
        confirmBtnListener: ((Boolean) -> Unit)? = null,
        onDismissListener: (() -> Unit)? = null,
        cancelable: Boolean = true,
        windowBgTransparent: Boolean = false,
        isShowCloseBtn: Boolean = false,
        suggestView: View? = null
    ) {

        // Nothing is shown when there is no host activity or it is finishing.
        if (activity == null || requireActivity().isFinishing()) {
            return
        }
        val builder = PPTipDialog.DialogStepBuilder.createSteps()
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
            .setShowClose(isShowCloseBtn)
            .setWidth(DisplayUtils.dpToPx(315))

        // A suggestion view switches the dialog to the suggestion background and becomes its
        // custom content.
        if (suggestView != null) {
            builder.setBackgroundResource(R.drawable.bg_dialog_call_suggest).contentView(suggestView)
        }
        val tipDialog = builder.build()

        // The one cancelable flag drives both touch-outside and back cancelling.
        tipDialog.setCanceledOnTouchOutside(cancelable)
        tipDialog.setCancelable(cancelable)
        tipDialog.setOnDismissListener {

        }
        tipDialog.show()
    }

    companion object {
        /**
         * @param canFinish true 可以关闭
         */
        @JvmStatic
        fun newInstance(canFinish: Boolean): CallingWaitingFragment {
            // The flag is stored under can_finish, the key onInitFastData reads, and fragment
            // arguments are kept when the fragment is recreated.
            val args = Bundle().apply {
                putBoolean("can_finish", canFinish)
            }
            val fragment = CallingWaitingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
