// Stand-in for hjq XXPermissions: a headless fragment that asks the system for permissions on
// behalf of an activity and reports the answer through the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final AtomicInteger CODES = new AtomicInteger(1);
    private List<String> allPermissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private int requestCode;

    static void launch(Activity activity, List<String> allPermissions, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment f = new PermissionFragment();
        f.allPermissions = new ArrayList<>(allPermissions);
        f.interceptor = interceptor;
        f.callback = callback;
        f.requestCode = CODES.getAndIncrement() & 0xFF;
        activity.getFragmentManager().beginTransaction().add(f, "XXPermissions" + f.requestCode).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (allPermissions == null) {
            detach();
            return;
        }
        List<String> ask = new ArrayList<>();
        for (String p : allPermissions) {
            if (!XXPermissions.isGranted(getActivity(), p)) ask.add(p);
        }
        if (ask.isEmpty()) {
            report();
        } else if (requestCode > 0) {
            requestPermissions(ask.toArray(new String[0]), requestCode);
            requestCode = -requestCode;
        }
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        if (code != -requestCode) return;
        report();
    }

    private void report() {
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : allPermissions) (XXPermissions.isGranted(activity, p) ? granted : denied).add(p);
        List<String> all = allPermissions;
        allPermissions = null;
        detach();
        if (!granted.isEmpty() || denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, all, denied, XXPermissions.isPermanentDenied(activity, denied), callback);
        }
        interceptor.finishPermissionRequest(activity, all, false, callback);
    }

    private void detach() {
        if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

}
