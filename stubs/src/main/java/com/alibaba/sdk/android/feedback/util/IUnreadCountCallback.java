// Stand-in for the Alibaba feedback SDK: result of the unread-count query.
package com.alibaba.sdk.android.feedback.util;

public interface IUnreadCountCallback {
    void onSuccess(int count);

    void onError(int code, String message);
}
