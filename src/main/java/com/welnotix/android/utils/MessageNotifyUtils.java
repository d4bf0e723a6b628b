/*
 * Turns instant-messaging events into system notifications. One shared instance, created by
 * initialize or getInstance, registers in its constructor for friend-apply and received-message
 * events. onDataChanged filters them and calls one of the two show methods. Each show method
 * builds a notification that opens the matching screen, applies the sound and vibration settings
 * from ShowConfig, and posts under a fixed id, so a new one replaces the last of its kind.
 */
package com.welnotix.android.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.welnotix.android.activity.friend.ConversationActivity;
import com.welnotix.android.activity.friend.FriendApplyActivity;
import com.welnotix.android.cloudapi.data.IM;
import com.welnotix.android.cloudapi.result.FriendListResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.IMUtils;
import com.elvedor.android.R;

public class MessageNotifyUtils implements OnDataChangeObserver {

    /**
     * Set by the constructor; both show methods need it, so an instance must exist before they
     * run.
     */
    private static Context appContext;

    /**
     * Fixed ids make each new notification replace the previous one of the same kind.
     */
    private static final int FRIEND_APPLY_NOTIFICATION_ID = 1052688;
    private static final int MESSAGE_NOTIFICATION_ID = 1052689;
    private static final int SYSTEM_NOTIFICATION_ID = 1052690;

    private static MessageNotifyUtils instance;

    /**
     * Every construction registers the new object for both event keys; getInstance creates at most
     * one.
     */
    public MessageNotifyUtils(Context context) {
        appContext = context;
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_NEW_FRIEND_APPLY_MSG, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_RECEIVE_MSG, this);
    }

    public static void initialize(Context context) {
        getInstance(context);
    }

    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static MessageNotifyUtils getInstance(Context context) {
        if (instance == null) {
            instance = new MessageNotifyUtils(context);
        }
        return instance;
    }

    /**
     * Returns null until initialize or getInstance has run.
     */
    public static MessageNotifyUtils peekInstance() {
        return instance;
    }

    @Override
    public void onDataChanged(IssueKey key, Object data) {

        // The global message-notification switch is checked before any event is examined.
        if (!ShowConfig.isMessageNotifyEnabled()) {
            return;
        }

        if (key.equals(IssueKey.IM_NEW_FRIEND_APPLY_MSG)) {
            // The friend-apply payload is cast directly and must be of this type.
            IM.FriendApplyMessage applyMessage = (IM.FriendApplyMessage) data;
            showFriendApplyNotification(applyMessage.getData().getNickName(), "请求添加你为好友");
        } else if (key.equals(IssueKey.IM_RECEIVE_MSG)) {
            // Received-message payloads of any other type are ignored.
            if (data instanceof IM.ReceiveMessage) {
                IM.ReceiveMessage receiveMessage = (IM.ReceiveMessage) data;
                if (receiveMessage.getData() != null) {
                    // Messages whose sender id equals the current user's id produce no
                    // notification.
                    if (IMUtils.getSelfUserId() == receiveMessage.getData().getFrom().getId()) {
                        return;
                    }
                    String content = receiveMessage.getData().getMessage();
                    // Only senders found in the friend cache are notified, and the nickname and
                    // picture come from that cache rather than from the message.
                    FriendListResult.User friend = Cache.getFriendById(receiveMessage.getData().getFrom().getId());
                    if (friend != null) {
                        String nickName = friend.getNickName();
                        long timeStamp = receiveMessage.getData().getTimeStamp();
                        showMessageNotification(nickName, receiveMessage.getData().getFrom().getId(), friend.getPic(), content, timeStamp);
                    }
                }
            }
        }
    }

    public void showFriendApplyNotification(String title, String content) {
        Intent intent = new Intent(appContext, FriendApplyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        intent.putExtra("room_id", LiveCommonData.getCurrentUserId());
        long currentTime = System.currentTimeMillis();
        // The current time, cast to int, serves as the request code, so each notification gets its
        // own PendingIntent and FLAG_UPDATE_CURRENT does not rewrite an earlier one's extras.
        PendingIntent contentIntent = PendingIntent.getActivity(appContext, (int) currentTime, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(appContext);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.app_icon);
        builder.setContentIntent(contentIntent);
        if (ShowConfig.isNotifySoundEnabled()) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        // setDefaults replaces earlier defaults, so when both settings are on the sound flag must
        // be combined here again.
        if (ShowConfig.isNotifyVibrateEnabled()) {
            //震动需要权限
            builder.setDefaults(ShowConfig.isNotifySoundEnabled()
                    ? Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
                    : Notification.DEFAULT_VIBRATE);
            // Vibration pattern: wait 0 ms, vibrate 100 ms, pause 200 ms, vibrate 300 ms.
            long[] pattern = new long[]{0l, 100l, 200l, 300l};
            builder.setVibrate(pattern);
        }
        Notification notification = builder.getNotification();
        // Auto-cancel removes the notification once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) appContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels before notifying so only one friend-apply notification is shown.
        notificationManager.cancel(FRIEND_APPLY_NOTIFICATION_ID);
        notificationManager.notify(FRIEND_APPLY_NOTIFICATION_ID, notification);
    }

    public void showMessageNotification(String title, long id, String pic, String content, long timeStamp) {
        Intent intent = new Intent(appContext, ConversationActivity.class);
        // These extras tell ConversationActivity which friend's conversation to open.
        intent.putExtra("from_user_name", title);
        intent.putExtra("from_user_id", id);
        intent.putExtra("from_user_pic_url", pic);
        long currentTime = System.currentTimeMillis();
        // Same time-based request code as in showFriendApplyNotification, for the same reason.
        PendingIntent contentIntent = PendingIntent.getActivity(appContext, (int) currentTime, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(appContext);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.app_icon);
        builder.setContentIntent(contentIntent);
        if (ShowConfig.isNotifySoundEnabled()) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        // As above, vibration keeps the sound default when both settings are enabled.
        if (ShowConfig.isNotifyVibrateEnabled()) {
            builder.setDefaults(ShowConfig.isNotifySoundEnabled()
                    ? Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
                    : Notification.DEFAULT_VIBRATE);
            long[] pattern = new long[]{0, 100, 200, 300};
            builder.setVibrate(pattern);
        }
        Notification notification = builder.getNotification();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) appContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Replaces any earlier message notification, so only the latest message is shown.
        notificationManager.cancel(MESSAGE_NOTIFICATION_ID);
        notificationManager.notify(MESSAGE_NOTIFICATION_ID, notification);
    }
}
