/*
 * Small GLES 2.0 helpers that make textures and link a shader program, each acting on the GL
 * context current on the calling thread. createTextures and generateTexture share the same
 * sampling setup.
 */
package com.sensetime.utils.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * Texture helpers; call on a thread with a current GL context.
 */
public final class GlUtil {
    private GlUtil() {}

    /** Fills ids with new RGBA textures of the given size. */
    public static void createTextures(int width, int height, int[] ids, int target) {
        // Generates one name per slot of ids, written in place.
        GLES20.glGenTextures(ids.length, ids, 0);
        for (int id : ids) {
            GLES20.glBindTexture(target, id);
            setParams(target);
            // Allocates RGBA storage of width by height with a null pixel pointer, so the contents
            // are undefined until something renders into them or uploads to them.
            GLES20.glTexImage2D(target, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
        // Unbinds at the end, so later calls on the target do not touch the last texture.
        GLES20.glBindTexture(target, 0);
    }


    /** A new texture of the target (e.g. GL_TEXTURE_EXTERNAL_OES) with no storage. */
    public static int generateTexture(int target) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(target, ids[0]);
        setParams(target);
        GLES20.glBindTexture(target, 0);
        return ids[0];
    }

    /**
     * Linear filtering without mipmaps plus edge clamping, which GLES 2.0 requires for sampling
     * non-power-of-two textures.
     */
    private static void setParams(int target) {
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    static int program(String vertex, String fragment) {
        int vs = shader(GLES20.GL_VERTEX_SHADER, vertex);
        int fs = shader(GLES20.GL_FRAGMENT_SHADER, fragment);
        int p = GLES20.glCreateProgram();
        GLES20.glAttachShader(p, vs);
        GLES20.glAttachShader(p, fs);
        GLES20.glLinkProgram(p);
        // Deleting after linking only flags the shaders; they are freed once the program itself is
        // deleted.
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        return p;
    }

    private static int shader(int type, String source) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, source);
        GLES20.glCompileShader(s);
        return s;
    }

    static final int OES = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
}
