package com.sensetime.utils.gl.ve_gl;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLExt;
import android.os.Build;

/**
 * The EGL 1.4 base, which can stamp frames with a presentation time.
 */
public class EglBase14 extends EglBase {
    EglBase14(EGLContext shared, int[] attributes) {
        super(shared, attributes);
    }

    /** Whether EGL 1.4 is there (Android 4.3 and later). */
    public static boolean isEGL14Supported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /** Swaps with the frame's timestamp in nanoseconds. */
    public void swapBuffers(long timestampNs) {
        EGLExt.eglPresentationTimeANDROID(display, surface, timestampNs);
        EGL14.eglSwapBuffers(display, surface);
    }
}
