/*
 * Keeps one Socket.IO connection for a live room, opened, reopened, closed or checked through
 * commands registered with the module framework. Each connect closes the old socket, builds a
 * query string from the room, token, platform and app version, and opens a new socket over the
 * shared HTTP client's WebSocket transport. Socket callbacks post work to a Handler on the main
 * looper using message codes: payloads go to parsing, connect errors pick a route and schedule a
 * retry, and disconnects are timed for analytics. Retry delay grows with errorCount, which a
 * successful connect or any incoming message resets. Network callbacks start or cancel queued
 * reconnects.
 */
package com.elvedor.android.base

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.config.RoomType
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.base.BaseModule
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.NetConnectStatusManager
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.RoomLoadTimeHelper
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.okhttp.utils.IDataPoolHandleImpl
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.report.socket_connect
import com.welnotix.android.framework.utils.report.socket_connecterror
import com.welnotix.android.framework.utils.report.socket_disconnect
import com.welnotix.android.framework.utils.report.socket_status
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.http.HttpRequest
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.Transport

import java.lang.reflect.Method
import java.math.RoundingMode
import java.net.URISyntaxException
import java.text.NumberFormat
import java.util.Arrays
import java.util.Random

import okhttp3.Call
import okhttp3.WebSocket

import org.json.JSONObject

/**
 * Acts as its own Handler callback so every queued message code reaches handleMessage, and
 * registers itself as a network listener when constructed.
 */
class PPLiveModel : BaseModule(), Handler.Callback, NetConnectStatusManager.OnNetListener {

    private var tag = "PPLiveModel2"
    var arrRoutes: Array<String>? = null
    private var roomId: Long = 9001
    /**
     * Only this setter changes roomId; connect calls update currentRoomId instead, so reports
     * built from ROOM_ID show whatever room was last assigned here.
     */
    var ROOM_ID: Long
        get() = roomId
        set(rid) {
            roomId = rid
        }

    /**
     * Last URL passed to switchSocketUrlReconect, without the query string; used in logs and every
     * status report.
     */
    var socketUrl: String? = null
        private set
    /**
     * Pending route to try next; empty means connectWebSocket falls back to the URL stored in
     * ShowConfig. pickConnectUrl sets it, and a successful connect saves it and clears it.
     */
    private var connectUrl = ""
    // param key
    private val roomIdKey = "room_id"
    private val accessTokenKey = "access_token"
    private val platformKey = "platform"
    private val versionKey = "version"
    private val disableVerifyKey = "disable_verify"
    // 消息
    private val MSG_PARSE = 5           // 解析解析协议
    private val MSG_RECONNECT = 6       // 断线重连
    private val MSG_ERROR = 7           // 断线重连
    private val MSG_DISCONNECT = 8           // 断开连接统计

    /**
     * Base retry delay in ms; scheduleReconnect adds 0 to 3000 ms to it depending on errorCount.
     */
    private val defaultDelayMs = 2000
    /**
     * Connection timeout in ms given to the socket's manager in openSocket.
     */
    private val timeoutMs: Long = 25000
    /**
     * Room of the latest connect attempt; a queued MSG_RECONNECT reconnects to this room.
     */
    private var currentRoomId: Long? = 9001
    /**
     * Formats seconds with at most one fraction digit, cut off rather than rounded and without
     * grouping: 12.39 gives "12.3" and 1234.5 gives "1234.5".
     */
    private val decimalFormat = NumberFormat.getNumberInstance()
    /**
     * Cleared at the start of each attempt, so socket_first_connect is tracked at most once per
     * attempt.
     */
    private var firstConnectReported = false

