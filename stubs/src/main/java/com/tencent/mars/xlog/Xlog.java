// Stand-in for Tencent Mars xlog: the file logger: lines at or above the level go to
// <logDir>/<prefix>.xlog as plain text (no compression or encryption here).
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    public static final int LEVEL_ALL = 0;
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_NONE = 6;

    private static final String[] NAMES = {"V", "D", "I", "W", "E", "F"};

    private static int level = LEVEL_INFO;
    private static File logFile;

    private long maxFileSize = Long.MAX_VALUE;
    private long maxAliveSeconds = Long.MAX_VALUE;

    public static void open(boolean isLoadLib, int logLevel, int mode, String logDir, String namePrefix,
                            String cacheDirOrPackage, String pubKey) {
        level = logLevel;
        if (logDir == null) return;
        File dir = new File(logDir);
        dir.mkdirs();
        String prefix = namePrefix == null || namePrefix.isEmpty() ? "log" : new File(namePrefix).getName();
        // All lines go to this one file, whereas xlog names its files by prefix and date.
        logFile = new File(dir, prefix + ".xlog");
    }

    public void setMaxFileSize(long id, long bytes) {
        maxFileSize = bytes;
    }

    public void setMaxAliveTime(long id, long seconds) {
        maxAliveSeconds = seconds;
    }

    @Override
    public synchronized void log(int logLevel, String tag, String message) {
        File file = logFile;
        if (file == null || logLevel < level) return;
        long now = System.currentTimeMillis();
        if (file.exists() && (file.length() > maxFileSize || now - file.lastModified() > maxAliveSeconds * 1000L)) {
            file.delete();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(now));
        try (Writer out = new FileWriter(file, true)) {
            out.write(time + " " + NAMES[Math.min(logLevel, NAMES.length - 1)] + "/" + tag + ": " + message + "\n");
        } catch (IOException ignored) {
            // a log line that cannot be written is dropped
        }
    }
}
