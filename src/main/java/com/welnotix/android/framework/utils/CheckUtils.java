package com.welnotix.android.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.Collection;

/**
 * Null, emptiness and liveness checks the screens run before using a result or a context.
 */
public final class CheckUtils {

    private CheckUtils() {
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }


    /**
     * False when the context is null or is (or wraps) an activity that is finishing or destroyed;
     * true for any other context.
     */
    public static boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                break;
            }
            c = base;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /** Shows the server's message as a toast when the result failed and carries one. */
    public static void showServerMsgIfError(BaseResult result) {
        if (result != null && !result.isSuccess() && result.getServerMsg() != null
                && !result.getServerMsg().isEmpty()) {
            PromptUtils.showToast(result.getServerMsg());
        }
    }
}
