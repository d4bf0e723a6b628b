// Stand-in for the Xiaomi push SDK: callbacks run when the push config changes (no push
// service here, so it never changes).
package com.xiaomi.push.service;

import java.util.ArrayList;
import java.util.List;

public final class ConfigChangeRegistry {
    /** Runs when the config item it names changes. */
    public abstract static class Callback {
        protected final int id;
        protected final String name;

        public Callback(int id, String name) {
            this.id = id;
            this.name = name;
        }

        protected abstract void onCallback();
    }

    private static final List<Callback> CALLBACKS = new ArrayList<>();

    private ConfigChangeRegistry() {}

    public static synchronized void register(Callback callback) {
        if (callback != null) CALLBACKS.add(callback);
    }
}
