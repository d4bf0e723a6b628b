// Stand-in for VAP: the player's log switch and sink.
package com.tencent.qgame.animplayer.util;

public final class ALog {
    public static boolean isDebug = false;
    public static IALog log;

    private ALog() {}

    public static void i(String tag, String msg) { if (log != null) log.i(tag, msg); }

    public static void d(String tag, String msg) { if (isDebug && log != null) log.d(tag, msg); }

    public static void e(String tag, String msg) { if (log != null) log.e(tag, msg); }
}
