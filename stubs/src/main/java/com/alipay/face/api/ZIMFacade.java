// Stand-in for the Alipay face verification SDK (ZIM): there is no face verification here: no device meta info is given
// (so callers stop before asking a server), and a verification ends cancelled, on the main thread.
package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ZIMFacade {
    ZIMFacade() {}

    public static void install(Context context) {
    }

    /** Device meta info for the server; empty: not available here. */
    public static String getMetaInfos(Context context) {
        return "";
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, final ZIMCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.response(new ZIMResponse(ZIMResponse.CODE_USER_CANCEL, "face verification not available"));
            }
        });
    }
}
