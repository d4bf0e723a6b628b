// Stand-in for the ByteDance labcv effect SDK: texture helper: gives an RGBA output texture of a size, kept until release.
package com.bytedance.labcv.core.util;

import android.opengl.GLES20;

public class ImageUtil {
    private int textureId;
    private int width;
    private int height;

    /** An RGBA texture of the given size, made again only when the size changes. */
    public int prepareTexture(int width, int height) {
        if (textureId != 0 && (this.width != width || this.height != height)) release();
        if (textureId == 0) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            textureId = ids[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            this.width = width;
            this.height = height;
        }
        return textureId;
    }

    public void release() {
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }
}
