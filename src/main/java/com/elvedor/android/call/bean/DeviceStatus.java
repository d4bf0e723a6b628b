/*
 * Three device states with fixed int codes: DISABLE -1, CLOSE 0, OPEN 1.
 */
package com.elvedor.android.call.bean;

/**
 * 设备状态
 */
public enum DeviceStatus {
    /*
     *  失效
     */
    DISABLE(-1),
    /**
     * 关闭
     */
    CLOSE(0),
    /**
     * 开启
     */
    OPEN(1);
    private final int value;

    DeviceStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Matches on the stored int, so each constant prints its own name; for example, CLOSE
        // gives "CLOSE".
        if (value == OPEN.value)
            return "OPEN";
        else if (value == CLOSE.value)
            return "CLOSE";
        else if (value == DISABLE.value)
            return "DISABLE";
        else
            return "UNKNOWN";
    }
}
