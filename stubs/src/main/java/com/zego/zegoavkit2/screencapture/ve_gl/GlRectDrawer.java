// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): the textured-quad drawer; a plain one that draws nothing.
package com.zego.zegoavkit2.screencapture.ve_gl;

public class GlRectDrawer {
    public void drawOes(int oesTextureId, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {}

    public void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {}

    public void release() {}
}
