/*
 * Adds identity, version and device headers to every outgoing OkHttp request, then passes the
 * rebuilt request down the chain. Login, registration and token URLs, or any request when
 * shouldSendOaid is true, also get the oaid header and, if one is stored, the shared user id.
 * Failures are rethrown as IOException naming the URL.
 */
package com.welnotix.android.framework.utils.okhttp;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ishumei.smantifraud.SmAntiFraud;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserHeaderIntercepter implements Interceptor{
    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String url = original.url().toString();
        Request.Builder builder = original.newBuilder();
        builder.addHeader("platform","Android");
        builder.addHeader("ACCESS-TOKEN", UserUtils.getAccessToken());
        builder.addHeader("channel", EnvironmentUtils.Config.getChannel());
        builder.addHeader("app-version", EnvironmentUtils.Config.getAppVersion());
        builder.addHeader("x-att-deviceid",SmAntiFraud.getDeviceId());
        // The same device id is sent under two header names, one with an underscore and one with a
        // hyphen. addHeader appends, so a header of the same name already on the request is kept
        // alongside.
        builder.addHeader("device_id",EnvironmentUtils.GeneralParameters.getDeviceId());
        builder.addHeader("device-id",EnvironmentUtils.GeneralParameters.getDeviceId());
        if (url.contains("oauth2/quick_login")||url.contains("registers")||url.contains("oauth2/token")||EnvironmentUtils.shouldSendOaid()){
            String shareUserId= Preferences.getString("SHARE_USER_ID","");
            builder.addHeader("oaid",BaseApplication.getOaid());
            // An empty stored value, including the empty default when the key is absent, skips the
            // header.
            if (!TextUtils.isEmpty(shareUserId)){
                builder.addHeader("pick-share-id",shareUserId);
            }
        }
        // Only proceed is guarded; anything thrown while building the headers above escapes
        // unwrapped.
        try {
            return chain.proceed(builder.build());
        } catch (Throwable throwable) {
            LogUtils.error("System.err", Log.getStackTraceString(throwable));
            throw new IOException("SafeGuarded when requesting  " + original.url(), throwable);
        }
    }
}
