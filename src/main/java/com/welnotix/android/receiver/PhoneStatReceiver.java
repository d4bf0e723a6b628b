/*
 * Turns telephony broadcasts into DataChangeNotification events. An outgoing-call action is
 * reported as an out call, and any other action is classified by the current call state read from
 * TelephonyManager. The two fields are static so they last across broadcasts, since each onReceive
 * may run on a new receiver instance. incomingCall records that ringing was seen, so later
 * off-hook and idle states are reported only for calls that rang first.
 */
package com.welnotix.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.sdk.lib.util.LogUtils;

public class PhoneStatReceiver extends BroadcastReceiver {
    private static final String TAG = "PhoneStatReceiver";
    private static boolean incomingCall = false;
    private static String incomingNumber;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {//如果是去电

            String phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            // Clearing the flag means the off-hook and idle states after an outgoing call send no
            // accept or idle event.
            incomingCall = false;
            LogUtils.info(TAG, "call OUT:" + phoneNumber);
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_OUT_CALL);
        } else {
             TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            switch (tm.getCallState()) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // For example, RINGING sets the flag, then OFFHOOK sends accept, then IDLE
                    // sends idle; without a prior RINGING, OFFHOOK sends nothing.
                    if (incomingCall) {
                        LogUtils.info(TAG, "incoming ACCEPT :" + incomingNumber);
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_CALL_ACCEPT);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    incomingCall = true;
                    // getStringExtra returns null when the extra is absent, and the number is used
                    // only for logging.
                    incomingNumber = intent.getStringExtra("incoming_number");
                    LogUtils.info(TAG, "RINGING :" + incomingNumber);
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_CALL_RING);
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    // The flag is not cleared here, so it stays true after the call ends until an
                    // outgoing call resets it.
                    if (incomingCall) {
                        LogUtils.info(TAG, "incoming IDLE");
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_CALL_IDLE);
                    }
                    break;
            }
        }
    }
}
