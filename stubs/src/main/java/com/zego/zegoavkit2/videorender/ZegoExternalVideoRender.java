// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): external rendering hook (nothing is decoded here, so nothing is rendered).
package com.zego.zegoavkit2.videorender;

public final class ZegoExternalVideoRender {
    /** Receives decoded frames when external rendering is on. */
    public interface IZegoVideoRenderCallback {
    }

    private static IZegoVideoRenderCallback callback;

    private ZegoExternalVideoRender() {}

    public static void setVideoRenderCallback(IZegoVideoRenderCallback renderCallback) {
        callback = renderCallback;
    }
}
