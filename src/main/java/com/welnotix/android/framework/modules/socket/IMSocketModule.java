package com.welnotix.android.framework.modules.socket;

import android.os.Handler;
import android.os.Message;

import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.base.BaseModule;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.IMUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.SecurityUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps a single socket.io connection to the IM server and passes incoming "message" events to
 * IMUtils through an Android Handler. The socket's event threads never dispatch messages
 * themselves. A disconnect or connection error tears the socket down and schedules a RECONNECT
 * message five seconds later, which calls connectWebSocket again. webSocket, url and
 * lastConnectTime are shared between the command methods, the listeners and the handler. A null
 * webSocket means no socket exists, and connectWebSocket builds a new one only in that state.
 */
public class IMSocketModule extends BaseModule {
    private final static String LOG_TAG = "IMSocket";
    /**
     * what codes for the handler: a received payload to dispatch, or a delayed reconnect.
     */
    private static final int MSG_RECEIVE = 5;
    private static final int RECONNECT = 6;
    /**
     * Milliseconds passed to the socket's io().timeout.
     */
    private static final long TIMEOUT = 10 * 1000;
    private static final String ACCESS_TOKEN = "accessToken";
    private static final String PLATFORM = "platform";
    private static final int PLATFORM_VALUE = 2;
    /**
     * Milliseconds between a drop and the scheduled reconnect attempt.
     */
    private static final int DELAY_CONNECT = 5 * 1000;

