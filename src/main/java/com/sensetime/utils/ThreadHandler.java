package com.sensetime.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The GL thread of the capture pipeline: one HandlerThread, made on first use and again after quit().
 */
public final class ThreadHandler {
    private static ThreadHandler instance;

    private final HandlerThread thread;
    private final Handler handler;

    private ThreadHandler() {
        thread = new HandlerThread("st-gl-thread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized ThreadHandler getInstance() {
        if (instance == null) instance = new ThreadHandler();
        return instance;
    }

    /** Posts the task to the GL thread; false when the thread has quit. */
    public boolean post(Runnable task) {
        return handler.post(task);
    }

    /** Quits the GL thread once its queued tasks have run; the next getInstance() makes a new one. */
    public void quit() {
        synchronized (ThreadHandler.class) {
            if (instance == this) instance = null;
        }
        thread.quitSafely();
    }
}
