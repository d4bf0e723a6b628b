/*
 * Runs one socket.io client connection at a time for a live room. The registered command methods
 * build a query URL, open a socket with all listeners attached, queue outgoing text until
 * connected and tear the socket down. Listener callbacks from the client hand reconnects, incoming
 * room payloads and disconnect reports to handler, which dispatches them on its looper thread.
 * Failures go through scheduleReconnect, a linear backoff bounded by the configured maximum.
 * Connect errors in certain activities first pick a random host from config. socket, errorCount,
 * roomId, the pending queue and the static host and currentUrl are shared by all of these paths.
 */
package com.welnotix.android.framework.modules.socket;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.EventParam;
import com.welnotix.android.cloudapi.data.SocketFlint;
import com.welnotix.android.framework.R;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.base.BaseModule;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LiveMessageParseUtils;
import com.welnotix.android.framework.utils.RoomLoadTimeHelper;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.okhttp.utils.IDataPoolHandleImpl;
import com.welnotix.android.framework.utils.report.MemeReportEventKt;
import com.welnotix.android.framework.utils.report.MemeReporter;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.http.HttpRequest;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * 此模块管理WebSocket的启动、停止，接收，异常等操作
 */
public class SocketModule extends BaseModule {

    /** socket连接超时时间 */
    public static long CONNECTION_TIMEOUT = 20000l;

    //以下参数名称socket服务器约定，不能改变！
    /** 房间ID */
    public static final String PARAM_ROOM_ID = "room_id";

    /** 登录Token */
    public static final String PARAM_ACCESS_TOKEN = "access_token";

    /** 是否连接附近节点 */
    public static final String PARAM_IS_NEARBY = "is_nearby";

    /** 是否忽略验证 */
    public static final String PARAM_DISABLE_VERIFY = "disable_verify";

    /** 平台  */
    public static final String PARAM_PLATFORM = "platform";

    /** 版本号  */
    public static final String PARAM_VERSION = "version";

    /** Handler消息类型  */
    public static final int MSG_RECEIVE = 5;
    /**
     * MSG_RECONNECT comes from scheduleReconnect, MSG_ERROR_RECONNECT from errorListener,
     * MSG_DISCONNECT_TRACT from onDisconnectListener and MSG_NET_WORK_RECONNECT from
     * checkWebSocketStatus; MSG_RECEIVE, posted by messageListener, carries the payload in obj.
     */
    public static final int MSG_RECONNECT = 6;
    public static final int MSG_ERROR_RECONNECT = 7;
    public static final int MSG_DISCONNECT_TRACT = 8;
    public static final int MSG_NET_WORK_RECONNECT = 9;

    /** 失败重连时间间隔  */
    public static final int MSG_RECONNECT_INTERVAL = 5 * 1000;

    /** 当前直播间ID*/
    protected long roomId;
    /** 是否连接附近节点 */
    protected boolean nearBy;

    /** 如果链接失败，错误次数  */
    protected int errorCount;

    protected static String TAG = "SocketModule";

    /** 记录每次返回的host*/
    protected static String host = "";

    /** 当前连接的地址*/
    protected static String currentUrl;

    /** 开始连接的时间 */
    protected long connectStartTime;

    /**
     * Static formatter shared by every instance and used only through formatSeconds, which locks
     * on it because NumberFormat instances are not thread-safe.
     */
    protected static NumberFormat decimalFormat = NumberFormat.getNumberInstance();

