/*
 * Runs the group (family) chat screen on top of the shared conversation fragment. It binds a view
 * model to the conversation type and target id, then observes three streams from it: family info,
 * the user's own profile and one-off events. From these it drives the treasure chest counter, the
 * join and voice guides, the warning banner and the red-packet dialogs. User actions and app-wide
 * broadcasts arrive through the DataChangeNotification keys registered in initNotify and the
 * LiveEventBus channels subscribed in initView. They are passed to the view model, to
 * messageProcess for sending, or to games, web pages and dialogs shown over panelSwitchLayout.
 * Every listener installed in onViewCreated or onResume is removed in onDestroyView or onPause,
 * and microphone permission requests keep their pending seat action in microphonePermissionPair
 * until the result arrives.
 */
package com.elvedor.android.im

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.effective.android.panel.PanelSwitchHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welnotix.android.activity.im.FamilyMemberListType
import com.welnotix.android.activity.im.provider.UnReadMessageManager
import com.welnotix.android.activity.user.account.BindPhoneActivity
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.CallHelperInfo
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.PPChatInfo
import com.welnotix.android.cloudapi.data.PPFamilyInfoResult
import com.welnotix.android.cloudapi.data.PPRedPacketDetailResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.elvedor.android.bean.FamilyMemberRole
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.OnSendMessageListener
import com.welnotix.android.framework.support.im.manager.GlobalMessageInterceptor
import com.welnotix.android.framework.support.im.message.FamilyLuckyGiftMsgXxlMessage
import com.welnotix.android.framework.support.im.message.PPFamilyGiftStatusMessage
import com.welnotix.android.framework.support.im.message.PPFamilyTreasureChestIncrementMessage
import com.welnotix.android.framework.support.im.message.PPRedPacketMessage
import com.welnotix.android.framework.support.im.message.PPSeMessage
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.utils.clickDelay
import com.welnotix.android.utils.zegoVoiceRoom.VoiceChatRoom
import com.welnotix.android.widget.KeyboardHeightProvider
import com.welnotix.android.widget.LinkMovementClickMethod
import com.welnotix.android.widget.dialog.PPGiftPacketDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.PPFamilyMemberActivity
import com.elvedor.android.activity.PPRedPacketDetailActivity
import com.elvedor.android.activity.PPSendRedPacketActivity
import com.elvedor.android.activity.UserReportActivity
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.PPFamilyMemberInfo
import com.elvedor.android.bean.PPQiXiConfig
import com.elvedor.android.bean.PPRedPacketStatus
import com.elvedor.android.dialog.FamilyGiftLuckyAnimPop
import com.elvedor.android.dialog.GroupAnnouncementEditDialog
import com.elvedor.android.dialog.GroupChatManagerDialog
import com.elvedor.android.dialog.GroupChatViewersDialog
import com.elvedor.android.dialog.PPCommonDialog
import com.elvedor.android.dialog.PPFamilyGiftPopWindow
import com.elvedor.android.dialog.PPMessageControlPop
import com.elvedor.android.dialog.PPReceiveRedPacketDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.im.process.GroupConversationMessageProcess
import com.elvedor.android.manager.GroupVoiceChatManager
import com.elvedor.android.model.PPGroupConversationViewModel
import com.elvedor.android.utils.ImageFileCompressEngine
import com.elvedor.android.utils.ImageFileGlideEngine
import com.elvedor.android.view.GroupAnnouncementListener
import com.elvedor.android.widget.GroupVoiceControlListener
import com.elvedor.android.widget.GroupVoiceControlView
import io.rong.imkit.RongIM
import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imkit.event.actionevent.BaseMessageEvent
import io.rong.imkit.event.actionevent.MessageEventListener
import io.rong.imkit.event.actionevent.SendEvent
import io.rong.imkit.feature.mention.IMentionedInputListener
import io.rong.imkit.feature.mention.PPRongMentionManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import java.util.Random
import org.json.JSONObject

@NBSInstrumented
class PPGroupConversationFragment : BaseConversationFragment(), OnDataChangeObserver {

    /**
     * Fragment-scoped view model. onViewCreated binds it to this conversation before any observer
     * is attached, so every load it performs uses the right type and target id.
     */
    val conversationModel by viewModels<PPGroupConversationViewModel>()
    /**
     * Created on first use and given this fragment. All outgoing text, welcome and image messages
     * from this screen go through it rather than through the base class.
     */
    private val messageProcess by lazy {
        GroupConversationMessageProcess(this)
    }
    /**
     * The chest countdown that is currently running. It is kept so startTreasureChestCountDownTime
     * can cancel it before starting a new one and onDestroyView can stop it, which keeps at most
     * one timer ticking.
     */
    private var mTreasureChestCountDownTime: CountDownTimer? = null
    /**
     * Cached result of getPanelSwitchHelper. It stays null until the first call made while an
     * activity is attached.
     */
    private var mPanelHelper: PanelSwitchHelper? = null
    /**
     * The last dialog opened by showPersonCard. showFamilyGiftPopWindow reads its visibility to
     * pick the horizontal offset of the gift popup.
     */
    private var mPPGiftPacketDialog: PPGiftPacketDialog? = null
    /**
     * Created on the first showPayLiveDialog call and reused after that. onDestroyView dismisses
     * it.
     */
    private var mPayLiveDialog: PPUnifyPayDialog? = null
    /**
     * One-shot flag. Only the first familyInfo emission checks the IS_FIRST_JOIN extra, so later
     * refreshes never reopen the declaration dialog.
     */
    private var showFamilyDeclaration = true
    /**
     * Looked up in initView after the voice-control stub is made visible. It is null before that,
     * which is why every use goes through a safe call.
     */
    private var viewGroupChatControl: GroupVoiceControlView? = null
    /**
     * Built lazily with requireContext, so the first access must happen while the fragment is
     * attached. onDestroyView calls release on it, which creates the window at that point if no
     * gift was ever shown.
     */
    private val mFamilyGiftShowPopWindow: PPFamilyGiftPopWindow by lazy {
        PPFamilyGiftPopWindow(requireContext())
    }
    /**
     * Lazily built like the gift popup. It queues lucky-gift messages and onDestroyView clears it.
     */
    private val familyGiftLuckyAnimPop: FamilyGiftLuckyAnimPop by lazy {
        FamilyGiftLuckyAnimPop(requireContext())
    }
    /**
     * Running total of the chest value shown as the lemon count. handleGroupInfo resets it from
     * info.data.coin, and each increment message adds to it. Example: a coin value of 500 followed
     * by an increment of 20 displays 520.
     */
    private var mTotalTreasureChestValues = 0L
    /**
     * Seat action, as (userId, isMute), that was waiting on microphone permission request 201.
     * onRequestPermissionsResult consumes it and then sets it back to null.
     */
    private var microphonePermissionPair: Pair<String, Boolean>? = null
    /**
     * Portrait and message click handling for the conversation library. onResume installs it
     * globally and onPause clears it, so only the resumed screen receives clicks.
     */
    private val conversationClickListener: ConversationClickListener =
        object : ConversationClickListener {
            override fun onUserPortraitClick(
                p0: Context?,
                p1: Conversation.ConversationType?,
                userInfo: UserInfo?,
                targetId: String
            ): Boolean {
                // Acts only on other users' avatars and only in full-screen mode. True is returned
                // in every case, so the library never runs its default portrait action.
                if (userInfo != null &&
                    userInfo.userId != UserUtils.getUserId().toString() &&
                    this@PPGroupConversationFragment.isFullScreen
                ) {
                    // Builds the analytics payload. Any JSON or tracking exception is swallowed so
                    // the person card still opens.
                    try {
                        val propertiesObj = JSONObject()
                        propertiesObj.put(
                            "\$element_id",
                            "Af011b004"
                        )
                        propertiesObj.put(
                            "display_contents_concretely",
                            targetId
                        )
                        propertiesObj.put(
                            "\$element_content",
                            userInfo.userId
                        )
                        SensorsAutoTrackUtils.getInstance().trackViewElementClick(
                            null,
                            propertiesObj
                        )
                    } catch (e: java.lang.Exception) {
                        //SA 埋点异常
                    }
                    // The conversation id supplied by the library is passed as the group and the
                    // clicked user's id as the person.
                    showPersonCard(targetId, userInfo.userId)
                }
                return true
            }

