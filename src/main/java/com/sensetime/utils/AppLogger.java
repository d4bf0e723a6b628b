package com.sensetime.utils;

import android.util.Log;

/**
 * Debug log of the beauty pipeline, tagged with the calling class.
 */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {}

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void log(Class<?> source, String message) {
        Log.d(source == null ? "AppLogger" : source.getSimpleName(), String.valueOf(message));
    }
}
