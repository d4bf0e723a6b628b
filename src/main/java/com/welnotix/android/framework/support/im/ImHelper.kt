/*
 * The app's entry to the IM service. Connection state lives in RongImHelper (init, connect,
 * reconnect, logout); this class adds what the screens ask for: sending text and command messages,
 * inserting local messages, unread counts, the user and group info caches, the chat limits of the
 * day, and the listeners that get every received message. It also serves the older local chat
 * (friends' messages kept in the app database).
 */
package com.welnotix.android.framework.support.im

import android.app.Application
import android.content.Context
import android.net.Uri
import com.elvedor.android.repo.RetrofitRepo
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.result.ChatDayCountResult
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.support.im.message.*
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.abatis.AppDataManager
import com.welnotix.android.framework.storage.abatis.OnAppDataProvider
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imkit.RongIM
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.CommandMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.push.PushEventListener
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class ImHelper private constructor() {

    /**
     * Called with the user's info once it is known: at once from the cache, else after the info
     * request answers.
     */
    interface UserInfoAttachListener {
        fun onUserInfoLoaded(user: UserInfo)
    }

    companion object {
        const val logTag = "Rong_IM"

        /** Page size of the local chat history and conversation list. */
        private const val LOCAL_PAGE_SIZE = 20

        @JvmField
        val instance = this

        @JvmStatic
        fun getInstance() = this

        /** The app's own message contents, registered with the IM service at init. */
        private val messageTypes: List<Class<out MessageContent>> = listOf(
            ActivityTemplateMessage::class.java, CallHelperMessage::class.java,
            CallReturnMessage::class.java, ChamberlainRedPacket::class.java, ChatBlockMessage::class.java,
            DatingEventMessage::class.java, FamilyInviteMessage::class.java,
            FamilyLuckyGiftMsgXxlMessage::class.java, FunnyGameMessage::class.java, GiftMessage::class.java,
            IncomeTipMessage::class.java, InstantDisplayMessage::class.java,
            IntimacyValueChangeMessage::class.java, LoveDocumentMessage::class.java,
            MemorialGiftMessage::class.java, PPAskForGiftMessage::class.java, PPCarMessage::class.java,
            PPChristMasAskForGiftMessage::class.java, PPChristMasShareGiftMessage::class.java,
            PPCreditScoreChangeMessage::class.java, PPCreditScoreReleaseMessage::class.java,
            PPEvaluateMessage::class.java, PPFamilyGiftStatusMessage::class.java,
            PPFamilyTakeSeatFailureMessage::class.java, PPFamilyTreasureChestIncrementMessage::class.java,
            PPFirstGoodEvaluateMessage::class.java, PPFreePickTimePlanMessage::class.java,
            PPFreePickTipMessage::class.java, PPGetWechatMessage::class.java,
            PPGroupPersonalCardMessage::class.java, PPInviteOpenLoveHouseMessage::class.java,
            PPMaleListMessage::class.java, PPPersonalCardMessage::class.java,
            PPPickEvaluateLeadMessage::class.java, PPPickMessage::class.java, PPPraiseMessage::class.java,
            PPRedPacketMessage::class.java, PPSeMessage::class.java, PPSpecialTipsCountMessage::class.java,
            PPSpecialTipsMessage::class.java, PPSpecialTipsTextMessage::class.java,
            PPSuggestMessage::class.java, PPTaskFinishDialogMessage::class.java, PPTipMessage::class.java,
            PPToVideoMessage::class.java, PhraseReviewMessage::class.java,
            RelationLevelTipMessage::class.java, ReportMessage::class.java, RiskAnswerTipMessage::class.java,
            SavingsJarMessage::class.java, SystemInfoMessage::class.java,
            UserRecallCanGetRedPacket::class.java, UserRecallGetRedPacket::class.java,
            UserRecallRedPacketOver::class.java, VideoTipMessage::class.java,
            VipDayLoginGiftBagMessage::class.java, VipLinkTextMessage::class.java
        )

        /** Target id of the chat screen now open, "" when none is. */
        var imUserId: String = ""

        private var reconnecting = false
        private var initialized = false
        private val imListeners = CopyOnWriteArrayList<OnImReceiveMessageListener>()

        /** Hands every received message to the listeners added through addImListener. */
        private val receiveListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                imListeners.forEach { it.onReceived(message, left, hasPackage, offline) }
                return false
            }
        }

        /**
         * Sets the IM service up with the app's row providers and message types, and push events
         * going to the given listener (none when the server picker sets it up again). The key is
         * the one the caller configured; RongImHelper reads the same key from the API config.
         */
        @JvmOverloads
        fun init(
            context: Context,
            key: String?,
            conversationProviders: List<BaseConversationProvider>,
            messageProviders: List<IMessageProvider<out MessageContent>>,
            pushEventListener: PushEventListener? = null
        ) {
            LogUtils.d(logTag, "init key:$key")
            val application = context.applicationContext as Application
            RongImHelper.getInstance().init(
                application, conversationProviders, messageProviders, messageTypes, pushEventListener
            )
            RongImHelper.getInstance().addReceiveListener(receiveListener)
            initialized = true
        }

        fun isInitialized(): Boolean = initialized

        fun connect(token: String) = RongImHelper.getInstance().connect(token)

        fun getConnectAttempts(): Int = RongImHelper.getInstance().getConnectCount()

        fun isImConnected(): Boolean = RongImHelper.getInstance().isConnected()

        /** Asks for a new token when disconnected, at most once every three minutes. */
        fun checkConnection() = RongImHelper.getInstance().reconnectIfStale()

        /** Asks for a new token at once when disconnected. */
        fun reconnectIfNeeded() = RongImHelper.getInstance().reconnectIfDisconnected()

        fun logout2() = RongImHelper.getInstance().logout2()

        /** Set while a chat screen reconnects; messages of the open chat are then held back. */
        fun setReconnecting(value: Boolean) {
            reconnecting = value
        }

        fun isReconnecting(): Boolean = reconnecting

        fun addImListener(listener: OnImReceiveMessageListener) {
            imListeners.addIfAbsent(listener)
        }

        fun removeImListener(listener: OnImReceiveMessageListener) {
            imListeners.remove(listener)
        }

        /** Targets whose messages the app hides (the filter lists of GlobalMessageInterceptor). */
        fun isFilteredTarget(targetId: String?): Boolean = RongImHelper.getInstance().isTargetHidden(targetId)

        /** Asks for the total unread count and posts it as ISSUE_CHAT_UNREADCOUNT (an Integer). */
        fun refreshUnreadCount() {
            RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(count: Int?) {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_CHAT_UNREADCOUNT, count ?: 0)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    LogUtils.debug(logTag, "getTotalUnreadCount onError $errorCode")
                }
            })
        }

        fun clearConversationUnread(
            targetId: String,
            type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE
        ) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(b: Boolean?) {
                    refreshUnreadCount()
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    LogUtils.debug(logTag, "clearMessagesUnreadStatus onError $errorCode")
                }
            })
        }

        /** Deletes the private conversation with targetId and its messages. */
        fun removeConversation2(targetId: String) {
            RongIMClient.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, targetId, ClearMessagesCallback())
            RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, RemoveConversationCallback())
        }

        fun sendTextMessage(targetId: String, text: String) {
            val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text))
            RongIM.getInstance().sendMessage(message, null, null, SendTextMessageCallback(targetId, text))
        }

        /** Sends a command message (name and data, not shown in any chat) to targetId. */
        fun sendCmdMessage(targetId: String, name: String, data: String) {
            val command = CommandMessage.obtain(name, data)
            val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, command)
            RongIMClient.getInstance().sendMessage(message, null, null, SendCmdMessageCallback(targetId, command))
        }

        /** Stores content as a message this user sent to targetId, without sending it. */
        fun insertOutgoingMessage2(targetId: String?, content: MessageContent) {
            RongIMClient.getInstance().insertOutgoingMessage(
                Conversation.ConversationType.PRIVATE, targetId, Message.SentStatus.SENT, content,
                InsertOutgoingMessageCallback(null)
            )
        }

        fun insertOutgoingImgMessage(targetId: String, url: String) {
            val uri = Uri.parse(url)
            insertOutgoingMessage2(targetId, ImageMessage.obtain(uri, uri))
        }

        /** The clip at url is first downloaded to the app's cache, then stored as a voice message. */
        fun insertOutgoingAudioMessage(targetId: String, url: String, duration: Int) {
            val directory = File(BaseApplication.getApplication().cacheDir, "audio").apply { mkdirs() }.absolutePath
            val fileName = Uri.parse(url).lastPathSegment ?: "${System.currentTimeMillis()}.aac"
            RongIMClient.getInstance().downloadMediaFile(
                url.hashCode().toString(), url, fileName, directory,
                InsertOutgoingAudioDownloadCallback(fileName, directory, duration, targetId)
            )
        }

        /** Stores text as a message received from targetId. */
        fun insertIncomingMessage2(targetId: String, text: String) {
            RongIMClient.getInstance().insertIncomingMessage(
                Conversation.ConversationType.PRIVATE, targetId, targetId, Message.ReceivedStatus(),
                TextMessage.obtain(text), null
            )
        }

        /** Puts the user's name and avatar in the IM user cache. */
        fun bindUserInfo(userId: String, name: String?, pic: String?, result: ZoneUserInfoResult?) {
            LogUtils.debug(logTag, "bindUserInfo:$userId, $name, data:${result?.data != null}")
            RongIM.getInstance().refreshUserInfoCache(UserInfo(userId, name, Uri.parse(pic ?: "")))
        }

        /** Requests the user's info; RefreshZoneUserInfoCallback binds it and tells callback. */
        fun refreshZoneUserInfo(userId: Long, callback: RequestCallback<ZoneUserInfoResult>? = null) {
            RetrofitRepo.PPApiService.getPickStarInfo(UserUtils.getAccessToken(), userId)
                .enqueue(RefreshZoneUserInfoCallback(callback))
        }

        fun getRongUserInfo(userId: String, listener: UserInfoAttachListener?) {
            val cached = RongUserInfoManager.getInstance().getUserInfo(userId)
            if (cached != null) {
                listener?.onUserInfoLoaded(cached)
                return
            }
            val id = userId.toLongOrNull() ?: return
            refreshZoneUserInfo(id, object : RequestCallback<ZoneUserInfoResult> {
                override fun onRequestSuccess(result: ZoneUserInfoResult?) {
                    RongUserInfoManager.getInstance().getUserInfo(userId)?.let { listener?.onUserInfoLoaded(it) }
                }

                override fun onRequestFailure(result: ZoneUserInfoResult?) {}
            })
        }

        fun getRongUserInfo(userId: Long, listener: UserInfoAttachListener?) = getRongUserInfo(userId.toString(), listener)

        /** Requests the group's info; RefreshGroupInfoCallback puts it in the IM group cache. */
        fun refreshGroupInfo(groupId: String) {
            RetrofitRepo.APIHostService.getFamilyInfo(groupId).enqueue(RefreshGroupInfoCallback())
        }

        /** Refreshes the cached info of the user's family group, if the user has one. */
        fun updateFamilyConversation(data: PersonInfoData) {
            if (data.family_id > 0) {
                refreshGroupInfo(data.family_id.toString())
            }
        }

        /** Requests today's chat counts and limits; RequestImLimitInfoCallback caches them. */
        fun requestImLimitInfo(callback: RequestCallback<ChatDayCountResult>?) {
            RetrofitRepo.APIV5Service.getChatDayCount().enqueue(RequestImLimitInfoCallback(callback))
        }

        /** Today's message count with targetId, from the cached limits; null when not cached. */
        fun getChatInfo(targetId: String): ChatDayCountResult.ChatInfo? {
            val id = targetId.toLongOrNull() ?: return null
            return Cache.getImLimitInfo()?.day_msg_count?.get(id)
        }

        /** Loads the local (database) conversations of this user into provider. */
        fun loadConversations(provider: OnAppDataProvider) {
            AppDataManager.getInstance(BaseApplication.getApplication())
                .loadConversationList(UserUtils.getUserId(), LOCAL_PAGE_SIZE, 0, provider)
        }

        /** Loads a page of the local messages with friendId, from offset, into provider. */
        fun loadHistoryMessages(friendId: String, offset: Int, provider: OnAppDataProvider) {
            AppDataManager.getInstance(BaseApplication.getApplication())
                .loadMessagesAsync(UserUtils.getUserId(), friendId.toLong(), LOCAL_PAGE_SIZE, offset, provider)
        }
    }
}
