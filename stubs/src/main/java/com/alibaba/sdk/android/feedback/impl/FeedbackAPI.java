// Stand-in for the Alibaba feedback SDK. There is no feedback service here: the feedback page is not
// opened and the unread count reports an error.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;

public final class FeedbackAPI {
    /** Error code: the feedback service is not available. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    /** The feedback activity while it is open; never set here, since it never opens. */
    public static Activity activity;

    private FeedbackAPI() {}

    public static void openFeedbackActivity() {
        Log.w("FeedbackAPI", "feedback service not available");
    }

    public static void getFeedbackUnreadCount(final IUnreadCountCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NOT_AVAILABLE, "feedback service not available");
            }
        });
    }
}