    /**
     * Set only by connectWebSocket. It is cleared by disconnectWebSocket and by the connect-error
     * path.
     */
    private Socket webSocket = null;
    /**
     * The base URL without query parameters. It is used only as a label when reporting metrics.
     */
    private String url;
    /**
     * Set just before connecting; connectListener subtracts it to measure connection delay.
     */
    private long lastConnectTime;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the module, and
     * both message kinds run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RECEIVE:
                    // The cast assumes the socket passed a JSONObject. Any other payload type
                    // throws ClassCastException on the handler thread.
                    JSONObject pcsMsg = (JSONObject) msg.obj;
                    LogUtils.debug(LOG_TAG, "json:" + pcsMsg.toString());
                    IMUtils.dispatchMessage(pcsMsg.toString());
                    break;
                case RECONNECT:
                    connectWebSocket();
                    break;
            }
        }
    };

    private Emitter.Listener messageListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.debug(LOG_TAG, "onMessage");
            Message msg = new Message();
            msg.what = MSG_RECEIVE;
            // Only the first event argument is forwarded; any others are dropped.
            msg.obj = args[0];
            handler.sendMessage(msg);
        }
    };

    private Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.debug(LOG_TAG, "onConnect");
            // For example, with lastConnectTime 1000 and connection at 1350, the delay reported is
            // 350 ms.
            long connectDelay = System.currentTimeMillis() - lastConnectTime;
            SensorsUtils.getInstance().handleIntStringLongEvent(1, url, connectDelay);

            try {
                //时延检查包
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("action", "delay.check");
                long currTime = System.currentTimeMillis();
                jsonObject.put("timestamp", currTime);
                // This listener can fire after a teardown has nulled the field, hence the check.
                if (webSocket != null) {
                    webSocket.emit("message", jsonObject.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    private Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.debug(LOG_TAG, "onDisconnect");
            disconnectedAndReconnect();
        }
    };

    private Emitter.Listener connectErrorListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.debug(LOG_TAG, "onConnectError");
            if (webSocket != null) {
                try {
                    // Listeners are removed before disconnect, so this socket's own disconnect
                    // event can't also fire disconnectListener and schedule a second reconnect.
                    webSocket.off("connect", connectListener);
                    webSocket.off("disconnect", disconnectListener);
                    webSocket.off("connect_error", connectErrorListener);
                    webSocket.off("connect_timeout", connectErrorListener);
                    webSocket.off("message", messageListener);
                    webSocket.disconnect();
                    webSocket = null;
                } catch (Exception e) {

                }
            }
            // webSocket is already null here, so the nested disconnectWebSocket only clears
            // pending handler messages before the new reconnect is scheduled.
            disconnectedAndReconnect();
        }
    };

    @Override
    protected ModuleID getModuleId() {
        return ModuleID.IM_SOCKET;
    }

    @Override
    protected void registerCommands(Map<CommandID, Method> map) throws NoSuchMethodException {
        CommandMapBuilder.newBuilder(this, map)
                .register(CommandID.CONNECT_IM_SOCKET, "connectWebSocket")
                .register(CommandID.RECONNECT_IM_SOCKET, "reconnectWebSocket")
                .register(CommandID.DISCONNECT_IM_SOCKET, "disconnectWebSocket")
                .register(CommandID.SEND_IM_MESSAGE, "sendMessage");
    }


    @SuppressWarnings("unused")
    public void connectWebSocket() {
        LogUtils.debug(LOG_TAG, "connectWebSocket");
        try {
            Map<String, Object> paramsMap = new HashMap<>();

            String userId = UserUtils.getAccessToken();
            if (!StringUtils.isEmpty(userId)) {
                paramsMap.put(ACCESS_TOKEN, userId);
            }
            paramsMap.put(PLATFORM, PLATFORM_VALUE);
            StringBuilder urlParams = new StringBuilder();
            urlParams.append("?");
            // HashMap order is unspecified, so the token and platform pairs may appear in either
            // order. Each pair ends in "&", giving for example
            // "?platform=2&accessToken=abc&smid=...".
            for (String key : paramsMap.keySet()) {
                Object paramValue = paramsMap.get(key);
                if (paramValue == null || StringUtils.isEmpty(paramValue.toString())) {
                    continue;
                }
                urlParams.append(key + "=" + paramValue.toString() + "&");
            }

            String deviceID = EnvironmentUtils.GeneralParameters.getDeviceId();
            String pkgName = BaseApplication.getApplication().getPackageName();
            long currentTimeMillis = System.currentTimeMillis();
            // The smid value is the RC4-encrypted string "deviceId,packageName,currentTimeMillis",
            // appended as is.
            urlParams.append("smid=").append(SecurityUtils.RC4.encrypt(deviceID + "," + pkgName + "," + currentTimeMillis));
            lastConnectTime = System.currentTimeMillis();
            url = ShowConfig.getIMSocketUrl();
            LogUtils.debug(LOG_TAG, ShowConfig.getIMSocketUrl());
            // An existing socket is reused with the query string it was first built with. A new
            // token or timestamp only takes effect after disconnectWebSocket nulls the field.
            if (webSocket == null) {
                webSocket = IO.socket(ShowConfig.getIMSocketUrl() + urlParams.toString());
                webSocket.io().timeout(TIMEOUT);//超时未成功，即为连接失败
                webSocket.on("connect", connectListener);
                webSocket.on("disconnect", disconnectListener);
                webSocket.on("connect_error", connectErrorListener);
                webSocket.on("connect_timeout", connectErrorListener);
                webSocket.on("message", messageListener);
            }
            webSocket.connect();
        } catch (URISyntaxException e) {
            // The exception propagates to whoever called this method: a command dispatch,
            // sendMessage or the RECONNECT handler.
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unused")
    public void reconnectWebSocket() {
        LogUtils.debug(LOG_TAG, "reconnectWebSocket");
        // Disconnecting first nulls the socket and cancels any pending reconnect, so
        // connectWebSocket builds a fresh socket with current parameters.
        disconnectWebSocket();
        connectWebSocket();
    }

    @SuppressWarnings("unused")
    public void disconnectWebSocket() {
        LogUtils.debug(LOG_TAG, "disconnectWebSocket");
        if (handler != null) {
            handler.removeMessages(RECONNECT);
            // Messages already queued but not yet dispatched are discarded along with any pending
            // reconnect.
            handler.removeMessages(MSG_RECEIVE);
        }
        if (webSocket != null) {
            try {
                webSocket.off("connect", connectListener);
                webSocket.off("disconnect", disconnectListener);
                webSocket.off("connect_error", connectErrorListener);
                webSocket.off("connect_timeout", connectErrorListener);
                webSocket.off("message", messageListener);
                webSocket.disconnect();
            } catch (Exception e) {
            }
        }
        // Nulled even if unregistering or disconnecting threw, so the next connect always builds a
        // new socket.
        webSocket = null;
    }

    @SuppressWarnings("unused")
    public void sendMessage(String msg) {
        Socket socket = webSocket;
        // A socket that exists but is not connected also triggers connectWebSocket. That call
        // reuses the same socket and calls connect on it again.
        if (socket == null || !socket.connected()) {
            connectWebSocket();
            socket = webSocket;
        }
        if (socket != null) {
            LogUtils.debug(LOG_TAG, "sendmsg:" + msg);
            socket.emit("message", msg);
        }
    }

    private void disconnectedAndReconnect() {
        LogUtils.debug(LOG_TAG, "disconnectedAndReconnect");
        // Cancelling first leaves at most one pending RECONNECT from this path, even when several
        // disconnect or error events arrive.
        disconnectWebSocket();
        handler.sendEmptyMessageDelayed(RECONNECT, DELAY_CONNECT);
        SensorsUtils.getInstance().reportSocketReconnect(1, url);
    }

}
