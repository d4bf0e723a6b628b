/*
 * Handles a custom alarm broadcast by opening a JinLiActivity screen from the current top
 * activity, but only when PropertiesUtils reports the feature as enabled.
 */
package com.welnotix.android.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;

public class RedPacketJinLiReceiver extends BroadcastReceiver {
    public static final String ACTION = "android.alarm.redpacket.jinli.action";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ACTION)) {
            try {
                LogUtils.log("jinli","收到锦鲤广播...");
                if(PropertiesUtils.isRedPacketJinliEnabled()) {
                    Activity activity = ActivityManager.getInstance().getTopActivity();
                    // The class is looked up by name at runtime. If it is not found, or the top
                    // activity is null, the exception is caught and only printed, and the
                    // broadcast is dropped.
                    Intent jinliIntent = new Intent(activity, Class.forName("com.welnotix.android.activity.JinLiActivity"));
                    activity.startActivity(jinliIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