            override fun onUserPortraitLongClick(
                p0: Context?,
                p1: Conversation.ConversationType?,
                userInfo: UserInfo?,
                p3: String?
            ): Boolean {
                // Long-pressing another user's avatar inserts an @mention of them through the
                // mention manager. Pressing your own avatar does nothing.
                if (userInfo != null && userInfo.userId != UserUtils.getUserId().toString()) {
                    PPRongMentionManager.getInstance().mentionMember(userInfo, 0)
                }
                return true
            }

            override fun onMessageClick(
                p0: Context?,
                p1: View?,
                p2: Message?
            ): Boolean {
                // Returning false lets the library handle ordinary message taps itself.
                return false
            }

            override fun onMessageLinkClick(
                p0: Context?,
                p1: String?,
                p2: Message?
            ): Boolean {
                // Returning true consumes link taps, so the library takes no action on them.
                return true
            }

            override fun onMessageLongClick(
                p0: Context?,
                v: View?,
                message: Message?
            ): Boolean {
                // The action popup opens only in full-screen mode, when both the message and view
                // are present, and only for the four object names listed.
                if (this@PPGroupConversationFragment.isFullScreen && message != null && v != null &&
                    ((message.objectName == "RC:TxtMsg"
                            || message.objectName == "RC:ImgMsg"
                            || message.objectName == "RC:HQVCMsg"
                            || message.objectName == "pp:GiftMsgv2"))
                ) {
                    // The popup is given this fragment as its provider along with the conversation
                    // id.
                    PPMessageControlPop(
                        message = message,
                        anchorView = v,
                        targetId = this@PPGroupConversationFragment.targetId,
                        listener = this@PPGroupConversationFragment
                    ).show()
                }
                // Long presses are always consumed, even when no popup is shown.
                return true
            }

