/*
 * Handles the broadcast sent when a notification is tapped. While a live recording is active, or
 * the gift flag is on, it only shows a toast that the action is not allowed. Otherwise it takes
 * the wrapped "realIntent" extra and starts it, but only if it resolves to an activity in this
 * app's own package. Every exception is caught and printed.
 */
package com.welnotix.android.framework.control;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.PromptUtils;

/**
 * 点击通知的广播接收器
 */
public class ClickNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Recording is checked first, so when both flags are set, only the live-broadcast
            // message shows.
            if (LiveCommonData.isRecording()) {
                PromptUtils.showLongToast("当前正在直播，不能进行此操作");//显示提示信息
            } else if (LiveCommonData.isGiftOpen()) {
                PromptUtils.showLongToast("当前正在连麦，不能进行此操作");//显示提示信息
            } else {
                Intent realIntent = intent.getParcelableExtra("realIntent");
                if (realIntent != null) {
                    ComponentName component = realIntent.resolveActivity(context.getPackageManager());
                    // An intent that resolves to nothing, or to another package, is dropped
                    // without any message.
                    if (component != null && context.getPackageName().equals(component.getPackageName())) {
                        // Clears the four URI-grant flags, so the launched activity gets no URI
                        // permission grants from this intent.
                        realIntent.setFlags(realIntent.getFlags()
                                & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                        // Pins the launch to the activity that was resolved and checked just
                        // above.
                        realIntent.setComponent(component);
                        context.startActivity(realIntent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
