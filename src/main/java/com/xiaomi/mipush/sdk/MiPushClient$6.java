/*
 * A registry callback that stores a Context and hands it to ConfigChangeHandler each time
 * onCallback runs.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.push.ConfigChangeHandler;
import com.xiaomi.push.service.ConfigChangeRegistry;

final class MiPushClient$6 extends ConfigChangeRegistry.Callback {
    final Context context;

    /**
     * Id and name go unchanged to the base Callback.
     */
    MiPushClient$6(int id, String name, Context context) {
        super(id, name);
        this.context = context;
    }

    @Override
    protected void onCallback() {
        ConfigChangeHandler.handleConfigChange(this.context);
    }
}
