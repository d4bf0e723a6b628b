/*
 * Keeps one socket.io connection for the game channel of a room and passes its incoming JSON to
 * the room message parser. The command map calls connectWebSocket, reconnectWebSocket and
 * disconnectWebSocket. Each of these first tears down the current socket, and the two connect
 * calls then open a new one at a base URL plus a path built from the room id, access token,
 * platform and app version. Socket callbacks hand their payloads to a Handler, so parsing runs on
 * that Handler's thread. After three connect errors or timeouts, the module moves through the
 * spare URLs from ShowConfig in turn.
 */
package com.welnotix.android.framework.modules.socket

import android.os.Handler
import android.os.Message
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.BaseModule
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.LiveMessageParseUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import java.lang.reflect.Method
import java.net.URISyntaxException

class GameSocketModule : BaseModule(), Handler.Callback {
    private val tag = GameSocketModule::class.java.simpleName

    private val socketPath = "ultraman"
    private val roomIdParam = "room_id"
    private val accessTokenParam = "access_token"
    private val platformParam = "platform"
    private val versionParam = "v"

    /**
     * 消息处理之Json
     */
    private val jsonLogWhat = 4

    /**
     * 消息处理之JsonParse
     */
    private val jsonParseWhat = 5

    /**
     * 消息处理之首次连接
     */
    private val connectWhat = 6

    /**
     * 消息处理之重新连接
     */
    private val reconnectWhat = 7
    private val ackTimeoutMs = 5000
    /**
     * Passed to the socket manager's timeout: an attempt running past 10 s raises connect_timeout,
     * which counts as a failure below.
     */
    private val connectTimeoutMs = 10000L

    private var socket: Socket? = null
    /**
     * Set by connectWebSocket or reconnectWebSocket; the spare-URL switch and the connectWhat
     * message read it, so one of those calls must run first.
     */
    private lateinit var roomId: java.lang.Long
    /**
     * Counts errors and timeouts since the last switch; it goes back to 0 each time it reaches 3.
     */
    private var connectFailureCount: Int = 0
    /**
     * Index of the next spare URL to try; it wraps to 0 once it passes the end of the list.
     */
    private var spareUrlIndex: Int = 0
    /**
     * Handler(this) uses the looper of the thread that builds the module and sends each message to
     * handleMessage.
     */
    private val messageHandler = Handler(this)
    /**
     * Base URL last used, always ending in '/'; reconnectWebSocket connects to it again.
     */
    private var currentUrl: String = ""

    private val connectListener = Emitter.Listener {
        LogUtils.debug(tag, "onConnect")
    }

    private val disconnectListener = Emitter.Listener {
        LogUtils.debug(tag, "onDisconnect")
    }

    /**
     * Example with spare URLs [A, B]: the 3rd error connects to A and moves the index to 1, the
     * 6th connects to B (index 2), and the 9th wraps back to A. With no spare URLs the count is
     * simply reset.
     */
    private val connectErrorListener = Emitter.Listener { args ->
        ++connectFailureCount
        LogUtils.debug(tag, "onConnectError+" + args[0].toString() + "   " + connectFailureCount + "次" + "  mCurrentUrl=" + currentUrl)
        if (connectFailureCount >= 3) {
            // after three failures, switch to the next spare url
            val spareUrls = ShowConfig.getGameSocketSpareUrls()
            val length = spareUrls.size
            if (length > 0) {
                // The failing socket is torn down before the new connect, so its listeners are
                // removed and it raises no more errors here.
                disconnectSocket()
                if (spareUrlIndex > length - 1)
                    spareUrlIndex = 0
                val spareUrl = spareUrls[spareUrlIndex]
                connectSocket(spareUrl, buildConnectPath(roomId))
                spareUrlIndex++
            }
            connectFailureCount = 0
        }
    }

    /**
     * socket.io fires listeners on its own event thread; the payload is posted to messageHandler,
     * so parsing runs on the handler's thread.
     */
    private val messageListener = Emitter.Listener { args ->
        val message = Message();
        message.what = jsonParseWhat
        message.obj = args[0]
        messageHandler.sendMessage(message)
    }

    private val jsonLogListener = Emitter.Listener { args ->
        val message = Message();
        message.what = jsonLogWhat;
        message.obj = args[0]
        messageHandler.sendMessage(message)
    }

