// Stand-in for the SenseTime STMobile SDK (native effects engine): a face/body detection result. With no detector, results stay empty.
package com.sensetime.stmobile.model;

public class STHumanAction {
    public int faceCount;

    /** Rotates and mirrors a detection result to the displayed frame; an empty result stays empty. */
    public static STHumanAction humanActionRotateAndMirror(STHumanAction action, int width, int height, int cameraFacing, int rotation) {
        if (action == null) return null;
        STHumanAction out = new STHumanAction();
        out.faceCount = action.faceCount;
        return out;
    }
}
