// Stand-in for the SenseTime STMobile SDK (native effects engine): sticker engine: stickers are tracked by index, frames are not processed.
package com.sensetime.stmobile;

import android.content.Context;

import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STStickerInputParams;

import java.util.LinkedHashMap;
import java.util.Map;

public class STMobileStickerNative {
    /** Returned by every processing call: there is no native engine, so nothing is processed. */
    public static final int ST_E_NOT_AVAILABLE = -1;

    private boolean created;

    private final Map<Integer, String> stickers = new LinkedHashMap<>();
    private int nextIndex = 1;

    public int createInstance(Context context) {
        created = true;
        return 0;
    }

    /** Detection the loaded stickers need; none without the engine. */
    public long getTriggerAction() {
        return 0L;
    }

    public int getNeededInputParams() {
        return 0;
    }

    /** Replaces all stickers with the one at path (none when path is null). */
    public int changeSticker(String path) {
        stickers.clear();
        if (path != null) stickers.put(nextIndex++, path);
        return 0;
    }

    /** Returns the new sticker's index, or a negative code for no path. */
    public int addSticker(String path) {
        if (path == null) return ST_E_NOT_AVAILABLE;
        int index = nextIndex++;
        stickers.put(index, path);
        return index;
    }

    public int removeSticker(int index) {
        return stickers.remove(index) != null ? 0 : ST_E_NOT_AVAILABLE;
    }

    public void removeAllStickers() {
        stickers.clear();
    }

    public int processTexture(int textureIn, STHumanAction humanAction, int rotate, int frontRotate, int width, int height,
                              boolean needsMirroring, STStickerInputParams inputParams, int textureOut) {
        return ST_E_NOT_AVAILABLE;
    }

    public int processTextureAndOutputBuffer(int textureIn, STHumanAction humanAction, int rotate, int frontRotate, int width, int height,
                                             boolean needsMirroring, STStickerInputParams inputParams, int textureOut,
                                             int outputFormat, byte[] outputBuffer) {
        return ST_E_NOT_AVAILABLE;
    }

    public void destroyInstance() {
        stickers.clear();
        created = false;
    }
}
