// Stand-in for the ByteDance labcv effect SDK: a selectable effect with its node and the intensity of each key.
package com.bytedance.labcv.effect.model;

public class EffectButtonItem {
    private final ComposerNode node;
    private final float[] intensityArray;

    public EffectButtonItem(ComposerNode node, float[] intensityArray) {
        this.node = node;
        this.intensityArray = intensityArray;
    }

    public ComposerNode getNode() {
        return node;
    }

    public float[] getIntensityArray() {
        return intensityArray;
    }
}
