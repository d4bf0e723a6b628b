/*
 * Gives every Activity lifecycle callback an implementation so subclasses override only the ones
 * they need; each base method only XOR-toggles a private int field with its own fixed constant and
 * touches neither the Activity nor the Bundle.
 */
package com.welnotix.android.sdk.lib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

@SuppressWarnings("unused")
public class BaseActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Private, so subclasses never see it; running the same callback twice restores the previous
     * value.
     */
    private int callbackState=0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        callbackState^=0x50;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        callbackState^=0x2d;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        callbackState^=0x2c;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        callbackState^=0x43;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        callbackState^=0x57;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        callbackState^=0x42;

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        callbackState^=0x40;
    }


}
