// Stand-in for the ByteDance labcv effect SDK: an effect resource path with the keys whose intensity it takes.
package com.bytedance.labcv.effect.model;

public class ComposerNode {
    private final String node;
    private final String[] keyArray;
    private final float[] values;

    /** One intensity per key. */
    public ComposerNode(String node, String[] keyArray, float[] values) {
        this.node = node;
        this.keyArray = keyArray;
        this.values = values;
    }

    public ComposerNode(String node, String key, float value) {
        this(node, new String[]{key}, new float[]{value});
    }

    public String getNode() {
        return node;
    }

    public String[] getKeyArray() {
        return keyArray;
    }

    public float[] getValues() {
        return values;
    }
}
