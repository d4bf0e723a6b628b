/*
 * Pairs each spending ranking with a string key and a distinct numeric rank from 1 to 15.
 */
package com.welnotix.android.cloudapi.config;

import java.io.Serializable;

/**
 * 礼物消费排行
 *
 */
public enum ExpenseType implements Serializable {
    /**
     * String keys repeat: WEEK and SOCIETY_CURRENT both use "week", and SOCIETY_LAST and
     * HISTORY_LASTWEEK both use "last-week". Only getRankValue tells those constants apart.
     */
    LIVE("live", 1), MONTH("month", 2), TOTAL("total", 3), WEEK("week", 4),
    SOCIETY_LAST("last-week", 5), SOCIETY_CURRENT("week", 6),GUARDIAN_FOUR("四大守护", 7),GUARDIAN_JYW("锦衣卫", 8),
    HISTORY_LASTWEEK("last-week",9),  HISTORY_LASTMONTH("last-month",10),
    LOVE_RANK("love_rank",11),  MANAGE_RANK("manage_rank", 12),HOUR_RANK("hour_rank", 13),
    ALLROOM_RANK("allRoom_rank",14),LIVEAUDIENCE_RANK("liveaudience_rank", 15);

    ExpenseType(String value, int rank) {
        mValue = value;
        mRank = rank;
    }

    private final String mValue;

    private final int mRank;

    public int getRankValue() {
        return mRank;

    }

    public String getTypeValue() {
        return mValue;

    }
}
