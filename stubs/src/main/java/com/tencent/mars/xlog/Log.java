// Stand-in for Tencent Mars xlog: the log front end; it writes to the log implementation set (and to
// logcat while the console is open).
package com.tencent.mars.xlog;

public final class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    /** Where log lines go. */
    public interface LogImp {
        void log(int level, String tag, String message);
    }

    private static LogImp logImp;
    private static boolean consoleLogOpen = true;

    private Log() {}

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void v(String tag, String format, Object... args) {
        write(LEVEL_VERBOSE, tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        write(LEVEL_DEBUG, tag, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        write(LEVEL_INFO, tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        write(LEVEL_WARNING, tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        write(LEVEL_ERROR, tag, format, args);
    }

    private static void write(int level, String tag, String format, Object... args) {
        String message = format(format, args);
        if (consoleLogOpen) {
            int priority = new int[]{android.util.Log.VERBOSE, android.util.Log.DEBUG, android.util.Log.INFO,
                    android.util.Log.WARN, android.util.Log.ERROR}[level];
            android.util.Log.println(priority, tag == null ? "" : tag, message);
        }
        LogImp imp = logImp;
        if (imp != null) imp.log(level, tag, message);
    }

    /** A lone Throwable argument is appended as a stack trace; other arguments fill the format. */
    private static String format(String format, Object... args) {
        String text = format == null ? "null" : format;
        if (args == null || args.length == 0) return text;
        if (args.length == 1 && args[0] instanceof Throwable) {
            return text + "\n" + android.util.Log.getStackTraceString((Throwable) args[0]);
        }
        if (args.length == 1 && args[0] == null) return text;
        try {
            return String.format(text, args);
        } catch (RuntimeException e) {
            return text;
        }
    }
}
