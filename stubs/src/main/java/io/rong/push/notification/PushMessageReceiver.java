/*
 * Stand-in for the IM push library (io.rong.push.notification): the app's push broadcast receiver. Broadcasts
 * with the actions below carry "pushType" (a PushType name) and "message" (a PushNotificationMessage) and are
 * passed to the matching callback.
 */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String ACTION_THIRD_PARTY_PUSH_STATE = "io.rong.push.intent.THIRD_PARTY_PUSH_STATE";

    /** True when the app shows the notification itself. */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    /** True when the app handled the click. */
    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        PushType type;
        try {
            type = PushType.valueOf(String.valueOf(intent.getStringExtra("pushType")));
        } catch (IllegalArgumentException e) {
            type = PushType.UNKNOWN;
        }
        PushNotificationMessage message = intent.getParcelableExtra("message");
        switch (intent.getAction()) {
            case ACTION_ARRIVED:
                onNotificationMessageArrived(context, type, message);
                break;
            case ACTION_CLICKED:
                onNotificationMessageClicked(context, type, message);
                break;
            case ACTION_THIRD_PARTY_PUSH_STATE:
                onThirdPartyPushState(type, intent.getStringExtra("action"), intent.getLongExtra("resultCode", 0));
                break;
            default:
                break;
        }
    }
}
