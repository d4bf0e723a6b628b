package com.welnotix.android.autosize.utils;

import android.util.Log;

/**
 * 描述：日志工具类
 */

public class LogUtils {

    private static final String TAG = "AndroidAutoSize";

    /**
     * Off by default. Debug, warning and error output are all dropped until setDebug(true) is
     * called.
     */
    private static boolean debug;
    private LogUtils() {
        // Holds only static helpers. Throws even if the constructor is reached through reflection.
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static boolean isDebug(){
        return debug;
    }

    public static void setDebug(boolean debug) {
        LogUtils.debug = debug;
    }

    /**
     * 输出 {@code debug} 日志
     *
     * @param msg 日志信息
     */
    public static void logDebug(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    /**
     * 输出 {@code warn} 日志
     *
     * @param msg 日志信息
     */
    public static void logWarning(String msg) {
        if (debug) {
            Log.w(TAG, msg);
        }
    }

    /**
     * 输出 {@code error} 日志
     *
     * @param msg 日志信息
     */
    public static void logError(String msg) {
        if (debug) {
            Log.e(TAG, msg);
        }
    }
}
