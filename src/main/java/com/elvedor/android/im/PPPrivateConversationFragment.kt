/*
 * Customizes the chat screen for a one-to-one private conversation on top of the RongIM
 * conversation fragment. It hooks into the kit through several listeners: click handling for
 * portraits and messages, send and receive interception, raw message arrival, blocked-message
 * reports, and typing-status updates from the input box. Receive-side events are forwarded to the
 * fragment-scoped view model. Send-side checks read payStatus from the lazily built message
 * process, which decides whether an outgoing message is sent at all. Popups, dialogs and a
 * permission launcher are held as fields so later code can show and dismiss them.
 */
package com.elvedor.android.im

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.effective.android.panel.PanelSwitchHelper
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.im.OnSendMessageListener
import com.welnotix.android.framework.support.im.RongImHelper
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.widget.dialog.PPBaseTipsDialog
import com.welnotix.android.widget.dialog.PPGiftPacketDialog
import com.welnotix.android.widget.dialog.PrivateChatBgDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.adapter.ConversationTopicsAdapter
import com.elvedor.android.dialog.CallGuideTipsPop
import com.elvedor.android.dialog.GiftStreakPopWindow
import com.elvedor.android.dialog.PPMessageControlPop
import com.elvedor.android.dialog.PPNewUserBenefitDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.dialog.SavingsJarOpenHouseDialog
import com.elvedor.android.dialog.VipConversationOpenTipsPop
import com.elvedor.android.im.process.PrivateConversationMessageProcess
import com.elvedor.android.model.PPPrivateConversationViewModel
import com.elvedor.android.widget.IntimacyLevelInfoPopWindow
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.manager.GlobalMessageInterceptor
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.elvedor.android.helper.PPCallHelperToast
import com.welnotix.android.utils.NotificationUtils
import com.elvedor.android.utils.ClientParamsHelper
import com.elvedor.android.utils.setVisible
import io.rong.imkit.IMCenter
import io.rong.imkit.event.actionevent.MessageEventListener
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.data.PPLoveHouseInfoResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.support.im.message.LoveDocumentMessage
import com.welnotix.android.framework.support.im.message.PPAskForGiftMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.Sex
import com.elvedor.android.helper.PhraseHelper
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imkit.model.UiMessage
import androidx.lifecycle.lifecycleScope
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftStatusResult
import com.welnotix.android.utils.clickWithTrigger
import com.elvedor.android.base.PPSystemUser
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.MatchPastDueDialog
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.dialog.SavingsJarGetTipsDialog
import com.elvedor.android.utils.hideView
import com.elvedor.android.utils.setViewVisible
import kotlin.Pair
import kotlinx.coroutines.launch
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.dialog.NewLaunchCallExtendDialogListener
import com.elvedor.android.dialog.NewLaunchCallExtendsDialog
import com.elvedor.android.dialog.PPScamReminderDialog
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.welnotix.android.activity.im.provider.UnReadMessageManager
import com.welnotix.android.cloudapi.data.PPChatInfo
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.support.im.message.InstantDisplayMessage
import com.welnotix.android.framework.support.im.message.RiskAnswerTipMessage
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.widget.KeyboardHeightProvider
import com.elvedor.android.activity.ChatSettingActivity
import com.elvedor.android.activity.BanAnswerActivity
import com.elvedor.android.bean.NewUserCallCouponGiftBagInfo
import com.elvedor.android.bean.NewUserCallCouponGiftBagResult
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.manager.VideoViewManager
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.fragment.TextChatSettingFragment
import com.elvedor.android.manager.PPFloatManager
import org.json.JSONObject
import android.net.Uri
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import com.welnotix.android.activity.im.dialog.RemarkSetDialog
import com.welnotix.android.widget.LinkMovementClickMethod
import com.elvedor.android.activity.UserReportActivity
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.PPQiXiConfig
import com.elvedor.android.dialog.MoreActionDialog
import com.elvedor.android.helper.LimitTimeGiftBagHelper
import io.rong.imlib.RongCommonDefine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.message.PPInviteOpenLoveHouseMessage
import com.welnotix.android.framework.support.im.message.PPPersonalCardMessage
import com.welnotix.android.framework.support.im.message.SavingsJarMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.dialog.ConversationTopicsDialog
import com.elvedor.android.dialog.PPOpenLoveHouseDialog
import com.elvedor.android.utils.ImageFileCompressEngine
import com.elvedor.android.utils.ImageFileGlideEngine
import android.text.Spannable
import android.text.style.ClickableSpan
import com.welnotix.android.framework.support.im.message.ActivityTemplateMessage
import com.welnotix.android.framework.support.im.message.MemorialGiftMessage
import com.elvedor.android.dialog.MemorialGiftRebateDialog
import io.rong.imkit.utils.RouteUtils

@NBSInstrumented
class PPPrivateConversationFragment : BaseConversationFragment(), OnDataChangeObserver {
    // 添加提示气泡实例
    private var callGuideTipsPop: CallGuideTipsPop? = null
    /**
     * Kept across rebuilds of the topics bar, so a recreated RecyclerView gets the same adapter
     * and its loaded items back.
     */
    private var conversationTopicsAdapter: ConversationTopicsAdapter? = null
    /**
     * Cached gift dialog, assigned only inside initGiftDialog; every later open reuses this
     * instance and its result listener.
     */
    private var giftDialog: PPGiftPacketDialog? = null
    private var intimacyInfoPop: IntimacyLevelInfoPopWindow? = null
    /**
     * 键盘切换相关的帮助类
     */
    private var mPanelHelper: PanelSwitchHelper? = null
    /**
     * Shared by every call to showPayLiveDialog.
     */
    private var mPayLiveDialog: PPUnifyPayDialog? = null
    /**
     * Marks love house data as stale. onResume consumes it and resets it.
     */
    private var needUpdateLoveHouseData = false
    /**
     * Marks savings jar data as stale. onResume consumes it and resets it.
     */
    private var needUpdateSavingsJarData = false
    /**
     * Only dismissed here, when a face-check result or info refresh arrives.
     */
    private var ppBaseTipsDialog: PPBaseTipsDialog? = null
    private var privateBgSettingDialog: PrivateChatBgDialog? = null
    /**
     * When set, the next onResume posts a user refresh event once and clears it.
     */
    private var revokeClickFlag = false
    private var vipOpenTipsPop: VipConversationOpenTipsPop? = null

    /**
     * Scoped to this fragment, so every listener below reaches the same view model instance, and
     * it survives configuration changes.
     */
    val conversationViewModel by viewModels<PPPrivateConversationViewModel>()
    private val messageProcess by lazy { PrivateConversationMessageProcess(this) }
    /**
     * Both streak popups are built with requireContext() on first access, so they must not be
     * touched before the fragment is attached.
     */
    private val sendGiftStreakPopWindow by lazy { GiftStreakPopWindow(requireContext()) }
    private val receiveGiftStreakPopWindow by lazy { GiftStreakPopWindow(requireContext()) }
    /**
     * Epoch-millisecond time of the last accepted matching-card event, used to drop repeats within
     * one second.
     */
    private var matchingCardTime = 0L
    private var firstCheckCard = true

    // 是否从丘比特快捷路由进入
    private val routeInCupid by lazy { activity?.intent?.getBooleanExtra("route_cupid", false) ?: false }

    /**
     * conversationClickListener, onSendMessageListener and messageBlockListener are installed only
     * between onResume and onPause. messageEventListener, messageListener and editWatchListener
     * are removed in onDestroyView.
     */
    private val conversationClickListener: ConversationClickListener = object : ConversationClickListener {
        // The click only acts when the tapped portrait belongs to the conversation target and
        // isFullScreen is set. True is returned in every case, which marks the click as handled.
        override fun onUserPortraitClick(context: Context, conversationType: Conversation.ConversationType, user: UserInfo?, targetId: String): Boolean {
            if (user?.userId == targetId) {
                if (isFullScreen) {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b015", targetId)
                    // 私信里成员头像点击 处理跳转逻辑
                    toPersonActivity(targetId)
                }
            }
            return true
        }

        override fun onUserPortraitLongClick(context: Context, conversationType: Conversation.ConversationType, user: UserInfo, targetId: String): Boolean {
            return false
        }

        override fun onMessageClick(context: Context, view: View?, message: Message?): Boolean {
            return false
        }

        override fun onMessageLongClick(context: Context, view: View?, message: Message?): Boolean {
            if (isFullScreen && message != null && view != null) {
                // 弹出对应消息之类
                if (message.objectName == "RC:TxtMsg" || message.objectName == "RC:ImgMsg" || message.objectName == "RC:HQVCMsg" || message.objectName == "pp:GiftMsgv2" || message.objectName == "cus:VideoTipMessage") {
                    val pop = PPMessageControlPop(message, view, targetId, this@PPPrivateConversationFragment)
                    pop.show()
                }
            }
            return true
        }

        override fun onReadReceiptStateClick(context: Context, message: Message): Boolean {
            return true
        }

        override fun onMessageLinkClick(context: Context, link: String, message: Message?): Boolean {
            return true
        }
    }

