// Stand-in for the Baidu location SDK: the location client. There is no location service here: each request
// while started answers the listeners with "no fix", on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** Returns 0 when the request was queued, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) return 1;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                BDLocation noFix = new BDLocation(BDLocation.TypeCriteriaException);
                for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(noFix);
            }
        });
        return 0;
    }
}
