// Stand-in for EasyFloat 2.x: the overlay ("draw over other apps") permission: checked with
// Settings.canDrawOverlays, requested by opening the system settings page; the answer comes when
// the activity is resumed again.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public final class PermissionUtils {
    private PermissionUtils() {}

    public static boolean checkPermission(Context context) {
        // Below Android M this stub always reports the permission as granted; EasyFloat runs
        // vendor-ROM specific checks on those versions instead.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static void requestPermission(final Activity activity, final OnPermissionResult result) {
        if (checkPermission(activity)) {
            result.permissionResult(true);
            return;
        }
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean left;

            @Override public void onActivityPaused(Activity a) { if (a == activity) left = true; }

            @Override public void onActivityResumed(Activity a) {
                if (a != activity || !left) return;
                app.unregisterActivityLifecycleCallbacks(this);
                result.permissionResult(checkPermission(activity));
            }

            @Override public void onActivityDestroyed(Activity a) {
                if (a == activity) app.unregisterActivityLifecycleCallbacks(this);
            }

            @Override public void onActivityCreated(Activity a, Bundle b) {}

            @Override public void onActivityStarted(Activity a) {}

            @Override public void onActivityStopped(Activity a) {}

            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        });
        try {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (RuntimeException e) {
            result.permissionResult(false);
        }
    }
}
