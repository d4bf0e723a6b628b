// Stand-in for VAP: the player's log sink.
package com.tencent.qgame.animplayer.util;

public interface IALog {
    default void i(String tag, String msg) {}

    default void d(String tag, String msg) {}

    default void e(String tag, String msg) {}

    default void e(String tag, String msg, Throwable tr) { e(tag, msg); }
}
