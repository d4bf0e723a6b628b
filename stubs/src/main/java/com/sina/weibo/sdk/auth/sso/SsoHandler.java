// Stand-in for the Sina Weibo SDK (4.x API): sign-in. There is no Weibo client or service here, so every sign-in
// fails as "not available" (on the main thread); no token is ever made.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
    public static final String ERROR_NOT_AVAILABLE = "-1";

    private final Activity activity;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorize(final WbAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(new WbConnectErrorMessage(ERROR_NOT_AVAILABLE, "Weibo sign-in not available"));
            }
        });
    }

    /** Results come back through authorize's listener only; nothing is sent to another activity. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
