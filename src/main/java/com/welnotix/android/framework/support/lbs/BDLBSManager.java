/*
 * Wraps one process-wide Baidu LocationClient, set up once for high-accuracy, GPS-enabled, GCJ-02
 * locating with address lookup and a 10-second scan span. An internal listener stays registered
 * for the object's whole life and caches the newest non-null fix, which getLastLocation returns.
 * requestLocation adds a caller's listener, starts the client if needed and asks for a fix.
 * stopLocation and release stop the client and unregister those caller listeners, while the cache
 * listener stays in place. isValidLocation accepts a fix only when its type equals
 * GPS_LOCATION_TYPE or NETWORK_LOCATION_TYPE.
 */
package com.welnotix.android.framework.support.lbs;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度LBS Manager
 */
public final class BDLBSManager {

    private static final String TAG = "BDLBSManager";
    private static final int GPS_LOCATION_TYPE = 61;
    private static final int NETWORK_LOCATION_TYPE = 161;

    private static final String COORD_TYPE_GCJ02 = "gcj02";//国测局坐标，国家测绘局下发
    private static final String COORD_TYPE_BD09LL = "bd09ll";//百度经纬度坐标
    private static final String COORD_TYPE_BD09 = "bd09";//百度墨卡托坐标

    /**
     * Passed to setScanSpan: 10 * 1000 = 10000 ms between updates while the client runs.
     */
    private static final int SCAN_SPAN_MS = 10 * 1000;
    private static BDLBSManager instance = null;

    private LocationClient locationClient;
    /**
     * A null callback is ignored, so lastLocation keeps the previous fix and never goes back to
     * null once it is set.
     */
    private BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if(location == null) {
                return;
            }
            lastLocation = location;
        }
    };
    private BDLocation lastLocation;
    /** The listeners passed to requestLocation, unregistered together by stopLocation and release. */
    private final List<BDLocationListener> requestListeners = new ArrayList<BDLocationListener>();

    /**
     * Only the first call's context is used. Later calls return the existing instance and ignore
     * their argument. The class lock makes concurrent first calls build a single client.
     */
    public static BDLBSManager getInstance(Context context) {

        synchronized (BDLBSManager.class) {
            if (instance == null) {
                instance = new BDLBSManager(context);
            }
        }

        return instance;
    }

    private BDLBSManager(Context context) {
        // The application context is taken so the long-lived singleton does not keep the caller's
        // Activity.
        locationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType(COORD_TYPE_GCJ02);//坐标系
        option.setScanSpan(SCAN_SPAN_MS);
        option.setLocationNotify(false);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        // The internal listener stays registered to keep lastLocation current.
        locationClient.registerLocationListener(locationListener);
    }

    public boolean isValidLocation(BDLocation location) {
        // A fix of any other type, or null, gives false. Such a fix may still be stored in
        // lastLocation, so callers should check it here.
        return location != null && (location.getLocType() == GPS_LOCATION_TYPE || location.getLocType() == NETWORK_LOCATION_TYPE);
    }

    public BDLocation getLastLocation() {
        // This is null until the first non-null callback arrives after the client has started.
        return lastLocation;
    }

    public void requestLocation(BDLocationListener locationListener){
        // The same listener object added twice is kept twice in the list.
        requestListeners.add(locationListener);
        locationClient.registerLocationListener(locationListener);
        // The start is guarded so that repeated requests only trigger requestLocation on a client
        // that is already running.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
        locationClient.requestLocation();
    }

    public void stopLocation(){
        locationClient.stop();
        for (BDLocationListener listener : requestListeners) {
            locationClient.unRegisterLocationListener(listener);
        }
        // Clearing the list stops a later stop or release from unregistering the same listeners
        // again.
        requestListeners.clear();
    }

    public void release(){

        // Unlike stopLocation, this checks for null. The singleton instance is left in place, so
        // getInstance still returns this object afterwards.
        if (locationClient != null) {
            locationClient.stop();
            for (BDLocationListener listener : requestListeners) {
                locationClient.unRegisterLocationListener(listener);
            }
        }
        requestListeners.clear();
    }
}