    private val onSendMessageListener = object : OnSendMessageListener {
        override fun shouldInterceptSend(message: Message): Boolean {
            // 单聊会话中，如果不允许发送消息，则拦截
            val messageContent = message.content
            // With payStatus 1 the message is written into the local conversation as already SENT,
            // and true stops the normal send path.
            if (messageProcess.getPayStatus() == 1) {
                RongIM.getInstance().insertOutgoingMessage(conversationType, targetId, Message.SentStatus.SENT, messageContent, null)
                return true
            }

            // 如果是高质量语音要判断一下 要不要带 mm-pick 标签；其实是可以带着的，主要是为了区分
            if (messageContent is HQVoiceMessage) {
                val latestMessage = mAdapter.getLastMessage()
                // 正常可能会拿到 latestMessage 为 null 的情况么
                if (latestMessage == null) {
                    messageContent.extra = "mm-pick"
                } else {
                    // 判断一下 收到的最后的消息是不是 【丘比特】 发送的打招呼消息
                    if (RongImHelper.getInstance().isSayHelloMessage(latestMessage.message.content)) {
                        messageContent.extra = "mm-pick,丘比特牵线"
                    } else {
                        messageContent.extra = "mm-pick"
                    }
                }
            }

            // Runs for every message that reaches this point, after any voice extra has been set,
            // and the send then proceeds because false is returned.
            checkAddCupidReplyTag(message)

            return false
        }

        override fun shouldInterceptReceive(message: Message): Boolean {
            // Any incoming message moves payStatus from -1 to 0; other values are left unchanged.
            if (messageProcess.getPayStatus() == -1) {
                messageProcess.setPayStatus(0)
            }
            val matchCardFlag =
                    message.expansion?.get("reply_to_cupid")
            // The expansion value must be exactly the string "true". A missing key or any other
            // value skips the tab switch.
            if (matchCardFlag != null && matchCardFlag == "true") {
                if (routeInCupid) {
                    // 用的是快捷路由 切换到丘比特tab
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_MESSAGE_TAB_SWITCH, 0)
                }
            }

            // 文本、语音、图片消息，都判断下要不要显示引导提示
            if (message.content is TextMessage || message.content is HQVoiceMessage || message.content is ImageMessage) {
                conversationViewModel.checkAndShowCallFreeGuideTips()
            }

            return false
        }
    }

    private val messageEventListener: MessageEventListener = PrivateMessageEventListener()

    private val messageListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            // The listener receives messages for all conversations, so ones whose targetId differs
            // from this screen's are ignored.
            if (message.targetId != targetId) {
                return false // 不是当前UI的消息，就不去处理
            }

            conversationViewModel.handleMessageReceive(message)

            return false
        }
    }

    private val messageBlockListener = IRongCoreListener.MessageBlockListener { blockedMessageInfo ->
        if (blockedMessageInfo != null && blockedMessageInfo.conversationType == conversationType && blockedMessageInfo.targetId == targetId) {
            // 只处理当前会话的消息
            conversationViewModel.notifyMessageError(blockedMessageInfo)
        }
    }

    internal var countDownTimer: CountDownTimer? = null

    /**
     * Keeps the last open-house dialog so it can be dismissed before a new one is shown, which
     * keeps copies from stacking.
     */
    private var savingsJarOpenHouseDialog: SavingsJarOpenHouseDialog? = null

    /**
     * Attached to editText at the end of initView.
     */
    private val editWatchListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // count 0 means text was removed, so before is negated. For example, deleting 3
            // characters gives -3 and pasting 5 gives 5. Only a change of 0, with both count and
            // before at 0, sends no typing status.
            val realAdd = if (count == 0) -before else count
            if (realAdd != 0) {
                RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:TxtMsg")
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Kept as a plain array because RequestMultiplePermissions takes Array<String> as input.
     */
    val permissions = arrayOf(
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    )

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * created, as registerForActivityResult requires. The callback ignores the grant results and
     * only dismisses the permission popup.
     */
    internal var activityResultLauncher: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                hidePermissionTip()
            }

    /**
     * Held so showCallCouponFloat can check whether the benefit dialog is already on screen.
     */
    var newUserBenefitDialog: PPNewUserBenefitDialog? = null

    /*
     * Drives a one-to-one chat screen built on the Rong IM conversation fragment. Once the view
     * exists, it initialises the conversation view model with the conversation type and target id and
     * subscribes to its live data: the peer's and own profiles, events, love house, savings jar,
     * intimacy and topics. It may then show a verification dialog based on client params, and finally
     * triggers the first data load. Resume installs the click, send and block listeners and reloads
     * any data marked stale, while pause clears those same listeners, so the two must stay paired.
     * Teardown dismisses dialogs and removes the listeners bound to the view.
     * Private chat screen: wires the view model's live data to the UI,
     * then handles resume, pause and view teardown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stateMask = stateMask xor 0x64
        super.onViewCreated(view, savedInstanceState)
        // init runs before the observers below so that the live data they subscribe to belongs to
        // this conversation's type and target id.
        conversationViewModel.setConversation(conversationType, targetId)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again when onViewCreated runs for a recreated view.
        conversationViewModel.peerInfo.observe(viewLifecycleOwner) {
            handleTargetPersonInfo(it)
            // The person card check runs only on fresh data. An emission marked useCache is
            // skipped, so a cached emission followed by a network one triggers the check once, on
            // the network one.
            if (!it.useCache) {
                checkInsertPersonCard()
            }
        }
        conversationViewModel.selfInfo.observe(viewLifecycleOwner) { handleMyPersonInfo(it) }
        conversationViewModel.events.observe(viewLifecycleOwner) { handleEvent(it) }
        conversationViewModel.loveHouseInfo.observe(viewLifecycleOwner) {
            // Rendering the love house needs the intimacy value from another live data. Before
            // intimacy arrives it falls back to 0L, and the intimacy observer below renders the
            // house again once the real value is known.
            val intimateValue = conversationViewModel.intimacyLevel.value?.intimate_val ?: 0L
            handleLoveHouseInfo(it, intimateValue)
        }
        conversationViewModel.savingsJarConfig.observe(viewLifecycleOwner) { config ->
            binding?.llPrivateLoveHouse?.setSavingsJarConfig(config)
            // A showing dialog is rebound to the new config. A dialog that exists but is no longer
            // showing is dismissed and dropped, so a stale instance is never rebound.
            savingsJarOpenHouseDialog?.run {
                if (isShowing) {
                    bind(config)
                } else {
                    dismiss()
                    savingsJarOpenHouseDialog = null
                }
            }
        }
        // Each intimacy update redraws the title and re-renders the love house with the latest
        // house info, which may still be null. It also passes the intimacy value to the bottom
        // view check.
        conversationViewModel.intimacyLevel.observe(viewLifecycleOwner) {
            titleLayout.setIntimacyLevelInfo(it)
            handleLoveHouseInfo(conversationViewModel.loveHouseInfo.value, it.intimate_val)
            checkShowBottomView(it.intimate_val)
            // The guide popup is posted to the title layout so it shows after layout. It appears
            // again on every intimacy update while the activity intent carries guide_intimacy set
            // to true.
            if (activity?.getIntent()?.getBooleanExtra("guide_intimacy", false) == true) {
                titleLayout.post {
                    showIntimacyLevelInfoPop()
                }
            }
        }
        conversationViewModel.phrases.observe(viewLifecycleOwner) { conversationTopicsAdapter?.setList(it) }

        // Verification mode 2 asks for real-person verification, and its confirm button calls
        // loginZim. Mode 1 asks for real-name verification through requestVerification. Any other
        // value shows nothing, and neither dialog closes on an outside tap.
        ClientParamsHelper.requestClientParams { clientParamsData ->
            if (clientParamsData.female_real_people_verify_mode == 2) {
                ppBaseTipsDialog = PPBaseTipsDialog(requireActivity(),
                        "根据法律法规要求，需完成真人认证",
                        { it.dismiss() },
                        LoginZimAction(this@PPPrivateConversationFragment))
                        .hideSettingButton()
                        .setDialogTitle("真人认证")
                        .setRightButtonText("去认证")
                        .adjustRightButtonLayout()
                        .setDismissOnTouchOutside(false)
                        .showDialog()
            } else if (clientParamsData.female_real_people_verify_mode == 1) {
                ppBaseTipsDialog = PPBaseTipsDialog(requireActivity(),
                        "根据法律法规要求，需完成实名认证",
                        { it.dismiss() },
                        RequestVerificationAction(this@PPPrivateConversationFragment))
                        .hideSettingButton()
                        .setDialogTitle("实名认证")
                        .setRightButtonText("去认证")
                        .adjustRightButtonLayout()
                        .setDismissOnTouchOutside(false)
                        .showDialog()
            }
        }

        initView()
        setListener()
        initNotify()
        // loadPersonInfo(false) runs after the observers are registered, so its first results reach the
        // handlers above.
        conversationViewModel.loadPersonInfo(false)
        checkShowRunWay()
        // Removed again in onDestroyView, keeping one registration per view instance.
        IMCenter.getInstance().addMessageEventListener(messageEventListener)
        // Resets the good-evaluation flag for this target each time the view is created. commit
        // writes the value synchronously.
        Preferences.getEditor().putBoolean("GOOD_EVALUATE_" + targetId, false).commit()
    }

    override fun onResume() {
        stateMask = stateMask xor 0x1f
        super.onResume()

        // These three process-wide listeners are set here and cleared to null in onPause, so only
        // the chat in the foreground receives click, send and block callbacks.
        RongIM.setConversationClickListener(conversationClickListener)
        GlobalMessageInterceptor.getInstance().setSendMessageListener(onSendMessageListener)
        RongIMClient.getInstance().setMessageBlockListener(messageBlockListener)

        // Each flag is cleared before its request, so one stale mark causes exactly one reload on
        // the next resume.
        if (needUpdateLoveHouseData) {
            needUpdateLoveHouseData = false
            conversationViewModel.loadLoveHouseInfo()
        }

        if (needUpdateSavingsJarData) {
            needUpdateSavingsJarData = false
            conversationViewModel.loadSavingsJar()
        }

        // Reports page entry with in_out_type 1 and the entry id. onPause reports the matching
        // exit with 0 and the exit id.
        SensorsReportHelper()
                .put("\$url", "Af007")
                .put("display_contents_concretely", targetId)
                .put("in_out_type", 1)
                .put("in_out_id", SensorsUtils.getInstance().getInId("Af007"))
                .track2("\$AppViewScreen")
        // After a revoke click, the next resume posts one refresh on the REPORT_REFRESH_USER
        // channel and then clears the flag.
        if (revokeClickFlag) {
            revokeClickFlag = false
            LiveEventBus.get("REPORT_REFRESH_USER", String::class.java).post("F")
        }

        // The notice bar is updated only while the client parameter switch is enabled. It is shown
        // exactly when system notifications are turned off.
        if (ClientParamsHelper.isEnabled) {
            binding?.rlNotice?.let {
                it.setVisible(!NotificationUtils.isNotificationEnabled(requireContext()))
            }
        }
        checkShowCallCoupon(true)
    }

    override fun onPause() {
        stateMask = stateMask xor 0x39
        super.onPause()

        conversationViewModel.stopSysPickTimer()
        RongIM.setConversationClickListener(null)
        GlobalMessageInterceptor.getInstance().setSendMessageListener(null)
        RongIMClient.getInstance().setMessageBlockListener(null)
        SensorsReportHelper()
                .put("\$url", "Af007")
                .put("display_contents_concretely", targetId)
                .put("in_out_type", 0)
                .put("in_out_id", SensorsUtils.getInstance().getOutId("Af007"))
                .track2("\$AppViewScreen")
    }


    /**
     * The tip views are removed before super runs, while the view hierarchy still exists.
     */
    override fun onDestroyView() {
        stateMask = stateMask xor 0x52
        binding?.flTips?.removeAllViews()
        super.onDestroyView()

        // Releases the objects tied to this view. The gift, savings jar and popup references are
        // nulled so later null checks find no stale dialog.
        messageProcess.resetState()
        giftDialog?.dismiss()
        giftDialog = null
        mPayLiveDialog?.dismiss()
        savingsJarOpenHouseDialog?.dismiss()
        savingsJarOpenHouseDialog = null
        vipOpenTipsPop?.dismiss()
        vipOpenTipsPop = null
        callGuideTipsPop?.dismiss()
        callGuideTipsPop = null
        // Unregisters this fragment from data change notifications and from the receive, event and
        // text listeners, so a destroyed view gets no further callbacks.
        DataChangeNotification.getInstance().unregisterObserver(this)
        RongImHelper.getInstance().removeReceiveListener(messageListener)
        IMCenter.getInstance().removeMessageEventListener(messageEventListener)
        editText.removeTextChangedListener(editWatchListener)
        PPCallHelperToast.cancel()
        sendGiftStreakPopWindow.dismissNow()
        receiveGiftStreakPopWindow.dismissNow()
    }

    private var stateMask = 0

    /*
     * Drives the private one-to-one chat screen on top of the Rong IM base conversation fragment. Taps
     * from the title bar and from message cells come in through the overridden click hooks.
     * onViewClick dispatches message taps by an integer type to follow, profile, gift, web-page and
     * view-model actions. Person, hut and intimacy data update the title layout, the hut entry and a
     * bottom row of quick-reply topics inside binding's content background. Most actions read the
     * current values held by conversationViewModel and do nothing while those values are still null.
     */
    // 各方法调用时按位翻转的标记
    private var callMask = 0

    /**
     * Built lazily and only once. Before an activity is attached and before the first build, this
     * returns null. The built helper registers edit-focus, scroll and trigger handlers, each
     * holding this fragment.
     */
    override fun getPanelSwitchHelper(): PanelSwitchHelper? {
        callMask = callMask xor 0x5c
        if (mPanelHelper == null && activity != null) {
            mPanelHelper = PanelSwitchHelper.Builder(this)
                    .contentScrollOutsideEnable(false)
                    .addEditTextFocusChangeListener { it.onFocusChange(TrackPanelToggleAction(this@PPPrivateConversationFragment)) }
                    .addPanelChangeListener {
                        it.onKeyboard(ScrollAndMarkReadAction(this@PPPrivateConversationFragment))
                        it.onPanel(ScrollOnPanelTriggerAction(this@PPPrivateConversationFragment))
                    }.build()
        }
        return mPanelHelper
    }

    /**
     * Back is consumed only while the gift dialog is actually showing. Otherwise the base fragment
     * decides.
     */
    override fun onBackPressed(): Boolean {
        callMask = callMask xor 0x38
        return if (giftDialog?.dialog?.isShowing == true) {
            giftDialog?.dismiss()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun activityFinish() {
        callMask = callMask xor 0x15
        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b014", targetId)
        super.activityFinish()
    }

    override fun clickIntimacyLevel() {
        callMask = callMask xor 0x27
        showIntimacyLevelInfoPop()
    }

    /**
     * Toggles follow state from the cached target info. If the info or its follow flag is still
     * null, nothing happens and nothing is tracked.
     */
    override fun onFollowClick() {
        callMask = callMask xor 0x59
        conversationViewModel.peerInfo.value?.follow?.let { follow ->
            if (follow) {
                conversationViewModel.unfollowUser()
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b019", targetId)
            } else {
                conversationViewModel.followUser()
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b008", targetId)
            }
        }
    }

    override fun clickMoreAction() {
        callMask = callMask xor 0x22
        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b009", targetId)
        showMoreActionSheet()
    }

    /**
     * Picks the peer's id when target is true and the user's own id otherwise.
     */
    override fun clickAvatar(target: Boolean) {
        callMask = callMask xor 0x5b
        var userId: Int? = null
        if (target) {
            conversationViewModel.peerInfo.value?.let {
                userId = it.id?.toInt()
            }
        } else {
            conversationViewModel.selfInfo.value?.let {
                userId = it.id?.toInt()
            }
        }
        // The profile opens only when both the activity and an id exist, with the id passed as a
        // single-element string list.
        activity?.let { activity ->
            userId?.let {
                PPUIManager.openPersonInfo(arrayListOf(it.toString()), activity)
            }
        }
    }

    /**
     * Routes message-cell taps by type. Types -1 through 17 that are not listed here fall through
     * to the base fragment unchanged.
     */
    override fun onViewClick(clickType: Int, data: UiMessage) {
        callMask = callMask xor 0x13
        LogUtils.log("UiMessage", "UiMessage:$clickType==" + data?.extra)
        when (clickType) {
            -1 -> {
                // For a text message, the same text is sent again as a new outgoing message.
                if (data?.message?.content is TextMessage) {
                    val content = (data?.message?.content as TextMessage).content
                    content?.let {
                        messageProcess.sendTextMessage(content)
                    }
                } else {
                    // Other content is wrapped in a freshly obtained Message with only target id,
                    // conversation type and content, so the base handler never sees the original
                    // message's other fields.
                    super.onViewClick(clickType, UiMessage(Message.obtain(data?.message?.targetId, data?.message?.conversationType, data?.message?.content)))
                }
            }
            1 -> {
                handleClickLoveHouseInviteLook(data)
            }
            3 -> {
                this.sendLoveHouseGift(data)
            }
            4 -> {
                //点击存钱罐消息操作
                clickSavingsJarMessageAction(data)
            }
            5 -> {
                //点击亲密度等级
                showIntimacyLevelInfoPop()
            }
            6 -> {
                //点击礼物说明
                data?.content?.let {
                    // The cast relies on type 6 cells always carrying a LoveDocumentMessage.
                    val giftDocumentMessage = it as LoveDocumentMessage
                    // Builds a link such as GIFT_DOCUMENT_URL?targetId=123&giftId=45 from the
                    // cell's target and the message's gift id.
                    val url = PPConstant.GIFT_DOCUMENT_URL + "?targetId=" + data.targetId + "&giftId=" + giftDocumentMessage.gift_id
                    CommonWebActivity.startCommonWebActivity(context, url)
                }
            }
            7 -> {
                //纪念日送礼
                checkMemorialSend(data)
            }
            8 -> {
                clickMemorialGiftRebate(data)
            }
            13 -> {
                checkActivityTemplateSend(data)
            }
            14 -> {
                mMessageViewModel.translateVoiceMessage(data?.message)
            }
            15 -> {
                mMessageViewModel.resetTranslation(data)
            }
            16 -> {
                //视频电话通话
                toPPLive(false)
            }
            17 -> {
                clickEvaluateReply(data)
            }
            else -> {
                super.onViewClick(clickType, data)
            }
        }
    }

    /**
     * Only PPAskForGiftMessage content is acted on. Null data and any other content are ignored.
     */
    private fun sendLoveHouseGift(data: UiMessage?) {
        callMask = callMask xor 0x41
        if (data == null) return
        val message = data.message
        val content = message?.content
        if (content != null && content is PPAskForGiftMessage) {
            // A request the user sent themselves gets a prompt instead of a gift, so the user
            // cannot fulfil their own request.
            if (content.user_id == UserUtils.getUserId().toString()) {
                PromptUtils.showToast("说些什么，让对方帮忙实现心愿吧~")
            }else{
                // Sends the requested gift to the conversation peer asynchronously. The outcome is
                // handled by PPPrivateConversationFragmentSendLoveHouseGiftCallback.
                RetrofitRepo.PPApiService.sendGift(content.gift_id, "1", "", "0", "1", "", targetId, "").enqueue(PPPrivateConversationFragmentSendLoveHouseGiftCallback())
            }
        }
    }

    /**
     * Does nothing until hut info has loaded in the view model.
     */
    private fun openLoveHouseProcessCheck(data: UiMessage?) {
        callMask = callMask xor 0x56
        if (data == null) return
        conversationViewModel.loveHouseInfo.value?.let {
            // State 0 means the hut is not yet open. Only a male user can open it, and everyone
            // else is told to wait.
            if (it.state == 0) {
                if (UserUtils.getSex() == Sex.BOY.sex) {
                    conversationViewModel.handleLoveHouseAction()
                } else {
                    PromptUtils.showToast("等待对方开启小屋")
                }
            } else {
                if (UserUtils.getSex() == Sex.BOY.sex) {
                    PromptUtils.showToast("你们已经开启小屋啦")
                }
                // For any other state, both sides open the hut web page for this conversation's
                // target.
                CommonWebActivity.startCommonWebActivity(context, PPConstant.LOVE_HOUSE_URL + data.targetId, H5Type.PP_LOVE_HOUSE)
                needUpdateSavingsJarData = true
            }
        }
    }

    /**
     * 处理目标信息
     */
    private fun handleTargetPersonInfo(info: PersonInfoData) {
        callMask = callMask xor 0x1f
        titleLayout.setTargetPersonInfo(info)
        setTargetAvatarBg()
        //同性别时移除小屋入口
        UserUtils.getSex()?.let {
            // The hut entry is removed from the layout, not just hidden. After that,
            // checkShowBottomView finds no hut view and skips it.
            if (it == info.sex) {
                binding?.llPrivateLoveHouse?.let { view ->
                    binding?.llContentBg?.removeView(view)
                }
            }
        }
    }

    private fun handleMyPersonInfo(info: PersonInfoData) {
        callMask = callMask xor 0x51
        titleLayout.setMyPersonInfo(info)
        // System accounts get no activity entry.
        if (isSystemUserId().not()) {
            // The top margin is 100 in full screen and 201 otherwise.
            val marginTop = if (isFullScreen) 100 else 201
            activityEntryContainer.setup(viewLifecycleOwner.lifecycle, 2, marginTop, info)
        }
    }

    /**
     * 处理小屋信息，仅在全屏、配置显示且亲密值大于0时开启
     */
    private fun handleLoveHouseInfo(info: PPLoveHouseInfoResult.PPLoveHouseInfo?, targetIntimateValue: Long) {
        callMask = callMask xor 0x41
        if (info == null) return
        // For example, full screen with show enabled and an intimacy of 0 still gives open =
        // false.
        val open = isFullScreen && info.show && targetIntimateValue > 0

        binding?.let {
            it.llPrivateLoveHouse?.setLoveHouseOpen(open)
        }
    }

    /**
     * Switches the bottom area between the hut entry and the topics bar by intimacy. Views are
     * looked up by id each time, so repeated calls reuse whatever already exists.
     */
    private fun checkShowBottomView(targetIntimateValue: Long) {
        callMask = callMask xor 0x4c
        binding?.llContentBg?.let { contentBg ->
            val stubImLL = contentBg.findViewById<View>(R.id.conversation_recycler_topics)
            val loveHL = contentBg.findViewById<View>(R.id.ll_private_love_house)
            if (targetIntimateValue > 0) {
                loveHL?.visibility = View.VISIBLE
                // With positive intimacy, the topics bar is removed outright and is rebuilt by the
                // next call that has zero intimacy.
                stubImLL?.let { contentBg.removeView(it) }
            } else {
                loveHL?.visibility = View.GONE
                // The bar is created only when absent. For example, a value of 0 creates it, a
                // second 0 just shows it again, and a value of 5 removes it.
                if (stubImLL == null) {
                    val topicsView = RecyclerView(requireContext())
                    with(topicsView) {
                        id = R.id.conversation_recycler_topics
                        //阻止recyclerView滑动到边缘返回
                        overScrollMode = View.OVER_SCROLL_NEVER
                        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    }
                    // Reuses the stored adapter, so a rebuilt bar keeps its topics and only the
                    // view is new.
                    val topicsAdapter = conversationTopicsAdapter ?: ConversationTopicsAdapter()
                    topicsView.adapter = topicsAdapter
                    // Tapping a topic sends its text as a chat message. Null items are skipped.
                    topicsAdapter.setOnItemClickListener { _, _, position ->
                        conversationTopicsAdapter?.let {
                            val item = it.getItem(position) as String?
                            if (item != null) messageProcess.sendTextMessage(item)
                        }
                    }
                    conversationTopicsAdapter = topicsAdapter
                    // The bar is 52dp tall, pinned to the bottom of the frame, with 9dp side
                    // margins.
                    contentBg.addView(topicsView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(52)).apply {
                        gravity = Gravity.BOTTOM
                        leftMargin = DisplayUtils.dpToPx(9)
                        rightMargin = DisplayUtils.dpToPx(9)
                    })
                    // Loading is started only when the bar is newly created, not when an existing
                    // one is shown again.
                    PhraseHelper.instance.loadPhraseData(false)
                } else {
                    stubImLL.visibility = View.VISIBLE
                }
            }
            //最终隐藏小屋入口
            loveHL?.visibility = View.GONE
        }
    }

    /**
     * Dismisses any previous tips pop first, so only the latest one stays tracked.
     */
    private fun showVipOpenTipsPop() {
        callMask = callMask xor 0x16
        try {
            vipOpenTipsPop?.dismiss()
            binding?.rlRoot?.let {
                // If rlRoot is null, the old pop is still dismissed but no new one is shown.
                vipOpenTipsPop = VipConversationOpenTipsPop(requireContext()).showAtParent(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * Hosts a private chat screen on top of the IM kit's conversation fragment and adds app-specific
     * views, popups and dialogs. initView decides which input and bottom-action views stay visible,
     * based on full-screen mode and on fixed system user ids. handleEvent takes string-keyed events
     * and sends each to a popup, a dialog, a view update or a navigation step. callGuideTipsPop is the
     * only popup kept as state, so a new guide tip always replaces the old one. The permission result
     * handler and getPermissions both read the same permissions array.
     * Implements OnDataChangeObserver as well as extending the IM kit's conversation fragment.
     */
    companion object {
        // Ignores the granted map and asks hasPermissions again, so the dialog shows whenever any
        // entry in permissions is still missing.
        private fun handlePermissionResult(fragment: PPPrivateConversationFragment, map: Map<String, Boolean>) {
            if (!hasPermissions(fragment.requireContext(), fragment.permissions)) {
                // The first action does nothing and the second opens the app's settings for this
                // fragment.
                PPPermissionDialog(
                    fragment.requireActivity(),
                    "我们需要存储/相机权限才能进行选择图片的功能",
                    ActivityResultDoNothingAction,
                    ActivityResultOpenSettingsAction(fragment)
                ).show()
            }
            // Runs whether or not the dialog was shown.
            hidePermissionTip()
        }

        /**
         * Log tag used only by the person-card lookup in checkInsertPersonCard.
         */
        private const val TAG = "CARD_TAG"
    }

    private fun showCallGuideTipsPop(uiType: Int) {
        // The popup is tied to the view lifecycle scope, so this work is cancelled once the
        // fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Dismisses any earlier tip first, so only one guide popup is on screen at a time.
                callGuideTipsPop?.dismiss()
                // If the video button is absent, nothing is shown and the old reference stays as
                // it was.
                binding?.viewBottomAction?.imgStartVideo?.let {
                    callGuideTipsPop = CallGuideTipsPop(requireContext()).showAt(it, uiType)
                }
            } catch (e: Exception) {
                // Exceptions thrown while showing the tip are printed and dropped.
                e.printStackTrace()
            }
        }
    }

    /**
     * pair.first picks the action and pair.second is that action's optional payload; unknown keys
     * are ignored.
     */
    private fun handleEvent(pair: Pair<String, Any?>) {
        LogUtils.d("PPPrivateConversationFragment", "handleEvent:$pair")
        when (pair.first) {
            "REFRESH_LIST_ITEM" -> {
                // A null payload skips the refresh.
                val event = pair.second ?: return
                when {
                    // An Int is treated as an item to mark as failed, and a Message updates its
                    // extra by messageId; any other type is ignored.
                    event is Int -> mAdapter.markMessageError(event)
                    event is Message -> {
                        mAdapter.setMessageExtra2(event.messageId, event.extra)
                    }
                }
            }
            "SHOW_CALL_FREE_GUIDE_TIPS_POP" -> {
                showCallGuideTipsPop(256)
            }

            "SHOW_CALL_HIDDEN_FACE_TIPS_POP" -> {
                showCallGuideTipsPop(257)
            }

            "SHOW_MATCH_PAST_DIALOG" -> {
                // A null payload returns before any dialog is created; a non-Int payload fails the
                // cast.
                val endTime = (pair.second ?: return) as Int
                MatchPastDueDialog.newInstance(endTime).show(childFragmentManager, "MatchPastDueDialog")
            }
            "SHOW_VIP_OPEN_TIPS" -> {
                showVipOpenTipsPop()
            }
            "PP_LIVE_TIP" -> {
                showPPLiveTip()
            }
            "SHOW_INTIMACY_UPDATE_ANIM" -> {
                titleLayout.playIntimacyUpdateAnim()
            }
            "SHOW_SAVINGS_JAR_WITHDRAW_SUCCESS_DIALOG" -> {
                // Same null and cast rule as the match dialog above.
                val amount = (pair.second ?: return) as Int
                context?.let {
                    SavingsJarGetTipsDialog(it, 3, null, amount).show()
                }
                // The view model is notified even when context is null and no dialog was shown.
                conversationViewModel.loadSavingsJar()
            }
            "SHOW_LIMIT_TIME_GIFT_INFO" -> {
                pair.second?.let {
                    // The payload must be a PPLimitTimeGiftStatus, or the cast throws.
                    activityEntryContainer.setLimitTimeGiftBagInfo(
                        it as PPLimitTimeGiftStatusResult.PPLimitTimeGiftStatus
                    )
                }
            }
            "SHOW_NO_MONEY_TIP" -> {
                showPayTip()
            }
            "UPDATE_BG" -> {
                setTargetAvatarBg()
            }
            "SHOW_CHAT_BLOCK_DIALOG" -> {
                showChatBlockDialog()
            }
            "TO_PP_LIVE" -> {
                // A null payload means a non-voice call, so for example (TO_PP_LIVE, null) gives
                // toPPLive(false).
                val isVoiceCall = if (pair.second == null) false else pair.second as Boolean
                toPPLive(isVoiceCall)
            }
            "SHOW_BANNED_STATUS" -> {
                activity?.let {
                    // The page URL is the constant followed by targetId; the conversation is then
                    // removed and the activity finished.
                    CommonWebActivity.startCommonWebActivity(it, PPConstant.BANNED_STATUS_URL + targetId)
                    IMCenter.getInstance().removeConversation(conversationType, targetId, null)
                    it.finish()
                }
            }

        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // 根据页面类型显示或隐藏输入区域
        if (isFullScreen) {
            // Only full-screen mode keeps the bottom actions and voice switch.
            viewBottomAction.visibility = View.VISIBLE
            voiceSwitch.visibility = View.VISIBLE
        } else {
            viewBottomAction.visibility = View.GONE
            voiceSwitch.visibility = View.GONE
            // Outside full screen, the love-house view is removed from the layout, not just
            // hidden.
            binding?.let { it.llContentBg.removeView(it.llPrivateLoveHouse) }
        }

        // 特定用户的特殊处理
        when (targetId) {
            // This system user loses the bottom actions and love-house view and gets a visible
            // mask.
            PPSystemUser.SYSTEM_2339.id -> {
                viewBottomAction.visibility = View.GONE
                binding?.let { it.llContentBg.removeView(it.llPrivateLoveHouse) }
                binding?.viewMaskBg?.visibility = View.VISIBLE
            }

            // This system user also loses the input container, so no message can be typed.
            PPSystemUser.SYSTEM_23391.id -> {
                viewBottomAction.visibility = View.GONE
                viewInputContainer.visibility = View.GONE
                binding?.let { it.llContentBg.removeView(it.llPrivateLoveHouse) }
            }
        }

        // 初始化通知提示
        if (ClientParamsHelper.isEnabled) {
            // The notice shows only while notifications are off and the client flag is still
            // enabled.
            binding?.rlNotice?.setViewVisible(!NotificationUtils.isNotificationEnabled(requireContext()))
        }

        // 设置点击监听
        binding?.imgSetting?.clickWithTrigger {
            NotificationUtils.openNotificationSettings(requireActivity())
        }

        binding?.imgClose?.clickWithTrigger {
            binding?.rlNotice?.hideView()
            // Turning the flag off stops initView from showing the notice again later.
            ClientParamsHelper.isEnabled = false
        }

        // 设置内边距
        layoutContent.setPadding(0, 0, 0, 0)

        val systemSenceUserIds = arrayOf("2339", "23391", "23392", "23393", "23394")
        // Peipei private chats with non-system users get 120dp of bottom padding on the activity
        // entry area.
        if (isPeiPei() && conversationType == Conversation.ConversationType.PRIVATE && targetId !in systemSenceUserIds) {
            binding?.listFloatContainer?.llActivityEntry?.setPadding(0, 0, 0, DisplayUtils.dpToPx(120))
        }

        // Guide view
        val shouldShowTopics = activity?.intent?.getBooleanExtra(
            "guide_show_topics",
            false
        ) ?: false
        if (shouldShowTopics) {
            // Posting waits until the topics icon has been laid out before the dialog opens.
            binding?.viewBottomAction?.ivTopics?.post {
                showTopicsDialog()
            }
        }

        // 在初始化时添加监听
        editText.addTextChangedListener(editWatchListener)
    }

    /*
     * Drives a one-to-one private chat screen on top of the base conversation fragment. It wires the
     * bottom-bar buttons, the love-house invite callback, the activity entries and the topics button,
     * then subscribes to many event-bus channels tied to the view lifecycle. Each channel forwards to
     * the shared conversation view model or opens a local dialog or popup. Several actions read the
     * peer info held in the view model and do nothing while it is still null. A gift dialog is built
     * once and cached.
     */
    /**
     * Needs the view to exist, because every bus observer is bound to viewLifecycleOwner and is
     * removed with that view.
     */
    private fun setListener() {
        binding?.viewBottomAction?.apply {
            imgStartVideo?.clickDelay {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b001", targetId)
                showLaunchCallDialog()
            }

            imgSendGift?.clickDelay {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b002", targetId)
                val personInfo = conversationViewModel.peerInfo.value
                //安全风险预警
                if ((personInfo?.risk_score ?: 100.0) < 80.0 && Preferences.getLong("reminder_time_${UserUtils.getUserId()}", 0L).let {
                        it == 0L || !TimeUtils.isToday(it)
                    }) {
                    PPScamReminderDialog(context, true).show()
                    // The key includes the user id, so each logged-in account keeps its own daily
                    // reminder time.
                    Preferences.getEditor().putLong("reminder_time_${UserUtils.getUserId()}", System.currentTimeMillis())
                    return@clickDelay
                }
                // Returns the cached dialog when one exists; the elvis return only covers the
                // nullable return type.
                val giftDialog = initGiftDialog() ?: return@clickDelay
                giftDialog.show(childFragmentManager, "PPGiftPacketDialog")
            }

            imgSendPic?.setOnClickListener {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b003", targetId)
                // The payment check is given the permission-and-album action of this fragment.
                messageProcess.checkPaymentThen(PPPrivateConversationFragmentSetListenerPermissionAction(this@PPPrivateConversationFragment))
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

        PhraseHelper.instance.getPublicPhraseData()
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
        RetrofitRepo.PPApiService
            .getAfterChatStatus(
                UserUtils.getAccessToken(),
                targetId
            ).setTag("PPPrivateConversationFragment")
            .enqueue(object : RequestCallback<AfterChatStatusData> {
                override fun onRequestSuccess(result: AfterChatStatusData?) {
                    if (result?.is_remind == 1) {
                        VideoViewManager.releaseAll()
                        PPCallManager.getInstance().launchCall(
                            targetId.toLong(),
                            isVoice,
                            "PPPrivateConversationFragment"
                        )

                    } else {
                        PromptUtils.showToast(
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

                override fun onRequestFailure(result: AfterChatStatusData?) {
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
                    messageContent.giftCount.toInt(),
                    null,
                    false,
                    false,
                    null,
                    null,
                    false
                )
                // A visible popup receives the gift with false and extends the current streak.
                // Otherwise the avatar is set, the popup is anchored bottom-left 415 dp up, and
                // the gift is shown with true.
                if (receiveGiftStreakPopWindow.isShowing) {

                    receiveGiftStreakPopWindow.enqueueGift(ppGiftItem, false)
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

                    receiveGiftStreakPopWindow.enqueueGift(ppGiftItem, true)
                }
            }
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
                    .trackGiftGive(it, targetId)

                // After each send, the result is tracked for analytics and then used to update the
                // outgoing gift streak view.
                checkShowGiftStreakView(it)
            }
            giftDialog = dialog
        }
    }

    /*
     * Turns this private chat screen into a listener for app-wide events and reacts to them by opening
     * pages, dialogs, games or calls. initNotify registers the fragment for a fixed set of IssueKeys,
     * and every later notification for those keys arrives in onDataChanged, which routes it to a
     * helper or to conversationViewModel. The new-user call-coupon path runs in order:
     * checkShowCallCoupon reads the stored show type, requests the gift bag, then either shows the
     * benefit dialog once per new type or falls back to the floating coupon entry. The pay dialog and
     * the benefit dialog are kept in fields so later events reuse or inspect the same instance.
     */
    /**
     * Every key added here must also have a branch in onDataChanged, or its notifications fall
     * through to the empty else.
     */
    private fun initNotify() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.PAY_CHAT_CALL_BACK, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ALI_FACE_CHECK_RESULT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_SHOW_EGGS_GAME, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_CHRISTMAS_ACTIVITY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ENTER_ANNIVERSARY__PAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_FRAUD_PREVENTION_GUIDELINES, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_TO_LIVE_VIDEO, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_SET, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_OPEN_LOVE_HOUSE_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ENTER_LOVE_HOUSE_HOME_PAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIMIT_GIFT_PACKAGE_V2_PAY_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.SHOW_CHAT_RISK_DIALOG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_INFO_REFRESH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ACTIVE_CALL_COUPON_GIFT_BAG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.NEW_USER_BENEFIT_GIFT_DISMISS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED, this)

        // viewLifecycleOwner is only available while the fragment has a view, so this must run
        // after the view is created; the unread badge then stops updating when the view is
        // destroyed.
        UnReadMessageManager.unreadCount.observe(this.viewLifecycleOwner) { unReadCount ->
            titleLayout.setUnreadCount(unReadCount)
        }
    }


    /**
     * Shows a banner only for an InstantDisplayMessage that belongs to this conversation and whose
     * show_type is RELATION_LEVEL_AWARD_UP; all other messages are ignored.
     */
    private fun checkHintTips(message: Message) {
        val displayMessage = message.content as? InstantDisplayMessage
        if (displayMessage != null && message.targetId == targetId) {
            if (displayMessage.show_type == "RELATION_LEVEL_AWARD_UP") {
                try {
                    // If content is not valid JSON the constructor throws, and the catch hides the
                    // banner instead of showing partial text.
                    val json = JSONObject(displayMessage.content)
                    rlHint.visibility = View.VISIBLE
                    val span = SpannableStringBuilder()
                    span.append("当前亲密度等级")

                    // optString returns an empty string for a missing key, so a missing level
                    // leaves an empty, zero-length span rather than failing.
                    val level = SpannableString(json.optString("level"))
                    level.setSpan(ForegroundColorSpan(Color.parseColor("#ff347f")), 0, level.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.append(level)
                    span.append("级，维C奖励提升为")

                    val award_ratio = SpannableString(json.optString("award_ratio"))
                    award_ratio.setSpan(ForegroundColorSpan(Color.parseColor("#ff347f")), 0, award_ratio.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.append(award_ratio)

                    tvHint.text = span

                    // The banner hides itself after 5000 ms, or earlier on tap; a hide that runs
                    // after a tap has no further effect.
                    mHandler.postDelayed({ rlHint.visibility = View.GONE }, 5000)
                    rlHint.setOnClickListener {
                        rlHint.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    rlHint.visibility = View.GONE
                }

            }
        }
    }

    override fun onDataChanged(issuekey: IssueKey?, arg: Any?) {
        // A null key is dropped before the when, so no branch has to handle it.
        issuekey ?: return
        when (issuekey) {
            IssueKey.PAY_CHAT_CALL_BACK -> {
                // arg is expected to be a PPChatInfo for this key.
                val chatMessage = arg as PPChatInfo
                conversationViewModel.handleChatError(chatMessage)
            }

            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                // Skips the dialog when the hosting activity is no longer alive, so no dialog is
                // attached to a finishing window.
                if (ActivityManager.getInstance().isActivityDestroyed(activity)) {
                    return
                }
                // Any arg that is not a PayMoneyBean, including null, counts as not enough
                // balance.
                val notEnough = (arg as? PayMoneyBean)?.isNotEnough() ?: true
                showPayLiveDialog(isNotEnough = notEnough)
            }

            IssueKey.ALI_FACE_CHECK_RESULT,
            IssueKey.ISSUE_INFO_REFRESH -> {
                // Closes the tips dialog before refreshing client parameters, so a stale prompt is
                // not left on screen.
                ppBaseTipsDialog?.dismiss()
                ClientParamsHelper.fetchClientParams()
            }

            IssueKey.PP_SHOW_EGGS_GAME -> {
                var url = PPConstant.EGGS_GAME_URL
                // Appends the conversation target as a query, e.g. targetId "123" gives
                // EGGS_GAME_URL?targetId=123, which assumes the base URL has no query yet.
                url = url + "?targetId=$targetId"
                // The game opens only when the binding and its panel layout both exist; when the
                // game view calls back, the user's own info is reloaded.
                binding?.panelSwitchLayout?.let {
                    GameUtils.showGameWindow(context, it, url, true, KeyboardHeightProvider.getKeyboardHeight(context)) {
                        conversationViewModel.loadSelfInfo()
                    }
                }
            }

            IssueKey.PP_CHRISTMAS_ACTIVITY -> {
                CommonWebActivity.start(context, PPConstant.CHRISTMAS_ACTIVITY_URL, H5Type.DEFAULT, true, R.color.color_DC3B38)
            }
            IssueKey.PP_ENTER_ANNIVERSARY__PAGE -> {
                CommonWebActivity.start(context, PPConstant.ANNIVERSARY_PAGE_URL, H5Type.DEFAULT, true, R.color.color_DC3B38)
            }
            IssueKey.PP_FRAUD_PREVENTION_GUIDELINES -> {
                // This and the next two branches act only when isFullScreen is true; otherwise the
                // event is ignored.
                if (isFullScreen) {
                    CommonWebActivity.startCommonWebActivity(context, PPConstant.FRAUD_PREVENTION_GUIDELINES_URL)
                }
            }

            IssueKey.PP_SET -> {
                if (isFullScreen) {
                    // The extra names which settings fragment ChatSettingActivity should open
                    // first.
                    startActivity(Intent(context, ChatSettingActivity::class.java).apply {
                        putExtra("EXTRA_DEFAULT_FRAGMENT", TextChatSettingFragment::class.java.simpleName)
                    })
                }
            }
            IssueKey.PP_TO_LIVE_VIDEO -> {
                if (isFullScreen) {
                    toPPLive(isVoiceCall = false)
                }
            }
            IssueKey.PP_OPEN_LOVE_HOUSE_SUCCESS -> {
                // Both love-house data and the savings jar are reloaded on every open, whether or
                // not the home page is also launched.
                conversationViewModel.loadLoveHouseInfo()
                conversationViewModel.loadSavingsJar()
                // The home page is opened only when arg is exactly the string OPEN_HOUSE_HOME.
                if (arg is String && "OPEN_HOUSE_HOME" == arg) {
                    CommonWebActivity.startCommonWebActivity(context, PPConstant.LOVE_HOUSE_HOME_URL + targetId, H5Type.PP_LOVE_HOUSE)
                    needUpdateSavingsJarData = true
                }
            }

            IssueKey.PP_ENTER_LOVE_HOUSE_HOME_PAGE -> {

                CommonWebActivity.startCommonWebActivity(context, PPConstant.LOVE_HOUSE_HOME_URL + targetId, H5Type.PP_LOVE_HOUSE)
                needUpdateSavingsJarData = true
            }
            IssueKey.ISSUE_LIMIT_GIFT_PACKAGE_V2_PAY_SUCCESS -> {
                activityEntryContainer.reset()
            }
            IssueKey.SHOW_CHAT_RISK_DIALOG -> {
                // Only Message args are handled; a content that is not a RiskAnswerTipMessage
                // still opens the dialog, with an empty description.
                if (arg is Message) {
                    val content = arg.content
                    val desc = if (content is RiskAnswerTipMessage) {
                        content.desc
                    } else {
                        ""
                    }
                    showChatRiskAnswerDialog(desc)
                }

            }

            // Both keys try to show the coupon, while the countdown-ended key below only removes
            // the float.
            IssueKey.ACTIVE_CALL_COUPON_GIFT_BAG,
            IssueKey.NEW_USER_BENEFIT_GIFT_DISMISS -> {
                checkShowCallCoupon(true)
            }

            IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED -> {
                checkShowCallCoupon(false)
            }

            else -> {
            }
        }
    }


    /**
     * With show false only the float is dismissed; with true a network request decides between
     * dialog and float.
     */
    private fun checkShowCallCoupon(show: Boolean) {
        // A hidden fragment neither shows nor dismisses anything.
        if (isHidden) return

        if (!show) {
            PPFloatManager.dismissFloat()
            return
        }
        if (isPeiPei()) return
        val showType = Preferences.getDefaultPreferences().getString("NEWUSER_BENEFIT_SHOW_TYPE", "")
        // A missing, empty or DONE show type means there is nothing to offer, so no request is
        // made.
        if (showType.isNullOrEmpty() || showType == "DONE") return
        RetrofitRepo.PPApiService
            .getNewUserCallCouponGiftBag(showType)
            .enqueue(object : RequestCallback<BaseResult> {

                override fun onRequestSuccess(result: BaseResult?) {
                    handleCouponSuccess(result as NewUserCallCouponGiftBagResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    handleCouponFailure(result as NewUserCallCouponGiftBagResult?)
                }

                fun handleCouponSuccess(result: NewUserCallCouponGiftBagResult?) {
                    val data = result?.data ?: return
                    val edit = Preferences.getDefaultPreferences().edit()
                    // remaining_time is added directly to the millisecond clock, e.g. now
                    // 1,000,000 plus 60,000 stores an end time of 1,060,000.
                    val endTime = System.currentTimeMillis() + data.remaining_time
                    edit.putLong("NEWUSER_BENEFIT_END_TIME", endTime).apply()
                    // 先进行弹窗
                    if (Preferences.getDefaultPreferences().getString(
                            "NEWUSER_BENEFIT_SHOWED_DIALOG", ""
                        ) != data.type ||
                        Preferences.getDefaultPreferences().getBoolean("NEWUSER_BENEFIT_SHOW_DIALOG",
                            false)
                    ) {
                        // 设置对话框已经弹窗 下发新 type 后自动弹框一次
                        Preferences.getDefaultPreferences().edit()
                            .putBoolean("NEWUSER_BENEFIT_SHOW_DIALOG", false)
                            .apply()
                        // Recording data.type here means the same type will not trigger the dialog
                        // again unless the flag is set.
                        Preferences.getDefaultPreferences().edit()
                            .putString(
                                "NEWUSER_BENEFIT_SHOWED_DIALOG",
                                data.type
                            )
                            .apply()
                        // The float is removed first so it is not visible behind the dialog.
                        PPFloatManager.dismissFloat()
                        newUserBenefitDialog = PPNewUserBenefitDialog(requireActivity(), data)
                        newUserBenefitDialog!!.show()
                    } else {
                        showCallCouponFloat(data)
                    }
                }

                // A failed request is turned into a countdown-ended notification, which removes
                // the float through onDataChanged.
                fun handleCouponFailure(result: NewUserCallCouponGiftBagResult?) {
                    DataChangeNotification.getInstance()
                        .notifyDataChanged(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED)
                }
            })
    }

    private fun showCallCouponFloat(data: NewUserCallCouponGiftBagInfo?) {
        // Any existing float is dismissed first so at most one coupon float is on screen.
        PPFloatManager.dismissFloat()
        // No float while the benefit dialog is showing.
        if (newUserBenefitDialog != null && newUserBenefitDialog!!.checkIsShowing()) {
            return
        }

        // A null payload or a remaining time of zero or less leaves no float.
        if (data == null || data.remaining_time <= 0) {
            PPFloatManager.dismissFloat()
            return
        }
        // Tapping the float builds a fresh benefit dialog with the same data and replaces the
        // stored reference.
        PPFloatManager.showCouponFloat(requireActivity()) {
            newUserBenefitDialog = PPNewUserBenefitDialog(requireActivity(), data)
            newUserBenefitDialog?.show()
        }
    }

    override fun clickSendButton(text: String) {
        // Records the click for this target before sending, so the event is logged even if sending
        // fails.
        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b007", targetId)
        messageProcess.sendTextMessage(text)
    }

    override fun showVoiceInputView() {
        // The base voice input view opens only if checkPaymentThen invokes this callback.
        messageProcess.checkPaymentThen {
            super.showVoiceInputView()
        }
    }


    /**
     * type defaults to a chat recharge value, so the second constructor flag is true only when
     * null is passed explicitly.
     */
    private fun showPayLiveDialog(type: String? = "RECHARGE_TYPE_CHAT", isNotEnough: Boolean = true) {
        // The dialog is created once and later calls only update its state, keeping a single
        // instance.
        if (mPayLiveDialog == null) {
            mPayLiveDialog = PPUnifyPayDialog(context, isNotEnough, type == null)
        } else {
            mPayLiveDialog!!.updateState(isNotEnough, type == null)
        }
        mPayLiveDialog?.setPayType(type) {}
        // An already visible dialog is left showing after its state and pay type are updated.
        if (mPayLiveDialog?.isShowing == true) return
        mPayLiveDialog?.show()
    }


    private fun toPPLive(isVoiceCall: Boolean) {
        // No call is started while UserTaskManager reports the user as busy.
        if (UserTaskManager.isChatBlockedInLiveRoom()) {
            return
        }
        LogUtils.d("PPLive", "Conversation start")
        // A targetId that is not a number ends the method silently.
        val userId = targetId.toLongOrNull() ?: return
        PPCallManager.instance
            .launchCall(userId, isVoiceCall, "IM")

    }

    /**
     * Builds a single-button tip dialog with fixed title, content and confirm text.
     */
    private fun showPPLiveTip() {
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context).createStepsForTitle("请先私聊再发起通话").createStepsFromText("向从未视频过的用户主动发起通话，对方需至少向你发送三条消息").isOnlyShowOneButton(true)
            .setConfirmText("知道了").build().show()
    }

    /*
     * Adds the extra behaviour of a one-to-one chat screen on top of the base conversation fragment.
     * It reads peer info, intimacy level and counters from the shared conversationViewModel and turns
     * them into dialogs, popups, banners and web pages. User choices in those dialogs, such as block,
     * report, remark or background, go back into the view model or open report and web screens.
     * Several features run only when isFullScreen is true, and they are skipped for the two accounts
     * that isSystemUserId matches. The popup and dialog fields are reused or toggled across taps.
     * checkInsertPersonCard runs only after firstCheckCard has been set true.
     */
    /**
     * 充值聊天vip提示
     */
    private fun showPayTip() {
        // When pendingTimes is non-zero and the gift bag can show, it fetches gift info with true
        // instead of showing the pay dialog. Every other case, including pendingTimes == 0, falls
        // back to showPayLiveDialog.
        if (conversationViewModel.getPendingTimes() != 0) {
            if (LimitTimeGiftBagHelper.instance.isGiftCanShow()) {
                LimitTimeGiftBagHelper.instance.passiveShow(true)
            } else {
                showPayLiveDialog()
            }
        } else {
            showPayLiveDialog()
        }
    }

    private fun showMoreActionSheet() {
        val peerEntity = conversationViewModel.peerInfo.value
        // Nothing is shown until the fragment is attached and peerInfo has loaded; the dialog's
        // flags come from this one peerEntity snapshot.
        if (activity != null && peerEntity != null) {
            MoreActionDialog(requireContext(), targetId = targetId.toLong(), moreActionType = 1,
                isBlackStatus = peerEntity.black,
                callBack = { onBlackClick() },
                isRemoveReportData = peerEntity.has_report_repeal,
                onReportAction = {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b010", targetId)
                    UserReportActivity.start(requireContext(), targetId, peerEntity.nickname)
                },
                onRemarkAction = {
                    RemarkSetDialog(context)
                        .setContent(peerEntity.nickname, peerEntity.remark, peerEntity.pic)
                        .setListener { conversationViewModel.updateRemark(it) }
                        .show()
                }, onRevokeReportAction = {
                    showRevokeReportDialog(peerEntity.nickname ?: "", targetId?.toLong())
                }){
                // The background dialog is created once and then reused. The isVisible check keeps
                // a second tap from showing the same dialog fragment again while it is already on
                // screen.
                privateBgSettingDialog = privateBgSettingDialog ?: PrivateChatBgDialog.newInstance(targetId)
                privateBgSettingDialog?.let {
                    if (!it.isVisible) {
                        it.show(childFragmentManager, "PrivateBgSetting")
                    }
                }
            }.show()
        }
    }

    private fun onBlackClick() {
        val peerInfo = conversationViewModel.peerInfo.value
        // Unblocking happens at once with no confirmation, while blocking needs the confirm
        // button. A null peerInfo counts as not blocked.
        if (peerInfo?.black == true) {
            conversationViewModel.unblockUser()
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b012", targetId)
        } else {
            PPTipDialog.DialogStepBuilder.createSteps()
                .createStepsForContext(context)
                .createStepsForTitle("确定拉黑吗")
                .createStepsFromText("拉黑后将不再看到对方的消息")
                .setConfirmText("确定拉黑")
                .setCancelText("取消")
                .setConfirmListener({ _ -> conversationViewModel.blockUser() })
                .build()
                .show()
            // This event is tracked when the dialog opens, before the user confirms or cancels.
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b011", targetId)
        }
    }

    private fun showRevokeReportDialog(nickName: String, targetId: Long?) {
        // Revoking a report is only offered on the full-screen chat.
        if (!isFullScreen) return
        // The nickname is URI-encoded so characters such as spaces or '&' cannot break the query
        // string.
        val url =
            PPConstant.REPORT_REPEAL_URL + "targetId=" + targetId + "&targetName=" + Uri.encode(nickName)
        CommonWebActivity.startCommonWebActivity(requireActivity(), url, H5Type.DEFAULT)
        revokeClickFlag = true
    }

    /**
     * 检查礼物连击展示
     */
    private fun checkShowGiftStreakView(ppGiftItem: PPGiftItem) {
        // If the streak popup is already open, the gift joins the running streak (false).
        // Otherwise the popup is anchored 370dp above the bottom-left of panelSwitchLayout and a
        // new streak starts (true).
        if (sendGiftStreakPopWindow.isShowing) {
            sendGiftStreakPopWindow.enqueueGift(ppGiftItem, false)
        } else {
            sendGiftStreakPopWindow.setAvatar(UserUtils.getPicUrl())
            binding?.panelSwitchLayout?.let { layout ->
                sendGiftStreakPopWindow.showAtLocation(
                    layout,
                    Gravity.BOTTOM or Gravity.LEFT,
                    0,
                    DisplayUtils.dpToPx(370)
                )
            }
            sendGiftStreakPopWindow.enqueueGift(ppGiftItem, true)
        }
    }

    private fun toPersonActivity(userId: String?) {
        // An empty or null id shows a toast and stops. System conversations return silently, and
        // that check uses targetId, not userId.
        if (TextUtils.isEmpty(userId)) {
            PromptUtils.showToast("id不能为空")
            return
        }
        if (isSystemUserId()) return

        try {
            context?.let {
                val data =
                    PPUserGroupData.instance.getCachedUserInfo(userId)?.data
                // userId is non-null here because the empty check returned early. pic is null when
                // the user is not in the intimate-users cache.
                PPUIManager.openPersonInfo(arrayListOf(userId!!), it)
            }
        } catch (e: Exception) {
            // Any failure while opening the profile is printed and swallowed.
            e.printStackTrace()
        }
    }

    /**
     * 是否是系统账号
     */
    private fun isSystemUserId(): Boolean {
        // Compares the conversation's targetId with the ids of the two PPSystemUser entries.
        return targetId == PPSystemUser.SYSTEM_2339.id || targetId == PPSystemUser.SYSTEM_23391.id
    }

    private fun showIntimacyLevelInfoPop() {
        try {
            // Works as a toggle: a second call dismisses and forgets the popup. The next call
            // builds a fresh one from the current intimacyLevel value and drops it below
            // titleLayout.
            if (intimacyInfoPop != null) {
                intimacyInfoPop?.dismiss()
                intimacyInfoPop = null
            } else {
                intimacyInfoPop = IntimacyLevelInfoPopWindow(requireContext()).also {
                    it.bindInfo(conversationViewModel.intimacyLevel.value)
                    PopupWindowCompat.showAsDropDown(it, titleLayout, 0, 0, Gravity.BOTTOM)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showUserWarningTips() {
        binding?.flTips?.let { container ->
            if (isFullScreen && !isSystemUserId()) {
                // Each call inflates and adds another tips view, and its close button removes only
                // that view.
                val tips = LayoutInflater.from(context)
                    .inflate(R.layout.layout_conversation_private_tips, container, false)
                container.addView(tips)
                tips.findViewById<ImageView>(R.id.image_close).setOnClickListener {
                    container.removeView(tips)
                }
                val tipsTextView = tips.findViewById<TextView>(R.id.text_tips)
                // The report phrase gets a click span, an underline and an orange colour over its
                // full length. It is then appended after the warning sentence, so only the
                // trailing phrase is tappable.
                val reportSpan = SpannableStringBuilder("请立即举报")
                val reportSpanLength = reportSpan.length
                reportSpan.setSpan(ReportClickSpan(targetId), 0, reportSpanLength, SPAN_EXCLUSIVE_EXCLUSIVE)
                reportSpan.setSpan(UnderlineSpan(), 0, reportSpanLength, 0)
                reportSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF8838")),
                    0,
                    reportSpanLength,
                    SPAN_EXCLUSIVE_INCLUSIVE
                )
                val textSpan = SpannableStringBuilder("请文明聊天，严禁低俗涉黄。线下见面为由索要礼物或转账发红包，均为诈骗！")
                textSpan.append(reportSpan)
                tipsTextView.text = textSpan
                // Without this movement method, taps never reach ReportClickSpan.
                tipsTextView.movementMethod =
                    LinkMovementClickMethod.getInstance()
            }
        }
    }

    private fun checkShowRunWay() {
        // In full screen the run-way view is shown and bound to the view lifecycle and this
        // targetId; otherwise it is hidden.
        binding?.viewRunWay?.let {
            if (isFullScreen) {
                it.visibility = View.VISIBLE
                it.setLifecycle(viewLifecycleOwner)
                it.targetId = targetId
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun handleActivityClick(config: PPQiXiConfig) {
        // Branches on activity_key. Unknown keys fall through to a generic web page with targetId
        // appended.
        when {
            "throwing_eggs_entry" == config.activity_key -> {
                // targetId is joined with '?', so config.url is treated as a base without its own
                // query.
                val webRequestUrl = config.url + "?targetId=" + targetId
                binding?.panelSwitchLayout?.let { touched ->
                    GameUtils.showGameWindow(
                        context,
                        touched,
                        webRequestUrl,
                        true,
                        KeyboardHeightProvider.getKeyboardHeight(context)
                    ) {
                        // When the game closes, the user's own info is reloaded, since the game
                        // may have changed it.
                        conversationViewModel.loadSelfInfo()
                    }
                }
            }
            "christmas" == config.activity_key -> {
                // The Christmas page opens only when isPeiPei() is true; otherwise the tap does
                // nothing.
                if (isPeiPei()) {
                    CommonWebActivity.start(
                        context,
                        PPConstant.CHRISTMAS_URL,
                        H5Type.DEFAULT,
                        true,
                        R.color.color_DC3B38
                    )
                }
            }
            "water" == config.activity_key -> {
                // Unlike the egg game, the water game opens config.url without adding targetId.
                val webRequestUrl = config.url
                binding?.panelSwitchLayout?.let { touched ->
                    GameUtils.showGameWindow(
                        context,
                        touched,
                        webRequestUrl,
                        true,
                        KeyboardHeightProvider.getKeyboardHeight(context)
                    ) {
                        conversationViewModel.loadSelfInfo()
                    }
                }
            }
            "vip_activity" == config.activity_key -> {
                val url = PPConstant.getLoveHouseUrl()
                CommonWebActivity.startCommonWebActivity(
                    requireContext(),
                    url,
                    H5Type.PP_LOVE_HOUSE
                )
            }
            "limit_time_gift_activity" == config.activity_key -> {
                LimitTimeGiftBagHelper.instance.passiveShow()
            }
            else -> {
                val webRequestUrl = config.getAppendUrl("targetId", targetId)
                // A null or empty URL from getAppendUrl shows an error toast instead of opening a
                // page.
                if (webRequestUrl.isNullOrEmpty()) {
                    PromptUtils.showToast("链接地址错误")
                    return
                }
                CommonWebActivity.startCommonWebActivity(context, webRequestUrl)
            }
        }
    }

    private fun checkInsertPersonCard() {
        // The flag is cleared before the system-user check, so system conversations also use up
        // the single check.
        if (!firstCheckCard) return
        firstCheckCard = false
        if (isSystemUserId()) return

        // 2021-04-02 00:00 (UTC+8)
        val endTime = 1617206400000L + 86400000
        // Fetches this conversation's "MM:PersonalCard" messages relative to endTime, with
        // Int.MAX_VALUE as the count so none are cut off.
        RongIMClient.getInstance().getHistoryMessages(
            conversationType,
            targetId,
            listOf("MM:PersonalCard"),
            endTime,
            Int.MAX_VALUE,
            RongCommonDefine.GetMessageDirection.FRONT, object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(p0: List<Message>?) {
                    LogUtils.d(TAG, "get personCard size:${p0?.size}")
                    // No card found: a new one is inserted. Exactly one card: nothing changes.
                    if (p0.isNullOrEmpty()) {
                        insertCardMessage()
                    } else if (p0.size > 1) {
                        //多于一条时只保留第一条，其余删除
                        val messageIds = p0.subList(1, p0.size).map { it.messageId }.toIntArray()
                        RongIM.getInstance().deleteMessages(conversationType, targetId, messageIds, null)
                    }
                }

                // Errors are only logged. Because firstCheckCard is already false, this path does
                // not retry.
                override fun onError(p0: RongIMClient.ErrorCode?) {
                    LogUtils.error(TAG, "get personCard error:$p0")
                }
            })
    }

    /*
     * Adds private-chat features to the base conversation fragment: a shared love house, a savings
     * jar, a custom background, an image picker and topic prompts. Click handlers read the latest
     * values from conversationViewModel, such as target info, love house info, intimacy level and
     * savings jar config. Each handler then shows a dialog, opens a web page through CommonWebActivity
     * with targetId appended, or asks the view model to act. Opening certain pages sets the needUpdate
     * flags. Picked images and chosen topic texts are sent through messageProcess.
     */
    /**
     * 插入一条名片消息。
     */
    private fun insertCardMessage() {
        // May be null if target info has not loaded yet; it is passed to obtain unchanged.
        val targetInfo = conversationViewModel.peerInfo.value

        val cardMessage = PPPersonalCardMessage.obtain(targetId, targetInfo)
        // Stores the card locally as an outgoing, already-read message with a fixed sent time, so
        // its place in the list comes from that value rather than the current time.
        RongIMClient.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            targetId,
            Message.SentStatus.READ,
            cardMessage,
            1617206400000L,
            object : RongIMClient.ResultCallback<Message?>() {
                override fun onSuccess(message: Message?) {
                    LogUtils.d("CARD_TAG","insertCardMessage success")
                    // Reloads the message list so the inserted card appears; on error only a log
                    // line is written.
                    mMessageViewModel.onRefresh()
                }

                override fun onError(p0: RongIMClient.ErrorCode?) {
                    LogUtils.d("CARD_TAG","insertCardMessage error:$p0")
                }
            }
        )
    }

    /**
     * 处理点击邀请开启小屋的消息
     */
    private fun handleClickLoveHouseInviteLook(uiMessage: UiMessage?) {
        val uiMessage = uiMessage ?: return
        val messageContent = uiMessage.message?.content
        // Only invite-house messages are handled; msg_type picks one of three branches.
        if (messageContent != null && messageContent is PPInviteOpenLoveHouseMessage) {
            if (messageContent.msg_type == "INVITE") {
                // If love house info has not loaded, the click does nothing.
                val openHourInfo = conversationViewModel.loveHouseInfo.value ?: return
                // State 0 means the house is not open yet. A boy gets the open dialog and anyone
                // else gets a waiting toast. Any other state opens the house page.
                if (openHourInfo.state == 0) {
                    if (UserUtils.getSex() == Sex.BOY.sex) {
                        context?.let { PPOpenLoveHouseDialog(it,uiMessage.targetId).show() }
                    } else {
                        PromptUtils.showToast("等待对方开启小屋")
                    }
                } else {
                    CommonWebActivity.startCommonWebActivity(context, PPConstant.LOVE_HOUSE_URL + uiMessage.targetId, H5Type.PP_LOVE_HOUSE)
                    needUpdateSavingsJarData = true
                }
            } else if (messageContent.msg_type == "TIP") {
                // TIP messages go through the open-house check path instead of opening a page.
                openLoveHouseProcessCheck(uiMessage)
            } else {
                // Any msg_type other than INVITE and TIP opens the house page directly, with no
                // state check.
                CommonWebActivity.startCommonWebActivity(context, PPConstant.LOVE_HOUSE_URL + uiMessage.targetId, H5Type.PP_LOVE_HOUSE)
                needUpdateSavingsJarData = true
            }
        }
    }

    /**
     * Picks the background in priority order: the target's used_background_image, then an
     * intimacy-level image, then the target's pic. The level comes from the intimacy info, or from
     * the target's intimacy_level when that is missing or negative. For example, with no level
     * info and intimacy_level 3, the method calls getBgIntimacyLevel(3).
     */
    private fun setTargetAvatarBg() {
        val targetInfo = conversationViewModel.peerInfo.value
        var url = targetInfo?.used_background_image
        var isCustomHeadUrl = false
        // 如果用户设置了头像背景，则以用户背景为准
        if (url.isNullOrEmpty()) {
            val intimacyLevelInfo = conversationViewModel.intimacyLevel.value
            var intimate_level = intimacyLevelInfo?.level ?: -1
            if (intimate_level < 0) {
                val targetInfo = conversationViewModel.peerInfo.value
                intimate_level = targetInfo?.intimacy_level ?: -1
            }

            // With no usable level at all, the avatar is used directly.
            if (intimate_level < 0) {
                url = conversationViewModel.peerInfo.value?.pic
                isCustomHeadUrl = true
            } else {
                // 如果亲密度背景为空，则以默认头像为准
                url = getBgIntimacyLevel(intimate_level)
                if (url.isNullOrEmpty()) {
                    url = conversationViewModel.peerInfo.value?.pic
                    isCustomHeadUrl = true
                }
            }
        }

        // The mask is made visible even when no URL is found and the method returns early.
        binding?.viewMaskBg?.visibility = View.VISIBLE
        if (url.isNullOrEmpty()) {
            return
        }
        binding?.imageContentBg?.let {
            // Avatar URLs are drawn with displayAvatarBackground and the argument 4; background
            // images are displayed plainly.
            if (isCustomHeadUrl) {
                ImageUtils.loadBackgroundImage(it,url,4)
            } else {
                ImageUtils.displayImage(it, url)
            }
        }
    }

    /**
     * Maps a tag to its action. The sign-in, make-wish, task and exchange-gift pages open only
     * when checkUnlockLoveHouse passes. Unknown tags are ignored.
     */
    private fun handleInviteCallback(tag: String) {
        when (tag) {
            "sign_in_tag" -> {
                if (checkUnlockLoveHouse()) {
                    CommonWebActivity.startCommonWebActivity(context, PPConstant.LOVE_HOUSE_SIGN_IN_URL + targetId)
                    // 需要更新每日签到的相关信息
                    needUpdateLoveHouseData = true
                }
            }
            "make_wish_tag" -> {
                if (checkUnlockLoveHouse()) {
                    CommonWebActivity.startCommonWebActivity(context, PPConstant.LOVE_HOUSE_MAKE_WISH_URL + targetId)
                }
            }
            "love_house_tag" -> clickLoveHouse()

            "do_task_tag" -> {
                if (checkUnlockLoveHouse()) {
                    CommonWebActivity.startCommonWebActivity(context, PPConstant.LOVE_HOUSE_TASK_URL + targetId)
                }
            }
            "savings_jar_tag" -> handleClickSavingsJarView()
            "exchange_gift_tag" -> {
                if (checkUnlockLoveHouse()) {
                    CommonWebActivity.startCommonWebActivity(context, PPConstant.LOVE_HOUSE_EXCHANGE_GIFT_URL + targetId)
                }
            }
        }
    }

    /**
     * Returns true only when the house state is non-zero, and a missing info value counts as state
     * 0. In the locked case a boy gets the open dialog and others get a tip dialog whose confirm
     * calls openLoveHouse; the method then returns false.
     */
    private fun checkUnlockLoveHouse(): Boolean {
        val openHourInfo = conversationViewModel.loveHouseInfo.value
        if ((openHourInfo?.state ?: 0) == 0) {
            if (UserUtils.getSex() == Sex.BOY.sex) {
                activity?.let { PPOpenLoveHouseDialog(it, targetId).show() }
            } else {
                PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
                    .createStepsForTitle("开通真爱小屋可解锁此功能")
                    .createStepsFromText("成功邀请对方和自己入住小屋，女生可获得X元奖励")
                    .cancelable(true)
                    .setConfirmText("立即邀请")
                    .setConfirmListener { conversationViewModel.handleLoveHouseAction() }
                    .build().show()
            }
            return false
        }
        return true
    }

    /**
     * 点击了扭蛋交互区域。
     */
    private fun handleClickSavingsJarView() {
        // Without loaded config nothing happens. If the house is not open, the open-house dialog
        // is shown. A first draw needs can_draw and a balance of at least 1.0. Later draws need
        // state 1 and can_draw. Any state other than 1 offers a reminder instead.
        val savingsJarConfig = conversationViewModel.savingsJarConfig.value ?: return
        if (savingsJarConfig.open_hovel) {
            if (savingsJarConfig.first_draw) {
                // 首次扭蛋
                if (savingsJarConfig.can_draw) {
                    // 可领取
                    if (savingsJarConfig.balance >= 1.0) {
                        conversationViewModel.withdrawSavingsJar()
                    } else {
                        PromptUtils.showToast("您的柠檬太少了，再等1分钟试试")
                    }
                } else {
                    // The type 2 tip dialog's confirm leads to toPPLive(false).
                    SavingsJarGetTipsDialog(requireContext(), 2, savingsJarConfig, 0).setConfirmListener {
                        toPPLive(false)
                    }.show()
                }
            } else {
                if (savingsJarConfig.state == 1) {
                    if (savingsJarConfig.can_draw) {
                        conversationViewModel.withdrawSavingsJar()
                    } else {
                        SavingsJarGetTipsDialog(requireContext(), 2, savingsJarConfig, 0).setConfirmListener {
                            toPPLive(false)
                        }.show()
                    }
                } else {
                    // The type 1 tip dialog's confirm asks for the floating-window permission.
                    SavingsJarGetTipsDialog(requireContext(), 1, savingsJarConfig, 0).setConfirmListener {
                        requestFloatPermission()
                    }.show()
                }
            }
        } else {
            // Dismisses any earlier instance before the reference is replaced.
            savingsJarOpenHouseDialog?.dismiss()
            savingsJarOpenHouseDialog = SavingsJarOpenHouseDialog(requireContext(), targetId).apply {
                bind(savingsJarConfig)
                show()
            }
        }
    }

    private fun requestFloatPermission() {
        // Nothing happens if the fragment has no activity.
        val context = activity ?: return
        if (PermissionUtils.checkPermission(context)) {
            PromptUtils.showToast("已设置提醒")
        } else {
            // The toast appears only if the permission is granted; a refusal is silent.
            PermissionUtils.requestPermission(context, object : OnPermissionResult {
                override fun permissionResult(isOpen: Boolean) {
                    if (isOpen) {
                        PromptUtils.showToast("已设置提醒")
                    }
                }
            })
        }
    }

    /**
     * 处理点击真爱小屋的交互
     */
    private fun clickLoveHouse() {
        val openHourInfo = conversationViewModel.loveHouseInfo.value ?: return
        // In state 0, when isPeiPei() is true the view model opens the house, unless target info
        // shows intimacy_value 0. If target info is null, it opens without that check. When
        // isPeiPei() is false, the open dialog is shown. State 1 opens the sign-in page, and other
        // states open the house page.
        when (openHourInfo.state) {
            0 -> {
                if (isPeiPei()) {
                    val targetInfo = conversationViewModel.peerInfo.value
                    // 判断当前是否已经认识
                    if (targetInfo != null && targetInfo.intimacy_value == 0) {
                        // 未认识状态不能发起开启真爱小屋
                        PromptUtils.showToast("你们还不认识，无法开启小屋")
                    } else {
                        conversationViewModel.handleLoveHouseAction()
                    }
                } else {
                    activity?.let { PPOpenLoveHouseDialog(it,targetId).show() }
                }
            }
            1 -> {
                CommonWebActivity.startCommonWebActivity(activity, PPConstant.LOVE_HOUSE_SIGN_IN_URL + targetId, H5Type.PP_LOVE_HOUSE)
            }
            else -> {
                // 开启真爱小屋，打开小屋页面。
                CommonWebActivity.startCommonWebActivity(activity, PPConstant.LOVE_HOUSE_URL + targetId, H5Type.PP_LOVE_HOUSE)
                needUpdateSavingsJarData = true
            }
        }
    }

    /**
     * 处理点击扭蛋未开启小屋的消息交互
     */
    private fun clickSavingsJarMessageAction(uiMessage: UiMessage?) {
        uiMessage ?: return
        val message = uiMessage.message
        val msgContent = message?.content ?: return
        // A box_type of 0, or an already opened house, leads to toPPLive(false); otherwise the
        // view model is asked to open the savings jar house.
        if (msgContent is SavingsJarMessage) {
            if (msgContent.box_type == 0) {
                toPPLive(false)
            } else {
                if (msgContent.isOpen_hovel) {
                    toPPLive(false)
                } else {
                    conversationViewModel.openSavingsJarHouse()
                }
            }
        }
    }

    /**
     * Enables expansion on the message and sets reply_to_cupid to the string "true" or "false".
     * The value is true when intimate_val is positive, with a missing value counted as -1. It is
     * false when isPeiPei() is true and intimacy is not positive, and true otherwise.
     */
    private fun checkAddCupidReplyTag(message: Message) {
        // 添加一条扩展字段
        message.setCanIncludeExpansion(true)
        val expansion = message.expansion ?: hashMapOf()
        val intimacyValue = conversationViewModel.intimacyLevel.value?.intimate_val ?: -1L

        if (intimacyValue > 0) {
            expansion["reply_to_cupid"] = true.toString()
        } else if (isPeiPei()) {
            expansion["reply_to_cupid"] = false.toString()
        } else {
            expansion["reply_to_cupid"] = true.toString()
        }

        // Existing expansion entries are kept, and the merged map is assigned as a new HashMap.
        message.expansion = HashMap(expansion)
    }

    /**
     * Reads the cached im_bg_level_new JSON, keyed by level strings. It walks down from the given
     * level to 1 and returns the first non-empty URL. For example, level 3 with only key "1" set
     * tries "3", then "2", then "1". Level 0 checks only "0". A missing entry or a parse error
     * gives null.
     */
    private fun getBgIntimacyLevel(intimacyLevel: Int): String? {
        try {
            val jsonString = Cache.getPropertiesList().get("im_bg_level_new") as String?
            if (!jsonString.isNullOrEmpty()) {
                val jsonObject = JSONObject(jsonString)
                // 从当前等级逐级向下查找已配置的背景
                var i = intimacyLevel
                do {
                    val bgUrl: String = jsonObject.optString(i.toString())
                    if (bgUrl.isNotEmpty()) {
                        return bgUrl
                    }
                } while (--i > 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Opens a single-image picker with a camera entry, compression and no GIF or WebP. Picking
     * returns at once without a confirm step.
     */
    internal fun startAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())//选择具体的资源类型
            .setImageEngine(ImageFileGlideEngine.getInstance())//图片加载器
            .setSelectionMode(SelectModeConfig.SINGLE)//设置为单选
            .isDirectReturnSingle(true)//单选 ，不需要点确定按钮
            .isEmptyResultReturn(true)//选择未选择文件时，确定按钮是否可点击
            .isDisplayCamera(true)//显示拍摄照片或视频的入口
            .isCameraForegroundService(true)//启动前台服务拍摄
            .isGif(false)
            .isWebp(false)
            .setCompressEngine(ImageFileCompressEngine())//设置图片压缩引擎
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // 结果回调
                    if (result != null && result.size > 0) {
                        messageProcess.sendImageMessage(result[0]?.availablePath)
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    private fun showTopicsDialog(selectType: Int = 0) {
        // Does nothing unless the fragment is added, because the dialog is shown through
        // childFragmentManager.
        if (!isAdded) {
            return
        }
        val topicsDialog = ConversationTopicsDialog.createInstance(selectType)
        // The chosen topic's text is sent as a plain text message.
        topicsDialog.listener = {
            messageProcess.sendTextMessage(it.text)
        }
        topicsDialog.show(childFragmentManager, "conversationTopicsDialog")
    }

    /*
     * Extends the IM library's conversation screen with private-chat handling for memorial-day gifts,
     * activity-template gifts, evaluation replies and several dialogs that interrupt the chat. Gift
     * actions read the user's balance from conversationViewModel.selfInfo. They then either send
     * through mMessageViewModel, offer a bean-to-coin exchange, or open the pay dialog. Memorial
     * actions first query RongIMClient history asynchronously, so any send happens later in a callback
     * rather than when the method returns. Most dialog helpers do nothing unless the fragment is
     * resumed, and the report span opens a report screen from cached user info.
     * conversationViewModel supplies self and target info, while mMessageViewModel performs every send
     * made from the handlers below.
     */
    /**
     * Handles a tap on a GiftMessage that carries a memorialDayId. It looks up the matching
     * MemorialGiftMessage in history. When isPeiPei() holds, it sends after a balance check;
     * otherwise it shows the rebate dialog and sends only when that dialog's action fires. Null
     * messages and other content types do nothing.
     */
    private fun clickMemorialGiftRebate(message: UiMessage?) {
        LogUtils.d("Memorial_cA", "clickMemorialGiftRebate")
        if (message == null) {
            return
        }
        val content = message.content
        if (content != null && content is GiftMessage) {
            if (isPeiPei()) {
                val dayId = content.memorialDayId
                // Runs only if history holds a matching memorial message. The balance is read
                // inside this callback, so it reflects the value at that later moment.
                findMerialGiftMessage(dayId, message.messageId) {
                    val personInfoData = conversationViewModel.selfInfo.value
                    val coinData = personInfoData?.finance
                    // When finance data is missing the balance check is skipped and the gift is
                    // sent directly.
                    if (coinData != null) {
                        val price = it.femaleGiftPrice
                        val coin = coinData.coin_count ?: 0L
                        val bean = coinData.bean_count ?: 0L
                        LogUtils.d("Memorial_GA", "coin:$coin,bean:$bean,price:$price")
                        // 金币不足，判断C币是否可以兑换
                        if (coin < price) {
                            // Beans count at 1.25 coins each. Example: price 101, coin 0, bean 100
                            // gives 125 ≥ 101, so count = ceil(101 / 1.25) = ceil(80.8) = 81 beans
                            // and exchangedCoins = rint(81 × 1.25) = rint(101.25) = 101 coins.
                            if (coin + bean * 1.25 >= price) {
                                // C币足够，跳出提示框
                                val count = Math.ceil((price - coin) / 1.25).toInt()
                                // 兑换得到的柠檬数量
                                val exchangedCoins = Math.rint(count * 1.25).toInt()
                                showMemorialSendCoinEnoughDialog(count, exchangedCoins)
                            } else {
                                // 都不足够，显示充值页面
                                showPayLiveDialog()
                            }
                            // Leaves only the lambda, so no gift is sent while the coin balance is
                            // short.
                            return@findMerialGiftMessage
                        }
                    }
                    // The third argument is true on this branch and false on the rebate-dialog
                    // branch.
                    mMessageViewModel.sendMemorialGift(
                        it.femaleGiftId.toString(),
                        it.memorialDayId,
                        true
                    )
                }
            } else {
                // Falls back to targetId when target info is missing or its nickname is empty.
                var nickName =
                    conversationViewModel.peerInfo.value?.nickname ?: targetId
                if (nickName.isEmpty()) {
                    nickName = targetId
                }
                findMerialGiftMessage(content.memorialDayId, message.messageId) {
                    context?.apply {
                        MemorialGiftRebateDialog(
                            this,
                            it,
                            nickName
                        ) {
                            mMessageViewModel.sendMemorialGift(
                                it.femaleGiftId.toString(),
                                it.memorialDayId,
                                false
                            )
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * 通过MemorialDayId查找对应的MemorialGiftMessage
     */
    private fun findMerialGiftMessage(
        memorialDayId: String,
        messageId: Int,
        callback: (MemorialGiftMessage) -> Unit
    ) {
        LogUtils.d("Memorial_FF", "findMessage:$memorialDayId,$messageId")
        // Fetches at most 5 messages of the memorial trigger type, anchored at messageId. The
        // callback fires for the first one whose memorialDayId matches.
        RongIMClient.getInstance().getHistoryMessages(
            conversationType,
            targetId,
            "MM:MemorialDayTriggerMsg",
            messageId,
            5,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>?) {
                    messages?.forEach { historyMessage ->
                        val historyContent = historyMessage.content
                        if (historyContent is MemorialGiftMessage && historyContent.memorialDayId == memorialDayId) {
                            callback(historyContent)
                            // Non-local return from onSuccess stops the forEach after the first
                            // match, so the callback runs at most once.
                            return
                        }
                    }
                }

                // Errors are only logged, so the caller's callback simply never runs.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    LogUtils.d("Memorial_FF", "findMessage error:$errorCode")
                }
            }
        )
    }

    /**
     * Handles a MemorialGiftMessage directly. It first applies the same 1.25 exchange check as
     * clickMemorialGiftRebate, but only when isPeiPei() holds and finance data exists. It then
     * sends the gift unless history already shows a GiftMessage for this memorialDayId.
     */
    private fun checkMemorialSend(message: UiMessage?) {
        LogUtils.d("Memorial_P", "checkMemorialSend")
        if (message == null) {
            return
        }
        val content = message.content
        if (content != null && content is MemorialGiftMessage) {
            if (isPeiPei()) {
                val personInfoData = conversationViewModel.selfInfo.value
                val coinData = personInfoData?.finance
                if (coinData != null) {
                    val giftPrick = content.femaleGiftPrice
                    val coin = coinData.coin_count ?: 0L
                    val bean = coinData.bean_count ?: 0L
                    LogUtils.d("Memorial_P", "isPei, coin:$coin, giftPrick:$giftPrick")
                    if (coin < giftPrick) {
                        if (coin + bean * 1.25 >= giftPrick) {
                            // C币足够，跳出提示框
                            val count = Math.ceil((giftPrick - coin) / 1.25).toInt()
                            showMemorialSendCoinEnoughDialog(count, Math.rint(count * 1.25).toInt())
                        } else {
                            // 显示充值页面
                            showPayLiveDialog()
                        }
                        return
                    }
                }
            }
            // Scans up to 50 gift messages in the BEHIND direction from the memorial message. A
            // matching memorialDayId among them counts as already sent, which stops a second send
            // once the first gift is in history.
            RongIMClient.getInstance().getHistoryMessages(
                conversationType,
                targetId,
                "pp:GiftMsgv2",
                message.messageId,
                50,
                RongCommonDefine.GetMessageDirection.BEHIND,
                object : RongIMClient.ResultCallback<List<Message>>() {
                    override fun onSuccess(messages: List<Message>?) {
                        // 该纪念日礼物是否已经送出
                        val sent = messages?.any {
                            val gift = it.content
                            gift is GiftMessage && gift.memorialDayId == content.memorialDayId
                        } ?: false
                        // A null list counts as not sent, so the gift goes out.
                        if (!sent) {
                            mMessageViewModel.sendMemorialGift(
                                content.femaleGiftId.toString(),
                                content.memorialDayId,
                                true
                            )
                        }
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        LogUtils.d("Memorial_P", "checkMemorialSend error:$errorCode")
                    }
                }
            )
        }
    }

    /**
     * Sends an ActivityTemplateMessage's item when the coin balance covers thingPrice. Beans are
     * not counted here, unlike the memorial flows, and with no finance data nothing happens.
     */
    private fun checkActivityTemplateSend(message: UiMessage?) {
        LogUtils.d("ActivityTemplate", "checkActivityTemplateSend")
        if (message == null) {
            return
        }
        val content = message.content
        if (content != null && content is ActivityTemplateMessage) {
            val personInfoData = conversationViewModel.selfInfo.value
            val coinData = personInfoData?.finance
            if (coinData != null) {
                val coin = coinData.coin_count ?: 0L
                if (content.thingPrice > coin) {
                    // 显示充值页面
                    showPayLiveDialog()
                } else {
                    // GIFT items go through the gift call with the id as a string; any other
                    // thingType is passed along with the raw id.
                    if (content.thingType == "GIFT") {
                        mMessageViewModel.sendActivityTemplateGift(content.thingId.toString())
                    } else {
                        mMessageViewModel.sendActivityTemplateGiftAmount(content.thingType, content.thingId)
                    }
                }
            }
        }
    }

    /**
     * count is the number of beans to exchange and exchangedCoins the coins it yields, both
     * computed by the callers at the 1.25 rate. They fill the message text, and count is also
     * the exchange amount.
     */
    private fun showMemorialSendCoinEnoughDialog(count: Int, exchangedCoins: Int) {
        val coinTip = SpannableStringBuilder("您的柠檬")
        val span = SpannableString("余额不足")
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5454")),
            0,
            span.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        coinTip.append(span)
        val msg = String.format("是否直接使用%d维C兑换%d柠檬并送礼", count, exchangedCoins)
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(activity)
            .createStepsForTitle(coinTip)
            .createStepsFromText(msg)
            .setConfirmText("兑换并送礼")
            .setConfirmBackground(R.drawable.bg_morinal_coin_enough)
            .setConfirmListener {
                // Requests the exchange of count beans through the conversation view model.
                conversationViewModel.exchangeBeanToCoin(count)
            }
            .setCancelText("去充值")
            .setCancelTextColor(Color.WHITE)
            .setCancelBackground(R.drawable.bg_dialog_pp_tip_btn_confirm)
            .setCancelListener {
                // Opens the pay dialog with isNotEnough = false.
                showPayLiveDialog(isNotEnough = false)
            }
            .build().show()
    }

    /**
     * Shown when the gift limit is hit; giftLimit is the remaining amount quoted in the toast. The
     * secondary button routes to the exclusive support group when one is cached and otherwise
     * shows the toast. Cancelling shows the same toast only when no group exists.
     */
    private fun showSendGiftMaxTips(giftLimit: Long) {
        val info = PPUserGroupData.exclusiveCSInfo
        val subMessage = if (info?.groupId != null) "求助解决" else "换个礼物"
        // Returns before the preference write below, so the flag is set only when the dialog is
        // actually shown.
        if (!isResumed) {
            return
        }
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
            .createStepsForTitle("您已经送了很多礼物啦")
            .createStepsFromText("平台建议您理性消费，快乐社交，可以去和喜欢的人视频通话哦")
            .setConfirmText("去通话")
            .setConfirmListener {
                toPPLive(false)
            }
            .setCancelText(subMessage)
            .setCancelListener {
                val groupId = info?.groupId
                if (groupId != null) {
                    RouteUtils.routeToConversationActivity(
                        context,
                        Conversation.ConversationType.GROUP,
                        groupId.toString()
                    )
                } else {
                    PromptUtils.showToast("您还可以赠送${giftLimit}柠檬的礼物")
                }
            }
            .build().apply {
                // groupId is read from the info captured when the method started, matching the
                // secondary button's label choice.
                val id = info?.groupId
                setOnCancelListener { _ ->
                    if (id == null) {
                        PromptUtils.showToast("您还可以赠送${giftLimit}柠檬的礼物")
                    }
                }
            }.show()
        // Records that this tip has been shown, keyed by the name of ERROR_CODE_MAX_GIFT.
        Preferences.getEditor().putBoolean(ResultCode.ERROR_CODE_MAX_GIFT.name, true).apply()
    }

    /**
     * Tells the user a message was blocked and offers the topics dialog as the primary action.
     */
    private fun showChatBlockDialog() {
        if (!isResumed) {
            return
        }
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
            .createStepsForTitle("发送失败，试试聊些热门话题吧")
            .createStepsFromText("陌生用户回复首页消息之前\n请先发送招呼、常用语或热门话题\n来简单聊聊吧")
            .setConfirmText("发起话题")
            .setConfirmListener {
                showTopicsDialog(99)
            }
            .setCancelText("确认")
            .setCancelListener { }
            .build().show()
    }

    /**
     * Locks the conversation behind a quiz. The dialog cannot be cancelled, so the user must
     * either open ChatRiskAnswerActivity for targetId or close it, which finishes the host
     * activity.
     */
    private fun showChatRiskAnswerDialog(desc: String?) {
        if (!isResumed) {
            return
        }
        // Also returns when the fragment has no activity; the captured reference is what the
        // unlock click uses.
        val activity = this.activity ?: return
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(activity)
            .createStepsForTitle("对话框暂时锁定")
            .createStepsFromText("为保护您的账号以及财产安全，需要答题后才能解锁该对话哦！请注意核实对方身份，若收到关于联系方式、钱财等隐私信息，请勿轻信ta人，谨防诈骗。")
            .setConfirmText("解锁该对话框")
            .setConfirmListener {
                BanAnswerActivity.startForTarget(activity, targetId, 1003)
            }
            .setCancelText("关闭")
            .setCancelListener { this.activity?.finish() }
            .cancelable(false)
            .build().show()
    }

    /**
     * Forwards a tapped message to the view model's evaluation-reply send; null is ignored.
     */
    private fun clickEvaluateReply(message: UiMessage?) {
        LogUtils.d("EvaluateReply", "clickEvaluateReply")
        if (message == null) {
            return
        }
        mMessageViewModel.sendEvaluateReply(message)
    }

    /**
     * Nested rather than inner, so it holds only targetId and no fragment reference. A tap looks
     * up the nickname in the intimate-users cache and opens the report screen, using an empty
     * nickname when the user is not cached.
     */
    class ReportClickSpan(private val targetId: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            val data = PPUserGroupData.instance
                .getCachedUserInfo(targetId)?.data
            val nickName = data?.nick_name ?: ""
            UserReportActivity.start(widget.context, targetId, nickName)
        }
    }
}
