/* Stand-in for the IM SDK (io.rong.common): process helpers. */
package io.rong.common;

import android.app.ActivityManager;
import android.content.Context;

public class SystemUtils {
    /** Name of the running process, or null when the system does not list it. */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) return info.processName;
            }
        }
        return context.getApplicationInfo() != null ? context.getApplicationInfo().processName : null;
    }
}
