// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): the EGL 1.4 helper; this plain stand-in reports EGL 1.4 as unsupported, so callers use EglBase.
package com.zego.zegoavkit2.screencapture.ve_gl;

public class EglBase14 extends EglBase {
    public static boolean isEGL14Supported() {
        return false;
    }

    public void swapBuffers(long timestampNs) {
        swapBuffers();
    }
}
