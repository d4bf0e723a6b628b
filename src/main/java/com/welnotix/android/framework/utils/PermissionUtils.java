/*
 * Checks, requests and interprets Android runtime permissions, and turns permission strings into
 * display names. The request helpers check first, then either run the success callback at once or
 * ask the system for only the missing permissions. In that second case the success callback is not
 * called here. The answer comes back to the activity, which can hand it to checkPermissionResult
 * or checkPermissionsResult. Those methods sort the outcome into granted, rationale or denied.
 * When permission is refused for good, showOpenSettingsDialog sends the user to the app's system
 * settings page.
 */
package com.welnotix.android.framework.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    //request code
    public static final int REQUEST_CODE_1000 = 1000;
    public static final int REQUEST_CODE_1001 = 1001;
    public static final int REQUEST_CODE_3 = 3;
    public static final int REQUEST_CODE_1002 = 1002;
    public static final int REQUEST_CODE_1003 = 1003;
    public static final int REQUEST_CODE_1004 = 1004;
    /**
     * Preset groups that callers pass straight to the array-based check and request methods.
     */
    public static final String[] CAMERA_LOCATION_MIC_STORAGE_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] CAMERA_STORAGE_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Aliases share the same array object, so changing an element through one name changes it for
     * the other.
     */
    public static final String[] PICK_IMAGE_PERMISSIONS = CAMERA_STORAGE_PERMISSIONS;
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static final String[] PHONE_STORAGE_CAMERA_MIC_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static final String[] KEFU_PERMISSIONS = STORAGE_PERMISSIONS;
    public static final String[] MIC_STORAGE_PERMISSIONS = {
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Takes a comma-separated list and joins the distinct display names with "、". For example,
     * CAMERA,WRITE_EXTERNAL_STORAGE,CAMERA gives 相机、存储空间. Entries that map to an empty name add
     * nothing, because every string contains "".
     */
    public static String getPermissionNames(String permissions) {
        if (TextUtils.isEmpty(permissions)) {
            return "";
        } else {
            String[] mDeniedPermissionsArray = permissions.split(",");
            if (mDeniedPermissionsArray != null) {
                //有多个权限时，拼接各权限名称
                if (mDeniedPermissionsArray.length == 1) {
                    return getPermissionName(mDeniedPermissionsArray[0]);
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < mDeniedPermissionsArray.length; i++) {
                        String permissionName = getPermissionName(mDeniedPermissionsArray[i]);
                        // Duplicates are caught by substring search on the text built so far, not
                        // by comparing whole entries.
                        if (!stringBuilder.toString().contains(permissionName)) {
                            stringBuilder.append(permissionName);
                        }
                        // A separator is added only when a name is already written and the next name
                        // is non-empty and not yet present. This keeps the result free of doubled,
                        // leading or trailing separators.
                        if (i < mDeniedPermissionsArray.length - 1) {
                            String nextPermission = getPermissionName(mDeniedPermissionsArray[i + 1]);
                            if (stringBuilder.length() > 0 && !TextUtils.isEmpty(nextPermission) && !stringBuilder.toString().contains(nextPermission)) {
                                stringBuilder.append("、");
                            }
                        }
                    }
                    return stringBuilder.toString();
                }
            }
        }
        return "";
    }

    /**
     * Matches by substring in the order shown and returns the first hit. Any permission not
     * listed, READ_EXTERNAL_STORAGE included, maps to an empty string.
     */
    public static String getPermissionName(String permission) {
        if (TextUtils.isEmpty(permission)) {
            return "";
        } else if (permission.contains(Manifest.permission.CAMERA)) {
            return "相机";
        } else if (permission.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
                permission.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return "定位";
        } else if (permission.contains(Manifest.permission.READ_PHONE_STATE)) {
            return "电话";
        } else if (permission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return "存储空间";
        } else if (permission.contains(Manifest.permission.RECORD_AUDIO)) {
            return "麦克风";
        }
        return "";
    }

    public static boolean hasPermission(Context context, String permission) {
        if (context != null) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the input order. With a null context every permission counts as denied, because
     * hasPermission then returns false.
     */
    public static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (!hasPermission(context, permissions[i])) {
                deniedPermissions.add(permissions[i]);
            }
        }
        return deniedPermissions;
    }

    /**
     * The network refresh runs only when all three permissions are already held at call time.
     */
    public static void requestPhoneStoragePermissions(final Context context, int requestCode) {
        String[] permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        requestPermissionsWithCallback(context, permissions, requestCode, new PermissionRequestSuccessCallBack() {
            @Override
            public void onGranted() {
                EnvironmentUtils.Network.refresh();
            }
        });

    }

    /**
     * When both location permissions are already held, a LOCATION command is sent to CommandCenter
     * right away.
     */
    public static void requestLocationPermissions(final Context context, int requestCode) {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        requestPermissionsWithCallback(context, permissions, requestCode, new PermissionRequestSuccessCallBack() {
            @Override
            public void onGranted() {
                //请求定位
                CommandCenter.getInstance().execute(new Command(CommandID.LOCATION, new Object[]{new Class[]{}}));
            }
        });

    }

    public static void requestPermission(Context context, String permission, int requestCode) {
        if (context != null) {
            // The context must be an Activity, or the cast fails. Unlike requestPermissions, this
            // call catches nothing.
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
    }

    public static void requestPermissions(Context context, List list, int requestCode) {
        requestPermissions(context, (String[]) list.toArray(new String[list.size()]), requestCode);
    }

    public static void requestPermissions(Context context, String[] permissions, int requestCode) {
        if (context != null) {
            // Resolves the Activity through ActivityManager.getActivity. If that returns null,
            // nothing is requested. Exceptions from the system call are printed and swallowed.
            Activity act = ActivityManager.getActivity(context);
            if (act != null) {
                try {
                    ActivityCompat.requestPermissions(act, permissions, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean shouldShowRationale(Context context, String permission) {
        // The context must be an Activity for this cast to work.
        return context != null && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
    }

    public static void requestPermissionIfNeeded(final Context context, final String permission, final int requestCode) {
        if (!hasPermission(context, permission)) {
            requestPermission(context, permission, requestCode);
        }
    }

    /**
     * Requests only the missing permissions. It still calls requestPermissions when the list is
     * empty.
     */
    public static void requestDeniedPermissions(final Context context, String[] permissions, int requestCode) {
        List<String> deniedPermissions = getDeniedPermissions(context, permissions);
        requestPermissions(context, deniedPermissions, requestCode);
    }

    //权限预检测
    public static void checkPermission(Context context, String permission, PermissionCheckCallBack callBack) {
        // Runs before any request. Exactly one callback fires, chosen from the current grant state
        // and the rationale flag.
        if (hasPermission(context, permission)) {
            callBack.onGranted();
        } else {
            if (shouldShowRationale(context, permission)) {
                callBack.onShowRationale(permission);
            } else {
                callBack.onDenied(permission);
            }
        }
    }

    //权限预检测
    public static void checkPermissions(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        // If any missing permission should show a rationale, onShowRationale gets all the missing
        // ones. Otherwise onDenied gets them.
        List<String> deniedPermissionList = getDeniedPermissions(context, permissions);
        if (deniedPermissionList.size() != 0) {
            boolean isNeverAsked = true;
            for (int i = 0; i < deniedPermissionList.size(); i++) {
                boolean shouldShow = shouldShowRationale(context, deniedPermissionList.get(i));
                if (shouldShow) {
                    isNeverAsked = false;
                    break;
                }
            }
            String[] deniedPermissions = deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
            if (isNeverAsked) {
                callBack.onDenied(deniedPermissions);
            } else {
                callBack.onShowRationale(deniedPermissions);
            }
        } else {
            callBack.onGranted();
        }
    }

    /**
     * 只申请一个权限，如果有权限直接执行成功的回调；否则进行权限申请
     *
     * @param context            上下文
     * @param permission         权限
     * @param requestCode        请求码
     * @param requestSuccessBack 成功后回调
     */
    public static void requestPermissionWithCallback(final Context context, String permission, int requestCode,
                                                     PermissionRequestSuccessCallBack requestSuccessBack) {
        if (hasPermission(context, permission)) {
            requestSuccessBack.onGranted();
        } else {
            requestPermission(context, permission, requestCode);
        }
    }

    /**
     * 同时申请多个权限，如果都有权限直接执行成功的回调；否则申请未授予的权限
     *
     * @param context            上下文
     * @param permissions        权限组
     * @param requestCode        请求码
     * @param requestSuccessBack 成功后回调
     */
    public static void requestPermissionsWithCallback(final Context context, String[] permissions, int requestCode,
                                                      PermissionRequestSuccessCallBack requestSuccessBack) {
        List<String> deniedPermissions = getDeniedPermissions(context, permissions);
        if (deniedPermissions.size() == 0) {
            requestSuccessBack.onGranted();
        } else {
            requestPermissions(context, deniedPermissions, requestCode);
        }
    }

    //权限结果判断
    public static boolean isGranted(int[] grantResults) {
        // Looks only at the first result, so a multi-permission result counts as granted when just
        // its first entry is.
        return grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    //权限申请回调判断
    public static void checkPermissionResult(Context context, String permission, int[] grantResults, PermissionCheckCallBack callBack) {
        if (isGranted(grantResults)) {
            callBack.onGranted();
        } else {
            if (shouldShowRationale(context, permission)) {
                callBack.onShowRationale(permission);
            } else {
                callBack.onDenied(permission);
            }
        }
    }

    //权限申请回调判断
    public static void checkPermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        // Unlike checkPermissions, one missing permission without a rationale is enough to choose
        // onDenied.
        List<String> deniedPermissionList = getDeniedPermissions(context, permissions);
        if (deniedPermissionList.size() != 0) {
            boolean isNeverAsked = false;
            for (int i = 0; i < deniedPermissionList.size(); i++) {
                boolean shouldShow = shouldShowRationale(context, deniedPermissionList.get(i));
                if (!shouldShow) {
                    isNeverAsked = true;
                    break;
                }
            }
            if (isNeverAsked) {
                // Both branches pass the full input array to the callback, not only the
                // permissions still missing.
                callBack.onDenied(permissions);
            } else {
                callBack.onShowRationale(permissions);
            }
        } else {
            callBack.onGranted();
        }
    }

    public static void openAppSettings(Context context) {
        if (context != null) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 9 on, the standard app-details settings action is used with a package: URI.
            // The older branch names the settings component directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings",
                        "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName",
                        context.getPackageName());
            }
            context.startActivity(intent);
        }
    }

    //弹出权限提示框
    public static void showOpenSettingsDialog(final Context context) {
        // The positive button opens this app's settings screen. Nothing here handles the other
        // outcome.
        StandardPromptDialog dialog = new StandardPromptDialog(context, new StandardPromptDialog.OnPositiveButtonClickListener() {
            @Override
            public void onClick() {
                openAppSettings(context);
            }
        });
        dialog.setPromptText("我们需要相关权限，才能实现相关功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。");
        dialog.setPositiveButtonText("需要权限");
        dialog.show();
    }

    /**
     * Check results arrive as varargs, so a single permission and a group share one callback
     * shape.
     */
    public interface PermissionCheckCallBack {
        void onDenied(String... deniedPermissions);

        void onShowRationale(String... rationalePermissions);

        void onGranted();
    }

    /**
     * Has only a success hook. Denials after a system request reach the activity's result handler
     * instead.
     */
    public interface PermissionRequestSuccessCallBack {
        void onGranted();
    }
}
