// Stand-in for the FaceUnity beauty demo UI module: told when the beauty panel shows or hides.
package com.faceunity.utils;

public interface BeautyControlViewShowListener {
    /** state: 0 hidden, 1 shown. */
    void onShowStateChanged(int state);
}
