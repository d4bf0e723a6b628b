// Stand-in for the SenseTime STMobile SDK (native effects engine): per-frame input for the sticker engine.
package com.sensetime.stmobile.model;

public class STStickerInputParams {
    public final float[] cameraQuaternion;
    public final boolean isFrontCamera;
    public final int customEvent;

    public STStickerInputParams(float[] cameraQuaternion, boolean isFrontCamera, int customEvent) {
        this.cameraQuaternion = cameraQuaternion;
        this.isFrontCamera = isFrontCamera;
        this.customEvent = customEvent;
    }

    @Override
    public String toString() {
        return "STStickerInputParams{front=" + isFrontCamera + ", event=" + customEvent + "}";
    }
}
