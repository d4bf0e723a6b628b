/*
 * VIP purchase periods of one, three, six and twelve months, coded 0 to 3 in that order.
 */
package com.welnotix.android.cloudapi.config;

/**
 * 购买VIP月份
 *
 */
public enum VipMonth {
    ONE(0), THREE(1), SIX(2), TWELVE(3);

    VipMonth(int value) {
        mValue = value;
    }

    private int mValue;

    public int getValue() {
        return mValue;
    }
}