    /**
     * Bound to the main looper, so reconnects, parsing and disconnect reports all run one at a
     * time on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), this)

    init {
        decimalFormat.maximumFractionDigits = 1
        decimalFormat.isGroupingUsed = false
        decimalFormat.roundingMode = RoundingMode.DOWN
        NetConnectStatusManager.addListener(this)
    }

    private var connectStartTime: Long = 0
    /**
     * Every branch returns false.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_PARSE) {
            if (msg.obj is JSONObject) {
                val json = msg.obj as JSONObject
                LogUtils.debug(tag, "json:$json")
                doParse(json)
            }
        } else if (msg.what == MSG_RECONNECT) {
            // A socket that is already connected makes a queued reconnect a no-op.
            if (socket?.connected() == true) {
                return false
            }
            // After more than 30 failures, each reconnect is also reported along with whether the
            // app is in the background or foreground.
            if (errorCount > 30) {
                reportError((if (ActivityBackgroundManager.instance.isInBackground()) "后台" else "前台") + "socket断开连接，进行重连")
            }
            // Tells reportStatistics to send the current time as the enter time instead of the
            // room start time.
            reconnecting = true
            connectWebSocket(currentRoomId)
        } else if (msg.what == MSG_ERROR) {
            // Connect error path: prepareConnect picks a route and then schedules the delayed
            // retry.
            prepareConnect()
        } else if (msg.what == MSG_DISCONNECT) {
            reportDisconnect()
        }
        return false
    }

    override fun getModuleId(): ModuleID = ModuleID.PP_LIVE_SOCKET

    private var socket: Socket? = null
    private var options: IO.Options? = null

    override fun registerCommands(map: MutableMap<CommandID, Method>?) {
        // Commands are bound to methods by name, so these strings must match the method names
        // below.
        CommandMapBuilder.newBuilder(this, map)
                .register(CommandID.PP_CONNECT_SOCKET, "connectWebSocket")
                .register(CommandID.PP_RECONNECT_SOCKET, "reconnectWebSocket")
                .register(CommandID.PP_DISCONNECT_SOCKET, "disconnectWebSocket")
                .register(CommandID.PP_CHECK_WEB_SOCKET_STATUS, "checkWebSocketStatus")

    }

    /**
     * A null room shows a toast and files a report, and no retry is scheduled.
     */
    fun connectWebSocket(roomId: Long?) {
        if (roomId == null) {
            PromptUtils.showToast("房间号为空")
            LogUtils.info(tag, "roomId ==null")
            reportError("房间号为空")
            return
        }
        LogUtils.info(tag, "connectWebSocket")
        // A route picked after an error takes precedence over the stored URL, because the stored
        // URL is only read when connectUrl is empty.
        if (TextUtils.isEmpty(connectUrl)) {
            connectUrl = ShowConfig.getWebSocketUrl()
        }
        switchSocketUrlReconect(connectUrl, roomId)
    }

    fun checkWebSocketStatus() {
        onAvailable()
    }

    // 更换链接，更换房间号
    fun switchSocketUrlReconect(socketUrl: String?, roomId: Long?) {
        LogUtils.info(tag, "switchSocketUrlReconect:$socketUrl  roomId=$roomId")
        // Any exception while switching schedules a retry and is reported instead of reaching the
        // caller.
        try {
            // 先断开原来连接
            disconnectSocket()
            // Set before opening so the connect and error callbacks report the new URL.
            this.socketUrl = socketUrl
            // 获取带参数的链接
            startConnectAttempt(roomId)
            val param = buildQuery(roomId)
            // 打开新的连接
            openSocket(socketUrl, param)
        } catch (e: Exception) {
            scheduleReconnect()
            LogUtils.error("switchSocketUrlReconect", Log.getStackTraceString(e))
            reportError("错误堆栈：" + Log.getStackTraceString(e))
        }
    }

    /**
     * currentRoomId is used for reconnects and statistics. Error reports use the roomId
     * property (ROOM_ID), which this does not change.
     */
    private fun startConnectAttempt(roomId: Long?) {
        currentRoomId = roomId
        // Baseline for the connect time reported in onConnect and the durations in
        // reportFirstConnect and reportDisconnect.
        connectStartTime = System.currentTimeMillis()
        firstConnectReported = false
    }

