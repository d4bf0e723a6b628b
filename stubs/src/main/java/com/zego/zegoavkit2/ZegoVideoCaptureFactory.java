// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): makes the external capture device.
package com.zego.zegoavkit2;

public abstract class ZegoVideoCaptureFactory {
    public abstract ZegoVideoCaptureDevice create(String deviceId);

    public abstract void destroy(ZegoVideoCaptureDevice device);
}
