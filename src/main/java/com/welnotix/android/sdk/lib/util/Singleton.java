/*
 * Lazily builds one object per holder via create() under the holder's lock; reset() drops it so
 * the next get() builds another.
 */
package com.welnotix.android.sdk.lib.util;

@SuppressWarnings("unused")
public abstract class Singleton<T> {
    private T instance;

    protected abstract T create();

    public final T get() {
        synchronized (this) {
            // A null from create() is not cached, so create() then runs on every get().
            if (instance == null) {
                instance = create();
            }
            return instance;
        }
    }

    public final void reset() {
        synchronized (this) {
            instance = null;
        }
    }
}
