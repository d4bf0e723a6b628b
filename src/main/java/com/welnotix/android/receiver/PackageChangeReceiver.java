/*
 * Reacts to package broadcasts by reading the package name from the intent data. If the name
 * matches one of two game packages and a user is logged in, it first sends a stop-video-stream
 * notification and then launches that game with the user's id, token and nickname as extras. The
 * two branches build the launch intent in different ways: the first takes the package manager's
 * launch intent, and the second names an explicit component and sets the new-task flag.
 */
package com.welnotix.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welnotix.android.activity.GameGridListActivity;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;

/**
 * 功能描述:
 * 对应用安装卸载进行广播处理
 */
public class PackageChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "PackageChangeReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Starting empty means a missing data Uri leaves a non-null name. The null Uri makes
        // getSchemeSpecificPart throw inside the try, and the empty name then matches neither
        // branch, so nothing happens.
        String pkgName = "";
        try {
            Uri data = intent.getData();
            // For a URI such as package:com.example.game, the scheme-specific part is just
            // com.example.game.
            pkgName = data.getSchemeSpecificPart();
        } catch (Exception e) {

        }
        LogUtils.info(TAG, "BroadcastReceiver : " + pkgName);
        if (pkgName.equals(GameGridListActivity.PACKAGE_NAME) && UserUtils.isLoggedIn()) {
            try {
                // The notification goes out before the intent is built, so it is still sent even
                // when a later step throws and the launch is skipped.
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_STOP_VIDEO_STREAM);
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and the call on the next line then throws into the catch below.
                Intent myActivityIntent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
                myActivityIntent.setAction(Intent.ACTION_MAIN);
                myActivityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                myActivityIntent.putExtra("uid", UserUtils.getUserId());
                myActivityIntent.putExtra("token", UserUtils.getAccessToken());
                myActivityIntent.putExtra("nickname", UserUtils.getUserInfoResult().getData().getNickName());
                context.startActivity(myActivityIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pkgName.equals(GameGridListActivity.FISH_PACKAGE_NAME) && UserUtils.isLoggedIn()) {
            try {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_STOP_VIDEO_STREAM);
                Intent intentLaunch = new Intent(Intent.ACTION_VIEW);
                intentLaunch.setClassName(GameGridListActivity.FISH_PACKAGE_NAME, GameGridListActivity.FISH_MAIN_ACTIVITY_NAME);
                // A receiver context is not an activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK; setFlags also replaces any flags set earlier.
                intentLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentLaunch.putExtra("uid", UserUtils.getUserId());
                intentLaunch.putExtra("token", UserUtils.getAccessToken());
                LogUtils.info(TAG, "uid: " + UserUtils.getUserId());
                // A missing user info result or data throws here, which skips startActivity even
                // though the stream was already stopped.
                intentLaunch.putExtra("nickname", UserUtils.getUserInfoResult().getData().getNickName());
                context.startActivity(intentLaunch);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
