/*
 * Private-chat blocking options, each pairing a code from 1 to 5 with a display label from
 * getDesc. SHIELD_ALL blocks everyone, SHIELD_WITHOUT_STAR blocks everyone who is not a streamer,
 * and codes 3 to 5 block users at or below a named level.
 */
package com.welnotix.android.cloudapi.config;

public enum ShieldPrivateChatType {
    SHIELD_ALL(1, "屏蔽与所有人的私聊"),                            // 屏蔽所有人的私聊
    SHIELD_WITHOUT_STAR(2, "屏蔽非主播的私聊"),                     // 屏蔽非主播的私聊
    SHIELD_BELOW_FIVE_RICH(3, "屏蔽五富及以下用户的私聊"),                // 屏蔽五富及以下等级的用户私聊
    SHIELD_BELOW_PROVINCIAL_GRADUATE(4, "屏蔽举人及以下用户的私聊"),     // 屏蔽举人及以下等级的用户私聊
    SHIELD_BELOW_GRAND_COORDINATORS(5, "屏蔽巡抚及以下用户的私聊");      // 屏蔽巡抚及以下等级用户私聊

    ShieldPrivateChatType(int type, String desc) {
        mType = type;
        mDesc = desc;
    }

    private int mType;

    private String mDesc;

    public int getType() {
        return mType;
    }

    public String getDesc() {
        return mDesc;
    }
}
