/*
 * VIP kinds; the trial level has the negative code -1, below NONE at 0.
 */
package com.welnotix.android.cloudapi.config;

/**
 * 购买VIP类型
 *
 */
public enum VipType {
    NONE(0), TRIAL_VIP(-1), COMMON_VIP(1), SUPER_VIP(2);

    VipType(int value) {
        mValue = value;
    }

    private int mValue;

    public int getValue() {
        return mValue;
    }
}
