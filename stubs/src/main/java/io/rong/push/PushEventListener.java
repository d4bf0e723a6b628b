/* Stand-in for the IM push library (io.rong.push): push channel events and notification callbacks. */
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;

public interface PushEventListener {
    void onThirdPartyPushState(PushType pushType, String action, long resultCode);

    void onTokenReceived(PushType pushType, String token);

    void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken);

    /** True when the app shows the notification itself. */
    boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    /** True when the app handled the click. */
    boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);
}
