/*
 * Acts as the one shared interceptor in the instant-messaging kit's message pipeline. For every
 * received message it decides whether the message is shown, hidden with its unread count cleared,
 * or deleted; it also tags or delegates outgoing sends. interceptReceivedMessage asks
 * classifyReceivedMessage for a code of 0, 1 or 2, then clears unread counts or deletes locally or
 * remotely to match. Classification is an ordered chain: phrase-limited text, RSA signature checks
 * on private messages, a group pass-through, target-id filters and review-mode shielding, then
 * many objectName branches that forward payloads to LiveEventBus or DataChangeNotification.
 * Config-driven state (filtered target ids, signed object names, the verifier) is built lazily on
 * first use and kept for the instance's lifetime.
 */
package com.welnotix.android.framework.support.im.manager

import android.util.Base64
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.data.PPMessageData
import com.welnotix.android.cloudapi.data.SwfInfo
import com.welnotix.android.framework.ReviewModeManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.OnSendMessageListener
import com.welnotix.android.framework.support.im.RongImHelper
import com.welnotix.android.framework.support.im.message.InstantDisplayMessage
import com.welnotix.android.framework.support.im.message.PPCarMessage
import com.welnotix.android.framework.support.im.message.PPFamilyTakeSeatFailureContent
import com.welnotix.android.framework.support.im.message.PPFamilyTakeSeatFailureMessage
import com.welnotix.android.framework.support.im.message.PPSpecialTipsCountMessage
import com.welnotix.android.framework.support.im.message.PPSpecialTipsMessage
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.base.PPUserGroupData
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import org.json.JSONException
import org.json.JSONObject

/**
 * 全局融云消息拦截器（单例）
 */
class GlobalMessageInterceptor private constructor() : MessageInterceptor {

    /**
     * The single instance is created on the first getInstance call; SYNCHRONIZED mode makes
     * concurrent first calls share that one object.
     */
    companion object {
        private const val TAG = "MessageInterceptor"

        private val instanceLazy: Lazy<GlobalMessageInterceptor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalMessageInterceptor() }

