/*
 * A single instance is created when the class loads. content and clear both lock it, so a read
 * never sees a half-cleared buffer.
 */
package com.welnotix.android.framework.utils.mmlog;

/**
 * 进程内的日志缓冲, 调试页面读取并清空。
 */
public class MMLog {
    private static final MMLog INSTANCE = new MMLog();

    private final StringBuilder buffer = new StringBuilder();

    public static MMLog getInstance() {
        return INSTANCE;
    }

    public synchronized String content() {
        return buffer.toString();
    }

    public synchronized void clear() {
        buffer.setLength(0);
    }
}
