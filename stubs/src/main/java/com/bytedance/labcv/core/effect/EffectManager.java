// Stand-in for the ByteDance labcv effect SDK: the effect engine. It keeps the requested nodes, filter and sticker, but without the native engine and a licence it never processes a frame (process answers false, so callers draw the unprocessed frame).
package com.bytedance.labcv.core.effect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.labcv.core.license.EffectLicenseHelper;
import com.bytedance.labcv.effectsdk.BytedEffectConstants;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EffectManager {
    /** init result: the engine is not available. */
    public static final int BEF_RESULT_FAIL = -1;

    private final Context context;
    private final EffectResourceHelper resourceHelper;
    private final EffectLicenseHelper licenseHelper;
    private Handler handler;

    private final Set<String> composerNodes = new LinkedHashSet<>();
    private final Map<String, Float> intensities = new HashMap<>();
    private String filter;
    private float filterIntensity;
    private String sticker;

    public EffectManager(Context context, EffectResourceHelper resourceHelper, EffectLicenseHelper licenseHelper) {
        this.context = context;
        this.resourceHelper = resourceHelper;
        this.licenseHelper = licenseHelper;
    }

    /** The GL thread's handler; queued events run there. */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Runs the event on the GL thread when one is set and not current, else at once. */
    public void queueEvent(Runnable event) {
        Handler h = handler;
        if (h != null && h.getLooper() != Looper.myLooper()) {
            h.post(event);
        } else {
            event.run();
        }
    }

    public int init() {
        return licenseHelper != null && licenseHelper.isLicenseValid() ? 0 : BEF_RESULT_FAIL;
    }

    /** Re-applies the kept state after init. */
    public void recoverStatus() {
    }

    public void destroy() {
        composerNodes.clear();
        intensities.clear();
    }

    public boolean process(int srcTextureId, int dstTextureId, int width, int height,
                           BytedEffectConstants.Rotation rotation, long timestamp) {
        return false;
    }

    public boolean setComposeNodes(String[] nodes) {
        composerNodes.clear();
        return appendComposeNodes(nodes);
    }

    public boolean appendComposeNodes(String[] nodes) {
        if (nodes == null) return false;
        Collections.addAll(composerNodes, nodes);
        return true;
    }

    public boolean removeComposeNodes(String[] nodes) {
        if (nodes == null) return false;
        for (String n : nodes) composerNodes.remove(n);
        return true;
    }

    public boolean updateComposerNodeIntensity(String node, String key, float intensity) {
        if (node == null || key == null) return false;
        intensities.put(node + ":" + key, intensity);
        return true;
    }

    public boolean setFilter(String path) {
        filter = path;
        return true;
    }

    public boolean updateFilterIntensity(float intensity) {
        filterIntensity = intensity;
        return true;
    }

    public boolean setSticker(String path) {
        sticker = path;
        return true;
    }
}
