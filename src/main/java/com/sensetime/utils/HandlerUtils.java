package com.sensetime.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Hands the CPU copies of processed frames (1 beauty, 2 sticker, 3 filter) to the main thread,
 * where the latest one of each kind is kept.
 */
public final class HandlerUtils {
    private static final String TAG = "HandlerUtils";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final byte[][] LATEST = new byte[4][];

    private HandlerUtils() {}

    /** Sends the buffer as it is. */
    public static void sendBuffer(final int type, final byte[] buffer, final int width, final int height) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                keep(type, buffer, width, height);
            }
        });
    }

    /** Posts a copy, so the caller may reuse its buffer at once. */
    public static void postOutputBuffer(int type, byte[] buffer, int width, int height) {
        sendBuffer(type, buffer == null ? null : buffer.clone(), width, height);
    }

    private static void keep(int type, byte[] buffer, int width, int height) {
        if (type < 1 || type >= LATEST.length) return;
        LATEST[type] = buffer;
        Log.v(TAG, "output buffer " + type + ": " + width + "x" + height);
    }
}
