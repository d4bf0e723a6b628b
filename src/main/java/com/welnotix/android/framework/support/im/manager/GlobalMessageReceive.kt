/*
 * Receives every inbound cloud-IM message through one shared listener and fans it out to a fixed
 * series of handlers. Each handler filters on its own conditions, such as conversation type,
 * object name, sender id or content class, and ignores everything else. A match either reports it,
 * inserts a local tip message, posts an event-bus or DataChangeNotification issue, or adjusts the
 * message content before display. Analytics logging runs on a ThreadManager worker. The other
 * handlers run in order on the calling thread, and business messages are re-posted to the main
 * looper.
 */
package com.welnotix.android.framework.support.im.manager

import android.os.Handler
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.data.CallHelperInfo
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.ImExtraData
import com.welnotix.android.cloudapi.data.PPExtraData
import com.welnotix.android.cloudapi.data.SwfInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.RongImHelper
import com.welnotix.android.framework.support.im.message.CallHelperMessage
import com.welnotix.android.framework.support.im.message.FunnyGameMessage
import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.support.im.message.IncomeTipMessage
import com.welnotix.android.framework.support.im.message.PPPickMessage
import com.welnotix.android.framework.support.im.message.PPTipMessage
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.sdk.core.download.ThreadManager
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.base.PPLiveMessageParseUtils
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import org.json.JSONObject
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import kotlin.math.abs

class GlobalMessageReceive : RongIMClient.OnReceiveMessageWrapperListener() {

    companion object {
        private const val TAG = "GlobalMessageReceive"

        /**
         * Lazy with SYNCHRONIZED mode builds exactly one listener, even when the first getInstance
         * calls arrive from several threads at once. Every caller therefore shares the same
         * mainHandler.
         */
        private val instanceHolder: Lazy<GlobalMessageReceive> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { 
            GlobalMessageReceive() 
        }

        @JvmStatic
        fun getInstance(): GlobalMessageReceive = instanceHolder.value
    }

