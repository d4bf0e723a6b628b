/*
 * Drives a one-to-one private chat screen on top of the base conversation fragment. It wires the
 * bottom-bar buttons, the love-house invite callback, the activity entries and the topics button,
 * then subscribes to many event-bus channels tied to the view lifecycle. Each channel forwards to
 * the shared conversation view model or opens a local dialog or popup. Several actions read the
 * peer info held in the view model and do nothing while it is still null. A gift dialog is built
 * once and cached, and a raw IM receive listener consumes two message types for the current peer.
 */
package com.elvedor.android.im

import android.view.Gravity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.RongImHelper
import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.onClickDelay
import com.welnotix.android.widget.dialog.PPGiftPacketDialog
import com.elvedor.android.R
import com.elvedor.android.dialog.NewLaunchCallExtendDialogListener
import com.elvedor.android.dialog.NewLaunchCallExtendsDialog
import com.elvedor.android.dialog.PPScamReminderDialog
import com.elvedor.android.helper.PhraseHelper
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class PPPrivateConversationFragment : BaseConversationFragment(), OnDataChangeObserver {

    /**
     * Cached gift dialog, assigned only inside initGiftDialog; every later open reuses this
     * instance and its result listener.
     */
    private var giftDialog: PPGiftPacketDialog? = null

    /**
     * Epoch-millisecond time of the last accepted matching-card event, used to drop repeats within
     * one second.
     */
    private var matchingCardTime = 0L

    /**
     * Needs the view to exist, because every bus observer is bound to viewLifecycleOwner and is
     * removed with that view.
     */
    private fun setListener() {
        binding?.viewBottomAction?.apply {
            imgStartVideo?.onClickDelay {
                SensorsAutoTrackUtils.getInstance().trackClick(null, "Af007b001", targetId)
                showLaunchCallDialog()
            }

            imgSendGift?.onClickDelay {
                SensorsAutoTrackUtils.getInstance().trackClick(null, "Af007b002", targetId)
                val personInfo = conversationViewModel.peerInfo.value
                //安全风险预警
                if ((personInfo?.risk_score ?: 100.0) < 80.0 && Preferences.getLong("reminder_time_${UserUtils.getUserId()}", 0L).let {
                        it == 0L || !TimeUtils.isToday(it)
                    }) {
                    PPScamReminderDialog(context, true).show()
                    // The key includes the user id, so each logged-in account keeps its own daily
                    // reminder time.
                    Preferences.getEditor().putLong("reminder_time_${UserUtils.getUserId()}", System.currentTimeMillis())
                    return@onClickDelay
                }
                // Returns the cached dialog when one exists; the elvis return only covers the
                // nullable return type.
                val giftDialog = initGiftDialog() ?: return@onClickDelay
                giftDialog.show(childFragmentManager, "PPGiftPacketDialog")
            }

            imgSendPic?.setOnClickListener {
                SensorsAutoTrackUtils.getInstance().trackClick(null, "Af007b003", targetId)
                // The permission check is given a callback object constructed with this fragment.
                messageProcess.checkPermission(CheckPermissionAndOpenAlbum(this@PPPrivateConversationFragment))
            }
        }
        binding?.llPrivateLoveHouse?.setInviteCallback {
            handleInviteCallback(it)
        }

        activityEntryContainer.setActivityClickListener {
            handleActivityClick(it)
        }

        binding?.viewBottomAction?.ivTopics?.setOnClickListener {
            showTopicsDialog()
        }

        //监听拨打电话成功
        LiveEventBus.get<Any>("PP_EVENT_CALL_RETURN")
            .observe(viewLifecycleOwner) {
                // false selects video, matching the isVoice argument that showLaunchCallDialog
                // passes to the same method.
                conversationViewModel.checkAndOpenPpLive(false)
            }
        //监听语音拨打电话成功
        LiveEventBus.get<Any>("PP_EVENT_CALL_VOICE_RETURN")
            .observe(viewLifecycleOwner) {
                conversationViewModel.checkAndOpenPpLive(true)
            }
        //检查余额小于最低秒数
        LiveEventBus.get("PP_EVENT_CHECK_MONEY_AND_CALL_RETURN", String::class.java)
            .observe(viewLifecycleOwner) {
                // The payload is the call type string; checkAndCall treats only "AUDIO" as voice.
                checkAndCall(it)
            }

        LiveEventBus.get("PP_SHOW_MATCHING_CARD", String::class.java)
            .observe(viewLifecycleOwner) {
                // Accepts only events tagged "IM" and at most one per second. Example: two events
                // 400 ms apart trigger a single checkMatchPastTimes call.
                if (it == "IM" && System.currentTimeMillis() - matchingCardTime > 1000) {
                    matchingCardTime = System.currentTimeMillis()
                    conversationViewModel.checkMatchPastTimes()
                }

            }
        LiveEventBus.get("GIFT_STREAK_RECEIVE", Message::class.java)
            .observe(viewLifecycleOwner) {
                checkShowReceiveGiftStreakView(it)
            }

        LiveEventBus.get("INSTANT_DISPLAY__RECEIVE", Message::class.java)
            .observe(viewLifecycleOwner) {
                checkHintTips(it)
            }
        LiveEventBus.get("EGG_GUIDE_ACTION", String::class.java)
            .observe(viewLifecycleOwner) {
                showGiftDialogWithEggGuide()
            }
        LiveEventBus.get("ON_CALL", String::class.java)
            .observe(viewLifecycleOwner) {
                showLaunchCallDialog()
            }
        LiveEventBus.get("REPORT_REFRESH_USER", String::class.java)
            .observe(viewLifecycleOwner) {
                conversationViewModel.loadPersonInfo()
            }

        LiveEventBus.get("CHECK_REFRESH_ABOUT_INTIMACY_DATA", String::class.java)
            .observe(viewLifecycleOwner) {
                conversationViewModel.loadSavingsJar()
            }

        // The channel name is the enum constant's name, and its Long payload is passed on to
        // showSendGiftMaxTips.
        LiveEventBus.get(ResultCode.ERROR_CODE_MAX_GIFT.name, Long::class.java)
            .observe(viewLifecycleOwner) {
                showSendGiftMaxTips(it)
            }

        PhraseHelper.getInstance().publicPhraseData
            .observe(viewLifecycleOwner) {
                conversationViewModel.loadPhrases(it)
            }

        // messageListener is a property initialised at construction, so it is already non-null
        // here even though it is declared further down.
        RongImHelper.getInstance().addReceiveListener(messageListener)
    }

    private fun showLaunchCallDialog() {
        // Does nothing until peer info has loaded; the chosen call type goes straight to the view
        // model.
        conversationViewModel.peerInfo.value?.let { info ->
            NewLaunchCallExtendsDialog(requireContext(), info).apply {
                setListener(object : NewLaunchCallExtendDialogListener {
                    override fun onCallTypeSelected(isVoice: Boolean) {
                        conversationViewModel.checkAndOpenPpLive(isVoice)
                    }
                })
                show()
            }
        }
    }

    /**
     * Asks the server before starting a call. Only is_remind == 1 starts it; a null result or any
     * other value shows a toast worded for voice or video. The request is tagged with the fragment
     * name.
     */
    private fun checkAndCall(callType: String) {
        val isVoice = callType == "AUDIO"
        RetrofitRepo.getPPApiService()
            .getAfterChatStatus(
                UserUtils.getAccessToken(),
                targetId
            ).setTag("PPPrivateConversationFragment")
            .enqueue(object : RequestCallback<AfterChatStatusData>() {
                override fun onSuccess(result: AfterChatStatusData?) {
                    if (result?.is_remind == 1) {
                        IMMessageCallListenerHelper.getInstance()
                            .clearVideo()
                        JumpUtils.startCall(
                            context,
                            targetId,
                            "PPPrivateConversationFragment",
                            isVoice
                        )

                    } else {
                        myToast(
                            if (isVoice) {
                                getString(
                                    R.string.toast_check_money_and_call_error_voice
                                )
                            } else {
                                getString(
                                    R.string.toast_check_money_and_call_error
                                )
                            }
                        )

                    }

                }
            })
    }
    //左侧收到更新礼物连击的坑位
    private fun checkShowReceiveGiftStreakView(msg: Message) {
        LogUtils.d("PPPrivateConversationFragment", "receiveGiftStreakShow:$msg")

        // Only gifts sent by the current peer are shown; messages from any other sender, including
        // this user, are ignored.
        if (msg.senderUserId != targetId) return

        msg.content?.let { content ->
            if (content is GiftMessage) {
                val messageContent = content
                LogUtils.d("PPPrivateConversationFragment", "receiveGiftStreakMessageContent:$messageContent")
                // Builds a display item from the message. Only the gift id (converted with toInt),
                // name, url and count carry data; every other field is zero, null or false.
                val ppGiftItem = PPGiftItem(
                    0,
                    messageContent.giftId.toInt(),
                    messageContent.giftName,
                    0,
                    0,
                    0,
                    messageContent.giftUrl,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    messageContent.giftCount,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false
                )
                // A visible popup receives the gift with false and extends the current streak.
                // Otherwise the avatar is set, the popup is anchored bottom-left 415 dp up, and
                // the gift is shown with true.
                if (receiveGiftStreakPopWindow.isShowing) {

                    receiveGiftStreakPopWindow.showGift(ppGiftItem, false)
                } else {
                    // Falls back to an empty avatar url when peer info has not loaded.
                    val url = conversationViewModel.peerInfo.value?.pic ?: ""
                    receiveGiftStreakPopWindow.setAvatar(url)

                    val showView = binding?.panelSwitchLayout
                    // Without the panel layout the popup is not anchored, but showGift is still
                    // called on it.
                    if (showView != null) {
                        receiveGiftStreakPopWindow.showAtLocation(showView, Gravity.BOTTOM or Gravity.LEFT, 0, DisplayUtils.dpToPx(415))
                    }

                    receiveGiftStreakPopWindow.showGift(ppGiftItem, true)
                }
            }
        }
    }

    /**
     * Filters to private messages whose targetId equals this conversation's. Returning true marks
     * the love-house enter and private-car types as handled; every other message returns false.
     */
    private val messageListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            if (message != null && message.conversationType == Conversation.ConversationType.PRIVATE && message.targetId == targetId) {
                message.objectName?.let {
                    //判断是否是目标
                    if (it == IMTypeConfig.MESSAGE_LOVE_HOUSE_ENTER) {
                        checkInviteDialog()
                        return true
                    }
                    if (it == IMTypeConfig.MESSAGE_SHOP_PRIVATE_CAR) {
                        // A private-car message reloads both the person info and the activity head
                        // card.
                        conversationViewModel.loadPersonInfo()
                        conversationViewModel.getActivityHeadCard()
                        return true
                    }
                }

            }
            return false
        }
    }

    /**
     * Sends the H5-game-close notification before opening the gift dialog with the backpack mask
     * guide.
     */
    private fun showGiftDialogWithEggGuide() {
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_H5_GAME_CLOSE)
        initGiftDialog()?.also {
            it.showBackpackMaskGuide()
            it.show(childFragmentManager, "PPGiftPacketDialog")
        } ?: return
    }

    /**
     * Lazy construction: the first call creates the dialog with 1, targetId and "" and caches it,
     * so the result listener is attached only once.
     */
    private fun initGiftDialog(): PPGiftPacketDialog? {
        if (giftDialog != null) return giftDialog

        return PPGiftPacketDialog.newInstance(
            1,
            targetId,
            ""
        ).also { dialog ->
            dialog.setResultListener {
                SensorsUtils.getInstance()
                    .trackSendGift(it, targetId)

                // After each send, the result is tracked for analytics and then used to update the
                // outgoing gift streak view.
                checkShowGiftStreakView(it)
            }
            giftDialog = dialog
        }
    }

}
