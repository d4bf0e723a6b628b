/*
 * Bound service whose onBind hands each client a newly created plain Binder.
 */
package com.welnotix.android.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class MyMockService extends Service {

    private int toggleBits;

    @Override
    public IBinder onBind(Intent intent) {
        toggleBits ^= 0x4a;
        Binder binder =  new Binder();
        return binder;
    }
}
