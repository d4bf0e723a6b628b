// Stand-in for the Geetest GT3 captcha SDK (old Bind API): there is no captcha service here. As the SDK does, it asks the
// app's server for a captcha (api1: gt and challenge); the captcha then counts as solved at once, with no dialog, and the
// result carries that challenge with its validate (the MD5 hex of the challenge) and seccode (validate + "|jordan"),
// which the app posts on for its server to check. A failed api1 request ends in a dialog error. Listener calls come on
// the main thread.
package com.geetest.sdk.Bind;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class GT3GeetestUtilsBind {
    private final Context context;
    private boolean dialogTouch;
    private volatile boolean open;

    public GT3GeetestUtilsBind(Context context) {
        this.context = context;
    }

    public void getGeetest(Activity activity, final String api1, String api2, String language, final GT3GeetestBindListener listener) {
        if (listener == null) return;
        open = true;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body;
                final JSONObject api1Result;
                final JSONObject answer = new JSONObject();
                try {
                    body = get(api1);
                    api1Result = new JSONObject(body);
                    // the app's server wraps the captcha values in "data"
                    JSONObject values = api1Result.has("data") ? api1Result.getJSONObject("data") : api1Result;
                    String challenge = values.optString("challenge", "");
                    if (challenge.isEmpty() || values.optString("gt", "").isEmpty()) {
                        throw new IllegalStateException("no captcha in the answer");
                    }
                    String validate = standin.server.Captchas.validateOf(challenge);
                    answer.put("geetest_challenge", challenge);
                    answer.put("geetest_validate", validate);
                    answer.put("geetest_seccode", standin.server.Captchas.seccodeOf(validate));
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!open) return;
                            open = false;
                            listener.onDialogError("captcha request failed: " + e.getMessage());
                        }
                    });
                    return;
                }
                final String first = body;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!open) return;
                        listener.onApi1Result(api1Result);
                        listener.onFirstResult(first);
                        listener.onDialogReady();
                        if (!open) return;
                        listener.onDialogResult(true, answer.toString());
                    }
                });
            }
        }, "GT3GeetestUtilsBind").start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** Whether a touch outside the dialog closes it. */
    public void setDialogTouch(boolean touch) {
        dialogTouch = touch;
    }

    /** Shows success and closes the dialog. */
    public void showSuccessDialog() {
        open = false;
    }

    public void dismissDialog() {
        open = false;
    }

    public void cancelUtils() {
        open = false;
    }
}
