/*
 * Installs a process-wide uncaught exception handler that sorts crashes into two groups. install()
 * must run after any earlier default handler is set, because the constructor captures whatever
 * handler is current at that moment. Exceptions matched by shouldDelegateToDefault are reported to
 * the crash-report library and the process is killed quietly; every other exception goes to the
 * captured handler.
 */
package com.welnotix.android.framework.utils.hook;

import android.database.sqlite.SQLiteFullException;
import android.os.Build;
import android.view.WindowManager;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeoutException;

/**
 * 全局异常拦截器
 */
public class UncaughtExceptionHandlerWhitList implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;

    public UncaughtExceptionHandlerWhitList() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (shouldDelegateToDefault(thread, ex)) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
    /**
     * Renders the full trace into a string; the writer is closed in finally even if printing
     * throws.
     */
    public static String getStackTrace(Throwable ex) {
        StringWriter string = new StringWriter();
        PrintWriter writer = new PrintWriter(string);
        try {
            ex.printStackTrace(writer);
            return string.toString();
        } finally {
            writer.close();
        }
    }
    /**
     * Returns false for the listed cases. For example, a BadTokenException on API 23 matches and
     * is reported, while the same exception on API 24 is passed on. An IllegalArgumentException
     * with a null message never matches. Only the outermost throwable is tested, not its causes.
     */
    private boolean shouldDelegateToDefault(Thread thread, Throwable ex) {
        if (
                (ex instanceof TimeoutException)
                        || (
                        ex instanceof IllegalArgumentException
                                && ex.getMessage() != null
                                && ex.getMessage().contains("Unexpected TLS version")
                )
                        || (ex instanceof NoSuchElementException)
                        || (ex instanceof SQLiteFullException)
                        || (ex instanceof IncompatibleClassChangeError)
                        || ((ex instanceof WindowManager.BadTokenException) && (Build.VERSION.SDK_INT<=Build.VERSION_CODES.M))
                        || (thread.getName().contains("push_client_thread") && (ex instanceof NullPointerException))
        ) {
            CrashReport.postCatchedException(ex);
            return false;
        }
        return true;
    }

    public static final void install() {
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandlerWhitList());
    }
}
