// Stand-in for the Alibaba Real-ID SDK (com.alibaba.security): there is no verification service here, so every verification
// finishes unverified ("not available"), on the main thread.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RPVerify {
    public static final String CODE_NOT_AVAILABLE = "-1";

    private RPVerify() {}

    public static boolean init(Context context) {
        return context != null;
    }

    public static void startByNative(Context context, String token, final RPEventListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(RPResult.AUDIT_NOT, CODE_NOT_AVAILABLE, "verification service not available");
            }
        });
    }
}
