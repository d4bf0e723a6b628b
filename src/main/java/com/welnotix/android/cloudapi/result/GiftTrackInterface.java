package com.welnotix.android.cloudapi.result;

/**
 * Something a gift track belongs to; LiveCommonData matches tracks by this id.
 */
public interface GiftTrackInterface {

    long getGiftTrackId();
}
