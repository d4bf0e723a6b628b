/*
 * Wraps the Rong IM SDK in one process-wide instance. init moves a local data file, sets up push,
 * starts IMCenter, applies conversation and message settings, and registers listeners and info
 * providers. connect then opens a session with a token. The shared `connected` flag is set by
 * connect's callbacks and by the SDK status listener. reconnectIfStale and reconnectIfDisconnected
 * read that flag and request a new token through CommandCenter instead of connecting themselves.
 * init must run before connect and before any other call that touches the SDK.
 */
package com.welnotix.android.framework.support.im

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.support.im.manager.GlobalMessageInterceptor
import com.welnotix.android.framework.support.im.manager.GlobalMessageReceive
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.base.PPUserGroupData
import com.tencent.bugly.crashreport.CrashReport
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.processor.ConversationProcessorFactory
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imkit.notification.DefaultInterceptor
import io.rong.imkit.widget.adapter.ProviderManager
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongCoreClientImpl
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.InitOption
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.RongPushPlugin
import java.io.File

class RongImHelper {
    /**
     * Holds the delayed token request posted after a bad-token error; connect clears every pending
     * callback on it, so only a retry scheduled by the newest attempt can still fire.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starts at construction time, so reconnectIfStale does nothing during the first three minutes
     * after the instance is created.
     */
    private var lastCheckTime = System.currentTimeMillis()
    private var lastToken = ""
    /**
     * Baseline is 1, connect adds one per attempt and success resets it to 1. After k failed
     * attempts in a row it reads k + 1, e.g. 21 after the twentieth failure.
     */
    private var connectCount = 1

    private var initialized = false
    /**
     * True after a successful connect or when the status listener reports CONNECTED or CONNECTING;
     * false after a connect error, logout2, or any other status.
     */
    private var connected = false
    /**
     * When true, the notification interceptor suppresses every notification, before any
     * per-message check.
     */
    private var notificationBlocked = false

    fun setInitialized(value: Boolean) {
        initialized = value
    }

    fun isInitialized2(): Boolean = initialized

    fun setLastToken(token: String) {
        lastToken = token
    }

    fun getLastToken(): String = lastToken

    fun getConnectCount(): Int = connectCount

    fun isConnected(): Boolean = connected

    fun setNotificationBlocked(blocked: Boolean) {
        notificationBlocked = blocked
    }

    fun isNotificationBlocked(): Boolean = notificationBlocked

    fun init(
        application: Application,
        conversationProviders: List<BaseConversationProvider>,
        messageProviders: List<IMessageProvider<out MessageContent>>,
        messageTypes: List<Class<out MessageContent>>,
        pushEventListener: PushEventListener?,
    ) {
        // Migration runs before the SDK is initialized; a false result is only reported as an
        // event, and initialization continues regardless.
        if (!migrateDataFile()) {
            val eventParam = EventParam()
            eventParam.event = "RONG_UPGRADE_ERROR"
            eventParam.event_type = "RONG"
            eventParam.content = "upgrade error, userId:${UserUtils.getUserId()}"
            MemeReporter.instance.i(eventParam)
        }

        // Passing true gives the same key that migrateDataFile uses as the new file name, so the
        // key and the migrated file stay in step.
        val key = APIConfig.getRongAppKey(true)
        LogUtils.d(logTag, "rong init,key:$key, UserId:${UserUtils.getUserId()}")
        // Push is set up before IMCenter.init; a null listener, as passed by initWithoutPush,
        // still initializes the push plugin but registers no event listener.
        initPush(application, pushEventListener)
        val afwOption = InitOption.Builder().enablePush(true).build()
        IMCenter.init(application, key, afwOption)

        // 设置已读回执场景
        RongConfigCenter.conversationConfig().setEnableReadReceipt(true)
        // 设置已读回执会话类型
        RongConfigCenter.conversationConfig()
            .setSupportReadReceiptConversationType(Conversation.ConversationType.PRIVATE)
        // Mention bar on, plain new-message bar off, and the conversation list loads 50
        // conversations per page.
        RongConfigCenter.conversationConfig().setShowNewMentionMessageBar(true)
        RongConfigCenter.conversationConfig().setShowNewMessageBar(false)
        RongConfigCenter.conversationListConfig().setCountPerPage(50)

        // Providers are added in list order into a fresh manager that replaces the conversation
        // list's provider set.
        val uiConversationProviderManager: ProviderManager<BaseUiConversation> = ProviderManager()
        conversationProviders.forEach { provider ->
            uiConversationProviderManager.addProvider(provider)
        }
        RongConfigCenter.conversationListConfig()
            .setConversationListProvider(uiConversationProviderManager)

        RongConfigCenter.conversationConfig().apply {
            messageProviders.forEach { provider ->
                val messageReplace = provider.javaClass.getAnnotation(MessageReplace::class.java)
                val targetClass = messageReplace?.targetClass
                if (targetClass != null) {
                    replaceMessageProvider(targetClass.java, provider)
                } else {
                    addMessageProvider(provider)
                }
            }
        }
        // Custom message content classes are registered after their providers, in one call.
        RongIMClient.registerMessageType(messageTypes)

        // Private conversations get PPPrivateBusinessProcessor in the conversation processor
        // factory.
        ConversationProcessorFactory.getInstance().setProcessor(
            Conversation.ConversationType.PRIVATE, PPPrivateBusinessProcessor()
        )

        // Both steps call into the SDK objects configured above, so they must stay after
        // IMCenter.init.
        registerListeners()
        registerInfoProviders()
    }

