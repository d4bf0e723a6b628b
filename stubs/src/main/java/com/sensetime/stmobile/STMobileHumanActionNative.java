// Stand-in for the SenseTime STMobile SDK (native effects engine): face/body detector. Instances are made, but with no native detector every frame gives an empty result.
package com.sensetime.stmobile;

import com.sensetime.stmobile.model.STHumanAction;

public class STMobileHumanActionNative {
    /** Returned by every processing call: there is no native engine, so nothing is processed. */
    public static final int ST_E_NOT_AVAILABLE = -1;

    private boolean created;

    public int createInstance(String modelPath, int config) {
        created = modelPath != null;
        return created ? 0 : ST_E_NOT_AVAILABLE;
    }

    public int setParam(int type, float value) {
        return created ? 0 : ST_E_NOT_AVAILABLE;
    }

    public STHumanAction humanActionDetect(byte[] image, int format, long detectConfig, int orientation, int width, int height) {
        return created && image != null ? new STHumanAction() : null;
    }

    public void reset() {}

    public void destroyInstance() {
        created = false;
    }
}
