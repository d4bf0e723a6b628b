// Stand-in for the SenseTime STMobile SDK (native effects engine): beautify engine: parameters are kept, frames are not processed (callers keep the input texture).
package com.sensetime.stmobile;

import com.sensetime.stmobile.model.STHumanAction;

import java.util.HashMap;
import java.util.Map;

public class STBeautifyNative {
    /** Returned by every processing call: there is no native engine, so nothing is processed. */
    public static final int ST_E_NOT_AVAILABLE = -1;

    private boolean created;

    private final Map<Integer, Float> params = new HashMap<>();

    public int createInstance() {
        created = true;
        return 0;
    }

    public int setParam(int type, float value) {
        params.put(type, value);
        return 0;
    }

    public int processTexture(int textureIn, int width, int height, int orientation, STHumanAction humanAction,
                              int textureOut, STHumanAction humanActionOut) {
        return ST_E_NOT_AVAILABLE;
    }

    public int processTextureAndOutputBuffer(int textureIn, int width, int height, int orientation, STHumanAction humanAction,
                                             int textureOut, byte[] outputBuffer, int outputFormat, STHumanAction humanActionOut) {
        return ST_E_NOT_AVAILABLE;
    }

    public void destroyBeautify() {
        params.clear();
        created = false;
    }
}
