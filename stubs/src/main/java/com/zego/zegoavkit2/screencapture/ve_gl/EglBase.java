// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): the EGL helper; a plain one that keeps track of its surface but drives no GPU.
package com.zego.zegoavkit2.screencapture.ve_gl;

public class EglBase {
    public static final int[] CONFIG_PLAIN = {};
    public static final int[] CONFIG_RECORDABLE = {};

    protected Object surface;
    protected boolean released;

    protected EglBase() {}

    public static EglBase create(Object sharedContext, int[] configAttributes) {
        return new EglBase();
    }

    public void createSurface(Object surface) {
        if (this.surface != null) throw new RuntimeException("Already has an EGLSurface");
        this.surface = surface;
    }

    public boolean hasSurface() {
        return surface != null;
    }

    public void makeCurrent() {
        if (released) throw new RuntimeException("EglBase released");
    }

    public void detachCurrent() {}

    public void swapBuffers() {}

    public void releaseSurface() {
        surface = null;
    }

    public void release() {
        releaseSurface();
        released = true;
    }
}