    fun initWithoutPush(
        application: Application,
        conversationProviders: List<BaseConversationProvider>,
        messageProviders: List<IMessageProvider<out MessageContent>>,
        messageTypes: List<Class<out MessageContent>>,
    ) {
        // Same setup as init, with a null push listener.
        init(application, conversationProviders, messageProviders, messageTypes, null)
    }

    fun connect(token: String) {
        LogUtils.d(logTag, "im connect start, userId:${UserUtils.getUserId()}")
        // Passing null removes every pending callback, including a token request scheduled by an
        // earlier failed attempt.
        mainHandler.removeCallbacksAndMessages(null)

        connectCount += 1

        // Any existing session is dropped before the new connect, so each call starts a fresh
        // attempt with the given token.
        RongIM.getInstance().disconnect()
        RongIM.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                LogUtils.i(logTag, "im connect onSuccess->$userId")
                // Success restores the baseline of 1, so the unstable-connection toast counts only
                // consecutive failures.
                connectCount = 1
                connected = true
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                LogUtils.e(logTag, "im connect onError:$errorCode")
                connected = false

                // 后台监控连接错误
                val eventParam = EventParam()
                eventParam.event = "im_rongyun"
                eventParam.event_type = "im_connect_error"
                // The report includes the attempt count, the key read via reflection and the
                // IMCenter initialized flag, so a failure can be matched against the setup state.
                eventParam.content =
                    ("融云connect onError errorCode=" + errorCode + " ,连接次数：" + getConnectCount() + ", appKey:" + readAppKey() + ", init:" + IMCenter.getInstance().isInitialized
                            )
                MemeReporter.instance.e(eventParam)

                SensorsUtils.getInstance().reportConnectError("rong", errorCode.value, errorCode.name)
                // Only an incorrect-token error schedules a new token request, 5000 ms later;
                // other errors schedule nothing here.
                if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                    mainHandler.postDelayed({
                        CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_IM_TOKEN))
                    }, 5 * 1000L)
                }
                // The toast appears from the twentieth consecutive failure onward, when the count
                // first exceeds 20.
                if (getConnectCount() > 20) {
                    PromptUtils.showToast("当前会话连接不稳定，请重启App")
                }
            }

            override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {
                LogUtils.v(logTag, "im connect onDatabaseOpened:$databaseOpenStatus")
            }
        })
    }

    fun logout2() {
        LogUtils.d(logTag, "im logout")
        // The flag is cleared before logout, so reconnect checks see a disconnected state at once.
        connected = false
        RongIM.getInstance().logout()
    }

    fun reconnectIfStale() {
        val currTime = System.currentTimeMillis()
        // Throttled to one check per 180000 ms. If the last check was at time t, a call at t +
        // 100000 returns, and a call at t + 200000 proceeds and sets lastCheckTime even when
        // already connected.
        if (currTime - lastCheckTime < reconnectIntervalMs) {
            return
        }
        lastCheckTime = currTime

        LogUtils.v(logTag, "检查当前连接 status = $connected")
        if (!connected) {
            // Reconnection goes through a token request command rather than a direct connect call.
            CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_IM_TOKEN))
        }
    }

    /**
     * Not throttled: every call while disconnected sends a token request. The toast appears only
     * in debug builds.
     */
    fun reconnectIfDisconnected() {
        if (!connected) {
            if (EnvironmentUtils.Config.isDebugMode()) {
                PromptUtils.showToast("连接失败，尝试重连...")
            }
            CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_IM_TOKEN))
        }
    }

    fun addReceiveListener(listener: RongIMClient.OnReceiveMessageWrapperListener) {
        RongIM.addOnReceiveMessageListener(listener)
    }

    fun removeReceiveListener(listener: RongIMClient.OnReceiveMessageWrapperListener) {
        RongIM.removeOnReceiveMessageListener(listener)
    }

    /**
     * 适配版本升级后的老用户
     */
    private fun migrateDataFile(): Boolean {
        // Outcomes: no old file returns true; both files present returns true and leaves the old
        // one in place; otherwise the result of the rename is returned. Any exception is reported
        // to the crash service and yields false.
        try {
            // app 私有文件目录，重装后被清空
            val fileDir = BaseApplication.getInstance().filesDir

            // File names are the app key strings from getRongAppKey with false (old) and true
            // (new).
            val oldPath = APIConfig.getRongAppKey(false)
            val  oldDataFile = File(fileDir, oldPath)

            val newPath = APIConfig.getRongAppKey(true)
            val  newDataFile = File(fileDir, newPath)
            LogUtils.d(logTag, "rong upgrade check oldPath:${oldDataFile.absolutePath},newPath:${newDataFile.absolutePath}")
            if (!oldDataFile.exists()) {
                LogUtils.d(logTag, "oldDataFile not exist, return true")
                return true
            }
            if (newDataFile.exists()) {
                LogUtils.d(logTag, "newDataFile exist, return true")
                return true
            }
            val renamed = oldDataFile.renameTo(newDataFile)
            LogUtils.d(logTag, "rename file, return $renamed")
            return renamed
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
        return false
    }

    /**
     * Push Init
     */
    private fun initPush(context: Context, listener: PushEventListener?) {
        // Adds an extra OS name to one push type before the push plugin is initialized.
        PushType.HUAWEI.appendOs("honor")
        RongPushPlugin.init(context)
        if (listener != null) {
            RongPushClient.setPushEventListener(listener)
            LogUtils.d(logTag, "pushEventListener enable")
        }
    }

    private fun registerListeners() {
        // Keeps `connected` in step with status changes the SDK reports outside connect's own
        // callbacks.
        RongIM.setConnectionStatusListener {
            updateConnectionStatus(it)
        }

        RongIM.getInstance()
            .setMessageInterceptor(GlobalMessageInterceptor.getInstance())
        RongIM.addOnReceiveMessageListener(GlobalMessageReceive.getInstance())
        // On each success reported to this listener, fixed conversations are reset and the user's
        // group data is refreshed for the connected userId; errors and database events are
        // ignored.
        IMCenter.getInstance()
            .addConnectStatusListener(object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String) {
                    resetConversations()
                    PPUserGroupData.instance.updateDedicatedCS(userId)
                    PPUserGroupData.instance.syncIntimateMaxUsers()
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                }

                override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
                }
            })

        RongConfigCenter.notificationConfig().setInterceptor(object : DefaultInterceptor() {
            override fun isNotificationIntercepted(message: Message?): Boolean {
                // Checks run in order: global block, then a null message, then group messages by
                // their per-group notify setting, then messages sent by the current user. All of
                // these are intercepted, and anything else falls to the default rules. For
                // example, a group message whose group has notifications disabled is intercepted.
                if (isNotificationBlocked()) {
                    return true
                }

                return if (message == null) {
                    return true
                } else if (message.conversationType == Conversation.ConversationType.GROUP) {
                    return !PPUserGroupData.instance
                        .isGroupNotifyEnabled(message.targetId)
                } else if (message.senderUserId == UserUtils.getUserId().toString()) {
                    true
                } else super.isNotificationIntercepted(message)
            }
        })

        // Expansion updates are only logged, showing the "TIP" entry; removals are ignored.
        RongIMClient.getInstance().setMessageExpansionListener(
            object : RongIMClient.MessageExpansionListener{
                override fun onMessageExpansionUpdate(expansion: MutableMap<String, String>?, message: Message?) {
                    if (message == null) return
                    LogUtils.d(logTag, "onMessageExpansionUpdate->targetId:${message.targetId}," +
                            "objectName:${message.objectName}, expansion:${expansion?.get("TIP")}")
                }

                override fun onMessageExpansionRemove(
                    keyArray: MutableList<String>?,
                    message: Message?,
                ) {
                }
            })
    }

    private fun updateConnectionStatus(status: RongIMClient.ConnectionStatusListener.ConnectionStatus) {
        LogUtils.v(logTag, "onConnectionStatusChangeStatus = $status")
        // CONNECTING counts as connected, so the reconnect checks do not request a token while an
        // attempt is already under way.
        this.connected = when (status) {
            ConnectionStatus.CONNECTED, ConnectionStatus.CONNECTING -> true
            else -> false
        }
    }

    private fun registerInfoProviders() {
        // User info comes synchronously from PPUserGroupData and may be null.
        RongIM.setUserInfoProvider({ userId ->
            loadUserInfo(userId)
        }, true)
        RongIM.setGroupInfoProvider({ groupId: String ->
            loadGroupInfo(groupId)
        }, true)
    }

    private fun resetConversations() {
        // Works on fixed target IDs: pins one private conversation, inserts an empty outgoing text
        // message into another, removes a third, then clears and removes one ID as both a private
        // and a system conversation.
        IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, "2339", true, true, null)
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE, "23392",
            Message.SentStatus.SENT, TextMessage.obtain(""), System.currentTimeMillis(), null
        )
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "23393", null)

        RongIMClient.getInstance().clearMessages(
            Conversation.ConversationType.PRIVATE, "23391",
            object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    onResultSuccess(aBoolean)
                }

                fun onResultSuccess(aBoolean: Boolean?) {
                    // The conversation is removed whether clearing its messages succeeds or fails.
                    IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "23391", null)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "23391", null)
                }
            })

        RongIMClient.getInstance().clearMessages(
            Conversation.ConversationType.SYSTEM, "23391",
            object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    onResultSuccess(aBoolean)
                }

                fun onResultSuccess(aBoolean: Boolean?) {
                    IMCenter.getInstance().removeConversation(Conversation.ConversationType.SYSTEM, "23391", null)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    IMCenter.getInstance().removeConversation(Conversation.ConversationType.SYSTEM, "23391", null)
                }
            })
    }

    /**
     * Clears the local unread state first; only on success does it sync the read status using the
     * current time, and a failure does nothing.
     */
    fun clearUnreadMessage(type: Conversation.ConversationType, targetId: String) {
        RongIM.getInstance()
            .clearMessagesUnreadStatus(type, targetId, object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    onResultSuccess(aBoolean)
                }

                fun onResultSuccess(aBoolean: Boolean?) {
                    RongIMClient.getInstance()
                        .syncConversationReadStatus(type, targetId, System.currentTimeMillis(), null)

                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }
            })
    }

    fun isTargetMuted(targetId: String?): Boolean {
        // Both checks delegate to the shared GlobalMessageInterceptor, so they reflect its current
        // filter lists.
        return GlobalMessageInterceptor.getInstance().shouldBlockTargetId(targetId)
    }

    fun isTargetHidden(targetId: String?): Boolean {
        return GlobalMessageInterceptor.getInstance().isFilteredTargetId(targetId)
    }

    /**
     * Only text, HQ voice and image messages are inspected. They count as a greeting when their
     * extra contains "SAY_HELLO", e.g. a TextMessage whose extra is "type:SAY_HELLO" returns true.
     * Null, other types and an empty extra return false.
     */
    fun isSayHelloMessage(message: MessageContent?): Boolean {
        val isSayHello = false
        if (message == null) {
            return isSayHello
        }

        var extra: String? = ""
        if (message is TextMessage) {
            extra = message.extra
        } else if (message is HQVoiceMessage) {
            extra = message.extra
        } else if (message is ImageMessage) {
            extra = message.extra
        }

        if (!TextUtils.isEmpty(extra)) {
            try {
                if (extra!!.contains("SAY_HELLO")) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return isSayHello
    }

    /**
     * Reads the SDK's private mAppKey field by reflection for the error report. It returns "null"
     * when the field holds null and "e" when any step throws.
     */
    private fun readAppKey() : String {
        try {
            // 获取 RongCoreClient 实例
            val rongCoreClient: RongCoreClient = RongCoreClientImpl.getInstance()

            // 获取 mAppKey 字段
            val field = RongCoreClientImpl::class.java.getDeclaredField("mAppKey")

            // 设置字段的可访问性
            field.isAccessible = true

            // 读取字段的值
            val value = field.get(rongCoreClient)

            return if (value == null) "null" else value as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "e"
    }

    private fun loadUserInfo(userId: String): UserInfo? {
        LogUtils.v(logTag, "RongGetUserInfo:$userId")
        // Returns whatever PPUserGroupData holds for this id, and null when it has nothing.
        return PPUserGroupData.instance.getUserInfo2(userId)
    }

    private fun loadGroupInfo(groupId: String): Group? {
        LogUtils.v(logTag, "RongGetGroupInfo:$groupId")
        // Only starts a refresh; this call always returns null, so it hands the SDK no group info
        // itself.
        PPUserGroupData.instance.refreshGroupInfo(groupId)
        return null
    }

    companion object {
        private const val logTag = "Rong_Helper_IM"
        /**
         * 3 × 60 × 1000 = 180000 ms between stale-connection checks.
         */
        private const val reconnectIntervalMs = 3 * 60 * 1000L

        /**
         * The synchronized lazy creates exactly one instance, on the first getInstance call, even
         * when several threads call it at once.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RongImHelper()
        }

        @JvmStatic
        fun getInstance() : RongImHelper = instanceLazy.value
    }
}
