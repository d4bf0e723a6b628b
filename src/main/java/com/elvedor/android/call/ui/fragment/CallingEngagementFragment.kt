/*
 * Runs the engagement screen of a call: it attaches an audio or video calling view to the call
 * room's stream, draws the place's background, foreground and up to four interact buttons, and
 * binds the room's LiveData to the state, sound, intimacy and timer views. Clicks go to the
 * engagement view model through the call's pick id, and the host calls the public show and dismiss
 * methods when interact or special events arrive. Every dialog shown here is kept in a field or in
 * tipDialogs so that onDestroyView can close it along with the view.
 */
package com.elvedor.android.call.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.welnotix.android.activity.im.provider.UnReadMessageManager
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.InteractEvent
import com.elvedor.android.bean.InteractsData
import com.elvedor.android.bean.PlaceInfo
import com.elvedor.android.bean.SpecialEvent
import com.elvedor.android.call.ui.PPCallActivity
import com.elvedor.android.call.ui.view.CallingAudioView
import com.elvedor.android.call.ui.view.CallingVideoView
import com.elvedor.android.databinding.FragmentCallingEngagementBinding
import com.elvedor.android.dialog.CallEngagementSettingDialog
import com.elvedor.android.dialog.CallEngagementSettingListener
import com.elvedor.android.dialog.EngagementInteractDialog
import com.elvedor.android.dialog.EngagementSpecialEventDialog
import com.elvedor.android.dialog.PPTipDialog

