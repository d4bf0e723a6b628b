/*
 * Lazily created singleton that serves the room plaza. It picks the adapter class from the AB
 * flag, reads cached plaza data, requests fresh plaza data and builds heat-room requests. A
 * successful plaza request writes the result to the cache before passing it on, so
 * getCachedPlazaData afterwards returns it. The nested config classes describe per-section layout,
 * keyed by the string constants declared here. initDefaultConfigs must run before getConfig, since
 * the map is transient and starts null.
 */
package com.welnotix.android.component.plaza;

import android.content.Context;

import com.welnotix.android.adapter.RoomPlazaAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.data.PlazaData;
import com.welnotix.android.cloudapi.result.HeatRoomData;
import com.welnotix.android.cloudapi.result.PlazaResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RecyclerViewComponent {

    /**
     * Keys into configMap, one for each section config field.
     */
    public final static String topKey = "Top";
    public final static String gmKey = "gm";
    public final static String audioKey = "audio";
    public final static String hotKey = "hot";
    public final static String favStarKey = "favStar";



    private RecyclerViewComponent() {

    }

    /**
     * Cleared by resetInstance, after which getInstance builds a new one.
     */
    private static RecyclerViewComponent instance;

    public static RecyclerViewComponent getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (RecyclerViewComponent.class) {
                if (instance == null) {
                    instance = new RecyclerViewComponent();
                }
            }
        }
        return instance;
    }

    public static class BaseConfig implements java.io.Serializable {

        private static final long serialVersionUID = -3809996825025204497L;
        public boolean isVisible;
        public int columnNum; //换行的个数
        public int space;
        public boolean itemHasRadius;
        public boolean itemShowLable;
        public boolean itemSpacingIsShow;
    }

    public static class RecyclerViewConfig extends BaseConfig implements java.io.Serializable {
        private static final long serialVersionUID = 1357217191420298350L;
        public boolean isConfig;
        /**
         * Transient, so after deserialization it is null until initDefaultConfigs rebuilds it from
         * the serialized section fields.
         */
        public transient Map<String, BaseConfig> configMap;
        public BaseConfig topViewConfig;
        public BaseConfig gmConfig;
        public BaseConfig audioConfig;
        public BaseConfig hotConfig;
        public BaseConfig favStarConfig;


        /**
         * Keeps any existing section config and only creates defaults for null ones, then binds
         * each under its key; every default made here has two columns.
         */
        public void initDefaultConfigs() {
            configMap = new HashMap<>(5);
            configMap.put(topKey, topViewConfig = getOrCreateConfig(false, topViewConfig));
            configMap.put(gmKey, gmConfig = getOrCreateConfig(false, gmConfig));
            configMap.put(audioKey, audioConfig = getOrCreateConfig(false, audioConfig));
            configMap.put(hotKey, hotConfig = getOrCreateConfig(false, hotConfig));
            configMap.put(favStarKey, favStarConfig = getOrCreateConfig(false, favStarConfig));
        }

        /**
         * Returns the given config untouched when it is non-null. Otherwise it returns a new
         * config that is visible, rounded and labeled, with no item spacing; singleColumn true
         * gives 1 column and false gives 2.
         */
        public BaseConfig getOrCreateConfig(boolean singleColumn, BaseConfig baseConfig) {
            if (baseConfig != null) return baseConfig;
            BaseConfig config = new BaseConfig();
            config.columnNum = singleColumn ? 1 : 2;
            config.isVisible = true;
            config.itemHasRadius = true;
            config.itemShowLable = true;
            config.itemSpacingIsShow = false;
            return config;
        }

        /**
         * Throws NullPointerException if initDefaultConfigs has not run, and returns null for an
         * unknown key.
         */
        public BaseConfig getConfig(String key) {
            return configMap.get(key);
        }
    }

    public RoomPlazaAdapter createPlazaAdapter(Context context) {
        return ABConfig.isAbConfigEnabled() ? new ABConfigRoomPlazaAdapter(context) : new RoomPlazaAdapter(context);
    }

    public PlazaData getCachedPlazaData() {
        return Cache.getPlazaData();
    }

    public void requestPlazaData(long mLastLocalVersion, final RequestCallback<PlazaData> requestCallback) {
        PublicAPI.requestPlaza(mLastLocalVersion, 0L).enqueue(new RequestCallback<PlazaResult>() {
            @Override
            public void onRequestSuccess(PlazaResult result) {
                handleSuccess(result);
            }

            @Override
            public void onRequestFailure(PlazaResult result) {
                handleFailure(result);
            }

            private void handleSuccess(PlazaResult result) {
                // The result is cached before the callback runs, so a callback that reads
                // getCachedPlazaData sees the new data.
                Cache.setPlazaData(result); // 缓存
                // requestCallback may be null, in which case the response is only cached.
                if (requestCallback != null) {
                    requestCallback.onRequestSuccess(result);
                }
            }

            private void handleFailure(PlazaResult result) {
                // Nothing is cached on failure; the failure is only forwarded.
                if (requestCallback != null) {
                    requestCallback.onRequestFailure(result);
                }
            }
        });
    }


    public Request<HeatRoomData> getHeatRoomRequest(int type, int start, String super_rec_mm) {
        return PublicAPI.requestSelectedRooms(type, start, super_rec_mm);
    }

    /**
     * Drops the shared instance; code already holding the old one keeps using it.
     */
    public void resetInstance() {
        instance = null;
    }
}
