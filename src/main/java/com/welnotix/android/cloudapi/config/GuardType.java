/*
 * Lists the guard purchase periods, each with a type code from 0 to 3, a duration label and a
 * bonus note shown beside it.
 */
package com.welnotix.android.cloudapi.config;

/**
 * 守护类型
 *
 */
public enum GuardType {
    /**
     * Type codes follow declaration order, so getType equals ordinal(); for example, DAY_90 gives
     * 1.
     */
    DAY_30(0, "30天", ""), DAY_90(1, "3个月", "(送10天)"), DAY_180(2, "6个月", "(送一个月)"), DAY_360(3, "12个月", "(送三个月)");

    GuardType(int type, String days, String desc) {
        mType = type;
        mDays = days;
        mDisCountInfo = desc;
    }

    private final int mType;

    private final String mDays;

    private final String mDisCountInfo;

    public int getType() {
        return mType;
    }

    public String getDays() {
        return mDays;
    }

    public String getDisCountInfo() {
        return mDisCountInfo;
    }
}