    /**
     * Builds "?key=value&..." from a HashMap, so the order of the pairs is not fixed, and null or
     * empty values are skipped. For room 9001 with no token and version 5.0 this gives, in some
     * order, "?room_id=9001&platform=Android&version=5.0".
     */
    private fun buildQuery(roomId: Long?): String {
        // 获取带参数的链接
        val connectMap: MutableMap<String, String?> = HashMap()
        // A null roomId is written as the text "null".
        connectMap[roomIdKey] = "" + roomId
        // token
        val accessToken = Cache.getAccessToken()
        if (!StringUtils.isEmpty(accessToken)) {
            connectMap[accessTokenKey] = accessToken
        }
        // app平台
        connectMap[platformKey] = "Android"
        connectMap[versionKey] = EnvironmentUtils.Config.getAppVersion()
        // 拼接字符串
        val builder = StringBuilder()
        builder.append("?")
        val keys = connectMap.keys
        for (key in keys) {
            val value = connectMap[key]
            if (value != null && !StringUtils.isEmpty(value.toString())) {
                builder.append(key + "=" + value.toString() + "&")
            }
        }
        // Drops the last character, which is the trailing "&"; platform is always added, so at
        // least one pair is present.
        val param = builder.substring(0, builder.toString().length - 1)
        // 日志中隐藏token
        val loggedParam = if (accessToken.isNullOrEmpty()) param else param.replace(accessToken, "***")
        LogUtils.info(tag, "switchSocketUrlReconect,param:$loggedParam")
        return param
    }

    private fun openSocket(url: String?, query: String?) {
        // Locks on this, as disconnectSocket does, so replacing the socket field and registering
        // its listeners cannot interleave with a teardown.
        synchronized(this) {
            try {
                // The query is appended to the URL as is; a malformed URI throws
                // URISyntaxException, which schedules a retry.
                socket = IO.socket(url + query, getOpts())
                socket?.io()?.timeout(timeoutMs)
                socket?.on("connect", onConnect)
                // The transport event is where onHeaders attaches its request-header hook.
                socket?.on("transport", onHeaders)
                socket?.on("disconnect", onDisconnect)
                socket?.on("connect_error", onConnectError)
                // A timeout is handled the same way as a connect error.
                socket?.on("connect_timeout", onConnectError)
                socket?.on("message", onMessage)
                socket?.connect()
            } catch (e: URISyntaxException) {
                scheduleReconnect()
                e.printStackTrace()
            }
        }
    }

    private fun disconnectSocket() {
        synchronized(this) {
            if (socket != null) {
                LogUtils.info(tag, "disconnectSocket")
                // Listeners are removed before disconnect(), so a deliberate close does not fire
                // onDisconnect and does not queue MSG_DISCONNECT for the old socket.
                socket?.off("connect", onConnect)
                socket?.off("transport", onHeaders)
                socket?.off("disconnect", onDisconnect)
                socket?.off("connect_error", onConnectError)
                socket?.off("connect_timeout", onConnectError)
                socket?.off("message", onMessage)
                socket?.disconnect()
                socket = null
            }
        }
    }

    /**
     * disconnectWebSocket also clears queued messages, which connectWebSocket alone does not.
     */
    fun reconnectWebSocket(roomId: Long?) {
        LogUtils.info(tag, "reconnectWebSocket")
        disconnectWebSocket()
        connectWebSocket(roomId)
    }

    fun disconnectWebSocket() {
        LogUtils.info(tag, "disconnectWebSocket")
        // Drops queued reconnects, pending payloads and error retries; a queued MSG_DISCONNECT is
        // kept.
        handler.removeMessages(MSG_RECONNECT)
        handler.removeMessages(MSG_PARSE)
        handler.removeMessages(MSG_ERROR)
        disconnectSocket()
    }

