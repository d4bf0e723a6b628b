// Stand-in for the Geetest OnePass SDK (carrier number check): there is no carrier gateway here, so every check fails
// ("not available") on the main thread.
package com.geetest.onepassv2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onepassv2.listener.OnePassListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OnePassHelper {
    private static final OnePassHelper INSTANCE = new OnePassHelper();

    private Context context;
    private String apiServer;

    private OnePassHelper() {}

    public static OnePassHelper with() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setApiServer(String url) {
        apiServer = url;
    }

    public void getToken(final String phone, String appId, final OnePassListener listener) {
        if (listener == null) return;
        final JSONObject result = new JSONObject();
        try {
            result.put("errorCode", "-1");
            result.put("msg", "number check not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFail(result);
            }
        });
    }

    public void cancel() {
    }
}
