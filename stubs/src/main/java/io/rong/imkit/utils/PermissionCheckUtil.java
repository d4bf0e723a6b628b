/* Stand-in for the IM UI kit (io.rong.imkit.utils): runtime permission checks and requests. */
package io.rong.imkit.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {
    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) return false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    private static String[] missing(Context context, String[] permissions) {
        List<String> out = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) out.add(p);
        }
        return out.toArray(new String[0]);
    }

    /** Asks for the missing permissions; true when all are already granted. */
    public static boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
        String[] ask = missing(activity, permissions);
        if (ask.length == 0) return true;
        activity.requestPermissions(ask, requestCode);
        return false;
    }

    public static boolean requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        Context context = fragment.getContext();
        if (context == null) return false;
        String[] ask = missing(context, permissions);
        if (ask.length == 0) return true;
        fragment.requestPermissions(ask, requestCode);
        return false;
    }

    /** Tells the user which permissions were refused. */
    public static void showRequestPermissionFailedAlter(Context context, String[] permissions, int[] grantResults) {
        if (context == null || permissions == null || grantResults == null) return;
        StringBuilder refused = new StringBuilder();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (refused.length() > 0) refused.append('\n');
                refused.append(permissions[i]);
            }
        }
        if (refused.length() == 0) return;
        new AlertDialog.Builder(context).setMessage(refused).setPositiveButton(android.R.string.ok, null).show();
    }
}
