/*
 * Photo categories for a star: LIVE is 0 and LIFE is 1.
 */
package com.welnotix.android.cloudapi.config;

public enum StarPhotoType {

    LIVE(0),
    LIFE(1);

    StarPhotoType(int value) {
        mValue = value;
    }

    private final int mValue;

    public int getValue() {
        return mValue;
    }
}
