package tinker.memezhibo.android.crash;

import android.util.Log;

import tinker.memezhibo.android.reporter.MemeTinkerReport;

/**
 * Reports an uncaught exception through MemeTinkerReport, then hands it to the handler that was
 * the default before this one, so the usual crash handling still runs.
 */
public class MemeTinkerUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "Tinker.UncaughtHandler";

    private final Thread.UncaughtExceptionHandler defaultHandler;

    public MemeTinkerUncaughtExceptionHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaughtException:" + ex.getMessage());
        MemeTinkerReport.reportMessage("uncaught exception: " + ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
