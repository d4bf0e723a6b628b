// Stand-in for the SenseTime STMobile SDK (native effects engine): colour filter engine: style and strength are kept, frames are not processed.
package com.sensetime.stmobile;

public class STMobileStreamFilterNative {
    /** Returned by every processing call: there is no native engine, so nothing is processed. */
    public static final int ST_E_NOT_AVAILABLE = -1;

    private boolean created;

    private String style;
    private float strength;

    public int createInstance() {
        created = true;
        return 0;
    }

    public int setStyle(String stylePath) {
        style = stylePath;
        return 0;
    }

    public int setParam(int type, float value) {
        strength = value;
        return 0;
    }

    public int processTexture(int textureIn, int width, int height, int textureOut) {
        return ST_E_NOT_AVAILABLE;
    }

    public int processTextureAndOutputBuffer(int textureIn, int width, int height, int textureOut, byte[] outputBuffer, int outputFormat) {
        return ST_E_NOT_AVAILABLE;
    }

    public void destroyInstance() {
        created = false;
    }
}
