package com.welnotix.android.cloudapi.data;

/**
 * A user a gift can be sent to (a star on stage, a co-host, a seated user): id, name and picture,
 * the seat shown in the gift panel, whether it is the host, and its checked state in the panel.
 */
public interface GiftUserInterface {

    String getGiftUserPicUrl();

    String getGiftUserNickName();

    long getGiftUserId();

    void setGiftSeat(int giftSeat);

    int getGiftSeat();

    boolean isHost();

    void setChecked(boolean checked);

    boolean isChecked();
}
