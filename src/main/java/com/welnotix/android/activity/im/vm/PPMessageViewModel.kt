/*
 * Extends the IM library's message-list view model for private chats, adding typing indicators,
 * gift sending, automatic evaluation replies and voice-to-text on top of the base list handling.
 * Construction registers this object with the typing-status and image-send managers, and onCleared
 * unregisters them. bindConversation installs the PP private-chat processor, a message-expansion
 * listener and a read receipt. Most features share one pattern: a network or IM call finishes, the
 * matching UiMessage is found in uiMessages by id or uId, its fields are changed, and
 * refreshSingleMessage redraws it. The gift and evaluate flows also store a sent flag in the
 * message's expansion, so it is kept on the server side.
 */
package com.welnotix.android.activity.im.vm

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.PPPrivateBusinessProcessor
import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.support.im.message.MemorialGiftMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.core.download.ThreadManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.bean.VoiceToTextData
import com.elvedor.android.bean.VoiceToTextResult
import com.elvedor.android.repo.RetrofitRepo

import io.rong.imkit.IMCenter
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.processor.ConversationProcessorFactory
import io.rong.imkit.conversation.messgelist.processor.IConversationBusinessProcessor
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel
import io.rong.imkit.event.actionevent.DeleteEvent
import io.rong.imkit.event.actionevent.InsertEvent
import io.rong.imkit.event.uievent.ScrollToEndEvent
import io.rong.imkit.manager.PPAudioPlayManager
import io.rong.imkit.manager.PPSendImageManager
import io.rong.imkit.model.UiMessage
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongCommonDefine
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.MediaMessageContent
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

import java.util.Objects

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Also acts as the image-send listener so that image messages inserted by PPSendImageManager enter
 * the list through the normal insert path.
 */
class PPMessageViewModel(application: Application) : MessageViewModel(application), PPSendImageManager.ImageSendEventListener {
    /**
     * Chosen in bindConversation and used by onScrolled; it stays null until a conversation is
     * bound, so scroll-to-bottom callbacks before then do nothing.
     */
    private var businessProcessor: IConversationBusinessProcessor? = null

    /**
     * Reacts only to private-chat typing events for the bound target. Only the first entry of the
     * typing collection is read. An empty collection means the peer stopped typing and hides the
     * indicator.
     */
    private val typingStatusListener = RongIMClient.TypingStatusListener { type, targetId, typingKeyCollection ->
        if (type === Conversation.ConversationType.PRIVATE && targetId == curTargetId) {
            if (typingKeyCollection.isNotEmpty()) {
                var isVoice = false
                val ts = typingKeyCollection.iterator().next()
                // isVoice is true only when the first entry's content type equals RC:VcMsg; any
                // other type shows the indicator as plain typing.
                isVoice = "RC:VcMsg" == ts.typingContentType
                executePageEvent(InputProgressPageEvent(true, if (isVoice) 1 else 0))
            } else {
                executePageEvent(InputProgressPageEvent(false))
            }
        }
    }

    init {
        // Both registrations happen once per view model, and onCleared removes both.
        IMCenter.getInstance().addTypingStatusListener(typingStatusListener)
        PPSendImageManager.getInstance().addEventListener(this)
    }

    override fun onCleared() {
        PPSendImageManager.getInstance().removeEventListener(this)
        super.onCleared()
        IMCenter.getInstance().removeTypingStatusListener(typingStatusListener)
        // The expansion listener is a single global slot on the client, so clearing it here drops
        // the one installed by bindConversation.
        RongIMClient.getInstance().setMessageExpansionListener(null)
    }

