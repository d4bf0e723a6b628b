/*
 * Holds a notification's content and its channel settings. Subclasses assign the protected fields,
 * and readers get them through the getters. No getter checks or defaults a value.
 */
package com.elvedor.android.bean;

/**
 * Texts, priority and channel settings of a notification; subclasses fill the fields.
 */
public abstract class NotificationData {

    protected String mContentTitle;
    protected String mContentText;
    /**
     * Until a subclass sets them, numeric fields read 0, boolean fields false and reference fields
     * null.
     */
    protected int mPriority;

    protected String mChannelId;
    protected CharSequence mChannelName;
    protected String mChannelDescription;
    protected int mChannelImportance;
    protected boolean mChannelEnableVibrate;
    protected int mChannelLockscreenVisibility;

    public String getContentTitle() {
        return mContentTitle;
    }

    public String getContentText() {
        return mContentText;
    }

    public int getPriority() {
        return mPriority;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public CharSequence getChannelName() {
        return mChannelName;
    }

    public String getChannelDescription() {
        return mChannelDescription;
    }

    public int getChannelImportance() {
        return mChannelImportance;
    }

    public boolean isChannelEnableVibrate() {
        return mChannelEnableVibrate;
    }

    public int getChannelLockscreenVisibility() {
        return mChannelLockscreenVisibility;
    }
}
