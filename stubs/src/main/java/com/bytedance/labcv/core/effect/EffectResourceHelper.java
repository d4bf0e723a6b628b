// Stand-in for the ByteDance labcv effect SDK: where effect resources lie on storage.
package com.bytedance.labcv.core.effect;

import android.content.Context;

import java.io.File;

public class EffectResourceHelper {
    private final Context context;

    public EffectResourceHelper(Context context) {
        this.context = context;
    }

    public String getResourceRoot() {
        return new File(new File(context.getFilesDir(), "assets"), "resource").getAbsolutePath();
    }
}
