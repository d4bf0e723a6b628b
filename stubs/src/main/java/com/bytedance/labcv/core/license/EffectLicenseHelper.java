// Stand-in for the ByteDance labcv effect SDK: the licence provider; there is no licence here, so none is ever valid.
package com.bytedance.labcv.core.license;

import android.content.Context;

public class EffectLicenseHelper {
    private static EffectLicenseHelper instance;

    private EffectLicenseHelper() {}

    public static synchronized EffectLicenseHelper getInstance(Context context) {
        if (instance == null) instance = new EffectLicenseHelper();
        return instance;
    }

    public boolean isLicenseValid() {
        return false;
    }
}
