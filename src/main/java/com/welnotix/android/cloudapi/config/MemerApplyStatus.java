/*
 * Maps application statuses to codes 1 to 7, with NONE at -1; this enum has no lookup from code
 * back to constant.
 */
package com.welnotix.android.cloudapi.config;

/**
 * 申请状态
 *
 */

public enum MemerApplyStatus {
    REFUSE(1), PASS(2), UNTREATED(3), DISMISS(4), KICK_OUT(5), QUIT(6), CANCLE(7), NONE(-1);

    private MemerApplyStatus(int v) {
        mValue = v;
    }

    private int mValue;

    public int getValue() {
        return mValue;
    }
}
