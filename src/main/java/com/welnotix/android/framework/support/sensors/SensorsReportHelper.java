/*
 * Builds a JSONObject of event properties through chained put calls and sends it to Sensors
 * Analytics as one named event. Helpers add the device id, the current user's id or the current
 * time under given keys. track2 writes packageName, channel and client_type into the object just
 * before sending, so these three replace any values the caller set under the same keys. The helper
 * keeps the object it was given, and track2 changes that object in place.
 */
package com.welnotix.android.framework.support.sensors;

import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策数据统计工具类辅助类
 */

public class SensorsReportHelper {

    private JSONObject properties = null;

    public SensorsReportHelper() throws Exception {
         properties = new JSONObject();
    }

    /**
     * The passed object is kept by reference, so keys added later, including those from track2,
     * appear in the caller's object. A null argument makes every later put throw
     * NullPointerException, and track2 returns without sending.
     */
    public SensorsReportHelper(JSONObject jsonObject) throws Exception {

        properties = jsonObject;
    }

    /**
     * 添加设备标识
     *
     * @return this
     * @throws JSONException e
     */
    public SensorsReportHelper withVersion() throws JSONException {

        // This puts the device id under SensorsConfig.deviceIdKey, not a version value.
        put(SensorsConfig.deviceIdKey, EnvironmentUtils.GeneralParameters.getDeviceId());
        return this;
    }

    /**
     * 添加用户memeid
     *
     * @return this
     * @throws JSONException e
     */
    public SensorsReportHelper withMemeId() throws JSONException {

        // Stored under user_memeid, which is the same key registerCommonProperties uses.
        put("user_memeid", UserUtils.getUserId());
        return this;
    }

    /**
     * Does exactly what track2 does.
     */
    public void track(String eventName) throws Exception {
        track2(eventName);
    }

    public void track2(String eventName) throws Exception {

        // Nothing is sent when the properties object is null or the event name is empty, and
        // nothing is added either.
        if (properties == null || StringUtils.isEmpty(eventName)) {
            return;
        }
        // These three keys are written last, so they override any earlier put under the same keys.
        put("packageName", EnvironmentUtils.getPackageName());
        put("channel", EnvironmentUtils.Config.getChannel());
        put("client_type", "Android");

        SensorsDataAPI.sharedInstance(BaseApplication.getApplication()).track(eventName, properties);
    }

    /**
     * 统计key/value键值对
     *
     * @param key   string
     * @param value object
     * @return this
     * @throws JSONException e
     */
    public SensorsReportHelper put(String key, Object value) throws JSONException {
        // Returns this so calls can be chained. org.json throws JSONException for a null key or a
        // non-finite number.
        properties.put(key, value);
        return this;
    }

    /**
     * 以当前时间为值
     *
     * @param key 时间key
     * @return this
     * @throws JSONException e
     */
    public SensorsReportHelper putDate(String key) throws JSONException {
        // The value is the current time formatted by DateUtils.formatNow(7), read at the moment
        // this is called rather than when the event is sent.
        properties.put(key, DateUtils.formatNow(7));
        return this;
    }

    /**
     * Returns the live object, not a copy, so changes made through it show up in the event that is
     * sent.
     */
    public JSONObject getProperties() {
        return properties;
    }
}
