/*
 * Registers one shared PhoneStateListener with TelephonyManager through listenPhoneState. On each
 * call-state change, the listener walks every activity that ActivityManager tracks and passes the
 * state to those that implement OnCallStateChangeListener. Repeated calls to listenPhoneState
 * register the same listener instance again.
 */
package com.welnotix.android.framework.base;

import android.app.Activity;
import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * 监控来电和去电
 */
public class CallMonitor {

    public interface OnCallStateChangeListener {
        /**
         * Receives the call-state int from the telephony callback unchanged.
         */
        void onPhoneStateChanged(int state);
    }

    private static PhoneStateListener phoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Every tracked activity is checked, not only the one in the foreground.
            java.util.Collection<Activity> activityList = ActivityManager.getInstance().getActivities();
            for (Activity activity : activityList) {
                if (activity instanceof OnCallStateChangeListener) {
                    ((OnCallStateChangeListener) activity).onPhoneStateChanged(state);
                }
            }
        }
    };

    public static void listenPhoneState(Context context) {
        TelephonyManager manager;
        // 监听通话状态
        try {
            manager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
