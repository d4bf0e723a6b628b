// Stand-in for the Shumei SmAntiFraud device-fingerprint SDK: calls are accepted; there is no fingerprint
// server, so the device id is empty and the server-id callback gets an error.
package com.ishumei.smantifraud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public final class SmAntiFraud {
    public static final int ERROR_NOT_AVAILABLE = -1;

    public interface IServerSmidCallback {
        void onSuccess(String serverId);

        void onError(int errorCode);
    }

    public static class SmOption {
        public String organization;
        public String appId;
        public String publicKey;
        public String ainfoKey;
        public String channel;
        public Set<String> notCollect;
    }

    private static IServerSmidCallback serverIdCallback;
    private static SmOption option;

    private SmAntiFraud() {}

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    public static void create(Context context, SmOption smOption) {
        option = smOption;
        final IServerSmidCallback cb = serverIdCallback;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(ERROR_NOT_AVAILABLE);
                }
            });
        }
    }

    /** The device id; empty here. */
    public static String getDeviceId() {
        return "";
    }
}
