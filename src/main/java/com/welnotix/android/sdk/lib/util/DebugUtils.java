/*
 * Toggles a stored debug configuration and offers logging hooks whose bodies are empty.
 * toggleDebugMode loads a Config from Cache, flips its three flags, writes it back and passes the
 * new log flag to LogUtils. dumpMemoryInfo reads a text file and gathers heap figures from
 * Runtime.
 */
package com.welnotix.android.sdk.lib.util;

import android.text.TextUtils;

import com.welnotix.android.framework.storage.cache.Cache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.Collection;

public class DebugUtils {

    private static final String TAG = "DebugUtils";

    /**
     * 切换调试配置（日志、测试模式、URL打印）
     *
     * @return 当前配置是否开启了日志功能
     */
    public static boolean toggleDebugMode() {

        // With no stored config, a new one starts with all flags false, so the first toggle turns
        // all three on and returns true.
        Config config = null;

        /** 日志输出控制 */
        if (null == (config = Cache.getDebugConfig())) {
            config = new Config();
        }

        // Each flag is inverted on its own, so flags that differ in the stored config still differ
        // after the toggle.
        config.log_enable = !config.log_enable;
        config.test_mode = !config.test_mode;
        /** 切换URL输出 */
        config.url_print_enable = !config.url_print_enable;
        // Saved before LogUtils is told, so the stored config already holds the new state when
        // logging switches.
        Cache.setDebugConfig(config);
        LogUtils.reservedToggle(config.log_enable);

        return config.log_enable;
    }

    /**
     * Holds the three debug switches and implements Serializable; toggleDebugMode flips the
     * package-private fields directly, and the setters return this so calls can be chained.
     */
    public static class Config implements Serializable {

        /**
         * 日志输出环境
         */
        boolean log_enable;

        /**
         * 测试模式
         */
        boolean test_mode;

        /**
         * 网络请求Url打印
         */
        boolean url_print_enable;

        public boolean isUrlPrintEnable() {
            return url_print_enable;
        }

        public Config setUrlPrintEnable(boolean urlPrintEnable) {
            url_print_enable = urlPrintEnable;
            return this;
        }

        public boolean isTestMode() {
            return test_mode;
        }

        public Config setTestMode(boolean testMode) {
            test_mode = testMode;
            return this;
        }

        public boolean isLogEnable() {
            return log_enable;
        }

        public Config setLogEnable(boolean logEnable) {
            log_enable = logEnable;
            return this;
        }

    }

    /**
     * Returns at once for a null or empty file name. Otherwise it keeps only lines containing
     * "VmSize" or "Threads", then appends the used heap (total minus free) and the maximum heap.
     * Open and read failures are printed and then swallowed.
     */
    public static void dumpMemoryInfo(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        try {
            RandomAccessFile reader = new RandomAccessFile(fileName, "r");
            final StringBuilder builder = new StringBuilder();

            for (String line; (line = reader.readLine()) != null; ) {
                if ((line.contains("VmSize")) || (line.contains("Threads"))) {
                    builder.append(line).append("    ");
                }
            }

            // Dividing by 1024 turns bytes into whole KiB, rounding down.
            long alreadyUsedSize = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024;
            long maxSize = Runtime.getRuntime().maxMemory() / 1024;

            builder.append("alreadyUsedSize = " + alreadyUsedSize).append("    ");
            builder.append("maxSize = " + maxSize).append("    ");

            reader.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 调试输出占位，当前不做任何处理
     */
    public static void logValue(final Object msg, final String tag) {
    }

    /**
     * 调试输出占位，当前不做任何处理
     */
    public static void logValues(final Object msg, final String tag, final Object msg1, final String tag1) {
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void debugNoop() {
    }

    /**
     * 调试输出占位，当前不做任何处理
     */
    public static <E> void logCollection(final Collection<E> collection, final String nullPrompt) {
    }

    /**
     * 调试输出占位，当前不做任何处理
     */
    public static <E> void logArray(final E[] array, final String nullMsg) {
    }

    /**
     * 栈跟踪输出占位，当前不做任何处理
     */
    public static void logTrace(final Object msg, final String tag) {
    }

    /**
     * 栈跟踪输出占位，当前不做任何处理
     */
    public static void logTraceValues(final Object msg, final String tag, final Object msg1, final String tag1) {
    }


}