    override fun bindConversation(con: ConversationIdentifier, extra: Bundle?) {
        // Looks up the processor for this conversation type. For private chats, if the factory's
        // processor is not yet the PP one, a new instance is registered in the shared factory.
        // Later binds then find it and skip creating another.
        businessProcessor = ConversationProcessorFactory.getInstance().getProcessor(con.type)
        if (con.type === Conversation.ConversationType.PRIVATE && businessProcessor !is PPPrivateBusinessProcessor) {
            val privateProcessor: IConversationBusinessProcessor = PPPrivateBusinessProcessor()
            ConversationProcessorFactory.getInstance().setProcessor(Conversation.ConversationType.PRIVATE, privateProcessor)
            businessProcessor = privateProcessor
        }
        // The processor is settled before the base binding runs, so any processor lookup during
        // the base bind sees the PP processor.
        super.bindConversation(con, extra)
        //注册增量通知监听
        RongIMClient.getInstance().setMessageExpansionListener(
                object : RongIMClient.MessageExpansionListener {
                    // Runs the update through ThreadManager.post. The changed Message replaces the
                    // one held by the matching UiMessage, that row is redrawn, and the message is
                    // broadcast on the RC_MSG_EXPANSION_UPDATE bus key. The broadcast happens even
                    // when the message is not in this list.
                    override fun onMessageExpansionUpdate(expansion: Map<String, String>?, message: Message?) {
                        LogUtils.d("MessageVM", "MessageExpansionUpdate:$expansion")
                        ThreadManager.getInstance().post {
                            if (message != null) {
                                val uiMessage = findUIMessage(message.uId)
                                if (uiMessage != null) {
                                    uiMessage.message = message
                                    refreshSingleMessage(uiMessage)
                                }
                                LiveEventBus.get<Any>(IssueKey.RC_MSG_EXPANSION_UPDATE.name)
                                        .post(message)
                            }
                        }
                    }

                    override fun onMessageExpansionRemove(keyArray: List<String>?, message: Message?) {
                    }
                })
        // The receipt always uses the PRIVATE type and the current time, whatever the bound type
        // is. The empty callbacks mean a failed receipt is neither retried nor reported.
        sendReadReceipt()
    }

