/*
 * Numbers the two mic devices: MAIN is 0 and SUB is 1.
 */
package com.welnotix.android.cloudapi.config;

public enum MicDevice {
    MAIN(0), SUB(1);

    private MicDevice(int device) {
        mDevice = device;
    }

    private int mDevice;

    public int getDevice() {
        return mDevice;
    }
}