    /**
     * Selects the retry tier in scheduleReconnect; it is reset by onConnect, each message and
     * onAvailable.
     */
    private var errorCount = 0
    private var reconnecting = false
    /**
     * Runs on the main thread. When errorCount is 0 to 9 the delay is 2000 ms, 10 to 19 gives 3000
     * ms, 20 to 29 gives 4000 ms, and 30 to 49 gives 5000 ms plus a toast. From 50 upward nothing
     * is scheduled. For example, errorCount 15 waits 3000 ms and then becomes 16.
     */
    private fun scheduleReconnect() {
        LogUtils.info(tag, "disconnectedAndReconnect  mErrorCount = $errorCount")
        Manager.getInstance().postToMainThread {
            if (errorCount < 10) {
                // Clearing first keeps at most one reconnect pending.
                handler.removeMessages(MSG_RECONNECT)
                // 正常重连
                handler.sendEmptyMessageDelayed(MSG_RECONNECT, defaultDelayMs.toLong())
                IDataPoolHandleImpl.recordAction("socket reconnect $errorCount", "socket尝试重连 第" + errorCount + "次\n时间" + TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.HH_MM_SS_SSS))
            } else if (errorCount < 20) {
                handler.removeMessages(MSG_RECONNECT)
                // 正常重连
                handler.sendEmptyMessageDelayed(MSG_RECONNECT, (defaultDelayMs + 1000).toLong())
                IDataPoolHandleImpl.recordAction("socket reconnect $errorCount", "socket尝试重连 第" + errorCount + "次\n时间" + TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.HH_MM_SS_SSS))
            } else if (errorCount < 30) {
                handler.removeMessages(MSG_RECONNECT)
                // 正常重连
                handler.sendEmptyMessageDelayed(MSG_RECONNECT, (defaultDelayMs + 2000).toLong())
                IDataPoolHandleImpl.recordAction("socket reconnect $errorCount", "socket尝试重连 第" + errorCount + "次\n时间" + TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.HH_MM_SS_SSS))
            } else if (errorCount < 50) {
                handler.removeMessages(MSG_RECONNECT)
                handler.sendEmptyMessageDelayed(MSG_RECONNECT, (defaultDelayMs + 3000).toLong())
                PromptUtils.showToast("网络连接出问题了,正在尝试重连...")
                IDataPoolHandleImpl.recordAction("socket reconnect $errorCount", "socket尝试重连 第" + errorCount + "次\n时间" + TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.HH_MM_SS_SSS))
            } else {
                // At the limit the count is not increased and nothing is queued, so later errors
                // land here again until something resets errorCount.
                IDataPoolHandleImpl.recordAction("socket reconnect $errorCount", "socket尝试重连 到达重连上限\n时间" + TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.HH_MM_SS_SSS))
                SensorsUtils.getInstance().reportSocketReconnect(0, socketUrl + "  重连次数" + errorCount + Log.getStackTraceString(Exception("调用堆栈")))
                PromptUtils.showToast("网络连接出错,请检查您的网络链接")
                reportError("到达重连上限")
                return@postToMainThread
            }
            // Increased only after a retry is queued, so the message recorded above shows the
            // count before this attempt.
            errorCount++
            SensorsUtils.getInstance().reportSocketReconnect(0, socketUrl + "  重连次数" + errorCount + Log.getStackTraceString(Exception("调用堆栈")))
        }
    }

    private val onConnect = Emitter.Listener {
        // Announces success on the event bus and turns parsing back on before the reports run.
        LiveEventBus.get<Any>(IssueKey.PP_ISSUE_SOCKET_CONNECT_SUCCEED.name).post(null)
        PPLiveMessageParseUtils.setEnabled(true)
        LogUtils.info(tag, "onConnect url = $socketUrl")
        // 上报统计
        val eventParam = EventParam()
        eventParam.event = socket_status
        eventParam.event_type = socket_connect
        eventParam.room_id = ROOM_ID.toString()
        eventParam.content = socketUrl!!
        MemeReporter.instance.reportInfo(eventParam)
        // Time from startConnectAttempt to this callback, in ms.
        val correctConnectTime = System.currentTimeMillis() - connectStartTime
        SensorsUtils.getInstance().handleIntStringLongEvent(0, socketUrl, correctConnectTime)
        // A route that connected becomes the stored default; clearing it makes the next
        // connectWebSocket read the stored URL.
        if (connectUrl.isNotEmpty()) {
            ShowConfig.setWebSocketUrl(connectUrl)
            connectUrl = ""
        }
        //连接成功，重置错误计数
        handler.post { errorCount = 0 }
        // Sends the statistics payload over the socket, so it has to run after the connection is
        // up.
        reportStatistics()
        reportFirstConnect()
        RoomLoadTimeHelper.reportSocketConnect(true, socketUrl!!)
        IDataPoolHandleImpl.recordAction("socket connect", "socket连接成功\n时间" + TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.HH_MM_SS_SSS))
    }

    private val onDisconnect = Emitter.Listener {
        // Turns parsing off, reports the drop and hands the duration report to the main thread.
        PPLiveMessageParseUtils.setEnabled(false)
        LogUtils.info(tag, "onDisconnect")
        val eventParam = EventParam()
        eventParam.event = socket_status
        eventParam.event_type = socket_disconnect
        eventParam.room_id = ROOM_ID.toString()
        eventParam.content = socketUrl!!
        MemeReporter.instance.reportError(eventParam)
        // Removing before sending collapses repeated drops into one MSG_DISCONNECT.
        handler.removeMessages(MSG_DISCONNECT)
        handler.sendEmptyMessage(MSG_DISCONNECT)
        IDataPoolHandleImpl.recordAction("socket close", "socket关闭\n时间" + TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.HH_MM_SS_SSS))
    }
    private val onHeaders = Emitter.Listener { args ->
        // In onHeaders() we get a Transport object which is going to try a websocket connection.
        // We can attach some new event listeners to get notified when there is progress on this.
        // Here we listen for requestHeaders event to add any header we want (cookies for example).
        if (args[0] != null && args[0] is Transport) {
            val headers = args[0] as Transport
            LogUtils.info(tag, "headers = $headers")
            headers.on("requestHeaders", Emitter.Listener { args ->
                if (args[0] != null && args[0] is Map<*, *>) {
                    // Replaces the User-Agent header with a one-element list holding a fixed
                    // browser string plus the app's suffix.
                    val map = args[0] as MutableMap<String, Any>
                    val list = Arrays.asList("Mozilla/5.0 (Linux; U; Android 2.3.6; en-us; Nexus S Build/GRK39F) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1" + EnvironmentUtils.getUserAgentSuffix())
                    map["User-Agent"] = list
                    LogUtils.info(tag, "headers = $map")
                }
            })
            IDataPoolHandleImpl.recordAction("socket header", "socket添加头部信息\n时间" + TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.HH_MM_SS_SSS))
        }
    }
    private val onConnectError = Emitter.Listener { args ->
        PPLiveMessageParseUtils.setEnabled(false)
        var msgError = "onConnectError msg is null"
        if (args[0] is Throwable) {
            msgError = Log.getStackTraceString(args[0] as Throwable)
        }
        LogUtils.info(tag, "onConnectError :$msgError")
        reportError(msgError)
        RoomLoadTimeHelper.reportSocketConnect(false, socketUrl!!)
        // Collapses bursts of errors into one pending MSG_ERROR.
        handler.removeMessages(MSG_ERROR)
        handler.sendEmptyMessage(MSG_ERROR)
        IDataPoolHandleImpl.recordAction("socket error", "socket由于错误关闭\n时间" + TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.HH_MM_SS_SSS))
    }
    /**
     * Passes the first argument on unchanged; handleMessage parses it only if it is a JSONObject,
     * so payloads of any other type are dropped.
     */
    private val onMessage = Emitter.Listener { args ->
        handler.post { errorCount = 0 }
        val message = Message()
        message.what = MSG_PARSE
        message.obj = args[0]
        handler.sendMessage(message)
    }

    /**
     * Report text combines the current URL, errorCount and the given detail.
     */
    fun reportError(errorData: String) {
        val eventParam = EventParam()
        eventParam.room_id = roomId.toString()
        eventParam.event = socket_status
        eventParam.event_type = socket_connecterror
        eventParam.content = "当前地址：" + socketUrl + "   errorCount=" + errorCount + "     errorInfo:" + errorData
        MemeReporter.instance.reportError(eventParam)
    }

    /**
     * NumberFormat is not thread-safe, and this is called from socket callbacks and the main
     * thread, hence the lock.
     */
    private fun formatSeconds(seconds: Double): String = synchronized(decimalFormat) { decimalFormat.format(seconds) }

    /**
     * Logs the connect time on every connect but tracks it only once per attempt; 2350 ms is
     * logged as "2.3".
     */
    private fun reportFirstConnect() {
        LogUtils.error("tags", "socket连接时间：" + formatSeconds((System.currentTimeMillis() - connectStartTime) / 1000.0) + "秒")
        if (!firstConnectReported) {
            firstConnectReported = true
            val firstConnectJson = JSONObject()
            try {
                firstConnectJson.put("first_connect_time", formatSeconds((System.currentTimeMillis() - connectStartTime) / 1000.0))
                        .put("room_id", currentRoomId)
                        .put("platform", "Android")
            } catch (e: Exception) {
            }
            SensorsDataAPI.sharedInstance(BaseApplication.getAppContext()).track("socket_first_connect", firstConnectJson)
        }
    }

    /**
     * Measures from the start of the attempt, not from the connect, so the reported seconds
     * include the time spent connecting.
     */
    private fun reportDisconnect() {
        val disconnectJson = JSONObject()
        try {
            disconnectJson.put("sec", formatSeconds((System.currentTimeMillis() - connectStartTime) / 1000.0))
                    .put("room_id", currentRoomId)
                    .put("platform", "Android")
        } catch (e: Exception) {
        }
        SensorsDataAPI.sharedInstance(BaseApplication.getAppContext()).track("socket_disconnect_ts", disconnectJson)
    }

    /**
     * Builds {"action":"statistics.info","data":{...}} with device, user, room and app fields and
     * emits it as "message". Any exception drops the whole payload.
     */
    private fun reportStatistics() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("action", "statistics.info")
            val jsonData = JSONObject()
            // After a reconnect the enter time is now and the flag is cleared; otherwise it is the
            // room's start time.
            if (reconnecting) {
                jsonData.put(SensorsConfig.enterTimeKey, System.currentTimeMillis())
                reconnecting = false
            } else {
                jsonData.put(SensorsConfig.enterTimeKey, LiveCommonData.getRoomStartTime())
            }
            jsonData.put(SensorsConfig.deviceIdKey, EnvironmentUtils.GeneralParameters.getDeviceId())
            jsonData.put("starId", currentRoomId)
            val userId = UserUtils.getUserId()
            // The user id is added only when it is positive.
            if (userId > 0) {
                jsonData.put("user_memeid", "" + userId)
            }
            val application = BaseApplication.getApplication()
            val context = application.applicationContext
            jsonData.put("roomType", if (LiveCommonData.getRoomType() === RoomType.MOBILE) "Mobile" else "PC")
            if (!TextUtils.isEmpty(SensorsConfig.lastEventName)) {
                jsonData.put("video_channel", SensorsConfig.lastEventName)
            }
            jsonData.put(SensorsConfig.followedKey, if (LiveCommonData.isGroupInfoShown()) "true" else "false")
            jsonData.put("\$screen_height", DisplayUtils.getScreenHeight())
            jsonData.put("\$screen_width", DisplayUtils.getScreenWidth())
            jsonData.put("\$network_type", NetworkUtils.networkType(context))
            jsonData.put("\$manufacturer", if (Build.MANUFACTURER == null) "UNKNOWN" else Build.MANUFACTURER)
            val telephonyManager = context
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The carrier is added only when a SIM operator is reported.
            val simOperator = telephonyManager.simOperator
            if (!TextUtils.isEmpty(simOperator)) {
                val carrier = SensorsDataUtils.getCarrier(BaseApplication.getAppContext())
                jsonData.put("\$carrier", carrier)
            }
            jsonData.put("client_type", "Android")
            jsonData.put("\$os_version", if (Build.VERSION.RELEASE == null) "UNKNOWN" else Build.VERSION.RELEASE)
            jsonData.put("\$os", "Android")
            jsonData.put("\$model", if (Build.MODEL == null) "UNKNOWN" else Build.MODEL)
            jsonData.put("packageName", EnvironmentUtils.getPackageName())

            //添加渠道号
            jsonData.put("channel", EnvironmentUtils.Config.getChannel())
            val analytics = SensorsDataAPI.sharedInstance()
            val superPropertiesJSONObject = analytics.superProperties
            // Copies the app id from the analytics super properties when one is set.
            val `object` = superPropertiesJSONObject.opt("\$app_id")
            if (`object` != null) {
                jsonData.put("\$app_id", `object`)
            }
            jsonData.put("\$app_version", context.packageManager.getPackageInfo(
                    context.packageName, 0).versionName)
            jsonObject.put("data", jsonData)
            val data = jsonObject.toString()
            socket?.emit("message", data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the comma-separated route list from config once. If the config is empty, arrRoutes
     * stays null and loading is tried again on the next error.
     */
    private fun prepareConnect() {
        if (arrRoutes == null) {
            val properties = PropertiesUtils.getSocketConfig()
            val socketRoutes = properties.getSocket_network_point_v2()

            if (!TextUtils.isEmpty(socketRoutes)) {
                arrRoutes = socketRoutes.split(",").toTypedArray()
            }
        }
        pickConnectUrl()
        scheduleReconnect()
    }

    // 连接协议地址，通过socket_network_point_v2进行分配
    private fun pickConnectUrl() {
        // With no routes connectUrl is left as it is. One route is used directly; otherwise one is
        // chosen at random, so for three routes nextInt(3) gives an index from 0 to 2.
        if (arrRoutes != null && arrRoutes!!.isNotEmpty()) {
            connectUrl = if (arrRoutes!!.size == 1) {
                arrRoutes!![0]
            } else {
                val ran = Random()
                arrRoutes!![ran.nextInt(arrRoutes!!.size)]
            }
        }
    }

    /**
     * Built once and cached. The shared HTTP client supplies both the WebSocket and the call
     * factory, and only the websocket transport is allowed.
     */
    fun getOpts(): IO.Options? {
        if (options == null) {
            val client = HttpRequest.getClient()
            options = IO.Options()
            options?.webSocketFactory = client as WebSocket.Factory
            options?.callFactory = client as Call.Factory
            options?.transports = arrayOf("websocket")
        }
        return options
    }

    override fun onCapabilitiesChanged(type: NetConnectStatusManager.NetConnectType) {
    }

    override fun onAvailable() {
        // Does nothing if no socket is open or a retry is already queued. Otherwise the count
        // resets and a reconnect runs right away; handleMessage skips it if the socket is already connected.
        if (socket != null && handler.hasMessages(MSG_RECONNECT) != true) {
            errorCount = 0
            handler.sendEmptyMessage(MSG_RECONNECT)
        }
    }

    /**
     * Cancels a pending retry while the network is down; onAvailable queues one again once a
     * network returns.
     */
    override fun onLost() {
        if (handler.hasMessages(MSG_RECONNECT)) {
            handler.removeMessages(MSG_RECONNECT)
        }
    }

    /**
     * Finds this app's own process among the running processes. IMPORTANCE_BACKGROUND means
     * background; any other importance, or no match, returns false.
     */
    private fun isAppInBackground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        for (appProcess in appProcesses) {
            if (appProcess.processName == context.packageName) {
                return if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    Log.e(tag, appProcess.processName + "后台")
                    true
                } else {
                    Log.e(tag, appProcess.processName + "前台")
                    false
                }
            }
        }
        return false
    }

    /**
     * Receives each JSONObject payload on the main thread from handleMessage.
     */
    fun doParse(data: JSONObject) {
    }
}
