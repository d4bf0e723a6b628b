// Stand-in for the ByteDance labcv effect SDK: the effect catalogue. There are no effect resources here, so nothing is selected and every preset intensity is 0.
package com.bytedance.labcv.effect.manager;

import com.bytedance.labcv.common.model.EffectType;
import com.bytedance.labcv.effect.model.ComposerNode;
import com.bytedance.labcv.effect.model.EffectButtonItem;

import java.util.LinkedHashSet;
import java.util.Set;

public class EffectDataManager {
    /** Node of the skin-retouch items (pouch, smile folds). */
    public static final String NODE_BEAUTY_4ITEMS = "beauty_4Items";

    private final EffectType effectType;
    private final Set<EffectButtonItem> selectedItems = new LinkedHashSet<>();

    public EffectDataManager(EffectType effectType) {
        this.effectType = effectType;
    }

    /** Node of the skin items (whiten, smooth, sharpen) for a preset family. */
    public static String beautyNodePath(EffectType type) {
        return type == EffectType.LITE_ASIA ? "beauty_Android_lite" : "beauty_Android_standard";
    }

    /** Node of the reshape items for a preset family. */
    public static String reshapeNodePath(EffectType type) {
        return type == EffectType.LITE_ASIA ? "reshape_lite" : "reshape_standard";
    }

    /** Preset intensities of an item type, one per key of its node (two at most here). */
    public static float[] getDefaultIntensity(int itemType, EffectType type) {
        return new float[2];
    }

    public Set<EffectButtonItem> getSelectedItems() {
        return selectedItems;
    }

    /** Row 0: node paths of the items; row 1: their keys joined by ':'. */
    public String[][] generateComposerNodesAndTags(Set<EffectButtonItem> items) {
        String[] nodes = new String[items.size()];
        String[] tags = new String[items.size()];
        int i = 0;
        for (EffectButtonItem item : items) {
            ComposerNode node = item.getNode();
            nodes[i] = node == null ? "" : node.getNode();
            tags[i] = node == null ? "" : String.join(":", node.getKeyArray());
            i++;
        }
        return new String[][]{nodes, tags};
    }
}
