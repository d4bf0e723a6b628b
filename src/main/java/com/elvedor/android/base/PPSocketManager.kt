/*
 * Singleton socket module for one room. connectWebSocket closes any open socket, stores the room
 * id, takes the URL from ShowConfig when none is set, and hands both to the base class to
 * reconnect. buildQuery builds the query string from the room, the cached access token, the
 * platform and the app version, and logs it with the token masked. handleCustomMessage passes JSON
 * payloads with what 5 to PPLiveMessageParseUtils, and a successful connect is posted on the event
 * bus.
 */
package com.elvedor.android.base

import android.os.Message
import android.text.TextUtils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.socket.AndroidLoggingHandler
import com.welnotix.android.framework.modules.socket.SocketModule
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils

import java.lang.reflect.Method

import org.json.JSONObject

object PPSocketManager : SocketModule() {


    init {
        // Runs before TAG is reassigned, so the logging handler gets the value TAG held before
        // this init.
        AndroidLoggingHandler.logTag = TAG
        TAG = "PPSocketManager"
    }

    /**
     * Puts nothing into the command map.
     */
    override fun registerCommands(map: MutableMap<CommandID, Method>?) {

    }

    @JvmStatic
    fun connectWebSocket(roomId: Long) {
        if (socket != null) {
            // Drops the existing socket first, so there is never more than one connection.
            disconnectWebSocket()
        }
        this.roomId = roomId
        // currentUrl is kept across calls and only filled from ShowConfig when empty, so a URL set
        // earlier is reused.
        if (TextUtils.isEmpty(currentUrl)) {
            currentUrl = ShowConfig.getWebSocketUrl()
        }
        reportEvent("connectWebSocket", "mCurrentWSocketUrl: $currentUrl ${this.roomId}")
        LogUtils.info(TAG, "connectWebSocket mCurrentWSocketUrl: $currentUrl ${this.roomId} ")

        switchSocketUrlReconect(currentUrl, this.roomId, false, false)
    }

    override fun handleCustomMessage(msg: Message?): Boolean {
        var handled = false
        // Returns true only for what 5 with a JSONObject payload; any other message returns false,
        // meaning it was not handled here.
        if (msg?.what == 5) {
            val obj = msg.obj
            if (obj != null && obj is JSONObject) {
                handled = true
                LogUtils.info(TAG, "json:$msg")
                PPLiveMessageParseUtils.handleMessage(obj)
            }
        }
        return handled
    }

    override fun onConnectSucceed() {
        super.onConnectSucceed()
        // Posts null: listeners use only the fact that the event arrived.
        LiveEventBus.get<Any>(IssueKey.PP_ISSUE_SOCKET_CONNECT_SUCCEED.name).post(null)
    }

    override fun buildQuery(roomId: Long?, live: Boolean, togetherLive: Boolean): String {
        // A HashMap, so the order of parameters in the query is not fixed.
        val reqParams = HashMap<String, Any>()
        reqParams["room_id"] = "$roomId"
        val accessToken = Cache.getAccessToken()
        if (!StringUtils.isEmpty(accessToken)) {
            reqParams["access_token"] = accessToken
        }
        reqParams["platform"] = "Android"
        reqParams["version"] = EnvironmentUtils.Config.getAppVersion()
        val sb = StringBuilder()
        sb.append("?")
        for (key in reqParams.keys) {
            val value = reqParams[key]
            // Empty values are skipped; with room 12 and no token this gives
            // "?room_id=12&platform=Android&version=…&" in some order.
            if (value != null && !StringUtils.isEmpty(value.toString())) {
                sb.append("$key=${value}&")
            }
        }
        // Cuts off the trailing '&'. platform is always present, so there is always one to remove.
        val param = sb.substring(0, sb.toString().length - 1)
        // the access token is masked before logging
        val safeParam = param.replace(Regex("access_token=[^&]*"), "access_token=***")
        LogUtils.info(TAG, "switchSocketUrlReconect,param:$safeParam")
        reportEvent("switchSocketUrlReconect.param", safeParam)
        // The unmasked string is returned for the connection itself.
        return param
    }

}
