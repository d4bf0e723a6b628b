/*
 * Singleton NotificationData preset with a reminder-style text notification: title, body, max
 * priority, expanded big-text fields and a default-importance, vibrating, lockscreen-public
 * channel. getInstance returns the shared instance, creating it lazily through a synchronized
 * re-check.
 */
package com.elvedor.android.bean;

import android.app.Notification;
import android.app.NotificationManager;

public class TextNotificationData extends NotificationData {

    private static TextNotificationData sInstance;
    private String mBigContentTitle;
    private String mBigText;
    private String mSummaryText;

    public static TextNotificationData getInstance() {
        // The unsynchronized null check skips the lock once the instance exists, and getSync
        // checks again under the class lock before constructing.
        if (sInstance == null) {
            sInstance = getSync();
        }
        return sInstance;
    }

    private synchronized static TextNotificationData getSync() {
        if (sInstance == null) {
            sInstance = new TextNotificationData();
        }
        return sInstance;
    }

    private TextNotificationData() {
        mContentTitle = "快来领红包...";
        mContentText = "保持良好喝水习惯，金币福利领不停~";
        mPriority = Notification.PRIORITY_MAX;
        mBigContentTitle = "今天已经喝5杯水";
        mBigText = "今天已经喝5杯水";
        mSummaryText = "每天喝足水，健康好身体~";

        mChannelId = "channel_reminder_1";
        mChannelName = "Sample Reminder";
        mChannelDescription = "Sample Reminder Notifications";
        mChannelImportance = NotificationManager.IMPORTANCE_DEFAULT;
        mChannelEnableVibrate = true;
        mChannelLockscreenVisibility = Notification.VISIBILITY_PUBLIC;
    }

    public String getBigContentTitle() {
        return mBigContentTitle;
    }

    public String getBigText() {
        return mBigText;
    }

    public String getSummaryText() {
        return mSummaryText;
    }

    @Override
    public String toString() {
        // The leading empty string forces string concatenation, so a null title or text shows as
        // "null".
        return "" + getBigContentTitle() + getBigText();
    }

}