            override fun onReadReceiptStateClick(
                p0: Context?,
                p1: Message?
            ): Boolean {
                return true
            }
        }
    /**
     * Invoked when the mention manager asks for a member choice. It opens the member list with
     * request code 1002 and does nothing if the activity is gone.
     */
    private val mentionedInputListener = IMentionedInputListener { type, info ->
        this@PPGroupConversationFragment.activity?.let {
            PPFamilyMemberActivity.launch(
                it,
                info,
                isChat = true,
                requestCode = 1002
            )
        }
        // The lambda's result is true in every case.
        true
    }
    /**
     * Forwards every edit to the mention manager so it can track mentions inside the text.
     * onDestroyView removes it from editText.
     */
    private val editWatchListener = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var startPos = start
            var countValue = count
            // A count of 0 means characters were only removed. The start is moved to the end of
            // the removed range and the count becomes negative. Example: deleting 3 characters at
            // position 5 reports start 8 and count -3.
            if (countValue == 0) {
                startPos += before
                countValue = -before
            }
            PPRongMentionManager.getInstance().onTextEdit(
                this@PPGroupConversationFragment.conversationType,
                this@PPGroupConversationFragment.targetId,
                startPos,
                countValue,
                s.toString(),
                this@PPGroupConversationFragment.editText
            )
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }
    /**
     * On a delete key press, the caret position is sent to the mention manager, which may remove a
     * whole mention.
     */
    private val editOnKeyListener = View.OnKeyListener { view, i, event ->
        if (i == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            val editEnd = this@PPGroupConversationFragment.editText.selectionStart
            PPRongMentionManager.getInstance().onDeleteClick(
                this@PPGroupConversationFragment.conversationType,
                this@PPGroupConversationFragment.targetId,
                this@PPGroupConversationFragment.editText,
                editEnd
            )
        }
        // Returning false leaves the key unconsumed, so the EditText still performs its own
        // deletion.
        false
    }
    /**
     * Installed globally in onResume and cleared in onPause.
     */
    private val onSendMessageListener = PPGroupConversationMessageListener()
    /**
     * Watches the library's send results. It is registered in onViewCreated and removed in
     * onDestroyView.
     */
    private val messageEventListener = object : BaseMessageEvent() {
        override fun onSendMessage(sendEvent: SendEvent?) {
            if (sendEvent == null) {
                return
            }
            // Event value 2 is the only one acted on; every other send event is ignored.
            if (sendEvent.event == 2) {
                //发送消息失败了，可能被禁言了，重新拉取禁言信息
                if (sendEvent.code === RongIMClient.ErrorCode.FORBIDDEN_IN_GROUP) {
                    // This re-fetch happens only for the group-forbidden error code.
                    conversationModel.checkMuteStatus()
                }
                // Every failed send is reported with the message object name and error code,
                // whatever the cause.
                val eventParam = EventParam()
                eventParam.event_type = "IM"
                eventParam.event = "sendMessageError"
                eventParam.content =
                    "messageName:" + sendEvent.message?.objectName + ", error:" + sendEvent.code
                MemeReporter.instance.report(eventParam)
            }
        }
    }
    /**
     * Callbacks from the voice-control view.
     */
    private val voiceChatControlListener = object : GroupVoiceControlListener {
        override fun onJoin() {
            // Passes the event key that matches the handleEvent branch which shows the declaration
            // dialog.
            conversationModel.joinFamily(targetId, "SHOW_FAMILY_DECLARATION")
        }

        // If the microphone is already granted, voice mode is switched on at once. Otherwise
        // request 200 is made, and onRequestPermissionsResult switches voice on or off depending
        // on the outcome. Nothing happens when the fragment has no activity.
        override fun onOpenVoice() {
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            if (activity != null) {
                if (PermissionCheckUtil.checkPermissions(activity, permissions)) {
                    GroupVoiceChatManager.getInstance().switchChatMode(targetId, true)
                } else {
                    PermissionCheckUtil.requestPermissions(
                        this@PPGroupConversationFragment,
                        permissions,
                        200
                    )
                }
            }
        }

        // The flag is forwarded unchanged to the viewers dialog.
        override fun onMicToggled(continuousMicro: Boolean) {
            val dialog = GroupChatViewersDialog.newInstance(continuousMicro)
            dialog.show(childFragmentManager, "GroupChatViewersDialog")
        }

        // The seat position is forwarded to the manager dialog.
        override fun onSeatClicked(position: Int) {
            val dialog = GroupChatManagerDialog.newInstance(position)
            dialog.show(childFragmentManager, "GroupChatManagerDialog")
        }

        // With permission granted, only the mute case calls updateSeatAudioStatus(userId, false);
        // the unmute case does nothing here. Without permission, the action is stored and request
        // 201 is made.
        override fun onUserSeatAction(userId: String, isMute: Boolean) {
            if (activity != null) {
                val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
                if (PermissionCheckUtil.checkPermissions(activity, permissions)) {
                    if (isMute) {
                        GroupVoiceChatManager.getInstance()
                            .updateSeatAudioStatus(userId, false)
                    }
                } else {
                    // The stored pair is what lets the permission callback finish this action
                    // after the system dialog closes.
                    microphonePermissionPair = Pair(userId, isMute)
                    PermissionCheckUtil.requestPermissions(
                        this@PPGroupConversationFragment,
                        permissions,
                        201
                    )
                }
            }
        }

        // Any voice state change reported by the view closes the whole chat activity.
        override fun onVoiceStateChanged() {
            activity?.finish()
        }
    }
    /**
     * Edit opens the announcement editor. Collect hides the banner, and clickGroupAnnouncement
     * makes it visible again.
     */
    private val groupAnnouncementListener = object : GroupAnnouncementListener {
        override fun onEdit() {
            showGroupAnnouncementEditDialog()
        }

        override fun onCollect() {
            binding?.viewGroupAnnouncement?.isVisible = false
        }
    }

    /**
     * Setup order matters. The view model is bound first, its observers are attached to the view
     * lifecycle, and only then are the views and broadcast observers wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        conversationModel.bindConversation(conversationType, targetId)
        conversationModel.familyInfo.observe(this.viewLifecycleOwner, Observer {
            handleGroupInfo(it)
        })
        conversationModel.personInfo.observe(this.viewLifecycleOwner, Observer {
            handleMyUserInfo(it)
        })
        conversationModel.events.observe(this.viewLifecycleOwner, Observer {
            handleEvent(it)
        })
        // initView needs the binding and editText that exist once super.onViewCreated has run.
        initView(view)
        initNotify()
        // Points the shared voice room singleton at this group.
        VoiceChatRoom.instance.setRoomId(targetId)
        IMCenter.getInstance()
            .addMessageEventListener(messageEventListener as MessageEventListener)
    }

    /**
     * The click and send listeners are process-wide singletons. They are set only while this
     * screen is resumed and are cleared with null in onPause.
     */
    override fun onResume() {
        super.onResume()
        RongIM.setConversationClickListener(conversationClickListener)
        GlobalMessageInterceptor.getInstance()
            .setSendMessageListener(onSendMessageListener as OnSendMessageListener)
        // This page-start event pairs with the page-end call in onPause under the same page code.
        SensorsUtils.getInstance().trackPageStart("Af011")
    }

    override fun onPause() {
        super.onPause()
        RongIM.setConversationClickListener(null)
        GlobalMessageInterceptor.getInstance().setSendMessageListener(null)
        SensorsUtils.getInstance().trackPageEnd("Af011")
    }

    /**
     * Tears down what onViewCreated and initView set up. The mention instance is destroyed with
     * the same type, id and editText used in createInstance.
     */
    override fun onDestroyView() {
        PPRongMentionManager.getInstance()
            .destroyInstance(conversationType, targetId, editText)
        // Clearing the banner text and movement method drops the ClickableSpan from
        // controlTopWarningTips, which captures this fragment.
        binding?.textWarning?.text = ""
        binding?.textWarning?.movementMethod = null
        super.onDestroyView()
        // editText is still reachable after super.onDestroyView, so the watcher added in initView
        // is removed here.
        editText.removeTextChangedListener(editWatchListener)
        PPRongMentionManager.getInstance().setMentionedInputListener(null)
        IMCenter.getInstance()
            .removeMessageEventListener(messageEventListener as MessageEventListener)
        // Unregisters this fragment from every key added in initNotify in one call.
        DataChangeNotification.getInstance().unregisterObserver(this)
        mPayLiveDialog?.dismiss()
        mFamilyGiftShowPopWindow.clearAll()
        familyGiftLuckyAnimPop.clearAndDismiss()
        // Cancelling the timer stops it from ticking after the view is gone.
        mTreasureChestCountDownTime?.cancel()
    }

    /**
     * Receives the keys registered in initNotify. A null key is ignored, and any key not listed
     * falls into the empty else branch.
     */
    override fun onDataChanged(key: IssueKey?, data: Any?) {
        if (key == null) {
            return
        }
        when (key) {
            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                // The pay dialog opens only when this fragment's activity is the top activity, so
                // screens in the background ignore the broadcast.
                if (ActivityManager.getInstance().topActivity == activity) {
                    showPayLiveDialog()
                }
            }
            IssueKey.PAY_CHAT_CALL_BACK -> {
                // For this key the payload must be a PPChatInfo; any other type makes the cast
                // throw.
                val chatInfo = data as PPChatInfo
                conversationModel.handleChatInfo(chatInfo)
            }
            IssueKey.PP_SHOW_EGGS_GAME -> {
                // Eggs game URL with this group as the familyId query parameter. The blind box URL
                // below instead appends the id directly.
                val configUrl = PPConstant.EGGS_GAME_URL + "?familyId=" + targetId
                binding?.panelSwitchLayout?.let {
                    GameUtils.showGameWindow(
                        context,
                        it,
                        configUrl,
                        true,
                        KeyboardHeightProvider.getKeyboardHeight(context)
                    ) {
                        // Person info is reloaded in the callback given to showGameWithCallback.
                        conversationModel.loadPersonInfo()
                    }
                }
            }
            IssueKey.PP_SHOW_SHUIHU_GAME -> {
                // The access token and family id are sent as query parameters on the game URL.
                val configUrl = APIConfig.getShuihuGameUrl() +
                        "?platform=mmjy&access_token=${UserUtils.getAccessToken()}&familyId=$targetId"
                binding?.panelSwitchLayout?.let {
                    GameUtils.showGameWindow(
                        context,
                        it,
                        configUrl,
                        true,
                        KeyboardHeightProvider.getKeyboardHeight(context)
                    ) {
                        conversationModel.loadPersonInfo()
                    }
                }
            }
            IssueKey.PP_SHOW_BLIND_BOX_GAME -> {
                // Unlike the other games, this one is shown without a callback, so nothing is
                // reloaded afterwards.
                val configUrl = PPConstant.BLIND_BOX_GAME_URL + targetId
                binding?.panelSwitchLayout?.let {
                    GameUtils.showGameWindow(
                        context,
                        it,
                        configUrl,
                        true,
                        KeyboardHeightProvider.getKeyboardHeight(context)
                    )
                }
            }
            // Leaves the screen if the kick targets this group; see handleGroupKickMessage.
            IssueKey.PP_KICK_FAMILY_MESSAGE -> {
                handleGroupKickMessage(data)
            }
            // This key and PP_SHOW_GIFT_DIALOG both open the same gift dialog.
            IssueKey.PP_GROUP_SHOW_GIFT_CARD -> showGiftCard()
            IssueKey.PP_START_RED_PACKET_ACTIVITY -> {
                context?.let { PPSendRedPacketActivity.start(it, targetId) }
            }
            IssueKey.PP_SHOW_GIFT_DIALOG -> {
                showGiftCard()
            }
            IssueKey.PP_REFRESH_GROUP_USER_INFO -> {
                conversationModel.loadPersonInfo()
            }
            IssueKey.PP_GET_RED_PACKET -> {
                // The payload is the red packet id as a String. A null payload is ignored.
                data?.let {
                    conversationModel.openRedPacket(data as String)
                }
            }
            // Expects JSON with groupId and userId, both non-empty. Example:
            // {"groupId":"77","userId":"5"} opens a card only on the screen whose targetId is
            // "77".
            IssueKey.PP_GROUP_SHOW_USER_CARD -> {
                try {
                    val json = data?.toString() ?: ""
                    if (json.isEmpty()) {
                        return
                    }
                    val jsonObj = JSONObject(json)
                    val groupId = jsonObj.optString("groupId")
                    val userId = jsonObj.optString("userId")
                    if (groupId.isEmpty() || userId.isEmpty()) {
                        return
                    }
                    // Other open group screens receive the same broadcast and ignore it.
                    if (targetId == groupId) {
                        showPersonCard(groupId, userId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Expects JSON with groupId, userId and nickname. Only groupId and nickname are
            // required, so an empty userId still sends a greeting with an empty mention list
            // entry.
            IssueKey.PP_GROUP_SEND_WELCOME -> {
                try {
                    val json = data?.toString() ?: ""
                    if (json.isEmpty()) {
                        return
                    }
                    val jsonObj = JSONObject(json)
                    val groupId = jsonObj.optString("groupId")
                    val userId = jsonObj.optString("userId")
                    val userName = jsonObj.optString("nickname")
                    // Returning here leaves onDataChanged entirely; the catch only covers parse
                    // errors.
                    if (groupId.isEmpty() || userName.isEmpty()) {
                        return
                    }
                    if (targetId == groupId) {
                        // nextInt(3) yields 0 to 2, so any of the three templates can be chosen.
                        val content = welcomeTexts[Random().nextInt(welcomeTexts.size)]
                        val message = String.format(content, userName)
                        val textMsg = TextMessage.obtain(message)
                        // The extra tag marks this text as an automatic welcome for whatever reads
                        // message extras.
                        textMsg.extra = "mm-pick,welcome"
                        // A PART mention lists only the greeted user.
                        textMsg.mentionedInfo = MentionedInfo(
                            MentionedInfo.MentionedType.PART,
                            listOf(userId), null
                        )
                        messageProcess.sendTextMessage(textMsg)
                        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                            null, "Af011b011", targetId
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The mute state is re-checked whenever this broadcast arrives.
            IssueKey.PP_GROUP_MUTE -> {
                conversationModel.checkMuteStatus()
            }
            // Null data becomes an empty announcement.
            IssueKey.PP_FAMILY_ANNOUNCEMENT_UPDATE -> {
                val announcement = (data as String?) ?: ""
                binding?.viewGroupAnnouncement?.setContent(announcement)
            }
            else -> {
            }
        }
    }

    /**
     * Each template holds one %s for the nickname, preceded by @ so the text reads as a mention.
     * It is initialized during construction, before any broadcast can arrive.
     */
    private val welcomeTexts = arrayOf(
        "@%s，欢迎加入大家庭！",
        "@%s，你好呀！",
        "@%s，欢迎欢迎，在干什么呀？"
    )

    /**
     * Switches the shared conversation layout into group mode. Bottom actions are shown or hidden,
     * the announcement and chest views are set up, input styling and mention tracking are wired,
     * and the broadcast and voice observers are attached.
     */
    private fun initView(view: View) {
        layoutContent.setPadding(0, 0, 0, 0)
        // Without a binding, everything below is skipped, including the editText listeners and the
        // LiveEventBus observers.
        val binding = binding ?: return
        binding.llPrivateLoveHouse.isVisible = false
        binding.viewBottomAction.imgStartVideo.isVisible = false
        binding.viewBottomAction.viewSpaceFour.isVisible = false
        binding.viewBottomAction.imgSendRedPacket.isVisible = true
        binding.viewBottomAction.viewSpaceThree.isVisible = true
        binding.viewBottomAction.viewSpaceFive.isVisible = false
        binding.viewBottomAction.ivTopics.isVisible = false
        binding.listFloatContainer.llOpenTreasureChest.isVisible = true
        binding.viewGroupAnnouncement.isVisible = true
        binding.viewGroupAnnouncement.setGroupId(targetId)
        binding.viewGroupAnnouncement.setListener(groupAnnouncementListener)
        // The run-way view is bound to this group only in full-screen mode.
        if (isFullScreen) {
            binding.viewRunWay.isVisible = true
            binding.viewRunWay.setLifecycle(this.viewLifecycleOwner)
            binding.viewRunWay.targetId = targetId
        } else {
            binding.viewRunWay.isVisible = false
        }

        // The watcher and key listener feed the mention manager. The watcher is removed in
        // onDestroyView.
        editText.addTextChangedListener(editWatchListener)
        editText.setOnKeyListener(editOnKeyListener)
        editText.setTextColor(Color.parseColor("#ff292929"))
        // A 100dp corner radius rounds both ends fully for any usual input height.
        editText.background =
            PaintDrawable(Color.parseColor("#fff2f3f5")).apply {
                setCornerRadius(DisplayUtils.dpToPxF(100.0f))
            }
        btVoiceInput.setTextColor(Color.parseColor("#5F5F64"))
        btVoiceInput.background =
            PaintDrawable(Color.parseColor("#fff2f3f5")).apply {
                setCornerRadius(DisplayUtils.dpToPxF(100.0f))
            }
        // The control view is looked up by id only after the stub has been made visible.
        val stub = binding.stubGroupVoiceControl
        stub.isVisible = true
        // A null result leaves viewGroupChatControl null; every use of it below is a safe call.
        viewGroupChatControl = view.findViewById(R.id.view_group_chat_control)
        viewGroupChatControl?.setControlListener(voiceChatControlListener)

        // The third argument depends on full-screen mode: 100 when full screen, otherwise 201.
        activityEntryContainer.setup(
            this.viewLifecycleOwner.lifecycle,
            1,
            if (isFullScreen) 100 else 201
        )
        // Must happen before the editText listeners fire, because onTextEdit and onDeleteClick use
        // this conversation's instance.
        PPRongMentionManager.getInstance()
            .createInstance(conversationType, targetId, editText)
        PPRongMentionManager.getInstance().setMentionedInputListener(mentionedInputListener)
        // Sends a red packet in this group. The same screen can also be opened through
        // PP_START_RED_PACKET_ACTIVITY.
        binding.viewBottomAction.imgSendRedPacket.clickDelay {
            context?.let {
                PPSendRedPacketActivity.start(
                    it, targetId
                )
            }
        }
        binding.viewBottomAction.imgSendGift.clickDelay {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                null, "Af011b009", targetId
            )
            showGiftCard()
        }
        binding.viewBottomAction.imgSendPic.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                null, "Af011b008", targetId
            )
            selectPhoto()
        }
        // Sign-in is sent to the view model. The next family info then hides this icon through
        // isSign.
        binding.listFloatContainer.imageSignFamily.setOnClickListener {
            conversationModel.signIn()
        }
        // Does nothing until family info has loaded. Lottery mode opens the lottery page and
        // otherwise the collect page, both with the family page id appended.
        binding.listFloatContainer.ivOpenTreasureChest.setOnClickListener {
            val data = conversationModel.familyInfo.value?.data ?: return@setOnClickListener
            val url = if (data.isLottery) {
                PPConstant.TREASURE_CHEST_LOTTERY_URL + data.page.id
            } else {
                PPConstant.TREASURE_CHEST_URL + data.page.id
            }
            this.binding?.panelSwitchLayout?.let {
                GameUtils.showGameWindow(
                    context,
                    it,
                    url,
                    true,
                    KeyboardHeightProvider.getKeyboardHeight(context)
                ) {
                    // Reloading family info on callback re-runs handleGroupInfo, which resets the
                    // lemon total and restarts the countdown.
                    conversationModel.loadFamilyInfo()
                }
            }
        }
        activityEntryContainer.setActivityClickListener(this::handleActivityClick)
        // Every LiveEventBus observer below is tied to the view lifecycle and stops when the view
        // is destroyed.
        LiveEventBus.get("FAMILY_GIFT_RECEIVE", Message::class.java)
            .observe(this.viewLifecycleOwner) { message ->
                showFamilyGiftPopWindow(message)
            }
        // Increment messages add to the running chest total.
        LiveEventBus.get("FAMILY_TREASURE_CHEST_INCREMENT_RECEIVE", Message::class.java)
            .observe(this.viewLifecycleOwner) { message ->
                updateTreasureChestValues(message)
            }
        // Lucky gift messages are queued for the animation popup.
        LiveEventBus
            .get("FamilyLuckyGiftMsgXxl", Message::class.java)
            .observe(this.viewLifecycleOwner) { message ->
                handleLuckyGiftAnim(message)
            }
        // The payload is a JSON list of members. Only the first one is mentioned, and an empty or
        // unparsable list is ignored.
        LiveEventBus.get("FAMILY_MENTION_MEMBER_SELECT", String::class.java)
            .observe(this.viewLifecycleOwner) { member ->
                val list: MutableList<PPFamilyMemberInfo>? = JSONUtils
                    .fromJson(member, FamilyMemberListType().type)
                if (list.isNullOrEmpty()) {
                    return@observe
                }
                //获取第一个元素
                val firstMember = list[0]
                val userInfo = UserInfo(
                    firstMember.id,
                    firstMember.nickname, Uri.parse(firstMember.pic)
                )
                // The second argument is 1 here, while the avatar long press passes 0.
                PPRongMentionManager.getInstance().mentionMember(userInfo, 1)
            }
        // Messages for other conversations are dropped. Only PPSeMessage content drives the entry
        // animation.
        LiveEventBus.get("SE-MSG", Message::class.java)
            .observe(this.viewLifecycleOwner) { message ->
                LogUtils.d("SE_MSG", "group receive -> ${message.content}")
                // Only messages whose targetId equals this screen's targetId reach the entry
                // animation.
                if (message.targetId == targetId) {
                    val content = message.content
                    if (content is PPSeMessage) {
                        this.binding?.familyUserEnterAnim?.setMessage(content)
                    }
                }
            }
        // The channel name is the error code's enum name and the payload is a Long coin amount.
        LiveEventBus.get(
            ResultCode.ERROR_CODE_MAX_GIFT.name,
            Long::class.java
        ).observe(
            this.viewLifecycleOwner
        ) {
            showSendGiftMaxTips(it)
        }

        // While voice chat is OPENING in this group, the banner is hidden and the room data is
        // passed to the control view. Any other state re-runs the join guide from the cached
        // person info, if loaded, with byInitData false.
        GroupVoiceChatManager.getInstance()
            .homeData
            .observe(this.viewLifecycleOwner, Observer {
                if (it.status == "OPENING" && it.id == targetId) {
                    controlTopWarningTips(false)
                    viewGroupChatControl?.setChatHomeData(it)
                } else {
                    val personInfo = conversationModel.personInfo.value
                    if (personInfo != null) {
                        checkShowJoinFamilyGuide(personInfo, false)
                    }
                }
            })
        // The viewer list is forwarded to the control view on every change.
        GroupVoiceChatManager.getInstance()
            .viewersData
            .observe(this.viewLifecycleOwner, Observer {
                viewGroupChatControl?.setViewersData(it)
            })
        // Seat applications are forwarded to the control view on every change.
        GroupVoiceChatManager.getInstance()
            .applySeatData
            .observe(this.viewLifecycleOwner, Observer {
                viewGroupChatControl?.setApplySeatData(it)
            })
    }

    /**
     * Built once and cached. If no activity is attached it returns null, and a later call tries
     * again.
     */
    override fun getPanelSwitchHelper(): PanelSwitchHelper? {
        if (mPanelHelper == null && activity != null) {
            mPanelHelper = PanelSwitchHelper.Builder(this)
                .contentScrollOutsideEnable(false)
                .addEditTextFocusChangeListener {
                    // The helper listens for edit-text focus changes and panel changes, handing
                    // each to a listener created for this fragment.
                    it.onFocusChange(PanelOpenedTracker(this@PPGroupConversationFragment))
                }
                .addPanelChangeListener {
                    it.onKeyboard(ScrollToBottomAction(this@PPGroupConversationFragment))
                    it.onPanel(PanelViewChangedListener(this@PPGroupConversationFragment))
                }
                .build()
        }
        return mPanelHelper
    }

    /**
     * The exit is tracked before the base class finishes the activity.
     */
    override fun activityFinish() {
        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
            null, "Af011b001", targetId
        )
        super.activityFinish()
    }

    /**
     * Sending goes through messageProcess instead of the base implementation.
     */
    override fun clickSendButton(text: String) {
        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
            null, "Af011b007", targetId
        )
        messageProcess.sendText(text)
    }

    /**
     * Opens the group's web "more" page with targetId appended directly.
     */
    override fun clickMoreAction() {
        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
            null, "Af011b003", targetId
        )
        val url = PPConstant.GROUP_MORE_URL + targetId
        CommonWebActivity.startCommonWebActivity(context, url)
    }

    /**
     * The rank page takes the group as an id query parameter.
     */
    override fun clickGroupRank() {
        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
            null, "Af011b002", targetId
        )
        val url = PPConstant.GROUP_RANK_URL + "?id=" + targetId
        CommonWebActivity.startCommonWebActivity(context, url)
    }

    /**
     * Shows the announcement banner again after onCollect hid it.
     */
    override fun clickGroupAnnouncement() {
        binding?.viewGroupAnnouncement?.isVisible = true
    }

    /**
     * Position 2 opens a red packet when the tapped message holds one. Other content at that
     * position is ignored, and every other position goes to the base class.
     */
    override fun onViewClick(position: Int, data: UiMessage) {
        when (position) {
            2 -> {
                val message = data?.message
                val messageContent = message?.content ?: return
                if (messageContent is PPRedPacketMessage) {
                    val packetId = messageContent.id
                    conversationModel.openRedPacket(packetId)
                }
            }
            else -> {
                super.onViewClick(position, data)
            }
        }

    }

    /**
     * Requests 200 and 201 come from the voice-control listener. Both re-check the permission with
     * PermissionCheckUtil instead of reading grantResults.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Voice mode is switched on if the microphone was granted and off if it was denied.
            200 -> {
                if (PermissionCheckUtil.checkPermissions(activity, permissions)) {
                    GroupVoiceChatManager.getInstance().switchChatMode(targetId, true)
                } else {
                    GroupVoiceChatManager.getInstance().switchChatMode(targetId, false)
                }
            }
            201 -> {
                // For request 201, granted with a pending mute calls updateSeatAudioStatus(id,
                // false). Denied shows a toast and calls it with true. Example:
                // onUserSeatAction("42", true) followed by a grant sends ("42", false).
                val result = PermissionCheckUtil.checkPermissions(activity, permissions)
                microphonePermissionPair?.let {
                    if (result) {
                        if (it.second) {
                            GroupVoiceChatManager.getInstance()
                                .updateSeatAudioStatus(it.first, false)
                        }
                    } else {
                        PromptUtils.showToast("请先打开麦克风权限")
                        GroupVoiceChatManager.getInstance()
                            .updateSeatAudioStatus(it.first, true)
                    }
                }
                // The pending action is cleared whatever the outcome, so a second result cannot
                // replay it.
                microphonePermissionPair = null
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Opens the gallery in single-image mode with the camera available. GIF and WebP are excluded
     * and the image is compressed. A cancel does nothing.
     */
    private fun selectPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageFileGlideEngine.getInstance() as ImageEngine?)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isEmptyResultReturn(true)
            .isDisplayCamera(true)
            .isCameraForegroundService(true)
            .isGif(false)
            .isWebp(false)
            .setCompressEngine(ImageFileCompressEngine() as CompressFileEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result != null && result.size > 0) {
                        // Only the first result is sent, using its available path; an empty result
                        // sends nothing.
                        messageProcess.sendImage2(result[0]!!.availablePath)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Here targetId means the user whose card is shown, not the conversation. The dialog is kept
     * in mPPGiftPacketDialog for the gift popup offset.
     */
    private fun showPersonCard(groupId: String, targetId: String) {
        mPPGiftPacketDialog =
            PPGiftPacketDialog.newInstance(
                200, targetId, "", groupId
            )
        mPPGiftPacketDialog?.show(this.childFragmentManager, "PPGiftPacketDialogGroup")
    }

    /**
     * The dialog is created once and reused. If it is already showing, the call returns without
     * showing it twice.
     */
    fun showPayLiveDialog() {
        if (mPayLiveDialog == null) {
            mPayLiveDialog = PPUnifyPayDialog(context, true)
        }
        if (mPayLiveDialog != null && mPayLiveDialog!!.isShowing) {
            return
        }
        mPayLiveDialog?.show()
    }

    /**
     * Type 202 is used only when the voice tips are showing and some seat is occupied; otherwise
     * 201. The dialog gets this group's id and no user.
     */
    private fun showGiftCard() {
        val fullType =
            if (viewGroupChatControl?.isChatTipsShowing() == true && viewGroupChatControl?.hasOccupiedSeats() == true) {
                202
            } else {
                201
            }
        // This local dialog is not stored in the mPPGiftPacketDialog field.
        val mPPGiftPacketDialog =
            PPGiftPacketDialog.newInstance(fullType, "", "", targetId)
        mPPGiftPacketDialog.show(
            this.childFragmentManager,
            "PPGiftPacketDialogGroupM"
        )
    }

    /**
     * Runs on every familyInfo emission. It updates the title, the sign-in icon, the chest mode
     * and lemon total, restarts the countdown from surplus_time and refreshes the announcement.
     */
    private fun handleGroupInfo(info: PPFamilyInfoResult) {
        titleLayout.setGroupInfo(info)
        // The sign-in icon stays visible only while the family page reports not signed.
        binding?.listFloatContainer?.imageSignFamily?.isVisible = info.data.page.isSign.not()
        // Overwrites any increments counted since the last load with the server value.
        mTotalTreasureChestValues = info.data.coin
        binding?.listFloatContainer?.apply {
            if (info.data.isLottery) {
                ivOpenTreasureChest.setImageResource(R.drawable.icon_pp_open_treasure_chest)
                tvTotalCountLemon.isVisible = false
                tvCanCarveUp.isVisible = false
            } else {
                ivOpenTreasureChest.setImageResource(R.drawable.icon_pp_collect_treasure_chest)
                tvTotalCountLemon.isVisible = true
                tvCanCarveUp.isVisible = true
                // Example: a total of 1200 displays as 1200 followed by the unit suffix.
                tvTotalCountLemon.text = String.format("%d柠檬", mTotalTreasureChestValues)
            }
        }
        // Each emission cancels the old countdown and starts a new one.
        startTreasureChestCountDownTime(info.data.surplus_time)
        if (showFamilyDeclaration) {
            showFamilyDeclaration = false
            val bundle = activity?.intent?.extras
            // The flag comes from the host activity's intent extras. A missing bundle or key
            // counts as false.
            val isFirstJoin = bundle?.getBoolean("IS_FIRST_JOIN") ?: false
            if (isFirstJoin) {
                showFamilyDeclarationDialog(info.data.page)
            }
        }
        // A missing page or announcement shows as empty.
        binding?.viewGroupAnnouncement?.setContent(info.data?.page?.announcement ?: "")
    }

    /**
     * Profile loads re-evaluate the join guide with byInitData true.
     */
    private fun handleMyUserInfo(info: PersonInfoData) {
        checkShowJoinFamilyGuide(info, true)
    }

    /**
     * One-off events from the view model. Keys not listed, along with the SHOW_NO_MONEY_TIP and
     * FAMILY_JOIN_SUCCESS branches, do nothing.
     */
    private fun handleEvent(data: Pair<String, Any?>) {
        LogUtils.d("PPGroupConversationFragment", "handleEvent:$data")
        // A null payload makes the red-packet branches skip their dialog, and REFRESH_LIST_ITEM
        // returns early.
        when (data.first) {
            "GET_RED_PACKET_RESULT" -> {
                data.second?.let {
                    handleGetRedPacketResult(it as PPRedPacketDetailResult)
                }
            }
            "SHOW_RECEIVE_RED_PACKET_DIALOG" -> {
                data.second?.let {
                    showReceiveRedPacketDialog(it as PPRedPacketDetailResult)
                }
            }
            "SHOW_NO_MONEY_TIP" -> {

            }
            "REFRESH_LIST_ITEM" -> {
                // The payload must be an Int for this key.
                data.second?.let {
                    mAdapter.markMessageError(it as Int)
                } ?: return
            }
            "FAMILY_JOIN_SUCCESS" -> {

            }
            "SHOW_FAMILY_DECLARATION" -> {
                // The dialog opens only once family info has loaded.
                val family = conversationModel.familyInfo.value?.data?.page
                if (family != null) {
                    showFamilyDeclarationDialog(family)
                }
            }
            "SHOW_BIND_PHONE_DIALOG" -> {
                showBindPhoneDialog()
            }
        }
    }

    /**
     * Each key registered here needs a branch in onDataChanged to have any effect. All of them are
     * removed together in onDestroyView.
     */
    private fun initNotify() {
        DataChangeNotification.getInstance()
            .addObserver(
                IssueKey.PAY_CHAT_CALL_BACK,
                this
            )
        DataChangeNotification.getInstance()
            .addObserver(
                IssueKey.ISSUE_SHOW_LIVE_PAY_DLG,
                this
            )
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.PP_SHOW_EGGS_GAME, this)
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.PP_SHOW_SHUIHU_GAME, this)
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_SHOW_BLIND_BOX_GAME, this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_KICK_FAMILY_MESSAGE, this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_GROUP_SHOW_USER_CARD, this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_GROUP_SEND_WELCOME, this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_GROUP_SHOW_GIFT_CARD, this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_SHOW_GIFT_DIALOG, this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_REFRESH_GROUP_USER_INFO, this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_GET_RED_PACKET, this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_START_RED_PACKET_ACTIVITY, this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_GROUP_MUTE, this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.PP_FAMILY_ANNOUNCEMENT_UPDATE, this
        )
        // Keeps the title's unread badge in step with the shared unread count for as long as the
        // view lives.
        UnReadMessageManager.unreadCount
            .observe(this.viewLifecycleOwner) {
                titleLayout.setUnreadCount(it)
            }
    }

    /**
     * Cancels any earlier countdown before starting a new one, so repeated family info loads never
     * leave two timers running.
     */
    private fun startTreasureChestCountDownTime(surplusTime: Long) {
        mTreasureChestCountDownTime?.cancel()
        // start() returns the timer itself, which is stored for later cancellation.
        mTreasureChestCountDownTime =
            TreasureChestCountDownTimer(surplusTime, this).start()
    }

    /**
     * Shown for the SHOW_BIND_PHONE_DIALOG event. Confirming opens the phone binding screen, and
     * nothing happens if the activity is gone.
     */
    private fun showBindPhoneDialog() {
        activity?.let {
            PPCommonDialog(
                context = it,
                title = "请绑定手机号",
                onConfirmClickListener = object : PPCommonDialog.OnConfirmClickListener {
                    override fun onConfirmClick() {
                        toBindMobile(this@PPGroupConversationFragment.activity)
                    }
                }
            ).setContent("加入家族前需绑定手机号")
                .setConfirmText("去绑定")
                .show()
        }
    }

    /**
     * Can only be closed with its confirm button, because cancel is hidden and taps outside are
     * ignored.
     */
    private fun showFamilyDeclarationDialog(info: PPFamilyInfoResult.PPFamilyInfo) {
        context?.let {
            PPCommonDialog(context = it, title = "我们的家族宣言")
                .setContent(info.declaration)
                .setConfirmText("进入家族")
                .hideCancel()
                .setSubTitle(info.name)
                .disableCancelOnTouchOutside()
                .applyContentStyle()
                .setBgResource(R.drawable.bg_pp_family_declaration)
                .show()
        }
    }

    /**
     * Both extras carry the current bound state, telling the binding screen whether a number is
     * being replaced.
     */
    private fun toBindMobile(context: Context?) {
        if (context == null) return
        val intent = Intent(context, BindPhoneActivity::class.java)
        intent.putExtra(
            "WHETHER_TO_CHANGE_THE_PHONE_NUMBER",
            UserUtils.isMobileBound()
        )
        intent.putExtra(BindPhoneActivity.REPLACE_PHONE_NUMBER, UserUtils.isMobileBound())
        context.startActivity(intent)
    }

    /**
     * Handles only PPFamilyGiftStatusMessage content. It builds a PPGiftItem from the message and
     * shows it in the gift popup over the panel layout.
     */
    private fun showFamilyGiftPopWindow(msg: Message) {
        LogUtils.log("PPGroupConversationFragment", "receiveFamilyGiftShow:$msg")
        val content = msg.content ?: return
        if (content is PPFamilyGiftStatusMessage) {
            val bean = content
            // The sender avatar comes from the message's extra JSON. If that parse yields null,
            // fromPic stays null.
            val callHeaderHelper: CallHelperInfo? = JSONUtils.fromJson(
                bean.extra,
                CallHelperInfo::class.java
            )
            val giftId = bean.giftId
            val giftName = bean.giftName
            val giftUrl = bean.giftUrl
            val time = bean.timestamp
            // The gift count becomes the item's number; fields the popup doesn't need are
            // filled with zeros.
            val giftCount = bean.giftCount.toLong()
            val receivePersonId = bean.toId
            val sendPersonId = bean.fromId
            val sendPersonNickName = bean.nickname
            val receivePersonNickName = bean.toNickname
            val sendPersonAvatar: String? = callHeaderHelper?.pic
            val info = PPGiftItem(
                localGiftType = 0,
                id = giftId,
                name = giftName,
                sort = 0,
                ratio = 0,
                price = 0,
                img_url = giftUrl,
                special_url = null,
                special_format = null,
                tag = null,
                tag_font_color = null,
                tag_background_color = null,
                desc = null,
                timestamp = time,
                number = giftCount.toInt(),
                extra = null,
                no_bility_unlock_level = null,
                no_bility_unlock_level_desc = null,
                lucky = false,
                fromId = sendPersonId,
                toId = receivePersonId,
                nickname = sendPersonNickName,
                toNickname = receivePersonNickName,
                sendAvatar = sendPersonAvatar,
            )
            // The offset is 577dp while the person-card dialog is visible and 425dp otherwise.
            val xOffsetDp =
                if (mPPGiftPacketDialog != null && mPPGiftPacketDialog!!.isVisible) 577 else 425
            val xOffset: Int = DisplayUtils.dpToPx(xOffsetDp)
            binding?.panelSwitchLayout?.let {
                mFamilyGiftShowPopWindow.showGift(info, it, xOffset)
            }
        }
    }

    /**
     * Keeps the displayed lemon count current between family info loads. Non-increment content is
     * ignored.
     */
    private fun updateTreasureChestValues(msg: Message) {
        LogUtils.log("PPGroupConversationFragment", "receivePPFamilyTreasureChestIncrementMessage:$msg")
        val content = msg.content ?: return
        if (content is PPFamilyTreasureChestIncrementMessage) {
            // Increments add to the total; the next handleGroupInfo resets it from the server
            // value.
            mTotalTreasureChestValues += content.increment
            binding?.listFloatContainer?.tvTotalCountLemon?.text =
                String.format("%d柠檬", mTotalTreasureChestValues)
        }
    }

    /**
     * Ignores messages for other groups, queues lucky-gift content and opens the popup 90dp below
     * the top if it is not already open.
     */
    private fun handleLuckyGiftAnim(it: Message) {
        LogUtils.d("FamilyLuckyGiftMsgXxl", "handle message:${it.messageId}")
        if (it.targetId != targetId) return
        val lucky = it.content
        if (lucky is FamilyLuckyGiftMsgXxlMessage) {
            familyGiftLuckyAnimPop.enqueue(lucky)
        }
        // This visibility check runs for any message of this group, not only lucky-gift content.
        if (familyGiftLuckyAnimPop.isShowing.not()) {
            binding?.panelSwitchLayout?.let {
                familyGiftLuckyAnimPop.showAtLocation(
                    it,
                    Gravity.TOP,
                    0,
                    DisplayUtils.dpToPx(90)
                )
            }
        }
    }

    /**
     * Shows or hides the safety banner. Showing happens only in full-screen mode and builds the
     * text once; hiding always applies.
     */
    private fun controlTopWarningTips(show: Boolean) {
        binding?.textWarning?.apply {
            if (show) {
                // Outside full-screen mode a show request leaves the banner as it was.
                if (isFullScreen.not()) {
                    return
                }
                this.isVisible = true
                val showText = text
                // If text is already present, the banner is just made visible again and the spans
                // are not rebuilt.
                if (showText.isNullOrEmpty().not()) {
                    return
                }
                val tipsBuilder =
                    SpannableStringBuilder("请文明聊天，严禁低俗涉黄。一切以提供低俗诱惑内容、线下见面为由索要礼物或微信转账发红包，均为诈骗！")
                // The trailing report link opens the report screen for this family and is tracked.
                val spannableStringBuilder = SpannableStringBuilder("请立即举报")
                // The clickable span covers the whole link text.
                spannableStringBuilder.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                                null, "Af011b012", targetId
                            )
                            UserReportActivity.start(
                                widget.context,
                                targetId,
                                "",
                                "report_type_family"
                            )
                        }
                    },
                    0,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Underline is applied across the same range.
                spannableStringBuilder.setSpan(
                    UnderlineSpan(),
                    0,
                    spannableStringBuilder.length,
                    0
                )
                // Colour across the same range; the inclusive end lets text typed at the end
                // inherit it.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF8838")),
                    0,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // The link is appended after the warning sentence.
                tipsBuilder.append(spannableStringBuilder)
                this.text = tipsBuilder
                // Without a link movement method the ClickableSpan would not receive taps.
                this.movementMethod = LinkMovementClickMethod.getInstance()
            } else {
                this.isVisible = false
            }
        }
    }

    /**
     * Chooses the voice-control overlay and banner state from the user's family membership.
     * Outside full-screen mode, the overlay is cleared and the banner is left alone.
     */
    private fun checkShowJoinFamilyGuide(data: PersonInfoData, byInitData: Boolean) {
        if (isFullScreen.not()) {
            viewGroupChatControl?.setViewTypeIfAllowed(null, byInitData)
            return
        }
        // Membership means a positive family_id whose string form equals targetId. Example:
        // family_id 123 with targetId "123".
        if (data.family_id > 0 && data.family_id.toString() == targetId) {
            // The patriarch and deputy get the voice-open tips with the banner hidden. Other
            // members get no overlay and do see the banner.
            if (data.family_role == FamilyMemberRole.PATRIARCH.title ||
                data.family_role == FamilyMemberRole.DEPUTY.title
            ) {
                viewGroupChatControl?.setViewTypeIfAllowed(
                    "group_voice_open_tips",
                    byInitData
                )
                controlTopWarningTips(false)
            } else {
                viewGroupChatControl?.setViewTypeIfAllowed(null, byInitData)
                controlTopWarningTips(true)
            }
        } else {
            // 未加入家族，显示加入家族的引导浮层
            viewGroupChatControl?.setViewTypeIfAllowed(
                "group_join_tips",
                byInitData
            )
            controlTopWarningTips(false)
        }
    }

    /**
     * Routes activity entry clicks by key. Eggs and box open fixed game URLs, water uses the
     * config URL with token and family id, and anything else opens a web page with familyId
     * appended.
     */
    private fun handleActivityClick(config: PPQiXiConfig) {
        if (config.activity_key.equals("throwing_eggs_entry")) {
            val configUrl = PPConstant.EGGS_GAME_URL +
                    "?familyId=" + targetId
            binding?.panelSwitchLayout?.let {
                GameUtils.showGameWindow(
                    context,
                    it,
                    configUrl,
                    true,
                    KeyboardHeightProvider.getKeyboardHeight(context)
                ) {
                    conversationModel.loadPersonInfo()
                }
            }
        } else if (config.activity_key.equals("water")) {
            // Unlike the eggs branch, this game is shown without a reload callback.
            val configUrl = config.url +
                    "?platform=mmjy&access_token=${UserUtils.getAccessToken()}&familyId=$targetId"
            binding?.panelSwitchLayout?.let {
                GameUtils.showGameWindow(
                    context,
                    it,
                    configUrl,
                    true,
                    KeyboardHeightProvider.getKeyboardHeight(context)
                )
            }
        } else if (config.activity_key.equals("box")) {
            val configUrl = PPConstant.BLIND_BOX_GAME_URL + targetId
            binding?.panelSwitchLayout?.let {
                GameUtils.showGameWindow(
                    context,
                    it,
                    configUrl,
                    true,
                    KeyboardHeightProvider.getKeyboardHeight(context)
                )
            }
        } else {
            // An empty or null URL shows an error toast, and the return leaves handleActivityClick
            // entirely.
            val targetUrl = config.getAppendUrl("familyId", targetId).run {
                if (this.isNullOrEmpty()) {
                    PromptUtils.showToast("链接地址错误")
                    return
                }
                this
            }
            CommonWebActivity.startCommonWebActivity(
                context, targetUrl
            )
        }
    }

    /**
     * Parses a kick payload. If it names this group, any message is shown as a toast and the
     * activity is closed. Parse errors are only printed.
     */
    private fun handleGroupKickMessage(data: Any?) {
        // 群踢人消息
        if (data == null) return
        try {
            val json = data.toString()
            val jsonObj = JSONObject(json)
            // optLong returns 0 for a missing or invalid family_id.
            val groupId = jsonObj.optLong("family_id")
            if (groupId.toString() == targetId) {
                val content = jsonObj.optString("content")
                if (content.isNotEmpty()) {
                    PromptUtils.showToast(content)
                }
                // The activity closes even when the content is empty.
                activity?.finish()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the result of opening a red packet. A members-only packet that can still be claimed
     * first asks the user to join. A claimable packet shows the receive dialog, and anything else
     * opens the detail page.
     */
    private fun handleGetRedPacketResult(result: PPRedPacketDetailResult) {
        val data = result.data ?: return
        val packetId = result.redPacketId
        // A member limit only matters while the packet can still be claimed.
        if (
            data.state == PPRedPacketStatus.CAN_RECEIVE.status
            && data.member_limit
        ) {
            PPCommonDialog(
                requireContext(),
                "是否加入家族抢红包",
                object : PPCommonDialog.OnConfirmClickListener {
                    override fun onConfirmClick() {
                        // Joining passes the result along with the SHOW_RECEIVE_RED_PACKET_DIALOG
                        // key, whose handleEvent branch opens the receive dialog with it.
                        conversationModel.joinFamily(targetId, "SHOW_RECEIVE_RED_PACKET_DIALOG", result)
                    }
                }
            )
                .setSubTitle("ta设置了仅家族成员可以抢红包")
                .setConfirmText("加入家族")
                .setSubTitleColor(R.color.color_5F5F64)
                .show()
        } else if (data.state == PPRedPacketStatus.CAN_RECEIVE.status) {
            // Without a member limit the receive dialog opens directly.
            showReceiveRedPacketDialog(result)
        } else {
            //红包对我不可领取，无论什么情况都直接进入详情页面
            PPRedPacketDetailActivity.start(requireContext(), packetId)
        }
        // Runs on all three paths, passing the packet id and its state to the adapter.
        mAdapter.updateRedPacketStatus(packetId, data.state)
    }

    /**
     * Does nothing without detail data. Later state changes from the dialog are passed to the
     * adapter with the same packet id.
     */
    private fun showReceiveRedPacketDialog(result: PPRedPacketDetailResult) {
        val data = result.data ?: return
        val packetId = result.redPacketId
        PPReceiveRedPacketDialog(
            requireContext(),
            redPacketId = packetId,
            avatar = data.pic,
            name = data.nickname,
            redPacketStatus = data.state,
            desc = data.text,
            object : PPReceiveRedPacketDialog.OnRedPacketStatusChangeListener {
                override fun onStatusChanged(state: Int) {
                    mAdapter.updateRedPacketStatus(packetId, state)
                }
            }
        ).show()
    }

    /**
     * Opens the editor pre-filled with the banner's current text and sends the saved text to the
     * view model. An exception, such as requireContext on a detached fragment, is only printed.
     */
    private fun showGroupAnnouncementEditDialog() {
        try {
            val announcementView = binding?.viewGroupAnnouncement ?: return
            val content = announcementView.getContent()
            // The lambda receives the edited text.
            GroupAnnouncementEditDialog(requireContext(), content) {
                conversationModel.updateAnnouncement(it)
            }.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shown only while the fragment is resumed, so hidden screens ignore the broadcast.
     */
    private fun showSendGiftMaxTips(coin: Long) {
        if (!isResumed) return
        // Whether exclusiveCSInfo has a groupId decides the negative button label. It also decides
        // whether cancelling shows the remaining-coin toast.
        val groupId = PPUserGroupData.exclusiveCSInfo?.groupId
        val isFamily = groupId != null
        val negativeText = if (isFamily) "求助解决" else "换个礼物"
        val dialog = PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
            .createStepsForTitle("您已经送了很多礼物啦")
            .createStepsFromText("平台建议您理性消费，快乐社交，可以去和喜欢的人视频通话哦")
            .cancelable(true)
            .setCancelText(negativeText)
            .setCancelListener(
                SendGiftMaxTipsCallback(groupId, this, coin)
            ).build()
        // Example: cancelling with coin 300 and no groupId shows a toast with 300 as the remaining
        // lemon amount.
        dialog.setOnCancelListener {
            if (isFamily.not()) {
                PromptUtils.showToast(
                    "您还可以赠送${coin}柠檬的礼物"
                )
            }
        }
        dialog.show()
        // The preference flag, keyed by the error code name, is set every time the dialog is
        // shown.
        Preferences.getEditor().putBoolean(ResultCode.ERROR_CODE_MAX_GIFT.name, true).apply()
    }


}
