package com.welnotix.android.thread;

/**
 * Switch for the thread-creation hook the app turns on at start-up. Changing the stack size of
 * threads the platform creates needs a native hook the Java side does not have, so enabling it
 * only records that it was asked for.
 */
public final class ThreadHook {

    private static volatile boolean enabled;

    private ThreadHook() {
    }

    public static void enableThreadHook() {
        enabled = true;
    }
}