class CallingEngagementFragment : CallingBaseFragment<FragmentCallingEngagementBinding>(),
    View.OnClickListener {

    /**
     * At most one dialog of each kind is held; each show method first dismisses the one stored
     * here before replacing it.
     */
    private var interactDialog: EngagementInteractDialog? = null
    private var settingDialog: CallEngagementSettingDialog? = null
    private var specialEventDialog: EngagementSpecialEventDialog? = null

    /**
     * Read once from the arguments under the "place_info" key that newInstance writes, so the two
     * keys must stay equal; null when the fragment was built without newInstance, and every use
     * tolerates that.
     */
    private val placeInfo: PlaceInfo? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<PlaceInfo>("place_info")
    }

    /**
     * Maps the id of an interact image view to the data it was loaded with, so onClick can find
     * which interact was tapped.
     */
    private val interactViewDataBindMap = ArrayMap<Int, InteractsData>()
    /**
     * Every tip dialog shown is appended and none is removed until onDestroyView, which dismisses
     * them all.
     */
    private val tipDialogs = mutableListOf<Dialog>()

    override fun getGiftAnimRoot(): ViewGroup {
        return binding.layoutRoomGift
    }

    override fun onInitFastData() {
        // Without a call room nothing on the screen is wired up.
        val callLiveRoom = this.callLiveRoom ?: return
        val callingView = if (callLiveRoom.initCall.isAudioCategory) {
            CallingAudioView(context).apply {
                // Audio calls render no video, so the room's texture targets are cleared.
                callLiveRoom.zegoRoom.setTextureViews(null, null)
            }
        } else {
            CallingVideoView(context).apply {
                callLiveRoom.zegoRoom.setTextureViews(textureViewLarge, textureViewSmall)
                // Tapping the small preview toggles the speaker and records a tracking event with
                // the peer's user id.
                flSmallView.clickDelay {
                    callLiveRoom?.zegoRoom?.toggleSpeaker()
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                        null,
                        "Af008b005",
                        callLiveRoom?.initCall?.user?.user_id
                    )
                }
            }
        }
        // The -1 sizes make the calling view fill the container in both directions.
        binding.flVideoContainer.addView(callingView, FrameLayout.LayoutParams(-1, -1))

        ImageUtils.loadImage(binding.imageBackground, placeInfo?.background)
        ImageUtils.loadImage(binding.imageForeground, placeInfo?.foreground)
        setInteractView()

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed even if
        // the fragment lives on.
        callLiveRoom.zegoRoom.localState.observe(viewLifecycleOwner) {
            callingView.setMyLiveState(it)
        }
        callLiveRoom.zegoRoom.remoteState.observe(viewLifecycleOwner) {
            callingView.setPeerLiveState(it, callLiveRoom?.initCall?.user)
        }
        callLiveRoom.zegoRoom.soundLevel.observe(viewLifecycleOwner) {
            callingView.setSoundLevelData(it)
        }

        binding.textFinishCall.clickDelay {
            showExitConfirmDialog()
        }

        binding.imageSetting.setOnClickListener {
            // Any earlier settings dialog is closed first so only one is ever open; the new one is
            // seeded with the call data and the current camera and mic flags.
            settingDialog?.dismiss()
            settingDialog = CallEngagementSettingDialog(requireContext(), callEngagementSettingListener).apply {
                callLiveRoom?.initCall?.let {
                    applyCallData(it)
                }
                callLiveRoom?.zegoRoom?.localState?.value?.let {
                    updateStates(it.isCameraOpen, it.isMicOpen)
                }
            }.also {
                it.show()
            }
        }

        // For a female user on an audio call the settings button is hidden.
        if (UserUtils.isFemale()) {
            if (callLiveRoom?.initCall?.isAudioCategory == true) {
                binding.imageSetting.isGone = true
            }
        }

        binding.imageGift.clickDelay {
            if (giftDialog.dialog != null) {
                // Skip when the gift dialog is already showing
                if (giftDialog.dialog?.isShowing != false) return@clickDelay
            }
            giftDialog.show(childFragmentManager, "gift_dialog")
        }

        callLiveRoom.distinctValueLiveData.observe(viewLifecycleOwner) {
            binding.viewIntimacyProgress.setIntimateValue(it)
        }

        callLiveRoom.pairLiveData.observe(viewLifecycleOwner) {
            showCallTime(it)
        }

        binding.flMessage.clickDelay {
            toConversationListPage()
        }

        binding.textVideoCollapse.clickDelay {
            collapseAction()
        }

        binding.textTimeFree.clickDelay {
            showCallFreeTimeDescDialog()
        }

        // Female users see the message entry and collapse button only when their cached user info
        // has charm_level "GODDESS", and only then is the unread count observed; male users always
        // get the collapse button but never the message entry.
        if (UserUtils.isFemale()) {
            val googUserInfoBean = PPUserGroupData.instance
                .getCachedUserInfo(UserUtils.getUserId().toString())
                ?.data
            if (googUserInfoBean != null && "GODDESS" == googUserInfoBean.charm_level) {
                binding.flMessage.isVisible = true
                binding.textVideoCollapse.isVisible = true
                UnReadMessageManager.unreadCount.observe(viewLifecycleOwner) {
                    setMessageUnreadCount(it)
                }
            }
        } else {
            binding.textVideoCollapse.isVisible = true
        }
    }

    /**
     * Forwards the settings dialog's toggles to the base fragment's mic and camera switches, to
     * the room's camera flip, and to the hosting activity's beauty panel if it is a
     * PPCallActivity.
     */
    private val callEngagementSettingListener = object : CallEngagementSettingListener {
        override fun onMicToggled(open: Boolean) {
            switchMic(open)
        }

        override fun onCameraToggled(open: Boolean) {
            switchCamera(open)
        }

        override fun onSwitchCamera() {
            callLiveRoom?.zegoRoom?.switchCamera()
        }

        override fun onEffectClick() {
            (activity as? PPCallActivity)?.showBeautyControlView()
        }
    }

    override fun onDestroyView() {
        // Dialogs hold the old context, so all of them are dismissed and their references dropped
        // here.
        super.onDestroyView()
        for (dialog in tipDialogs) {
            dialog.dismiss()
        }
        tipDialogs.clear()
        interactDialog?.dismiss()
        interactDialog = null
        settingDialog?.dismiss()
        settingDialog = null
        specialEventDialog?.dismiss()
        specialEventDialog = null
    }

    override fun onInitLazyData() {
    }

    private fun setInteractView() {
        val imageViews = arrayOf(
            binding.imageInteractOne,
            binding.imageInteractTwo,
            binding.imageInteractThree,
            binding.imageInteractFour
        )
        // Only the first four interacts are bound; extra entries are ignored, and slots with no
        // entry keep no listener.
        placeInfo?.interacts?.forEachIndexed { index, it ->
            if (index in 0 until imageViews.size) {
                val imageView = imageViews[index]
                ImageUtils.loadImage(imageView, it.image)
                interactViewDataBindMap[imageView.id] = it
                imageView.setOnClickListener(this)
            }
        }
    }

    override fun onClick(p: View?) {
        if (p != null) {
            // Views that are not in the map, and a null view, send nothing.
            val interactsData = interactViewDataBindMap[p.id] ?: return
            callEngagementViewModel.answerInteract(callLiveRoom?.initCall?.pickInviteData?.pick_id, interactsData)
        }
    }

    private fun setMessageUnreadCount(unreadCount: Int) {
        // Counts above 99 are capped, so 150 shows "99+", 7 shows "7", and zero or a negative
        // value hides the badge.
        if (unreadCount > 0) {
            binding.textMessageCount.isVisible = true
            if (unreadCount > 99) {
                binding.textMessageCount.text = "99+"
            } else {
                binding.textMessageCount.text = unreadCount.toString()
            }
        } else {
            binding.textMessageCount.isGone = true
        }
    }

    fun showEngagementInteractDialog(interact: InteractEvent) {
        interactDialog?.dismiss()
        interactDialog = EngagementInteractDialog(context).apply {
            bindEvent(interact).show()
        }
        // The delayed close runs after 30 seconds and dismisses the dialog shown here only if the
        // field still holds it.
        val shownDialog = interactDialog
        mainHandler.postDelayed({
            if (interactDialog === shownDialog) {
                interactDialog?.dismiss()
                interactDialog = null
            }
        }, 30 * 1000L)
    }

    fun showEngagementSpecialEventDialog(specialEvent: SpecialEvent) {
        specialEventDialog?.dismiss()
        specialEventDialog = EngagementSpecialEventDialog(context).apply {
            // The dialog's result is sent to the view model together with the call's own pick id
            // and the pick id the dialog reports.
            resultCallback = { pickId, result ->
                callEngagementViewModel.selectSpecialEventOption(callLiveRoom?.initCall?.pickInviteData?.pick_id, pickId, result)
            }
            bindSpecialEvent(specialEvent).show()
        }
    }

    fun dismissEngagementSpecialEventDialog() {
        specialEventDialog?.dismiss()
        specialEventDialog = null
    }

    /**
     * The first value of the pair is the elapsed call time and the second is the remaining free
     * time, both in milliseconds.
     */
    private fun showCallTime(times: Pair<Long, Long>) {
        val callTime = times.first
        // Whole seconds divided by 60 give the left field and the remainder the right field; for
        // 125000 ms that is 2 and 5, shown as "02:05".
        val hour = "${(callTime / 1000) / 60}"
        val min = "${(callTime / 1000) % 60}"

        binding.textTimeDefault.text = "%s:%s".format(hour.padStart(2, '0'), min.padStart(2, '0'))


        val callFreeTimeTime = times.second
        // While free time remains, its countdown is shown and the main timer drops to 12sp to make
        // room; at zero or below it is hidden and the timer returns to 14sp.
        if (callFreeTimeTime > 0) {
            val hourFree = "${(callFreeTimeTime / 1000) / 60}"
            val minFree = "${(callFreeTimeTime / 1000) % 60}"

            binding.textTimeFree.isVisible = true
            binding.textTimeFree.text =
                "赠送时长还剩 %s:%s".format(hourFree.padStart(2, '0'), minFree.padStart(2, '0'))

            binding.textTimeDefault.setTextSize(12f)
        } else {
            binding.textTimeDefault.setTextSize(14f)
            binding.textTimeFree.isGone = true
        }
    }

    private fun showExitConfirmDialog() {
        // No dialog is shown once the fragment is detached from its activity.
        val activity = activity ?: return
        PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(activity)
            .createStepsForTitle("是否结束约会，切换为普通通话")
            .setConfirmText("结束")
            .setConfirmListener {
                // Confirming ends the engagement for the call's pick id; cancelling does nothing.
                callEngagementViewModel.endEngagement(callLiveRoom?.initCall?.pickInviteData?.pick_id)
            }
            .setCancelText("取消")
            .setCancelListener {
            }
            .build()
            .also {
                it.show()
                tipDialogs.add(it)
            }
    }

    private fun showCallFreeTimeDescDialog() {
        val activity = activity ?: return
        // The rules text depends on the user's gender, and the female version includes the place's
        // gift_pick_price, showing 0 when it is missing.
        val content = if (UserUtils.isFemale()) {
            "1、在约会中一方安排互动，可以获赠互动对应的约会时长\n" +
                "2、赠送时长仅对本次通话生效，单次通话的赠送时长可叠加\n" +
                "3、使用赠送时长每分钟可增长120℃亲密度\n" +
                "4、在赠送时长期间，对方不需支付通话费用，您可获得${placeInfo?.gift_pick_price ?: 0}维C/分钟的活跃奖励"
        } else {
            "1、在约会中安排互动，可以获赠互动对应的约会时长\n" +
                "2、赠送时长仅对本次通话生效，单次通话的赠送时长可叠加\n" +
                "3、赠送时长结束前不收取您通话费用\n" +
                "4、使用赠送时长每分钟可增长120℃亲密度"
        }
        // A single button and a cancelable setting let the user close this information dialog
        // without confirming; confirming does nothing.
        PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(activity)
            .createStepsFromText(content)
            .isOnlyShowOneButton(true)
            .cancelable(true)
            .setConfirmText("确定")
            .setConfirmListener {
            }
            .build()
            .also {
                it.show()
                tipDialogs.add(it)
            }
    }

    companion object {
        @JvmStatic
        fun newInstance(placeInfo: PlaceInfo): CallingEngagementFragment {
            val fragment = CallingEngagementFragment()
            val bundle = Bundle()
            bundle.putParcelable("place_info", placeInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
