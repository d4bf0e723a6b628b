package com.sensetime.utils.gl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * Turns the camera's external (OES) texture into an upright 2D texture of the image size, with the
 * camera's rotation and flips applied; optionally reads the result back into a buffer.
 */
public class STGLRender {
    private static final String VERTEX =
            "attribute vec4 in_pos;\n"
            + "attribute vec2 in_tc;\n"
            + "varying vec2 tc;\n"
            + "void main() { gl_Position = in_pos; tc = in_tc; }\n";
    private static final String FRAGMENT =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 tc;\n"
            + "uniform samplerExternalOES tex;\n"
            + "void main() { gl_FragColor = texture2D(tex, tc); }\n";

    private static final FloatBuffer FULL_RECT = GlRectDrawer.floats(new float[]{-1, -1, 1, -1, -1, 1, 1, 1});

    private FloatBuffer texCoords = GlRectDrawer.floats(new float[]{0, 0, 1, 0, 0, 1, 1, 1});
    private int program;
    private int[] frameBuffer;
    private int[] texture;
    private int width;
    private int height;

    /** Texture coordinates for the camera rotation (0, 90, 180, 270) and flips. */
    public void adjustTextureBuffer(int rotation, boolean flipVertical, boolean flipHorizontal) {
        float[] c = {0, 0, 1, 0, 0, 1, 1, 1};
        int turns = ((rotation % 360) + 360) % 360 / 90;
        for (int t = 0; t < turns; t++) {
            for (int i = 0; i < c.length; i += 2) {
                float u = c[i];
                c[i] = c[i + 1];
                c[i + 1] = 1 - u;
            }
        }
        for (int i = 0; i < c.length; i += 2) {
            if (flipHorizontal) c[i] = 1 - c[i];
            if (flipVertical) c[i + 1] = 1 - c[i + 1];
        }
        texCoords = GlRectDrawer.floats(c);
    }

    /** Makes the program and the output texture/framebuffer for images of this size. */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        if (program == 0) program = GlUtil.program(VERTEX, FRAGMENT);
        destroyFrameBuffers();
        texture = new int[1];
        GlUtil.createTextures(width, height, texture, GLES20.GL_TEXTURE_2D);
        frameBuffer = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture[0], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Image and surface sizes; the output keeps the image size. */
    public void setSizes(int imageWidth, int imageHeight, int surfaceWidth, int surfaceHeight) {
        width = imageWidth;
        height = imageHeight;
    }

    /** Draws the OES texture into the output texture and returns its id; reads pixels into buffer if given. */
    public int preProcess(int oesTextureId, ByteBuffer buffer) {
        if (program == 0 || frameBuffer == null) return oesTextureId;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(program);
        int pos = GLES20.glGetAttribLocation(program, "in_pos");
        int tc = GLES20.glGetAttribLocation(program, "in_tc");
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 0, FULL_RECT);
        GLES20.glEnableVertexAttribArray(tc);
        GLES20.glVertexAttribPointer(tc, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GlUtil.OES, oesTextureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "tex"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        if (buffer != null) {
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        }
        GLES20.glDisableVertexAttribArray(pos);
        GLES20.glDisableVertexAttribArray(tc);
        GLES20.glBindTexture(GlUtil.OES, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return texture[0];
    }

    /** Releases the output texture and framebuffer. */
    public void destroyFrameBuffers() {
        if (frameBuffer != null) {
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            frameBuffer = null;
        }
        if (texture != null) {
            GLES20.glDeleteTextures(1, texture, 0);
            texture = null;
        }
    }

    /** Releases everything, the program included. */
    public void release() {
        destroyFrameBuffers();
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }
}
