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

@NBSInstrumented
class PPPrivateConversationFragment : BaseConversationFragment(), OnDataChangeObserver {
    private var callGuideTipsPop: CallGuideTipsPop? = null
    private var conversationTopicsAdapter: ConversationTopicsAdapter? = null
    private var giftDialog: PPGiftPacketDialog? = null
    private var intimacyInfoPop: IntimacyLevelInfoPopWindow? = null
    private var mPanelHelper: PanelSwitchHelper? = null
    private var mPayLiveDialog: PPUnifyPayDialog? = null
    private var needUpdateLoveHouseData = false
    private var needUpdateSavingsJarData = false
    private var ppBaseTipsDialog: PPBaseTipsDialog? = null
    private var privateBgSettingDialog: PrivateChatBgDialog? = null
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
    private var matchingCardTime = 0L
    private var firstCheckCard = true

    // 是否从丘比特快捷路由进入
    private val routeInCupid by lazy { activity?.intent?.getBooleanExtra("route_cupid", false) ?: false }

    private val conversationClickListener: ConversationClickListener = object : ConversationClickListener {
        // The click only acts when the tapped portrait belongs to the conversation target and
        // isFullScreen is set. True is returned in every case, which marks the click as handled.
        override fun onUserPortraitClick(context: Context, conversationType: Conversation.ConversationType, user: UserInfo?, targetId: String): Boolean {
            if (user?.userId == targetId) {
                if (isFullScreen) {
                    SensorsAutoTrackUtils.getInstance().trackEvent(null, "Af007b015", targetId)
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
            if (messageProcess.payStatus == 1) {
                RongIM.getInstance().insertOutgoingMessage(conversationType, targetId, Message.SentStatus.SENT, messageContent, null)
                return true
            }

            // 如果是高质量语音要判断一下 要不要带 mm-pick 标签；其实是可以带着的，主要是为了区分
            if (messageContent is HQVoiceMessage) {
                val latestMessage = mAdapter.a()
                // 正常可能会拿到 latestMessage 为 null 的情况么
                if (latestMessage == null) {
                    messageContent.extra = "mm-pick"
                } else {
                    // 判断一下 收到的最后的消息是不是 【丘比特】 发送的打招呼消息
                    if (RongImHelper.isInitialized2().isSayHelloMessage(latestMessage.message.content)) {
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
            if (messageProcess.payStatus == -1) {
                messageProcess.payStatus = 0
            }
            val matchCardFlag =
                    message.expansion?.get("reply_to_cupid")
            // The expansion value must be exactly the string "true". A missing key or any other
            // value skips the tab switch.
            if (matchCardFlag != null && matchCardFlag == "true") {
                if (routeInCupid) {
                    // 用的是快捷路由 切换到丘比特tab
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_MESSAGE_TAB_SWITCH, 0)
                }
            }

            // 文本、语音、图片消息，都判断下要不要显示引导提示
            if (message.content is TextMessage || message.content is HQVoiceMessage || message.content is ImageMessage) {
                conversationViewModel.checkAndShowCallFreeGuideTips()
            }

            return false
        }
    }

    private val messageEventListener: MessageEventListener = MessageEventListener()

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

    private var savingsJarOpenHouseDialog: SavingsJarOpenHouseDialog? = null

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
    private val permissions = arrayOf(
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
                dismissPermissionPop()
            }

    var newUserBenefitDialog: PPNewUserBenefitDialog? = null
}
