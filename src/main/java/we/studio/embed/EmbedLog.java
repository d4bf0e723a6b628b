/*
 * Every call reads EmbedConstant.isDebug afresh, so changing the flag while running affects the
 * very next verbose or debug call. info, warn and error ignore the flag. The Throwable overload
 * hands the stack trace to Log.
 */
package we.studio.embed;

import android.util.Log;

/**
 * The SDK's log, under the tag "Embed"; debug and verbose lines only while EmbedConstant.isDebug.
 */
class EmbedLog {
    private static final String TAG = "Embed";

    static void verbose(String message) {
        if (EmbedConstant.isDebug) Log.v(TAG, message);
    }

    static void verbose(String message, Throwable t) {
        if (EmbedConstant.isDebug) Log.v(TAG, message, t);
    }

    static void debug(String message) {
        if (EmbedConstant.isDebug) Log.d(TAG, message);
    }

    static void info(String message) {
        Log.i(TAG, message);
    }

    static void warn(String message) {
        Log.w(TAG, message);
    }

    static void error(String message) {
        Log.e(TAG, message);
    }
}
