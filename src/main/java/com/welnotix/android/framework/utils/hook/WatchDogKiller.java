/*
 * Reads and stops the runtime's FinalizerWatchdogDaemon through reflection on its INSTANCE
 * singleton and on the methods and field its superclass declares. stopWatchDog first asks
 * isWatchDogRunning and only acts when that returns true, and only on API levels below P.
 */
package com.welnotix.android.framework.utils.hook;

import android.os.Build;
import android.util.Log;

import com.welnotix.android.sdk.lib.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class WatchDogKiller {

    private static final String TAG = "WatchDogKiller";
    private static final String WATCHDOG_CLASS_NAME = "java.lang.Daemons$FinalizerWatchdogDaemon";

    /**
     * 检查 FinalizerWatchdogDaemon 的存活状态.
     *
     * @return 若 FinalizerWatchdogDaemon 线程仍在运行, 返回TRUE; <br> 若 FinalizerWatchdogDaemon 线程已停止, 返回FALSE.
     */
    public static boolean isWatchDogRunning() {
        try {
            Class<?> clazz = Class.forName(WATCHDOG_CLASS_NAME);

            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            Object fdDaemon = field.get(null);

            Method method = clazz.getSuperclass().getDeclaredMethod("isRunning");
            method.setAccessible(true);

            // Any reflection failure lands in the catch and yields false, so false means either
            // stopped or unknown.
            return (boolean) method.invoke(fdDaemon);
        } catch (Exception e) {
            LogUtils.error(TAG, "checkWatchDogAlive \n " + Log.getStackTraceString(e));
        }
        return false;
    }

    /**
     * 向 FinalizerWatchdogDaemon 线程发送停止指令.
     */
    public static void stopWatchDog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LogUtils.debug(TAG, "stopWatchDog, do not support after Android P, just return");
            return;
        }
        // Because isWatchDogRunning also reports false when reflection fails, the stop steps are
        // skipped in that case too.
        boolean running = isWatchDogRunning();
        LogUtils.error(TAG, "stopWatchDog status runing = " + running);
        if (!running) {
            return;
        }

        Object instance;
        try {
            Class<?> en = Class.forName(WATCHDOG_CLASS_NAME);
            Field field = en.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            instance = field.get(null);
            // The stop() call is tried only from M upward; its failure is caught on its own, so
            // the thread field is still cleared below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    Method stopMethod = en.getSuperclass().getDeclaredMethod("stop");
                    stopMethod.setAccessible(true);
                    stopMethod.invoke(instance);
                } catch (Throwable e1) {
                    LogUtils.error(TAG, "stopWatchDog, invoke stop method \n" + Log.getStackTraceString(e1));
                }
            }
            try {
                Field f2 = en.getSuperclass().getDeclaredField("thread");
                f2.setAccessible(true);
                // Clearing the superclass thread field runs on every supported level, including
                // below M, where no stop() call was made.
                f2.set(instance, null);
            } catch (Throwable e1) {
                LogUtils.error(TAG, "stopWatchDog, set thread field  \n" + Log.getStackTraceString(e1));
            }

        } catch (Throwable e) {
            // Reached when the daemon class or its INSTANCE field cannot be found; nothing is
            // changed then.
            LogUtils.error(TAG, "stopWatchDog, find  Daemons$FinalizerWatchdogDaemon  \n" + Log.getStackTraceString(e));
        }
    }

}
