/*
 * Lists the digit lengths offered for these numbers, from four to six; getLength returns the count
 * itself.
 */
package com.welnotix.android.cloudapi.config;

/**
 * 靓号类型：四位数、五位数、六位数
 *
 */
public enum CuteNumType {
    FOUR(4),
    FIVE(5),
    SIX(6);

    private CuteNumType(int length) {
        mLength = length;
    }

    private int mLength;

    public int getLength() {
        return mLength;
    }

}
