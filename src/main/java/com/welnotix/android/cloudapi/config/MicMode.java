/*
 * Mic modes QUEUE and OP, carried as codes 1 and 2.
 */
package com.welnotix.android.cloudapi.config;

public enum MicMode {
    QUEUE(1), OP(2);

    private MicMode(int mode) {
        mMode = mode;
    }

    private int mMode;

    public int getMode() {
        return mMode;
    }
    
    /**
     * Scans all constants for a matching code and returns null for any other value, such as 0.
     */
    public static MicMode fromValue(int value) {
        for (MicMode mode : MicMode.values()) {
            if (mode.getMode() == value) {
                return mode;
            }
        }
        return null;
    }
}
