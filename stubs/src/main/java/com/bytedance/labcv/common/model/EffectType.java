// Stand-in for the ByteDance labcv effect SDK: the beauty preset families.
package com.bytedance.labcv.common.model;

public enum EffectType {
    LITE_ASIA,
    STANDARD_ASIA
}
