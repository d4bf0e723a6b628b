/*
 * Draws a texture as a quad filling the viewport, using one shader program built on the first
 * drawRgb and freed by release. Each call sets up both attributes, binds the texture on unit 0,
 * sets the viewport and draws a four-vertex strip. It then disables the attributes and unbinds the
 * texture.
 */
package com.sensetime.utils.gl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a 2D texture over a viewport rectangle of the current surface.
 */
public class GlRectDrawer {
    /**
     * The texture matrix transforms only the texture coordinates; positions pass through
     * unchanged.
     */
    private static final String VERTEX =
            "uniform mat4 texMatrix;\n"
            + "attribute vec4 in_pos;\n"
            + "attribute vec4 in_tc;\n"
            + "varying vec2 tc;\n"
            + "void main() { gl_Position = in_pos; tc = (texMatrix * in_tc).xy; }\n";
    private static final String FRAGMENT =
            "precision mediump float;\n"
            + "varying vec2 tc;\n"
            + "uniform sampler2D tex;\n"
            + "void main() { gl_FragColor = texture2D(tex, tc); }\n";

    /**
     * Corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right) cover all
     * of clip space; FULL_TEX gives the matching 0..1 corners.
     */
    private static final FloatBuffer FULL_RECT = floats(new float[]{-1, -1, 1, -1, -1, 1, 1, 1});
    private static final FloatBuffer FULL_TEX = floats(new float[]{0, 0, 1, 0, 0, 1, 1, 1});

    private int program;

    /** Draws textureId with the texture matrix into the viewport (x, y, width, height). */
    public void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight,
                        int x, int y, int width, int height) {
        // Needs a current GL context. After release, the next draw builds a new program.
        if (program == 0) program = GlUtil.program(VERTEX, FRAGMENT);
        GLES20.glUseProgram(program);
        int pos = GLES20.glGetAttribLocation(program, "in_pos");
        int tc = GLES20.glGetAttribLocation(program, "in_tc");
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 0, FULL_RECT);
        GLES20.glEnableVertexAttribArray(tc);
        GLES20.glVertexAttribPointer(tc, 2, GLES20.GL_FLOAT, false, 0, FULL_TEX);
        // texMatrix must hold at least 16 floats in column-major order, because transpose is
        // false.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "texMatrix"), 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "tex"), 0);
        GLES20.glViewport(x, y, width, height);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(pos);
        GLES20.glDisableVertexAttribArray(tc);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /** Releases the GL program; call on the GL thread. */
    public void release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    static FloatBuffer floats(float[] values) {
        // A direct buffer in native byte order, 4 bytes per float, so GL can read it.
        FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Resets the position to 0 so GL reads from the first value.
        b.put(values).position(0);
        return b;
    }
}
