// Stand-in for the Geetest OneLogin SDK (carrier one-tap sign-in): there is no carrier gateway here, so pre-fetching and requesting a
// token both answer a failed status ("not available") on the main thread; no token is ever made.
package com.geetest.onelogin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class OneLoginHelper {
    public static final int STATUS_NOT_AVAILABLE = 500;

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private Context context;
    private boolean logEnable;

    private OneLoginHelper() {}

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        return this;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        logEnable = enable;
        return this;
    }

    public boolean isInitSuccess() {
        return context != null;
    }

    public void setRequestedOrientation(Activity activity, boolean portrait) {
    }

    public boolean isPreGetTokenSuccess() {
        return false;
    }

    public boolean isAccessCodeExpired() {
        return true;
    }

    public boolean isRequestTokenSuccess() {
        return false;
    }

    public void preGetToken(String appId, int timeoutMs, AbstractOneLoginListener listener) {
        fail(listener);
    }

    public void requestToken(AbstractOneLoginListener listener) {
        fail(listener);
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        fail(listener);
    }

    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    /** The auth page never opens here, so there is nothing to close. */
    public void dismissAuthActivity() {
        registerViews.clear();
    }

    public void cancel() {
    }

    private void fail(final AbstractOneLoginListener listener) {
        if (listener == null) return;
        final JSONObject result = new JSONObject();
        try {
            result.put("status", STATUS_NOT_AVAILABLE);
            result.put("errorCode", "-1");
            result.put("msg", "one-tap sign-in not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }
}
