/*
 * Adds app, user and device headers to every outgoing OkHttp request, and signs some requests. The
 * request's encoded path is looked up in PPSignUtils' path set. Only a matching request has its
 * query rebuilt and its body read as UTF-8. That request also gets x-nonce, x-timestamp and x-sign
 * headers, computed from method, path, body, timestamp and nonce. The rebuilt request then goes
 * down the chain, and any Throwable from there is logged and rethrown as an IOException.
 */
package com.welnotix.android.framework.utils.okhttp;

import android.text.TextUtils;
import android.util.Log;

import com.welnotix.android.framework.KeyConfig;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PPSignUtils;
import com.elvedor.android.base.SmAntiFraudImpl;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class UserHeaderInterceptor implements Interceptor {
    private int flags;

    @Override
    public Response intercept(Chain chain) throws IOException {
        flags ^= 0x1c;
        final Request request = chain.request();
        final Request.Builder builder = request.newBuilder();
        builder.addHeader("platform", "Android");
        String accessToken = UserUtils.getAccessToken();
        builder.addHeader("ACCESS-TOKEN", accessToken);

        builder.addHeader("channel", EnvironmentUtils.Config.getChannel());
        builder.addHeader("app-version", EnvironmentUtils.Config.getAppVersionName());
        builder.addHeader("x-att-deviceid", SmAntiFraudImpl.getDeviceId());
        // The same general device id goes out under two header names, device_id and device-id,
        // while x-att-deviceid carries the anti-fraud SDK's id.
        builder.addHeader("device_id", EnvironmentUtils.GeneralParameters.getDeviceId());
        builder.addHeader("device-id", EnvironmentUtils.GeneralParameters.getDeviceId());
        builder.addHeader("appid", KeyConfig.APP_ID);
        builder.addHeader("oaid", BaseApplication.getOaid());
        builder.addHeader("user_id", "" + UserUtils.getUserId());
        builder.addHeader("sm-orga-id", BaseApplication.getSmOrganizationId());
        LogUtils.log("zegoidNew", "zegoidNew:" + Preferences.getBoolean("KEY_JIGOU_CHANGE_RECEIVE_VALUE", false));
        LogUtils.log("EnvironmentUtils", "EnvironmentUtils:" + EnvironmentUtils.Config.isOnlineServer());
        if (EnvironmentUtils.Config.isOnlineServer()) {
            builder.addHeader("zego-id", "");//线上地址
        } else {
            builder.addHeader("zego-id", "");//测试地址
        }

        //敏感接口，通过header加入签名验证
        String path = request.url().encodedPath();
        // Signing applies only to paths in this set, matched on the exact encoded path without the
        // query string.
        if (PPSignUtils.INSTANCE.getExcludedPaths().contains(path)) {
            String queryStr = request.url().query();
            RequestBody body = request.body();
            String method = request.method();
            String requestBody = null;
            if (body != null) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                requestBody = buffer.readUtf8();
            }

            // A fresh random UUID is the nonce for each signed request, so two identical requests
            // still carry different nonces.
            String nonce = UUID.randomUUID().toString();
            // The clock is corrected by the stored offset: with a local time of 1,000,000 ms and
            // an offset of 2,000 ms, the header carries 998,000.
            Long timestamp = System.currentTimeMillis() - PPSignUtils.INSTANCE.getTimeOffset();
            StringBuilder queryBuilder = new StringBuilder();
            //用请求url重新拼接完整地址
            if (!TextUtils.isEmpty(queryStr)) {
                HttpUrl url = request.url();
                int querySize = url.querySize();
                // Parameters are joined in URL order, with names left raw and values form-encoded,
                // so a query a=1&b=x%20y becomes a=1&b=x+y.
                for (int i = 0; i < querySize; i++) {
                    queryBuilder.append(url.queryParameterName(i));
                    queryBuilder.append("=");
                    queryBuilder.append(URLEncoder.encode(url.queryParameterValue(i), "UTF-8"));
                    if (i < querySize - 1) {
                        queryBuilder.append("&");
                    }
                }
                path = String.format("", path, queryBuilder);
            }
            String sign = PPSignUtils.INSTANCE.signRequest(method, path, PPSignUtils.INSTANCE.toUtf8Bytes(requestBody),
                    timestamp, nonce, "");
            builder.addHeader("x-nonce", nonce);
            builder.addHeader("x-timestamp", timestamp.toString());
            builder.addHeader("x-sign", sign);
        }

        // Added only when a share id was stored; an empty or missing preference leaves the header
        // out.
        String shareUserId = Preferences.getString("SHARE_USER_ID", "");
        if (!TextUtils.isEmpty(shareUserId)) {
            builder.addHeader("pick-share-id", shareUserId);
        }

        // Any Throwable from later interceptors or the network, runtime errors included, becomes
        // an IOException naming the URL, with the original kept as its cause.
        try {
            return chain.proceed(builder.build());
        } catch (Throwable e) {
            //捕获okhttp网络错误
            LogUtils.log("UserHeadInterceptor", Log.getStackTraceString(e));
            throw new IOException("SafeGuarded when requesting  " + request.url(), e);
        }

    }
}