        @JvmStatic
        fun getInstance(): GlobalMessageInterceptor = instanceLazy.value
    }

    /**
     * Stays null until the first isFilteredTargetId call fills it from the "pp_im_list_filter"
     * config entry; nothing here resets it, so it is never reloaded afterwards.
     */
    private var filterTargetIds: HashSet<String>? = null

    /**
     * 可选的发送消息监听器
     */
    private var sendMessageListener: OnSendMessageListener? = null

    /**
     * Loaded once, on the first private message that reaches the objectName test in
     * isInvalidSignedMessage; an empty result means no object name requires a signature.
     */
    private val objectNamesLazy: Lazy<List<String>> = lazy {
        loadMessageFilterObjectNames()
    }

    private val messageFilterObjectNames: List<String>
        get() = objectNamesLazy.value

    /**
     * Senders whose id is in this array skip the signature check in isInvalidSignedMessage
     * entirely.
     */
    private val exemptSenderIds = arrayOf(
        "2339",
        "23391",
        "23392",
        "23393",
        "23394"
    )

    /**
     * Base64 text of an X.509-encoded RSA public key; only signatureLazy reads it.
     */
    private val publicKey =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcIcV7qh9sA8DcsbW5BelZPL1wQ4cAZ/5rwG540kefQ/U68Me4+5mzJI18Z73nl/YX8LEwVO9SvEWIBPTkyM05S9rqxn4nVHb3/pvTpdXg40PVC7XRVHtcQ9lPthks3c0aQk49A0Udo7VWgkyMrLGHIBqcWCvXRHB6LiieY7nbZQIDAQAB"

    /**
     * Built once on first use and already in verify mode. NONEwithRSA applies no digest, so the
     * bytes passed to update are checked directly against the signature. The same object serves
     * every check; verify returns it to the initVerify state, so each check starts from an empty
     * buffer only as long as every update is followed by a verify.
     */
    private val signatureLazy: Lazy<Signature> = lazy {
        val keyBytes = publicKey.toByteArray()
        val keyBytesDecoded = Base64.decode(keyBytes, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(keyBytesDecoded)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey1 = keyFactory.generatePublic(keySpec)
        val signature1 = Signature.getInstance("NONEwithRSA")
        signature1.initVerify(publicKey1)
        signature1
    }

    private val signature: Signature
        get() = signatureLazy.value

    /**
     * 设置发送消息监听器
     *
     * @param listener 实现OnSendMessageListener接口的监听器，传null则清除监听器并使用默认逻辑
     */
    fun setSendMessageListener(listener: OnSendMessageListener?) {
        // A non-null listener takes over both send hooks. Null restores the extra-tagging default
        // in interceptOnSendMessage and makes interceptOnSentMessage return false.
        sendMessageListener = listener
    }

    /**
     * Returning true stops the kit from handling the message any further; a null message is
     * swallowed this way. Code 1 hides the message and zeroes the conversation's unread count.
     * Code 2 deletes it: remotely for the two object names below, and locally otherwise.
     */
    override fun interceptReceivedMessage(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        val message1 = message ?: return true

        // The else branch is never reached, because classifyReceivedMessage only returns 0, 1 or
        // 2.
        return when (classifyReceivedMessage(message1)) {
            0 -> false
            1 -> {
                RongImHelper.getInstance().clearUnreadMessage(message1.conversationType, message1.targetId)
                true
            }
            2 -> {
                when {
                    // Remote deletion applies only when the target is "2339"; the same object name
                    // from any other target falls through to local deletion.
                    message1.objectName == "MM:FraMaleListRefresh" && message1.targetId == "2339" -> {
                        RongIM.getInstance().deleteRemoteMessages(
                            message1.conversationType,
                            message1.targetId,
                            arrayOf(message1),
                            null
                        )
                        true
                    }

                    message1.objectName == "MM:PickFirstEvaluate" -> {
                        RongIM.getInstance().deleteRemoteMessages(
                            message1.conversationType,
                            message1.targetId,
                            arrayOf(message1),
                            null
                        )
                        true
                    }

                    else -> {
                        // Every other code-2 message is removed from local storage by message id.
                        // This includes phrase-limited text, which classifyReceivedMessage has
                        // already deleted remotely.
                        RongIM.getInstance().deleteMessages(
                            message1.conversationType,
                            message1.targetId,
                            intArrayOf(message1.messageId),
                            null
                        )
                        true
                    }
                }
            }
            else -> true
        }
    }

    /**
     * Outgoing inserts always pass through unchanged.
     */
    override fun interceptOnInsertOutgoingMessage(
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        sentStatus: Message.SentStatus?,
        content: MessageContent?,
        sentTime: Long
    ): Boolean {
        return false
    }

    /**
     * Incoming inserts always pass through unchanged.
     */
    override fun interceptOnInsertIncomingMessage(
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        senderId: String?,
        receivedStatus: Message.ReceivedStatus?,
        content: MessageContent?,
        sentTime: Long
    ): Boolean {
        return false
    }

    /**
     * When a listener is set, its answer alone decides whether the send is blocked, and no tagging
     * happens. Otherwise the send always proceeds (false) after the content extra is tagged.
     */
    override fun interceptOnSendMessage(message: Message?): Boolean {
        val message1 = message ?: return false

        val listener = sendMessageListener
        if (listener != null) {
            return listener.shouldInterceptSend(message1)
        }

        val content = message1.content ?: return false
        val extra = content.extra
        val normalized = extra ?: ""
        // Appends ",mm-pick" unless the marker is already present. A null extra becomes
        // ",mm-pick", "abc" becomes "abc,mm-pick", and "abc,mm-pick" stays as it is. Only
        // containment is tested, so any extra that already includes the substring is left alone.
        if (normalized.isEmpty() || !normalized.contains("mm-pick")) {
            content.extra = "$normalized,mm-pick"
        }
        return false
    }

    override fun interceptOnSentMessage(message: Message?): Boolean {
        val message1 = message ?: return false
        // Hands the sent message to the listener's shouldInterceptReceive; with no listener,
        // nothing is intercepted.
        return sendMessageListener?.shouldInterceptReceive(message1) ?: false
    }

    /**
     * @return 0 不拦截；1 拦截并清除未读；2 拦截并删除消息
     */
    private fun classifyReceivedMessage(message: Message): Int {
        // Checks run in a fixed order and the first match wins, so moving a branch changes the
        // code a message gets. The phrase and signature checks run before the group pass-through,
        // and group messages skip every filter that follows it.
        Log.e("收到消息", "收到消息 111:" + message.objectName)

        if (isPhraseLimitedText(message)) {
            // Phrase-limited text is removed on the server here; returning 2 then makes
            // interceptReceivedMessage delete the local copy as well.
            RongIM.getInstance().deleteRemoteMessages(
                message.conversationType,
                message.targetId,
                arrayOfNulls<Message>(1).also { messages -> for (i in 0 until 1) messages[i] = message },
                null
            )
            return 2
        }

        // Unsigned or wrongly signed private messages are deleted, but only locally.
        if (isInvalidSignedMessage(message)) {
            return 2
        }

        // Group conversations are shown without any of the target-id, review-mode or objectName
        // handling below.
        if (PPUserGroupData.isGroupConversation(message.conversationType, message.targetId)) {
            return 0
        }

        if (message.objectName == "MM:TipMsg") {
            val extra = message.content?.extra
            // Old income tips are recognised only by the "oldIncomeTipMsg" marker inside extra;
            // tips without it continue down the chain.
            if (extra != null && extra.isNotEmpty() && extra.contains("oldIncomeTipMsg")) {
                return 2
            }
        }

        // These messages are hidden, not deleted: a configured filtered target, a review-mode
        // block, or a tagged media or text message under isHuaweiFiltered. A null targetId returns
        // true from both target checks, and an empty one from shouldBlockTargetId.
        if (isFilteredTargetId(message.targetId) || shouldBlockTargetId(message.targetId) || isHuaweiFiltered(message)) {
            return 1
        }

        // Special tip messages are hidden only while review mode limits "msg_filter" and the
        // message carries the audit-shield flag. Content of any other class counts as not flagged.
        if (ReviewModeManager.getInstance().isLimitedFunc("msg_filter") &&
            (
                (
                    message.objectName == "MM:SpecialTipMsg" &&
                        (message.content as? PPSpecialTipsMessage)?.isNeedAuditShield == true
                    ) ||
                    (
                        message.objectName == "MM:SpecialTipCountMsg" &&
                            (message.content as? PPSpecialTipsCountMessage)?.isNeedAuditShield == true
                        )
                )
        ) {
            return 1
        }

        // From here on, most branches forward the message to a LiveEventBus channel or a
        // DataChangeNotification key for screens to consume. They then hide it (1) or delete it
        // (2) from the conversation.
        if (message.objectName == "pp:GiftMsg") {
            return 1
        }

        // Free-pick tips are hidden only while the user's free-pick state is 0.
        if (message.objectName == "MM:FreePickTip" && UserUtils.getFreePickState() == 0) {
            return 1
        }

        if (message.objectName == "PP:FamilyGiftMsgXxl") {
            LiveEventBus.get("FAMILY_GIFT_RECEIVE", Message::class.java)
                .post(message)
            return 1
        }

        // Posts to the bus first, then reads show_type to update preferences or send a
        // notification. Malformed JSON content is caught and logged, so the message is still
        // deleted.
        if (message.objectName == "MM:InstantDisplayMessage") {
            LiveEventBus.get("INSTANT_DISPLAY__RECEIVE", Message::class.java)
                .post(message)

            LogUtils.verbose("收到消息", "==$message")
            val instantMessage = message.content as InstantDisplayMessage
            when (instantMessage.show_type) {
                "ACTIVE_CALL_COUPON_GIFT_BAG" -> {
                    try {
                        // For a coupon gift bag, the "type" field is stored together with a flag
                        // that the benefit dialog should show, and then announced with the same
                        // value.
                        val type = JSONObject(instantMessage.content).getString("type")
                        Preferences.getDefaultPreferences().edit().putString("NEWUSER_BENEFIT_SHOW_TYPE", type).apply()
                        Preferences.getDefaultPreferences().edit().putBoolean("NEWUSER_BENEFIT_SHOW_DIALOG", true).apply()
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ACTIVE_CALL_COUPON_GIFT_BAG, type)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }

                "PICK_NEW_FATE_MATCH_SUCCESS" -> {
                    try {
                        val firstPic = JSONObject(instantMessage.content).getString("first_pic")
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_NEW_FATE_MATCH_SUCCESS, firstPic)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }
            return 2
        }

        if (message.objectName == "PP:FamilyLuckyGiftMsgXxl") {
            LiveEventBus.get("FamilyLuckyGiftMsgXxl", Message::class.java)
                .post(message)
            return 1
        }

        if (message.objectName == "PP:AsyncToastMsgXxl") {
            // Every path returns 1. The seat-failure notice is raised only when the content is a
            // PPFamilyTakeSeatFailureMessage whose JSON parses to PPFamilyTakeSeatFailureContent.
            val failureMessage = message.content ?: return 1
            if (failureMessage is PPFamilyTakeSeatFailureMessage) {
                val type = object : TypeToken<PPFamilyTakeSeatFailureContent>() {}.type
                val failureContent = JSONUtils.fromJson(failureMessage.content, type) as? PPFamilyTakeSeatFailureContent
                    ?: return 1
                val messageData = PPMessageData(failureContent, "", false, "", 0, 0, "")
                // The notice carries the helper's lastToken as its targetId, not the message's own
                // targetId.
                messageData.targetId = RongImHelper.getInstance().getLastToken()
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.FAMILY_ROOM_APPLY_SEAT_FAIL, messageData)
            }
            return 1
        }

        if (message.objectName == "Family:Treasury") {
            LiveEventBus.get("FAMILY_TREASURE_CHEST_INCREMENT_RECEIVE", Message::class.java)
                .post(message)
            return 1
        }

        if (message.objectName == "MM:SE-MSG") {
            LiveEventBus.get("SE-MSG", Message::class.java).post(message)
            return 1
        }

        if (message.objectName == "MM:CAR") {
            val url = (message.content as? PPCarMessage)?.url
            // A download notice is raised only for a non-empty url; the message is hidden either
            // way.
            if (!url.isNullOrEmpty()) {
                DataChangeNotification.getInstance()
                    .notifyDataChanged(IssueKey.DOWNLOAD_H5_COMPLETED, SwfInfo(null, url, SwfInfo.TAG_GIFT))
            }
            return 1
        }

        if (message.objectName == "MM:TaskFinish") {
            LiveEventBus.get("MM:TaskFinish", Message::class.java)
                .post(message)
            return 1
        }

        if (message.objectName == "MM:JoinGame") {
            LogUtils.debug("JoinGame", "global inter:" + message.content)
            LiveEventBus.get(
                "MM:JoinGame",
                Message::class.java
            ).post(message)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MM_JOIN_GAME, message)
            return 1
        }

        if (message.objectName == "MM:ExitGame") {
            LogUtils.debug("ExitGame", "global inter:${message.content}")
            LiveEventBus.get(
                "MM:ExitGame",
                Message::class.java
            ).post(message)
            return 1
        }

        // Unlike the other game messages, an invitation stays visible (0) after it is broadcast.
        if (message.objectName == "MM:InviteJoinGame") {
            LogUtils.debug("InviteJoinGame", "global inter:${message.content}")
            LiveEventBus.get(
                "MM:InviteJoinGame",
                Message::class.java
            ).post(message)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MM_INVITE_JOIN_GAME, message)
            return 0
        }

        if (message.objectName == "MM:LeaveGameView") {
            LogUtils.debug("LeaveGameView", "global inter:${message.content}")
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MM_LEAVE_GAME_VIEW, message)
            return 2
        }

        if (message.objectName == "MM:GameResultStatusSync") {
            LogUtils.debug("GameResultStatusSync", "global inter:${message.content}")
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MM_GAME_RESULT_STATUS_SYNC, message)
            return 2
        }

        if (message.objectName == "MM:MatchErrorGame") {
            LogUtils.debug("MatchErrorGame", "global inter:" + message.content)
            LiveEventBus.get(
                "MM:MatchErrorGame",
                Message::class.java
            ).post(message)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MM_MATCH_ERROR_GAME, message)
            return 2
        }

        if (message.objectName == "MM:CreditScoreRelease") {
            LogUtils.info("CreditScoreReleasexx", "global inter:" + message.content)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MM_CREDIT_SCORE_RELEASE, message)
            return 2
        }

        if (message.objectName == "MM:CreditScoreChange") {
            LogUtils.info("CreditScoreChangexx", "global inter:" + message.content)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MM_CREDIT_SCORE_CHANGE, message)
            return 2
        }

        if (message.objectName == "MM:VipDayLoginGiftBagMessage") {
            LogUtils.info("VipDayLoginGiftBagMessage", "global inter:" + message.content)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MM_VIP_LOGIN_TIPS, message)
            return 2
        }

        if (message.objectName == "MM:InstantDisplayMessage") {
            LogUtils.info("InstantDisplayMessage", "global inter:" + message.content)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.CALL_FLOAT_CONTENT_REFRESH, message)
            return 2
        }

        if (message.objectName == "MM:RecallGetRedPacket") {
            LogUtils.info("RecallGetRedPacket", "global inter:" + message.content)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.RECALL_GET_REDPACKET, message)
            return 2
        }

        if (message.objectName == "MM:RecallCanGetRedPacket") {
            LogUtils.info("RecallCanGetRedPacket", "global inter:" + message.content)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.RECALL_CAN_GET_REDPACKET, message)
            return 2
        }

        if (message.objectName == "MM:RecallGetRedPacketOver") {
            LogUtils.info("RecallGetRedPacketOver", "global inter:" + message.content)
            // Uses notifyIssue with no payload, unlike the neighbouring branches.
            DataChangeNotification.getInstance().notifyIssue(IssueKey.RECALL_REDPACKET_OVER)
            return 2
        }

        // Reaches interceptReceivedMessage as code 2, where only targetId "2339" gets remote
        // deletion.
        if (message.objectName == "MM:FraMaleListRefresh") {
            LogUtils.info("FraMaleListRefresh", "global inter other:" + message.content)
            return 2
        }

        if (message.objectName == "MM:CallIngRecommendOtherUser") {
            LogUtils.info("CallIngRecommendOtherUser", "global inter other:" + message.content)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.RECEIVE_CALLING_SUGGEST, message)
            return 2
        }

        if (message.objectName == "MM:PickFirstGoodEvaluate") {
            LogUtils.info("PickFirstGoodEvaluate", "global inter other:" + message.content)
            // The per-target flag is written synchronously with commit, and only for unread
            // messages, so an already-read message never sets it. The notification fires in both
            // cases.
            if (!message.receivedStatus.isRead) {
                Preferences.getEditor().putBoolean("GOOD_EVALUATE_" + message.targetId, true).commit()
            }
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.RECEIVE_FIRST_GOOD_EVALUATE, message)
            return 2
        }

        if (message.objectName == "MM:PickFirstEvaluate") {
            LogUtils.info("PickGoodEvaluate", "global inter other:" + message.content)
            return 2
        }

        // Good evaluations are only logged and stay visible.
        if (message.objectName == "MM:PickGoodEvaluate") {
            LogUtils.info("PickGoodEvaluate", "global inter other:" + message.content)
            return 0
        }

        if (message.objectName == "MM:PickEvaluateLead") {
            LogUtils.info("PickEvaluateLead", "global inter other:" + message.content)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.RECEIVE_PICK_EVALUATE_LEAD, message)
            return 2
        }

        // Any object name not matched above is shown normally.
        return 0
    }

    /**
     * True only for a TextMessage whose expansion map holds "phrase_limited" with the string value
     * "true"; any other value, or a null map, gives false.
     */
    private fun isPhraseLimitedText(message: Message): Boolean {
        return message.content is TextMessage &&
            message.expansion != null &&
            message.expansion["phrase_limited"] == "true"
    }

    /**
     * Active only for the build channel compared below and for users not exempted by UserUtils. In
     * that case image, HQ voice and text messages whose extra contains "pp-huawei" are filtered.
     * Content of an unexpected class throws, is logged, and yields false.
     */
    private fun isHuaweiFiltered(message: Message?): Boolean {
        message ?: return false

        if (EnvironmentUtils.Config.getChannel() == "mmjy-huawei" && !UserUtils.isHuaweiFilterExempt()) {
            try {
                when (message.objectName) {
                    "RC:ImgMsg" -> {
                        val extra = (message.content as ImageMessage).extra
                        return extra != null && extra.contains("pp-huawei")
                    }

                    "RC:HQVCMsg" -> {
                        val extra = (message.content as HQVoiceMessage).extra
                        return extra != null && extra.contains("pp-huawei")
                    }

                    "RC:TxtMsg" -> {
                        val extra = (message.content as TextMessage).extra
                        return extra != null && extra.contains("pp-huawei")
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        return false
    }

    fun isFilteredTargetId(targetId: String?): Boolean {
        // A null targetId counts as filtered, so interceptReceivedMessage hides the message.
        targetId ?: return true

        try {
            // The first call builds the set. For example, a config value of ["10","20"] makes "10"
            // filtered and "30" not. If the value is missing or empty, or parsing throws, the set
            // stays empty and every later call returns false without reading the config again.
            if (filterTargetIds == null) {
                filterTargetIds = HashSet()

                val filterList = Cache.getPropertiesList().get("pp_im_list_filter") as? String
                if (filterList.isNullOrEmpty()) {
                    return false
                }

                val type = object : TypeToken<List<String>>() {}.type
                val targetIds = JSONUtils.fromJson(filterList, type) as? List<String>
                if (targetIds != null && targetIds.isNotEmpty()) {
                    filterTargetIds?.addAll(targetIds)
                }
            }

            val filter = filterTargetIds
            return filter != null && filter.contains(targetId)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return false
    }

    /**
     * 根据 ReviewMode 判断消息是否应该被屏蔽（只拦截，不删除）
     *
     * @param targetId 消息来源的 targetId
     * @return true 表示应该拦截该消息，false 表示不拦截
     */
    fun shouldBlockTargetId(targetId: String?): Boolean {
        // Null or empty ids are blocked, and the three listed ids always pass. Any other id is
        // blocked only while review mode limits "msg_filter" and ReviewModeManager does not allow
        // that target.
        if (targetId.isNullOrEmpty()) return true

        // 这些 targetId 放行
        when (targetId) {
            "2339", "23391", "23392" -> return false
        }

        val reviewMode = ReviewModeManager.getInstance()

        // 如果不是限制模式，不拦截
        if (!reviewMode.isLimitedFunc("msg_filter")) return false

        // 如果是允许的 targetId，不拦截
        if (reviewMode.isTargetAllowed(targetId)) return false

        // 其他情况拦截
        return true
    }

    /**
     * 校验私聊消息的签名，签名缺失或校验失败时返回 true
     */
    private fun isInvalidSignedMessage(message: Message): Boolean {
        // Only private chats are checked; group and other conversation types always count as
        // valid.
        if (message.conversationType != Conversation.ConversationType.PRIVATE) {
            return false
        }

        val startTime = System.currentTimeMillis()
        val fromUserId = message.senderUserId
        if (exemptSenderIds.contains(fromUserId)) {
            return false
        }

        // Only messages from the other party are checked: the sender must equal the conversation
        // target, so the user's own messages synced into the chat skip the check.
        if (fromUserId != message.targetId) {
            return false
        }

        val objectName = message.objectName
        // Object names outside the configured list need no signature.
        if (!messageFilterObjectNames.contains(objectName)) {
            return false
        }

        val extra = message.content?.extra
        LogUtils.debug("MessageFilterX", "extra:$extra")
        // A checked message with no extra carries no signature and is rejected.
        if (extra.isNullOrEmpty()) {
            return true
        }

        try {
            val json = JSONObject(extra)
            val sign = json.optString("signature")
            val xTimestamp = json.optString("xTimestamp")
            // If either field is missing or empty, the message is invalid.
            if (sign.isNullOrEmpty() || xTimestamp.isNullOrEmpty()) {
                return true
            }

            // The signed text joins the sender, the current user's id, the object name and the
            // timestamp. For sender "100", user "200", objectName "RC:TxtMsg" and xTimestamp "1",
            // it is "fromUserId=100&targetId=200&objectName=RC:TxtMsg&xTimestamp=1", which must
            // match the Base64 signature in extra.
            val result = "fromUserId=${message.senderUserId}&targetId=${UserUtils.getUserId()}&objectName=$objectName&xTimestamp=$xTimestamp"
            val signBytes = Base64.decode(sign.toByteArray(), Base64.DEFAULT)
            signature.update(result.toByteArray())
            val verify = signature.verify(signBytes)
            Log.w("MessageFilterX", "verify:$verify , time:${System.currentTimeMillis() - startTime}")
            // A failed verification returns true, meaning invalid. An extra that is not JSON, or
            // any other exception, falls through to the final return true, so the message is also
            // treated as invalid.
            return !verify
        } catch (ignored: JSONException) {
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return true
    }

    /**
     * There are three outcomes. No config value gives an empty list, so nothing is
     * signature-checked. A value that parses to null or an empty list gives the default text, HQ
     * voice and image names. An exception gives an empty list. objectNamesLazy caches whichever
     * result comes first.
     */
    private fun loadMessageFilterObjectNames(): List<String> {
        try {
            val message = Cache.getPropertiesList().get("message_filter_objectName") as? String
            LogUtils.debug("MessageFilterX", "objectNames:$message")
            if (message.isNullOrEmpty()) {
                return emptyList()
            }

            val type = object : TypeToken<List<String>>() {}.type
            val filterNames = JSONUtils.fromJson(message, type) as? List<String>
            return if (filterNames.isNullOrEmpty()) {
                listOf("RC:TxtMsg", "RC:HQVCMsg", "RC:ImgMsg")
            } else {
                filterNames
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return emptyList()
    }
}
