// Stand-in for the ByteDance labcv effect SDK: constants.
package com.bytedance.labcv.effectsdk;

public final class BytedEffectConstants {
    private BytedEffectConstants() {}

    public enum Rotation {
        CLOCKWISE_ROTATE_0,
        CLOCKWISE_ROTATE_90,
        CLOCKWISE_ROTATE_180,
        CLOCKWISE_ROTATE_270
    }
}