    var isReady = false
        private set
    /**
     * Bound to the main looper so that work posted from the receive callback's thread always runs
     * on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onReceived(
        message: Message?,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean
    ): Boolean {
        // A null message is dropped before any handler or report runs.
        if (message == null) return false

        LogUtils.verbose("融云onReceived", "融云onReceived：${message.conversationType}")

        // Logging and analytics are moved onto a worker so that string building and JSON parsing
        // do not delay the handlers below.
        ThreadManager.getInstance().execute { reportMessage(message) }

        // The handlers are independent filters: each one returns early on a non-matching message,
        // so a single message may trigger several of them, in this order.
        reportChatUp(message)
        handleSystemMessage(message)
        handleIncomeTipMessage(message)
        handleGiftMessage(message)
        handleKickMessage(message)
        handleFunnyGameMessage(message)
        handleIntimacyValueChange(message)
        handleRiskAnswerTip(message)
        handleCallingSuggest(message)
        
        // The result is always false, whichever handlers matched.
        return false
    }

    /**
     * Reports a private chat message carrying a "logId" in its extra JSON by sending the
     * sender-side uid and that logId to the chat-up endpoint.
     */
    private fun reportChatUp(message: Message) {
        if (message.conversationType != Conversation.ConversationType.PRIVATE) return

        val content = message.content ?: return

        // Only gift, text, high-quality voice and image contents are checked. Any other content
        // type is skipped without parsing.
        if (content is GiftMessage || content is TextMessage || content is HQVoiceMessage || content is ImageMessage) {
            try {
                val extra = content.extra
                if (extra.isNullOrEmpty()) return
                
                LogUtils.info("MessageChatUp", "extra:$extra")
                
                // Malformed extra JSON throws here, and the catch below swallows it, so a bad
                // payload sends no report.
                val jsonObject = JSONObject(extra)
                val logId = jsonObject.optString("logId")
                
                if (logId.isNullOrEmpty()) return
                
                val uid = message.uId
                // Passing null to enqueue fires the request without any success or failure
                // handling.
                RetrofitRepo.PPApiService.reportChatUpMessage(uid, logId).enqueue(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Turns an income tip addressed to the current user into a local tip message inside the
     * matching private conversation.
     */
    private fun handleIncomeTipMessage(message: Message) {
        try {
            if (message.objectName != "MM:IncomeTipMsg") return
            
            val messageContent = message.content
            if (messageContent != null) {
                // The unchecked cast relies on the object name matching; a different content class
                // throws and is swallowed by the catch.
                val content = messageContent as IncomeTipMessage
                
                // Tips whose incomeUserId differs from the logged-in user id are ignored, even
                // when they were delivered to this device.
                if (content.incomeUserId != UserUtils.getUserId().toString()) return

                // Picks the peer's id as the conversation key. Example: current user 100 receiving
                // from 200 with target 100 gives conversation 200; otherwise the target id is used
                // as is.
                val conversationId = if ((message.targetId == UserUtils.getUserId().toString())) {
                        message.senderUserId
                    } else {
                        message.targetId
                    }
                
                val insertMessage = PPTipMessage.obtain("", "", content.tipMsg)
                insertMessage.setIcon("https://cdn.example/image/Others/RedPackage.png")
                
                // The inserted tip keeps the original sender as its sender and is stored locally
                // with ReceivedStatus(1); a failed insert is ignored.
                RongIM.getInstance().insertIncomingMessage(
                    Conversation.ConversationType.PRIVATE,
                    conversationId,
                    message.senderUserId,
                    Message.ReceivedStatus(1),
                    insertMessage,
                    object : RongIMClient.ResultCallback<Message>() {
                        override fun onSuccess(message: Message?) {
                            LogUtils.d("GlobalMessageReceive", "insert income tip message success")
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode?) {
                            // No-op
                        }
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Processes business messages from the single sender id "2339", in system or group
     * conversations.
     */
    private fun handleSystemMessage(message: Message) {
        LogUtils.verbose("handleSystemMessage", "handleSystemMessage：${message.conversationType}")
        
        if (message.senderUserId != "2339") return
        
        if (message.conversationType == Conversation.ConversationType.SYSTEM) {
            // Unread counts in system conversations from this sender are cleared as soon as the
            // message arrives, before any parsing.
            RongImHelper.getInstance().clearUnreadMessage(message.conversationType, message.targetId)
        }
        
        if (message.conversationType == Conversation.ConversationType.SYSTEM || 
            message.conversationType == Conversation.ConversationType.GROUP) {
            
            LogUtils.verbose("handleSystemMessage", "handleSystemMessage message.objectName：${message.objectName}")
            
            if (message.objectName == "MM:BusinessMsg") {
                try {
                    val objectContent = message.content
                    LogUtils.verbose("handleSystemMessage", "handleSystemMessage 111:$objectContent")
                    
                    if (objectContent is PPPickMessage) {
                        LogUtils.verbose("handleSystemMessage", "handleSystemMessage 222:${objectContent.content}")
                        val content = objectContent.content ?: return

                        // getString throws when "business_type" is missing, which the catch below
                        // absorbs, so such messages are dropped silently.
                        val businessType = JSONObject(content).getString("business_type")
                        
                        // BALANCE_NOT_ENOUGH_KEEP is handled at once on the current thread, with
                        // no age check.
                        if (businessType == "BALANCE_NOT_ENOUGH_KEEP") {
                            LogUtils.verbose("handleSystemMessage", "handleSystemMessage 2222aaaa")
                            PPLiveMessageParseUtils.handleBusinessMessage(content, message.targetId)
                        } else {
                            // Other business types are acted on only within two minutes (120000
                            // ms) of sentTime, in either direction because of abs. Example: a
                            // message sent 180000 ms ago fails the check and is only reported as
                            // TimeOver.
                            if (abs(System.currentTimeMillis() - message.sentTime) < 2 * 60 * 1000) {
                                // Parsing is posted to the main looper, so it runs after
                                // onReceived returns rather than inline.
                                mainHandler.post { parseBusinessMessage(content, message) }
                                LogUtils.verbose("handleSystemMessage", "handleSystemMessage 3333")
                            } else {
                                LogUtils.verbose("handleSystemMessage", "handleSystemMessage 444")
                                val eventParam = EventParam()
                                eventParam.event = "TimeOver"
                                eventParam.event_type = "BusinessMessage"
                                eventParam.content = "sentTime:${message.sentTime}"
                                MemeReporter.instance.reportEvent(eventParam)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Business messages that pass the age check arrive here on the main thread and are passed with
     * the conversation's target id.
     */
    private fun parseBusinessMessage(content: String, message: Message) {
        PPLiveMessageParseUtils.handleBusinessMessage(content, message.targetId)
    }

    /**
     * For gift messages in the currently open conversation, requests the gift's SVGA animation
     * once for each recipient.
     */
    private fun handleGiftMessage(message: Message) {
        val content = message.content
        if (content != null && content is GiftMessage) {
            // lastToken is compared against the sender and target ids below, so it works as the id
            // of the active conversation partner or group.
            val lastToken = RongImHelper.getInstance().getLastToken()
            var needSetSvgAnimSource = false
            var index = 1
            
            if (message.conversationType == Conversation.ConversationType.PRIVATE) {
                if (message.senderUserId == lastToken) {
                    // Gifts sent by the active private partner are also posted on
                    // GIFT_STREAK_RECEIVE, whether or not the animation is requested.
                    LiveEventBus.get("GIFT_STREAK_RECEIVE", Message::class.java).post(message)
                }
                needSetSvgAnimSource = (message.senderUserId == lastToken || message.targetId == lastToken)
                index = 1
            } else if (message.conversationType == Conversation.ConversationType.GROUP) {
                needSetSvgAnimSource = (message.targetId == lastToken)
                // A group gift repeats the animation once for each recipient. Example: three ids
                // in toUserIdList give three DOWNLOAD_H5_COMPLETED issues with the same URL.
                index = content.toUserIdList.size
            }
            
            // No animation is requested until the IM helper reports isInitialized2, even for a
            // matching conversation.
            if (needSetSvgAnimSource && RongImHelper.getInstance().isInitialized2()) {
                if (!content.svga.isNullOrEmpty()) {
                    for (i in 0 until index) {
                        val url = content.svga ?: ""
                        DataChangeNotification.getInstance().notifyIssue(
                            IssueKey.DOWNLOAD_H5_COMPLETED,
                            SwfInfo(
                                null,
                                url,
                                SwfInfo.TAG_GIFT,
                                content.isSelfAdaption
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Reacts to plain text messages from sender "2339" whose extra JSON names a membership event.
     */
    private fun handleKickMessage(message: Message) {
        if (message.senderUserId != "2339") return
        if (message.objectName != "RC:TxtMsg") return
        
        val content = message.content
        if (content is TextMessage) {
            val extra = content.extra
            if (extra.isNullOrEmpty()) return
            
            try {
                val jsonObject = JSONObject(extra)
                // optString returns an empty string when "type" is absent, and that falls into the
                // log-only branch.
                val type = jsonObject.optString("type")
                var isNeedDispatch = false
                
                when (type) {
                    "ROLE_CHANGE" -> {
                        DataChangeNotification.getInstance().notifyIssue(
                            IssueKey.PP_REFRESH_USER_INFO
                        )
                        isNeedDispatch = true
                    }
                    "KICK", "DISMISS" -> {
                        // optLong yields 0 when "family_id" is missing, so listeners may receive
                        // family_id 0.
                        val familyId = jsonObject.optLong("family_id")
                        val data = JSONObject()
                        data.put("family_id", familyId)
                        data.put("content", content.content)
                        
                        // User info is refreshed before the kick payload is dispatched, so
                        // listeners of the kick issue can rely on the refresh having been
                        // requested first.
                        DataChangeNotification.getInstance().notifyIssue(
                            IssueKey.PP_REFRESH_USER_INFO
                        )
                        DataChangeNotification.getInstance().notifyIssue(
                            IssueKey.PP_KICK_FAMILY_MESSAGE, data.toString()
                        )
                        isNeedDispatch = true
                    }
                }
                
                // Unrecognised types are only logged; nothing is dispatched for them.
                if (!isNeedDispatch) {
                    LogUtils.d("ss", "handleKickMessage:$type")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets the elimination-game message's animation flag so that it plays only for a message in
     * the conversation currently on screen.
     */
    private fun handleFunnyGameMessage(message: Message) {
        if (message.objectName == "PP:FamilyFunnyMsgXxl") {
            try {
                val content = message.content as FunnyGameMessage
                // Reset to false first, so any early return below, a missing top activity, a
                // different screen or another conversation, leaves the animation off.
                content.setShowAnim(false)
                
                val stack = ActivityManager.getInstance().getTopActivity() ?: return
                // Matched by fully qualified class name against the top activity rather than by
                // type.
                if (stack.javaClass.name != "com.elvedor.android.activity.PPConversationActivity") return
                if (message.targetId != RongImHelper.getInstance().getLastToken()) return
                
                content.setShowAnim(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handleIntimacyValueChange(message: Message) {
        if (message.objectName == "MM:IntimacyValueChange" && 
            message.conversationType == Conversation.ConversationType.PRIVATE) {
            DataChangeNotification.getInstance().notifyIssue(IssueKey.INTIMACY_VALUE_CHANGE, message)
        }
    }

    /**
     * Forwards risk-answer tips as the whole Message to SHOW_CHAT_RISK_DIALOG listeners.
     */
    private fun handleRiskAnswerTip(message: Message) {
        if (message.objectName == "MM:RiskAnswerTipMsg") {
            DataChangeNotification.getInstance().notifyIssue(IssueKey.SHOW_CHAT_RISK_DIALOG, message)
        }
    }

    /**
     * Forwards calling-recommendation messages as the whole Message to RECEIVE_CALLING_SUGGEST
     * listeners.
     */
    private fun handleCallingSuggest(message: Message) {
        if (message.objectName == "MM:CallIngRecommendOtherUser") {
            DataChangeNotification.getInstance().notifyIssue(IssueKey.RECEIVE_CALLING_SUGGEST, message)
        }
    }

    /**
     * Runs on the worker thread: logs a one-line summary of the message and records analytics,
     * with each message tracked as received by exactly one trackMessageReceived call.
     */
    private fun reportMessage(message: Message) {
        val messageLog = StringBuilder()
            .append("type:").append(message.conversationType).append(",")
            .append("sendId:").append(message.senderUserId).append(",")
            .append("targetId:").append(message.targetId).append(",")
            .append("objectName:").append(message.objectName).append(",")
            .append("content:").append(message.content).append(",")
            .append("extra:").append(message.extra).append(",")
            .toString()
        
        LogUtils.info(TAG, "onReceiveMessage->$messageLog")
        
        val senderUserId = message.senderUserId.toLongOrNull()
        val targetId = message.targetId.toLongOrNull()
        
        // A sender or target id that does not parse as a Long is reported as a format error.
        // Processing continues afterwards.
        if (senderUserId == null || targetId == null) {
            val eventParam = EventParam()
            eventParam.event = "FORMAT_MESSAGE_ID"
            eventParam.event_type = "NUMBER_FORMAT_ERROR"
            eventParam.content = "onReceiveMessage->$messageLog"
            MemeReporter.instance.reportEvent(eventParam)
        }
        
        val content = message.content
        if (content is TextMessage && !content.extra.isNullOrEmpty()) {
            val extra = content.extra
            // The substring test avoids a JSON parse for extras that cannot hold msgType. A hello
            // message is tracked separately, besides the general receive tracking below.
            if (extra.contains("msgType")) {
                try {
                    val extraData = JSONUtils.fromJson(content.extra, PPExtraData::class.java)
                    if (extraData != null && "SYSTEM_HELLO" == extraData.msgType) {
                        SensorsUtils.getInstance().trackPpImpushAccepted(
                            message.uId,
                            message.sentTime,
                            message.receivedTime,
                            message.senderUserId
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            
            val extraData = JSONUtils.fromJson(content.extra, ImExtraData::class.java)
            if (extraData != null) {
                // A non-empty autoMessageId takes the place of the message uId as the tracked id,
                // so automated messages are counted under their own id.
                if (!extraData.autoMessageId.isNullOrEmpty()) {
                    SensorsUtils.getInstance().trackImpushAccepted(
                        extraData.autoMessageId,
                        message.sentTime,
                        message.receivedTime,
                        message.senderUserId
                    )
                } else {
                    SensorsUtils.getInstance().trackImpushAccepted(
                        message.uId,
                        message.sentTime,
                        message.receivedTime,
                        message.senderUserId
                    )
                }
                
                if ("ONE_CHAT_UP" == extraData.chatType) {
                    SensorsReportHelper()
                        .put("uid", message.targetId)
                        .track2(" jy_one_chat_up")
                }
                // Returning here stops the text message from reaching the general tracking at the
                // end, which would count it twice.
                return
            }
            
            // Text whose extra does not parse into ImExtraData is still tracked once, under its
            // uId.
            SensorsUtils.getInstance().trackImpushAccepted(
                message.uId,
                message.sentTime,
                message.receivedTime,
                message.senderUserId
            )
            return
        }
        
        // Call-helper messages get an extra event with the user id from their extra JSON, then
        // also reach the general tracking below.
        if (content is CallHelperMessage) {
            val callHelperInfo = JSONUtils.fromJson(content.extra, CallHelperInfo::class.java)
            if (callHelperInfo != null) {
                SensorsReportHelper()
                    .put("uid", callHelperInfo.user_id)
                    .track2("jy_call_helper")
            }
        }
        
        SensorsUtils.getInstance().trackImpushAccepted(
            message.uId,
            message.sentTime,
            message.receivedTime,
            message.senderUserId
        )
    }
}
