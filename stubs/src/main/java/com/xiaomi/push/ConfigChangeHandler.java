// Stand-in for the Xiaomi push SDK: applies a config change (there is no push config here to apply).
package com.xiaomi.push;

import android.content.Context;

public final class ConfigChangeHandler {
    private ConfigChangeHandler() {}

    public static void handleConfigChange(Context context) {
    }
}
