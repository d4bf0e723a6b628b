/*
 * Hint states, each carrying a fixed integer code from 1 to 5 read through getValue.
 */
package com.welnotix.android.widget.common.refresh.hint;

public enum HintState {
    LOADING(1),

    WIFI_OFF(2),

    FAILED(3),

    NO_DATA(4),

    ACCESS_RESTRICT(5);

    HintState(int v) {
        mValue = v;
    }

    private int mValue;

    public int getValue() {
        return mValue;
    }
}
