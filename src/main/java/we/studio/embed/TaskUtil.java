/*
 * Reports whether the app's own process is in the foreground: it finds the entry named after the
 * package in the running-process list and checks its importance; a null context, service or list
 * gives false.
 */
package we.studio.embed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Process state.
 */
class TaskUtil {
    /** Whether this app's process is in the foreground. */
    static boolean isForeground(Context context) {
        if (context == null) return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return false;
        String name = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            // Only the first entry with this name decides; when no entry matches, the loop ends
            // and the method returns false.
            if (name.equals(p.processName)) {
                return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