    static {
        // Gives one decimal place, no grouping, rounding down: 12.37 seconds formats as "12.3",
        // and 1234.5 as "1234.5".
        decimalFormat.setMaximumFractionDigits(1);
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

    //标识是否成功新的连接，只有新的connect成功才发送这条埋点
    protected boolean firstConnectReported = false;

    /** 是否重新连接 */
    protected boolean reconnecting;

    /** websocket连接对象 */
    protected Socket socket = null;

    /** 参数设置 */
    protected IO.Options options = null;

    public SocketModule() {
        AndroidLoggingHandler.install();
        // Raises the java.util.logging level of the io.socket loggers to ALL so the client
        // library's records are not filtered out by level.
        Logger.getLogger("io.socket").setLevel(Level.ALL);
    }

    @Override
    protected ModuleID getModuleId() {
        return ModuleID.SOCKET;
    }

    @Override
    protected void registerCommands(Map<CommandID, Method> methodsMap) throws NoSuchMethodException {
        CommandMapBuilder builder = CommandMapBuilder.newBuilder(this, methodsMap);

        // Binds each CommandID to a method by its name string, so these strings must match the
        // public methods below; renaming one of those methods breaks the lookup.
        builder.register(CommandID.CONNECT_SOCKET, "connectWebSocket")
                .register(CommandID.RECONNECT_SOCKET, "reconnectWebSocket")
                .register(CommandID.DISCONNECT_SOCKET, "disconnectWebSocket")
                .register(CommandID.SEND_MESSAGE, "sendMessage")
                .register(CommandID.SWITCH_SOCKET_HOST_RECOMMNET, "switchSocketUrlReconect")
                .register(CommandID.CHECK_WEB_SOCKET_STATUS, "checkWebSocketStatus");

    }

    /**
     * Does nothing when there is no socket, when socket.connected() is true, or when a network reconnect
     * is already pending. Otherwise errorCount is reset and connectWebSocket runs 3 s later.
     */
    public void checkWebSocketStatus() {
        if (socket == null) {
            return;
        }
        if (socket.connected()) {
            return;
        }
        // The hasMessages check keeps repeated status checks inside the 3 s window from stacking
        // several reconnects; the handler then reconnects with the roomId and nearBy saved by the
        // last switchSocketUrlReconect.
        if (!handler.hasMessages(MSG_NET_WORK_RECONNECT)) {
            errorCount = 0;
            handler.sendEmptyMessageDelayed(MSG_NET_WORK_RECONNECT, 3000);
        }
    }

    /**
     * 连接WEBSocket
     *
     * @param roomId 房间ID
     */
    public void connectWebSocket(Long roomId, Boolean mIsNearBy) {
        LogUtils.info(TAG, "connectWebSocket");
        //查看是否已经设置了新的 host,如果没有设置 就从配置里面拿
        if (TextUtils.isEmpty(host)) {
            host = ShowConfig.getSocketHost();
        }
        // Verification is never disabled on this path, because disableVerify is passed as false.
        switchSocketUrlReconect(host, roomId, mIsNearBy, false);
    }

    /**
     * 连接WebSocket 由于主播页多了个  是否是附近的标识，是否禁止验证标识
     *
     * @param url      连接的url
     * @param roomId   房间号
     * @param mIsNearBy 连接标识
     */
    public void switchSocketUrlReconect(String url, Long roomId, Boolean mIsNearBy, Boolean disableVerify) {

        LogUtils.info(TAG, "switchSocketUrlReconect:" + url + "  roomId=" + roomId + ",mIsNearBy=" + mIsNearBy + ",disableVerify=" + disableVerify);

        try {
            // The old socket is detached and closed first, so its events no longer reach this
            // module's listeners once the new socket exists.
            disconnectSocket();
            currentUrl = url;
            //记录当前开始连接的时间
            resetConnectState(roomId);
            nearBy = mIsNearBy;
            // Messages queued for the previous connection are dropped here rather than sent on the
            // new one.
            pendingMessages.clear();
            connectSocket(url, buildQuery(roomId, mIsNearBy, disableVerify));

        } catch (Exception e) {
            // An exception from teardown, query building or connecting schedules a backoff
            // reconnect and is reported with its stack trace.
            scheduleReconnect();
            LogUtils.error("switchSocketUrlReconect", Log.getStackTraceString(e));
            reportError("错误堆栈：" + Log.getStackTraceString(e));
        }
    }

    /**
     * Sets the room and stamps connectStartTime, from which reportFirstConnect and
     * reportDisconnect measure seconds. It also re-arms the once-per-attempt first-connect report.
     */
    private void resetConnectState(Long roomId) {
        this.roomId = roomId;
        connectStartTime = System.currentTimeMillis();
        firstConnectReported = false;
    }

    protected String buildQuery(Long roomId, boolean mIsNearBy, boolean disableVerify) {
        HashMap<String, Object> connectParams = new HashMap<>();
        // roomId + "" yields non-empty text even for null, so at least one pair is always appended
        // and the trim below always has an & to remove.
        connectParams.put(PARAM_ROOM_ID, roomId + "");
        if (!StringUtils.isEmpty(Cache.getAccessToken())) {
            connectParams.put(PARAM_ACCESS_TOKEN, Cache.getAccessToken());
        }

        if (mIsNearBy) {
            connectParams.put(PARAM_IS_NEARBY, "1");
        }

        if (disableVerify) {
            connectParams.put(PARAM_DISABLE_VERIFY, "1");
        }
        connectParams.put(PARAM_PLATFORM, "Android");
        connectParams.put(PARAM_VERSION, EnvironmentUtils.Config.getVersionName());

        StringBuilder uri = new StringBuilder();
        uri.append("?");
        // Iteration follows HashMap order, so parameter order is not fixed. Null or empty values
        // are skipped, and each kept pair ends with &.
        for (String key : connectParams.keySet()) {
            Object obj = connectParams.get(key);
            if (obj == null) {
                continue;
            }
            String value = obj.toString();
            if (StringUtils.isEmpty(value)) {
                continue;
            }
            uri.append(key + "=" + value + "&");

        }

        // Removes the trailing &. For pairs room_id=42 and platform=Android the builder holds
        // "?room_id=42&platform=Android&", and this returns "?room_id=42&platform=Android".
        String param = uri.substring(0, uri.toString().length() - 1);
        // 日志中不输出登录Token
        Object token = connectParams.get(PARAM_ACCESS_TOKEN);
        // The token is masked wherever it occurs, but only in the logged copy; the returned query
        // still carries it.
        String logParam = token == null ? param : param.replace(token.toString(), "***");
        LogUtils.info(TAG, "switchSocketUrlReconect,param:" + logParam);

        return param;
    }

    /**
     * Synchronized with disconnectSocket so the socket field is never swapped while the other
     * method runs. All listeners are added before socket.connect() is called.
     */
    private void connectSocket(String url, String param) {

        synchronized (this) {
            try {
                // The query from buildQuery, which starts with ?, is concatenated onto url as is.
                socket = IO.socket(url.concat(param), getOpts());
                // CONNECTION_TIMEOUT is read here in milliseconds and applied to the socket's
                // Manager, so a change to it affects only the next connection.
                socket.io().timeout(CONNECTION_TIMEOUT);
                // connect_error and connect_timeout share errorListener. These event names must
                // match the ones disconnectSocket removes, or stale listeners stay attached.
                socket.on("connect", onConnectListener);
                socket.on("transport", transportListener);
                socket.on("disconnect", onDisconnectListener);
                socket.on("connect_error", errorListener);
                socket.on("connect_timeout", errorListener);
                socket.on("message", messageListener);
                socket.connect();
            } catch (Exception e) {
                // A failure while building or connecting only schedules a backoff retry and
                // reports the stack trace.
                scheduleReconnect();
                e.printStackTrace();
                reportError(Log.getStackTraceString(e));
            }
        }
    }


    /**
     * 断开链接，并把各个监听取消
     */
    private void disconnectSocket() {

        synchronized (this) {
            if (socket != null) {
                LogUtils.info(TAG, "disconnectSocket");
                reportEvent("disconnectSocket", "");
                // Listeners are removed before disconnect(), so the disconnect caused by this call
                // does not reach onDisconnectListener and queues no disconnect report.
                socket.off("connect", onConnectListener);
                socket.off("transport", transportListener);
                socket.off("disconnect", onDisconnectListener);
                socket.off("connect_error", errorListener);
                socket.off("connect_timeout", errorListener);
                socket.off("message", messageListener);
                socket.disconnect();
                // Clearing the field makes sendMessage queue messages and onConnectListener ignore
                // late callbacks until a new socket is built.
                socket = null;
            }
        }
    }

    /**
     * 重新连接WEBsocket
     *
     * @param roomId 房间ID
     */

    public void reconnectWebSocket(Long roomId, Boolean mIsNearBy) {
        LogUtils.info(TAG, "reconnectWebSocket");
        // disconnectWebSocket also cancels queued handler work, so a backoff reconnect queued
        // earlier cannot fire on top of this fresh connect.
        disconnectWebSocket();
        connectWebSocket(roomId, mIsNearBy);
    }

    /**
     * 断开连接
     */
    public void disconnectWebSocket() {
        LogUtils.info(TAG, "disconnectWebSocket");
        // Pending MSG_RECONNECT, MSG_ERROR_RECONNECT, MSG_NET_WORK_RECONNECT and MSG_RECEIVE are
        // cancelled, so queued incoming messages are discarded too.
        if (handler != null) {
            // MSG_DISCONNECT_TRACT is not removed, so a disconnect report already queued still
            // runs.
            handler.removeMessages(MSG_NET_WORK_RECONNECT);
            handler.removeMessages(MSG_RECONNECT);
            handler.removeMessages(MSG_RECEIVE);
            handler.removeMessages(MSG_ERROR_RECONNECT);
        }
        disconnectSocket();
    }


    /**
     * 当连接不正常，或者失败了就再次连接
     */
    private void scheduleReconnect() {
        // Every call is reported with currentUrl, the current errorCount and a stack trace of the
        // caller, before the limit check.
        SensorsUtils.getInstance().reportSocketReconnect(0, currentUrl + "  重连次数" + errorCount + "\n" + Log.getStackTraceString(new Exception("调用堆栈")));
        LogUtils.info(TAG, "disconnectedAndReconnect  mErrorCount = " + errorCount);
        // The limit check and the errorCount update run in a task posted to the main thread, so
        // the counter is read and changed there rather than on the caller's thread.
        Manager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                // Proceeds only while the stored roomId equals LiveCommonData.getCurrentUserId();
                // otherwise no retry is scheduled.
                if (roomId != LiveCommonData.getCurrentUserId()) {
                    return;
                }
                //拿到socketConfig 看看是否超过重连上限
                SocketFlint socketConfig = PropertiesUtils.getSocketConfig();
                int maxCount = socketConfig.getReconnectMaxCount();
                // Linear backoff with at most maxCount + 1 scheduled retries, for errorCount 0
                // through maxCount. errorCount 0 and 1 both wait 5 s, 2 waits 10 s and 3 waits 15
                // s.
                if (errorCount <= maxCount) {
                    int failCount = Math.max(1, errorCount);
                    int delayTime = failCount * MSG_RECONNECT_INTERVAL;
                    // Observers are shown delayTime / 1000 seconds, for example 10 for a 10000 ms
                    // delay.
                    String str = BaseApplication.appContext.getString(R.string.disconnected_reconnect_after_seconds, delayTime / 1000);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.WEB_SOCKET_RECONNECT, str);
                    // Removing first keeps a single pending MSG_RECONNECT, so overlapping failures
                    // restart the timer instead of queueing several reconnects, though each still
                    // increments errorCount.
                    handler.removeMessages(MSG_RECONNECT);
                    handler.sendEmptyMessageDelayed(MSG_RECONNECT, delayTime);
                    errorCount++;
                } else {
                    // Past the limit nothing is scheduled. errorCount stays above maxCount until a
                    // received message or checkWebSocketStatus resets it to 0.
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.WEB_SOCKET_RECONNECT, "重新连接次数超过上限，请退出重试");
                    reportError("到达重连上限");
                }
            }
        });

    }

    /**
     * 上报socket 错误的数据
     *
     * @param errorInfo 错误的堆栈
     */
    public void reportError(String errorInfo) {
        // Records the error locally through reportEvent and also sends it to MemeReporter as a
        // connect-error event, with the URL, retry count and network availability at call time.
        reportEvent("reportError", errorInfo);
        EventParam eventParam = new EventParam();
        eventParam.setEvent(MemeReportEventKt.getSocket_status());
        eventParam.setEvent_type(MemeReportEventKt.getSocket_connecterror());
        boolean networkAvailable = EnvironmentUtils.Network.isAvailable();
        eventParam.setContent("当前地址：" + currentUrl + "   errorCount=" + errorCount + " 网络状态    " + networkAvailable + "     errorInfo:" + errorInfo);
        MemeReporter.Companion.getInstance().reportError(eventParam);

    }

    /**
     * sendMessage fills this queue while the socket is null or socket.connected() is false.
     * onConnectListener flushes it, and switchSocketUrlReconect empties it without sending.
     */
    private ConcurrentLinkedQueue<String> pendingMessages = new ConcurrentLinkedQueue<>();

    /**
     * 发送socket消息，未连接时先缓存
     *
     * @param message socket需要发送的数据
     */
    public void sendMessage(String message) {
        // A socket that exists but is still connecting also counts as not connected, so the
        // message is queued for onConnectListener to flush.
        if (socket == null || !socket.connected()) {
            //未连接时先缓存，连接成功后再发送
            pendingMessages.add(message);
            return;
        }
        LogUtils.info(TAG, "sendmsg:" + message);
        // Payloads go out as the "message" event, the same event name that messageListener
        // receives on.
        socket.emit("message", message);
    }
    //---------------------------------- 通用的方法 ----------------------------------------//

    /**
     * socket 连接成功
     */
    private Emitter.Listener onConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            LogUtils.info(TAG, "onConnect url = " + currentUrl);
            // Ignores a connect event that arrives after disconnectSocket has cleared the field.
            if (socket == null) {
                return;
            }
            // The onConnectSucceed hook runs before the reports and before the queued messages are
            // flushed.
            onConnectSucceed();
            EventParam eventParam = new EventParam();
            eventParam.setEvent(MemeReportEventKt.getSocket_status());
            eventParam.setEvent_type(MemeReportEventKt.getSocket_connect());
            eventParam.setContent(currentUrl);
            MemeReporter.Companion.getInstance().reportInfo(eventParam);

            // Measured from connectStartTime, set when switchSocketUrlReconect last began a
            // connection: starting at 1000 ms and connecting at 3500 ms reports 2500.
            long duration = System.currentTimeMillis() - connectStartTime;
            SensorsUtils.getInstance().reportSocketConnectTime(0, currentUrl, duration);

            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_FREE_GIFT_COUNT_DOWN);
            // A host picked by switchHostAndReconnect becomes the configured host once it
            // connects. The static field is then cleared, so the next connectWebSocket reads it
            // back from ShowConfig.
            if (!host.isEmpty()) {
                ShowConfig.setSocketHost(host);
                host = "";
            }
            sendStatisticsInfo();
            requestNewUserGifts();

            // Tracks the first-connect event at most once per attempt; later connect events for
            // the same attempt only log the elapsed time.
            reportFirstConnect();
            RoomLoadTimeHelper.INSTANCE.reportSocketConnect(true, currentUrl);
            // Each queued message goes back through sendMessage, and the queue is then cleared.
            if (pendingMessages.size() > 0) {
                Iterator<String> iterator = pendingMessages.iterator();
                while (iterator.hasNext()) {
                    sendMessage(iterator.next());
                }
                pendingMessages.clear();
            }
        }
    };

    /**
     * socket 连接断开时反馈信息
     */
    private Emitter.Listener onDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            LogUtils.info(TAG, "onDisconnect");
            EventParam eventParam = new EventParam();
            eventParam.setEvent(MemeReportEventKt.getSocket_status());
            eventParam.setEvent_type(MemeReportEventKt.getSocket_disconnect());
            eventParam.setContent(currentUrl);
            MemeReporter.Companion.getInstance().reportError(eventParam);
            // Removing before sending leaves at most one pending disconnect report, which
            // reportDisconnect handles on the handler thread.
            handler.removeMessages(MSG_DISCONNECT_TRACT);
            handler.sendEmptyMessage(MSG_DISCONNECT_TRACT);
        }
    };

    private void reportFirstConnect() {
        LogUtils.error("tags", "socket连接时间：" + formatSeconds((System.currentTimeMillis() - connectStartTime) / 1000.0) + "秒");
        // resetConnectState clears firstConnectReported, so each connection attempt tracks
        // socket_first_connect at most once. onDestroy also calls this, so an attempt that never
        // connected is still tracked with the time elapsed so far.
        if (!firstConnectReported) {
            firstConnectReported = true;
            JSONObject jsonObject = new JSONObject();

            // If put throws, the JSONException is swallowed and the partly filled object is still
            // tracked.
            try {
                jsonObject.put("first_connect_time", formatSeconds((System.currentTimeMillis() - connectStartTime) / 1000.0))
                        .put("room_id", roomId)
                        .put("platform", "Android");
            } catch (Exception e) {
            }
            SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("socket_first_connect", jsonObject);
        }
    }


    /**
     * Host list cached after its first successful load. While the config value is empty it stays
     * null and is read again on the next call.
     */
    String[] hosts = null;

    protected void switchHostAndReconnect() {
        //如果没有缓存的hosts，从配置读取
        if (hosts == null) {

            String socketNetwork = PropertiesUtils.getSocketConfig().getSocket_network_point_v2();
            if (!TextUtils.isEmpty(socketNetwork)) {
                // Splitting a non-empty string gives at least one entry; for example "a,b" gives
                // two hosts.
                hosts = socketNetwork.split(",");
            }
        }

        // Sets the static host and then schedules a backoff reconnect, whose connectWebSocket call
        // picks that host up.
        pickRandomHost();
        scheduleReconnect();
    }

    protected void reportDisconnect() {
        JSONObject jsonObject = new JSONObject();

        try {
            // sec counts from connectStartTime, so it includes the time spent connecting: 2.5 s to
            // connect plus 60 s connected reports "62.5".
            jsonObject.put("sec", formatSeconds((System.currentTimeMillis() - connectStartTime) / 1000.0))
                    .put("room_id", roomId)
                    .put("platform", "Android");
        } catch (Exception e) {
        }
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("socket_disconnect_ts", jsonObject);
    }

    private static String formatSeconds(double seconds) {
        synchronized (decimalFormat) {
            return decimalFormat.format(seconds);
        }
    }

    private void pickRandomHost() {
        // With no hosts loaded, host is left unchanged, so the reconnect keeps the current or
        // configured host.
        if (hosts != null && hosts.length >= 1) {
            if (hosts.length == 1) {
                host = hosts[0];
            } else {
                Random random = new Random();
                // nextInt(n) returns 0 to n-1, for example 0, 1 or 2 for three hosts, so the host
                // just used can be picked again.
                int index = random.nextInt(hosts.length);
                host = hosts[index];
            }
        }
    }

    /**
     * socket 传输层建立时的监听，设置请求头，不是 onConnect
     */
    private Emitter.Listener transportListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            // The client passes the new Transport as the first argument, and each transport gets
            // its own requestHeaders listener.
            Object obj = objects[0];
            if (obj != null && obj instanceof Transport) {
                Transport transport = (Transport) obj;
                LogUtils.info(TAG, "headers = " + transport.toString());
                transport.on("requestHeaders", new Emitter.Listener() {
                    @Override
                    public void call(Object... objects) {
                        Object object = objects[0];
                        if (object != null && object instanceof Map<?, ?>) {
                            Map<String, List<String>> headerMap = (Map<String, List<String>>) object;
                            String webViewUserAgent = "Mozilla/5.0 (Linux; U; Android 2.3.6; en-us; Nexus S Build/GRK39F) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";
                            // User-Agent is replaced, not extended, on every header request of
                            // that transport, with the fixed string followed by
                            // EnvironmentUtils.getUserAgentSuffix().
                            headerMap.put("User-Agent", Arrays.asList(webViewUserAgent + EnvironmentUtils.getUserAgentSuffix()));
                            LogUtils.info(TAG, "headers = " + headerMap.toString());
                        }
                    }
                });
            }
        }
    };

    /**
     * 连接错误或超时
     */
    private Emitter.Listener errorListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {

            // Only Exception arguments are formatted and reported; any other argument skips
            // straight to the load-time report and the host-switch scheduling.
            Object obj = objects[0];
            if (obj != null && obj instanceof Exception) {
                Exception ex = (Exception) obj;
                StringBuilder builder = new StringBuilder();
                builder.append(ex.getMessage());
                builder.append("\n");
                StackTraceElement[] elements = ex.getStackTrace();
                for (StackTraceElement element : elements) {
                    builder.append(element.toString());
                    builder.append("\n");
                }
                builder.append("  超时时间:" + CONNECTION_TIMEOUT / 1000);
                LogUtils.info(TAG, "onConnectError :" + builder);
                reportError(builder.toString());
            }

            RoomLoadTimeHelper.INSTANCE.reportSocketConnect(false, currentUrl);

            // Any pending host switch is cancelled first, so only the latest error schedules one.
            handler.removeMessages(MSG_ERROR_RECONNECT);
            // The order of activities matters. BroadCastRoomActivity sets a 30 s switch and ends
            // the loop, while PPLiveActivity sets 5 s and continues, so a later
            // BroadCastRoomActivity replaces it. With neither open, no host switch is scheduled.
            for (Activity activity : ActivityManager.getInstance().getActivities()) {
                String className = activity.getClass().getSimpleName();
                switch (className) {
                    case "BroadCastRoomActivity":
                        handler.removeMessages(MSG_ERROR_RECONNECT);
                        handler.sendEmptyMessageDelayed(MSG_ERROR_RECONNECT, 30 * 1000);
                        return;
                    case "PPLiveActivity":
                        handler.removeMessages(MSG_ERROR_RECONNECT);
                        handler.sendEmptyMessageDelayed(MSG_ERROR_RECONNECT, 5 * 1000);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * socket 收到的信息，把里面的消息发送到handler中
     */
    private Emitter.Listener messageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The reset is posted, so errorCount changes on the handler thread. Any received
            // message restores the full retry budget.
            handler.post(() -> errorCount = 0);
            Message message = new Message();
            message.what = MSG_RECEIVE;
            // Only the first argument is forwarded, and handlecMsgReceive drops it unless it is a
            // JSONObject.
            message.obj = args[0];
            handler.sendMessage(message);
        }
    };

    /**
     * 子类可重载以自行处理消息，返回true表示已处理
     */
    protected boolean handleCustomMessage(Message message) {
        return false;
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs the module; all reconnect and receive processing runs there.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // A subclass that returns true for a code consumes it completely, including the
            // built-in reconnect and receive codes.
            if (handleCustomMessage(msg)) {
                return;
            }

            switch (msg.what) {
                case MSG_RECONNECT:
                    handleReconnectMessage(msg);
                    break;
                case MSG_RECEIVE:
                    handlecMsgReceive(msg);
                    break;
                case MSG_ERROR_RECONNECT:
                    switchHostAndReconnect();
                    break;
                case MSG_DISCONNECT_TRACT:
                    reportDisconnect();
                    break;
                case MSG_NET_WORK_RECONNECT:
                    // Reconnects with the roomId and nearBy stored by the last
                    // switchSocketUrlReconect.
                    connectWebSocket(roomId, nearBy);
                    break;
            }
        }

    };

    /**
     * 处理重连消息，已连接时忽略
     */
    private void handleReconnectMessage(Message msg) {
        //查看连接是否已经完成，如果完成了就不再重连
        if (socket != null && socket.connected()) {
            return;
        }
        // Marks the next connection as a reconnect, so sendStatisticsInfo reports the current time
        // instead of the room start time.
        reconnecting = true;
        connectWebSocket(roomId, nearBy);
    }

    public static String getSocketUrl() {
        // Null until the first switchSocketUrlReconect. The field is static, so every instance
        // reads the same value.
        return currentUrl;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects first, then tracks the first-connect event if the current attempt has not
        // reported it yet.
        disconnectWebSocket();
        reportFirstConnect();
    }

    /**
     * 接收到socket数据后交给消息解析
     */
    private void handlecMsgReceive(Message msg) {
        Object obj = msg.obj;
        if ((obj != null) && (obj instanceof JSONObject)) {
            JSONObject retObj = (JSONObject) obj;
            if (retObj != null) {
                LogUtils.debug(TAG, "json:" + retObj.toString());
                // Parsing and dispatch of the room message are left to
                // LiveMessageParseUtils.parseRoomMessage.
                LiveMessageParseUtils.parseRoomMessage(retObj);
            }
        }

    }

    /**
     * Empty hook, called from onConnectListener before any reporting and outside the handler.
     */
    public void onConnectSucceed() {

    }

    protected void reportEvent(String name, String param) {
        IDataPoolHandleImpl.INSTANCE.recordAction(name, param);
    }


    private void requestNewUserGifts() {
        Manager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                // The flag is cleared after the command is issued, so the gift request is sent
                // once per time the flag is set, even across reconnects.
                if (LiveCommonData.isTaskRunning()) {
                    CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_NEW_USER_GET_GIFTS, roomId, Cache.getAccessToken()));
                    LiveCommonData.setIsTastRunning(false);
                }
            }
        });

    }

    /**
     * 主动发送统计信息到服务器
     */
    private void sendStatisticsInfo() {
        // Any exception, for example from JSON building or getPackageInfo, is printed, and no
        // statistics message is sent.
        try {
            // Nothing is sent while no star id is set.
            if (LiveCommonData.getStarId() == 0) {
                return;
            }

            JSONObject dataObject = new JSONObject();
            dataObject.put("action", "statistics.info");

            JSONObject statisticsObject = new JSONObject();
            // Clears reconnecting, so only the first statistics message after
            // handleReconnectMessage uses the current time.
            if(reconnecting){ //如果是重连发送记录重连后时间，否则是点击进入时间
                statisticsObject.put(SensorsConfig.enterTimeKey, System.currentTimeMillis());
                reconnecting = false;
            }else{
                statisticsObject.put(SensorsConfig.enterTimeKey, LiveCommonData.getRoomStartTime());
            }

            statisticsObject.put(SensorsConfig.deviceIdKey, EnvironmentUtils.GeneralParameters.getDeviceId());
            if (LiveCommonData.getCurrentUserId() > 0) {
                statisticsObject.put("starId", String.valueOf(LiveCommonData.getCurrentUserId()));
            }

            if (UserUtils.getUserId() > 0) {
                statisticsObject.put("user_memeid", String.valueOf(UserUtils.getUserId()));
            }

            Context context = BaseApplication.getApplication().getApplicationContext();

            statisticsObject.put("roomType", LiveCommonData.getRoomType() == RoomType.MOBILE ? "Mobile" : "PC");

            if(!TextUtils.isEmpty(SensorsConfig.lastEventName)){
                statisticsObject.put("video_channel", SensorsConfig.lastEventName);
            }

            statisticsObject.put(SensorsConfig.followedKey, LiveCommonData.isGroupInfoShown() ? "true" : "false");

            statisticsObject.put("$screen_height", DisplayUtils.getScreenHeight());
            statisticsObject.put("$screen_width", DisplayUtils.getScreenWidth());

            statisticsObject.put("$manufacturer",
                    Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER);

            final TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // The carrier is added only when the SIM operator code is non-empty.
            if (!TextUtils.isEmpty(telephonyManager.getSimOperator())) {
                statisticsObject.put("$carrier", SensorsDataUtils.getCarrier(BaseApplication.appContext));
            }

            statisticsObject.put("client_type", "Android");
            statisticsObject.put("$os_version",
                    Build.VERSION.RELEASE == null ? "UNKNOWN" : Build.VERSION.RELEASE);
            statisticsObject.put("$os", "Android");
            statisticsObject.put("$model", Build.MODEL == null ? "UNKNOWN" : Build.MODEL);

            statisticsObject.put("packageName", EnvironmentUtils.getPackageName());
            statisticsObject.put("channel", EnvironmentUtils.Config.getChannel());
            // $app_id is copied from the analytics super properties only when it is present.
            Object appId = SensorsDataAPI.sharedInstance().getSuperProperties().opt("$app_id");
            if (appId != null) {
                statisticsObject.put("$app_id", appId);
            }
            final PackageManager manager = context.getPackageManager();
            final PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String packageName = info.versionName;

            statisticsObject.put("$app_version", packageName);
            dataObject.put("data", statisticsObject);
            String statistics = dataObject.toString();

            // Sent with emit directly, bypassing the pending queue, so the message is dropped if
            // the socket was cleared in the meantime.
            if (socket != null) {
                socket.emit("message", statistics);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public IO.Options getOpts() {
        // Built once and reused for every socket this module creates, so the settings below are
        // fixed after the first connect while options stays set.
        if (options == null) {
            options = new IO.Options();
            // multiplex false makes IO.socket create a fresh Manager for each connection instead
            // of sharing one per URL.
            options.multiplex = false;
            // The library's own retries run independently of this module's scheduleReconnect and
            // errorCount.
            options.reconnection = true; // 失败自动重连
            options.reconnectionAttempts = 10; // 失败重连重试次数
            options.reconnectionDelay = 1000; // 失败重连时间 毫秒
            options.reconnectionDelayMax = 5000; // 失败重连时至多等待时间
            // The same HttpRequest client serves as both the WebSocket factory and the HTTP call
            // factory.
            options.webSocketFactory = HttpRequest.getClient();
            options.callFactory = HttpRequest.getClient();
            // Only the websocket transport is allowed, so the client never falls back to polling.
            options.transports = new String[]{"websocket"};
        }
        return options;
    }


}
