package com.welnotix.android.widget.live.menu;

/**
 * The room privileges the privilege dialog explains.
 */
public enum LiveMenuItem {
    RECOMMEND_STAR,
    SHUTUP_ROOM,
    SPOOF_STAR,
    FORCED_KISS
}
