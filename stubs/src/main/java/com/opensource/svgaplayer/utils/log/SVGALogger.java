// Stand-in for SVGAPlayer-Android 2.x: the library's log switch; when on, the parser logs.
package com.opensource.svgaplayer.utils.log;

import android.util.Log;

public final class SVGALogger {
    private static volatile boolean logEnabled;

    private SVGALogger() {}

    public static void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public static boolean isLogEnabled() { return logEnabled; }

    public static void info(String tag, String msg) { if (logEnabled) Log.i(tag, msg); }

    public static void error(String tag, String msg, Throwable t) { if (logEnabled) Log.e(tag, msg, t); }
}