    /**
     * Only JSONObject payloads are parsed. connectWhat connects again to the main URL with the
     * stored roomId. Returning false lets Handler also run its own handleMessage, which is empty
     * by default.
     */
    override fun handleMessage(msg: Message): Boolean {
        val what = msg.what
        when (what) {
            jsonLogWhat -> {
                val jsonObject = msg.obj as JSONObject
                LogUtils.debug(tag, "json:$jsonObject")
            }
            jsonParseWhat -> {
                val obj = msg.obj
                if (obj is JSONObject) {
                    LogUtils.debug(tag, "json:$obj")
                    LiveMessageParseUtils.parseRoomMessage(obj)
                }
            }
            connectWhat -> {
                connectWebSocket(roomId)
            }
        }
        return false
    }

    /**
     * Commands are bound by method name, so these strings must match the method names below.
     */
    override fun registerCommands(map: MutableMap<CommandID, Method>?) {
        CommandMapBuilder.newBuilder(this, map)
                .register(CommandID.CONNECT_GAME_SOCKET, "connectWebSocket")
                .register(CommandID.RECONNECT_GAME_SOCKET, "reconnectWebSocket")
                .register(CommandID.DISCONNECT_GAME_SOCKET, "disconnectWebSocket")
    }

    override fun getModuleId(): ModuleID {
        return ModuleID.GAME_SOCKET
    }

    /**
     * Always starts from the main URL from ShowConfig, whereas reconnectWebSocket reuses
     * currentUrl.
     */
    fun connectWebSocket(roomId: java.lang.Long) {
        LogUtils.debug(tag, "connectWebSocket")
        disconnectSocket()
        this.roomId = roomId
        val socketUrl = ShowConfig.getGameSocketUrl()
        connectSocket(socketUrl, buildConnectPath(roomId))
    }

    private fun buildConnectPath(roomId: java.lang.Long): String {
        // Example: room 42 gives
        // ultraman?room_id=42&access_token=<token>&platform=Android&v=<version>, with the values
        // inserted as they are.
        return "$socketPath?$roomIdParam=$roomId&$accessTokenParam=${UserUtils.getAccessToken()}&$platformParam=Android&$versionParam=${EnvironmentUtils.Config.getAppVersion()}"
    }

    private fun connectSocket(url: String, path: String) {
        // Locks on the same monitor as disconnectSocket, since the error listener calls both from
        // the socket thread while commands call them from other threads.
        synchronized(this) {
            try {
                currentUrl = url
                if (!currentUrl.endsWith("/")) {
                    currentUrl += "/"
                }
                // This local path shadows the parameter and holds the full URL, base plus path,
                // that is passed to IO.socket.
                val path = currentUrl + path
                LogUtils.debug(tag, "connectWebSocket+$currentUrl")

                socket = IO.socket(path)
                socket?.let {
                    it.io().timeout(connectTimeoutMs)
                    it.on("connect", connectListener)
                    it.on("disconnect", disconnectListener)
                    it.on("connect_error", connectErrorListener)
                    // connect_timeout shares the error listener, so timeouts also count toward the
                    // three-failure switch.
                    it.on("connect_timeout", connectErrorListener)
                    it.on("message", messageListener)
                    it.connect()
                }
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Listeners are removed before disconnect so the closing socket sends no callbacks into this
     * module; when socket is null, only the field is cleared.
     */
    private fun disconnectSocket() {
        synchronized(this) {
            socket?.let {
                it.off("connect", connectListener)
                it.off("disconnect", disconnectListener)
                it.off("connect_error", connectErrorListener)
                it.off("connect_timeout", connectErrorListener)
                it.off("message", messageListener)
                it.disconnect()
            }
            socket = null
        }
    }

    fun reconnectWebSocket(roomId: java.lang.Long) {
        LogUtils.debug(tag, "reconnectWebSocket")
        disconnectSocket()
        this.roomId = roomId
        // Uses currentUrl, which may be a spare URL chosen after failures; before any connect it
        // is empty and becomes '/'.
        connectSocket(currentUrl, buildConnectPath(roomId))
    }

    fun disconnectWebSocket() {
        LogUtils.debug(tag, "disconnectWebSocket")
        disconnectSocket()
    }

    override fun onDestroy() {
        disconnectSocket()
        // Queued messages are dropped after the disconnect, so no payload is parsed after
        // destruction.
        messageHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