    private fun sendReadReceipt() {
        IMCenter.getInstance()
            .sendReadReceiptMessage(
                Conversation.ConversationType.PRIVATE, curTargetId, System.currentTimeMillis(),
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {}
                    override fun onSuccess(message: Message) {}
                    override fun onError(message: Message, e: RongIMClient.ErrorCode) {}
                }
            )
    }

    /**
     * Tracks whether the list is at its bottom. When it cannot scroll further down,
     * isScrollToBottom is set and the processor is told. It then hides the history bar and drops
     * unread mentions once they have scrolled into view.
     */
    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int, headersCount: Int, bottomCount: Int) {
        if (recyclerView == null) {
            return
        }
        if (!recyclerView.canScrollVertically(1)) {
            isScrollToBottom = true
            businessProcessor?.onScrollToBottom(this)
        } else {
            isScrollToBottom = false
        }

        //隐藏新消息 bar
        val manager = recyclerView.layoutManager
        if (RongConfigCenter.conversationConfig().isShowHistoryMessageBar(curConversationType) && firstUnreadMessage != null) {
            val position = findPositionByMessageId(firstUnreadMessage!!.messageId)
            if (manager is LinearLayoutManager) {
                // Hides the history bar once the first visible row is at or above the first unread
                // message.
                if (manager.findFirstVisibleItemPosition() - headersCount <= position) {
                    hideHistoryBar()
                }
            }
        }

        if ((RongConfigCenter.conversationConfig()
                .isShowHistoryMessageBar(curConversationType) && newUnReadMentionMessages != null)
            && newUnReadMentionMessages.size > 0 && uiMessages.size > 0
        ) {
            var firstVisible = 0
            var lastVisible = 0
            if (manager is LinearLayoutManager) {
                // Adapter positions include header rows, so headersCount is subtracted to get
                // uiMessages indexes. With one header and adapter position 3 visible first,
                // firstVisible becomes 2.
                firstVisible = manager.findFirstVisibleItemPosition() - headersCount
                lastVisible = manager.findLastVisibleItemPosition() - headersCount
            }
            // Out-of-range indexes fall back to the list ends: a bad first index becomes 0 and a
            // bad last index becomes size - 1. The sent-time window then covers the whole list.
            if (firstVisible < 0 || firstVisible >= uiMessages.size) {
                firstVisible = 0
            }
            val firstMessage = uiMessages[firstVisible]!!
            if (lastVisible < 0 || lastVisible >= uiMessages.size) {
                lastVisible = uiMessages.size - 1
            }
            val lastMessage = uiMessages[lastVisible]!!
            val firstSentTime = firstMessage.sentTime
            val lastSentTime = lastMessage.sentTime
            // Walks backwards so removing an element does not shift the ones still to be checked.
            // Every mention whose sentTime lies in the inclusive visible window is treated as
            // seen. For example, with a window of 100..300, mentions at 150 and 300 are removed
            // and one at 350 stays.
            for (index in newUnReadMentionMessages.size - 1 downTo 0) {
                val message = newUnReadMentionMessages[index]
                val curSentTime = message!!.sentTime
                if (curSentTime in firstSentTime..lastSentTime) {
                    newUnReadMentionMessages.remove(message)
                }
            }
        }
        // Called on every scroll, even when nothing was removed.
        updateNewMentionMessageUnreadBar()
    }

    override fun onDeleteMessage(event: DeleteEvent?) {
        if (event == null) {
            return
        }
        // Each id's position is looked up again, because removeAt in earlier iterations shifts
        // later positions. Ids not in the list return a negative position and are skipped.
        val ids = event.messageIds
        for (id in ids) {
            val pos = findPositionByMessageId(id)
            if (pos >= 0) {
                val uiMessage = uiMessages[pos]
                val content = uiMessage!!.content
                if (content != null) {
                    // If the deleted message is the voice clip playing now, playback stops.
                    // VoiceMessage and HQVoiceMessage are both matched by localPath against the
                    // player's playingUri.
                    if (PPAudioPlayManager.getInstance().isPlaying) {
                        if (content is VoiceMessage) {
                            if (Objects.equals(
                                    content.localPath,
                                    PPAudioPlayManager.getInstance().playingUri
                                )
                            ) {
                                PPAudioPlayManager.getInstance().stopPlay(getApplication<Application>())
                            }
                        } else if (content is HQVoiceMessage) {
                            if (Objects.equals(
                                    content.localPath,
                                    PPAudioPlayManager.getInstance().playingUri
                                )
                            ) {
                                PPAudioPlayManager.getInstance().stopPlay(
                                    getApplication<Application>()
                                )
                            }
                        }
                    }

                    // 如果是文件类消息，取消下载
                    if (content is MediaMessageContent) {
                        IMCenter.getInstance().cancelDownloadMediaMessage(
                            uiMessage.message, null
                        )
                    }
                }
                uiMessages.removeAt(pos)
            }
        }
        // Redraws the whole list once after all removals rather than after each one.
        refreshAllMessage(false)
    }

    override fun mapUIMessage(message: Message): UiMessage {
        val uiMessage = UiMessage(message)
        // New rows take the current edit-mode flag, or false when it has no value, so messages
        // added during multi-select show the same edit state.
        uiMessage.isEdit = IsEditStatusLiveData()?.value ?: false
        return uiMessage
    }

    override fun onUserUpdate(user: UserInfo?) {
        try {
            super.onUserUpdate(user)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onGetHistoryMessage(messages: List<Message>?) {
        try {
            super.onGetHistoryMessage(messages)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives the timestamp used to load more messages. It scans from the newest UiMessage back to
     * index 0 and returns the first positive time. Messages not yet marked SENT have the client's
     * deltaTime subtracted. For example, an unsent message at 1000 with deltaTime 200 yields 800.
     * An empty list or no positive time returns 0.
     */
    override fun getLoadMoreSentTime(): Long {
        var sentTime = 0L
        if (uiMessages.size > 0) {
            for (index in uiMessages.size - 1 downTo -1 + 1) {
                val uiMessage = uiMessages[index]
                if (uiMessage != null) {
                    sentTime = if (Message.SentStatus.SENT == uiMessage.sentStatus) {
                        uiMessage.sentTime
                    } else {
                        uiMessage.sentTime - RongIMClient.getInstance().deltaTime
                    }
                    if (sentTime > 0) {
                        return sentTime
                    }
                }
            }
        }
        return sentTime
    }

    /**
     * Linear search for the first UiMessage with this local messageId. An exception during the
     * scan is logged and null is returned.
     */
    override fun findUIMessage(messageId: Int): UiMessage? {
        var uiMessage: UiMessage? = null
        try {
            for (item in uiMessages) {
                if (item?.messageId == messageId) {
                    uiMessage = item
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uiMessage
    }

    /**
     * Same as the messageId lookup but matches the server uId. The expansion listener, gift
     * marking and evaluate replies all use this lookup.
     */
    override fun findUIMessage(messageUId: String?): UiMessage? {
        var uiMessage: UiMessage? = null
        try {
            for (item in uiMessages) {
                if (item?.message?.uId == messageUId) {
                    uiMessage = item
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uiMessage
    }

    /**
     * 纪念日送礼
     * @param giftId
     */
    fun sendMemorialGift(giftId: String, memorialDayId: String, isRebate: Boolean) {

        // The fixed positional arguments below are passed unchanged for every memorial gift; only
        // giftId, target, memorialDayId and the rebate marker vary.
        LogUtils.d("MemorialGift", "sendGiftId:$giftId, memorialDayId:$memorialDayId, isRebate:$isRebate")
        var venusAmount: String? = null
        // A rebate gift sends the literal "rebate" as venusAmount, and a normal gift sends null.
        if (isRebate) {
            venusAmount = "rebate"
        }
        RetrofitRepo.PPApiService.sendGift(
            giftId,
            "1",
            curTargetId,
            "0",
            "1", "", "", "", memorialDayId, venusAmount
        ).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                LogUtils.d("Memorial_NU", "sendGift success")
                // After a successful send, the up to 50 latest messages of the two listed object
                // names, before now, are fetched. Every gift or memorial message carrying this
                // memorialDayId is then marked as gifted.
                RongIMClient.getInstance().getHistoryMessages(
                    curConversationType, curTargetId,
                    listOf("pp:GiftMsgv2", "MM:MemorialDayTriggerMsg"),
                    System.currentTimeMillis(),
                    50,
                    RongCommonDefine.GetMessageDirection.FRONT,
                    object : RongIMClient.ResultCallback<List<Message>>() {
                        override fun onSuccess(messages: List<Message>?) {
                            handleHistoryGiftMessages(messages)
                        }

                        fun handleHistoryGiftMessages(messages: List<Message>?) {
                            if (messages == null || messages.isEmpty()) return
                            for (item in messages) {
                                val content = item.content
                                if (content is GiftMessage) {
                                    if (memorialDayId == content.memorialDayId) {
                                        val uid = item.uId
                                        markMemorialGiftSent(uid)
                                    }
                                } else if (content is MemorialGiftMessage) {
                                    if (memorialDayId == content.memorialDayId) {
                                        val uid = item.uId
                                        markMemorialGiftSent(uid)
                                    }
                                }
                            }
                        }

                        override fun onError(e: RongIMClient.ErrorCode?) {
                            LogUtils.e("MemorialGift", "getMemorialHistoryMessage error")
                        }
                    }
                )
            }

            override fun onRequestFailure(result: BaseResult?) {
                // The max-gift error posts the spendable coin amount on the bus, or 0 if it is
                // missing. Any other failure shows the server message, or a default failure text
                // when there is none.
                if (result != null && ResultCode.ERROR_CODE_MAX_GIFT.code == result.code) {
                    val data = result.errorObject.can_spend_coin?.toLong() ?: 0L
                    LiveEventBus.get(
                        ResultCode.ERROR_CODE_MAX_GIFT.name, Long::class.java
                    ).post(data)
                } else {
                    val msg = if (result != null) result.serverMsg else null
                    PromptUtils.showToast(if (msg == null) "赠送失败" else msg)
                }
            }
        })
    }

    /**
     * 活动消息点击赠送
     */
    fun sendActivityTemplateGiftAmount(sendCoid: String?, amount: Int?) {
        // curTargetId is converted with toInt, so this path assumes a numeric target id.
        RetrofitRepo.PPApiService.sendActivityGift(sendCoid, amount, curTargetId.toInt())
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("赠送成功")
                }

                override fun onRequestFailure(result: BaseResult?) {
                    val msg: String? = if (result != null) result.serverMsg else null
                    PromptUtils.showToast(if (msg == null) "赠送失败" else msg)
                }
            })
    }

    /**
     * Uses the same sendGift call as the memorial flow but with null memorialDayId and
     * venusAmount, and gives only toast feedback.
     */
    fun sendActivityTemplateGift(giftId: String) {
        RetrofitRepo.PPApiService.sendGift(
            giftId,
            "1",
            curTargetId,
            "0",
            "1", "", "", "", null, null
        ).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("赠送成功")
            }

            override fun onRequestFailure(result: BaseResult?) {
                val msg = if (result != null) result.serverMsg else null
                PromptUtils.showToast(if (msg == null) "赠送失败" else msg)
            }
        })
    }

    /**
     * The expansion key ends with the current user's id, so the flag is per sender. After the
     * server update succeeds, the local UiMessage's expansion is replaced by this single-entry map
     * and the row is redrawn.
     */
    private fun markMemorialGiftSent(uid: String) {
        LogUtils.d("MemorialGift", "updateExpansion,uid:$uid")
        val expansion: MutableMap<String, String> = HashMap()
        expansion["memorialDayGiftSent_" + UserUtils.getUserId()] = "true"
        RongIMClient.getInstance()
            .updateMessageExpansion(expansion, uid, object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    val message = findUIMessage(uid)
                    if (message != null) {
                        message.expansion = expansion
                        refreshSingleMessage(message as UiMessage)
                        LogUtils.d("MemorialGift", "updateExpansion success refresh $uid")
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    LogUtils.d("MemorialGift", "updateExpansion error:$errorCode")
                }
            })
    }

    /**
     * 点击了评价消息，执行自动回信
     */
    fun sendEvaluateReply(uiMessage: UiMessage) {
        // Sends the fixed reply at most once per evaluate message. If its expansion already holds
        // sent = "true", matched case-insensitively, the row is only redrawn. Otherwise the text
        // is sent to the message's sender, and success records the sent flag.
        LogUtils.d("EvaluateReply", "targetId:${uiMessage.senderUserId}")
        val message = findUIMessage(uiMessage.uId)
        if (message != null && message.expansion != null) {
            val expansion = message.expansion
            if (!expansion.isEmpty()) {
                val sent = message.expansion["sent"]
                if (sent.toBoolean()) {
                    refreshSingleMessage(message)
                    return
                }
            }
        }
        val msgContent = TextMessage.obtain("可以呀，我也很喜欢与你聊天，你有什么想要了解我的吗？")
        // The reply is addressed to the evaluate message's sender as a private conversation,
        // whatever conversation is bound.
        val sendMessage = Message.obtain(uiMessage.senderUserId, Conversation.ConversationType.PRIVATE, msgContent)
        RongIMClient.getInstance().sendMessage(sendMessage,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                }

                override fun onSuccess(message: Message?) {
                    val uid: String = uiMessage.uId
                    markEvaluateSent(uid)
                    LogUtils.i(
                        "RongIM_Helper",
                        " sendTextMessage targetId = " + message?.targetId
                                + " Evaluate Msg onSuccess"
                    )
                }

                override fun onError(message: Message?, e: RongIMClient.ErrorCode?) {
                    LogUtils.i(
                        "RongIM_Helper",
                        "sendTextMessage targetId = " + message?.targetId + " Evaluate Msg onError errcode=" + e + "  "
                    )
                    // On a send failure the row is redrawn without setting the flag, so a later
                    // tap tries again.
                    refreshSingleMessage(uiMessage)
                }
            })
    }

    /**
     * Writes sent = "true" into the message expansion on the server. The local UiMessage takes the
     * same map only after the server accepts it.
     */
    private fun markEvaluateSent(uid: String) {
        LogUtils.d("EvaluateReply", "updateExpansion,uid:$uid")
        val expansion: MutableMap<String, String> = HashMap()
        expansion["sent"] = "true"
        RongIMClient.getInstance()
            .updateMessageExpansion(expansion, uid, object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    val message = findUIMessage(uid)
                    if (message != null) {
                        message.expansion = (expansion)
                        refreshSingleMessage(message as UiMessage)
                        LogUtils.d("Evaluate", "updateExpansion success refresh $uid")
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    LogUtils.d("Evaluate", "updateExpansion error:$errorCode")
                }
            })
    }

    /**
     * 语音消息转文字
     *
     * @param message 当前语音消息
     */
    fun translateVoiceMessage(message: Message?) {
        if (message == null) return
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared. A
        // message not found in uiMessages, or one whose status is not 0, is ignored. This stops
        // repeated taps from starting a second request.
        viewModelScope.launch {
            try {
                val index = findPositionByMessageId(message.messageId)
                if (index < 0) {
                    return@launch
                }
                val uiMessage = uiMessages[index]
                // 0: 未翻译，其余状态不再处理
                if (uiMessage.translateStatus != 0) {
                    return@launch
                }

                // 更新为翻译中
                uiMessage.translateStatus = 2
                // When the row is the last item, the list is scrolled to the end both after the
                // translating state and after the result is shown.
                refreshSingleMessage(uiMessage)
                if (index == uiMessages.size - 1) {
                    executePageEvent(ScrollToEndEvent())
                }

                // 请求语音转文字
                val uid = message.uId
                // Suspends until the voice-to-text request calls back; the index and uiMessage
                // captured above are reused afterwards.
                val result = requestVoiceText(uid)
                if (result.first) {
                    // 翻译成功
                    uiMessage.translatedContent = result.second
                    uiMessage.translateStatus = 5
                    refreshSingleMessage(uiMessage)
                } else {
                    // 翻译失败
                    uiMessage.translateStatus = 1
                    refreshSingleMessage(uiMessage)
                }
                if (index == uiMessages.size - 1) {
                    executePageEvent(ScrollToEndEvent())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 重置翻译
     *
     */
    fun resetTranslation(uiMessage: UiMessage?) {
        if (uiMessage == null) {
            return
        }
        // Setting the status back to 0 lets translateVoiceMessage run again for this message.
        uiMessage.translateStatus = 0
        uiMessage.translatedContent = ""
        refreshSingleMessage(uiMessage)
    }

    /**
     * 请求语音转文字
     *
     * @param uid 消息uid
     * @return Pair<Boolean, String> Boolean:是否请求成功，String:请求的文字
     */
    private suspend fun requestVoiceText(uid: String): Pair<Boolean, String> {
        // Turns the callback-based voiceToText request into a suspend call that resumes exactly
        // once from either callback. A success with no data still counts as success with an empty
        // string.
        return suspendCancellableCoroutine { continuation ->
            RetrofitRepo.PPApiService.voiceToText(uid)
                .enqueue(object : RequestCallback<VoiceToTextResult> {

                    override fun onRequestSuccess(result: VoiceToTextResult?) {
                        val data: VoiceToTextData? = result?.data
                        val text = data?.text ?: ""
                        continuation.resume(Pair(true, text))
                    }

                    override fun onRequestFailure(result: VoiceToTextResult?) {
                        continuation.resume(Pair(false, ""))
                    }

                })
        }
    }

    /**
     * 发送图片消息插入事件
     */
    override fun onSendImageMessageInserted(message: Message?) {
        // Wraps the message in an InsertEvent so that inserted images go through the same insert
        // handling as other new messages.
        if (message == null) return
        onInsertMessage(InsertEvent(message))
    }
}
