// Stand-in for the com.sdk.engine risk-control SDK: calls are accepted; there is no risk server, so each
// token request finishes (on the main thread) with an empty token and a "not available" code.
package com.sdk.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RiskControlEngine {
    public static final int CODE_NOT_AVAILABLE = -1;

    private static AIDParams aidParams;

    private RiskControlEngine() {}

    public static int init(Context context, AIDParams params) {
        aidParams = params;
        return 0;
    }

    public static int getToken(RiskRequestParams params, final RiskCallBack callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish(new RiskInfo(CODE_NOT_AVAILABLE, ""));
                }
            });
        }
        return 0;
    }
}
