package com.sensetime.utils.gl;

import android.opengl.GLES20;

/**
 * An offscreen RGBA texture with its framebuffer, kept at the view size.
 */
public class TextureProcessor {
    private int[] texture;
    private int[] frameBuffer;

    public void init() {
        frameBuffer = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
    }

    public void resize(int width, int height) {
        if (texture != null) GLES20.glDeleteTextures(1, texture, 0);
        texture = new int[1];
        GlUtil.createTextures(width, height, texture, GLES20.GL_TEXTURE_2D);
        if (frameBuffer == null) init();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture[0], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void release() {
        if (texture != null) {
            GLES20.glDeleteTextures(1, texture, 0);
            texture = null;
        }
        if (frameBuffer != null) {
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            frameBuffer = null;
        }
    }
}
