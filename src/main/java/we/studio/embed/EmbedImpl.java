/*
 * Collects app, login, ad, purchase, subscription and reward events, puts their non-empty
 * parameters into a string map and hands each map to TrackManager.trackEvent2 under a fixed event
 * name. Every send method first checks EmbedConstant.remoteEnabled and drops the event when it is
 * true. Two static timer methods check for a start key in EmbedSPUtil. They send an event only
 * when a measured duration is below a threshold from EmbedConstant, and then remove that start
 * key. The remaining helpers pass user ids and properties to analytics libraries found by
 * reflection, and only log failures. One lazily created instance is shared through getInstance and
 * ensureUserAppId.
 */
package we.studio.embed;

import android.content.Context;
import android.text.TextUtils;

import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.mediation.helper.MobrainHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class EmbedImpl implements IEmbed {
    /**
     * Shared singleton. It is created on the first getInstance or ensureUserAppId call and is
     * never reset in this class.
     */
    private static EmbedImpl instance;

    /**
     * Checks for null under the class lock and then calls createInstance. That method takes the
     * same lock again, which Java allows because monitors are reentrant. It also re-checks null,
     * so at most one instance is built.
     */
    static EmbedImpl getInstance() {
        synchronized (EmbedImpl.class) {
            if (instance == null) {
                createInstance();
            }
        }
        return instance;
    }

    private static void createInstance() {
        synchronized (EmbedImpl.class) {
            if (instance == null) {
                instance = new EmbedImpl();
            }
        }
    }

    /**
     * Sends an early-click event when duration is strictly below
     * EmbedConstant.getEarlyClickThreshold(). Nothing happens unless the key last_start_time_ec is
     * stored, so a call with no recorded start is ignored. Once the key is found it is removed
     * whatever the duration, so a second call for the same start does nothing.
     */
    static void interruptEarlyClickTimer(Context context, long duration) {
        if (context == null) {
            return;
        }
        EmbedLog.debug("call interruptECTimer()");
        Boolean hasStartECTimer = EmbedSPUtil.contains("last_start_time_ec");
        if (!hasStartECTimer) {
            return;
        }
        EmbedLog.debug("ads early click duration is " + duration);
        // Example with a threshold of 1000: a duration of 400 sends c_ad_early_click with value
        // 400. A duration of 1000 or 1500 sends nothing and only clears the start key.
        if (duration < EmbedConstant.getEarlyClickThreshold()) {
            Map<String, String> map = new HashMap<>();
            map.put("value", String.valueOf(duration));
            Map<String, ?> spMap = EmbedSPUtil.getAll();
            // Each stored preference whose key starts with the six-character prefix ad_ec_ is
            // copied into the event with the prefix stripped, so ad_ec_pid becomes pid. The cast
            // needs those values to be strings, otherwise a ClassCastException is thrown. A stored
            // key ad_ec_value would replace the duration already put under value.
            for (String key : spMap.keySet()) {
                if (key.startsWith("ad_ec_")) {
                    map.put(key.substring(6), (String) spMap.get(key));
                    EmbedLog.debug(key.substring(6) + " = " + spMap.get(key));
                }
            }
            EmbedLog.debug("value = " + duration);
            TrackManager.trackEvent2(context, "c_ad_early_click", map);
        }
        // Removed after the threshold check, so each recorded start produces at most one event.
        EmbedSPUtil.remove("last_start_time_ec");
    }

    /**
     * Mirrors interruptEarlyClickTimer for ad show time. It uses the start key last_start_time_br,
     * the bounce-rate threshold, preferences prefixed ad_br_ and the event c_ad_show_duration. The
     * same strict less-than comparison and the same removal of the start key apply.
     */
    static void interruptShowTimer(Context context, long duration) {
        if (context == null) {
            return;
        }
        EmbedLog.debug("call interruptTimer()");
        Boolean hasStartTimer = EmbedSPUtil.contains("last_start_time_br");
        if (!hasStartTimer) {
            return;
        }
        EmbedLog.debug("ads show duration is " + duration);
        if (duration < EmbedConstant.getBounceRateThreshold()) {
            Map<String, String> map = new HashMap<>();
            map.put("value", String.valueOf(duration));
            Map<String, ?> spMap = EmbedSPUtil.getAll();
            for (String key : spMap.keySet()) {
                // As in the early-click timer, the prefix ad_br_ is six characters long, so
                // substring(6) leaves the bare parameter name, for example ad_br_source becomes
                // source.
                if (key.startsWith("ad_br_")) {
                    map.put(key.substring(6), (String) spMap.get(key));
                    EmbedLog.debug(key.substring(6) + " = " + spMap.get(key));
                }
            }
            EmbedLog.debug("value = " + duration);
            TrackManager.trackEvent2(context, "c_ad_show_duration", map);
        }
        EmbedSPUtil.remove("last_start_time_br");
    }

    /**
     * Works on the shared instance rather than on this, creating it if needed. Each call runs
     * sendUserAppId once, which has no effect unless EmbedConstant.isTest is true.
     */
    void ensureUserAppId(Context context) {
        if (instance == null) {
            createInstance();
        }
        instance.sendUserAppId(context);
    }

    /**
     * google firebase
     */
    void setFireBaseProperty(Context context, String key, String value) {
        // The whole body runs only when EmbedConstant.isDebug is true; otherwise the property is
        // dropped without a log. Both Exception and Error are caught, so a missing class or a
        // linkage error ends as a debug log line instead of reaching the caller.
        if (EmbedConstant.isDebug) {
            EmbedLog.info("EmbedImpl setFireBaseProperty Analytics: key= " + key + ", value= " + value);

            String error = null;
            try {
                // Reflective call chain: load the class by name, call its static
                // getInstance(Context), then call setUserProperty(key, value) on the returned
                // object.
                Class<?> fireBaseAnalyticsClz = Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
                Method getInstance = fireBaseAnalyticsClz.getMethod("getInstance", Context.class);
                Object fireBaseAnalyticsInstance = getInstance.invoke(null, context);
                Method setUserProperty = fireBaseAnalyticsClz.getMethod("setUserProperty", String.class, String
                        .class);
                setUserProperty.invoke(fireBaseAnalyticsInstance, key, value);
            } catch (Exception e) {
                error = String.valueOf(e);
            } catch (Error e) {
                error = String.valueOf(e);
            }
            // error stays null when every reflective step succeeds, so this log is written only
            // after a failure.
            if (!TextUtils.isEmpty(error)) {
                EmbedLog.debug("EmbedImpl setFireBaseProperty error : " + error);
            }
        }
    }

    void setFireBaseUserId(Context context, String userId) {
        // Uses the same isDebug gate as setFireBaseProperty. A null or empty userId only produces
        // a warning. Unlike the other reflective helpers, this one catches only the four checked
        // reflection exceptions. An Error such as NoClassDefFoundError, or a RuntimeException,
        // therefore goes on to the caller.
        if (!EmbedConstant.isDebug) {
            return;
        }
        EmbedLog.info("EmbedImpl setFireBaseUserId Analytics: userId= " + userId);
        if (!TextUtils.isEmpty(userId)) {
            String error = null;
            try {
                Class<?> fireBaseAnalyticsClz = Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
                Method getInstance = fireBaseAnalyticsClz.getMethod("getInstance", Context.class);
                Object fireBaseAnalyticsInstance = getInstance.invoke(null, context);
                Method setUserId = fireBaseAnalyticsClz.getMethod("setUserId", String.class);
                setUserId.invoke(fireBaseAnalyticsInstance, userId);
            } catch (ClassNotFoundException e) {
                error = String.valueOf(e);
            } catch (NoSuchMethodException e) {
                error = String.valueOf(e);
            } catch (IllegalAccessException e) {
                error = String.valueOf(e);
            } catch (InvocationTargetException e) {
                error = String.valueOf(e);
            }
            if (!TextUtils.isEmpty(error)) {
                EmbedLog.debug("EmbedImpl setFireBaseUserId error : " + error);
            }
        } else {
            EmbedLog.warn("EmbedImpl setFireBaseUserId failed: userId is null!");
        }
    }

    /**
     * GoEvent setCustomerUserId
     */
    void setGoEventCustomerUserId(String userId) {
        // Gated by EmbedConstant.isEnabled, unlike the Firebase helpers (isDebug) and the
        // AppsFlyer helpers (isTest). userId is not checked, so null or empty reaches the library
        // as given.
        if (!EmbedConstant.isEnabled) {
            return;
        }
        EmbedLog.info("EmbedImpl setGoEventCustomerUserId Analytics: userId= " + userId);

        String error = null;
        try {
            // Looks up a no-argument static getInstance() and then calls setCustomerUserId(String)
            // on the result. Any exception or error is turned into the debug log below.
            Class<?> goEventLibClz = Class.forName("com.headspring.goevent.GoEventLib");
            Method getInstance = goEventLibClz.getMethod("getInstance");
            Object goeventLibInstance = getInstance.invoke(null);
            Method setCustomerUserId = goEventLibClz.getMethod("setCustomerUserId", String.class);
            setCustomerUserId.invoke(goeventLibInstance, userId);
        } catch (Exception e) {
            error = String.valueOf(e);
        } catch (Error e) {
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            EmbedLog.debug("EmbedImpl setGoEventCustomerUserId error : " + error);
        }
    }

    /**
     * af
     */
    void setAppsFlyerCustomerUserId(String userId) {
        // Runs only when EmbedConstant.isTest is true. It uses the same reflective pattern as the
        // previous helper on AppsFlyerLib's singleton, and userId is passed through without an
        // empty check.
        if (!EmbedConstant.isTest) {
            return;
        }
        EmbedLog.info("EmbedImpl setAppsFlyerCustomerUserId Analytics: userId= " + userId);

        String error = null;
        try {
            Class<?> afLibClz = Class.forName("com.appsflyer.AppsFlyerLib");
            Method getInstance = afLibClz.getMethod("getInstance");
            Object afLibInstance = getInstance.invoke(null);
            Method setCustomerUserId = afLibClz.getMethod("setCustomerUserId", String.class);
            setCustomerUserId.invoke(afLibInstance, userId);
        } catch (Exception e) {
            error = String.valueOf(e);
        } catch (Error e) {
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            EmbedLog.debug("EmbedImpl setAppsFlyerCustomerUserId error : " + error);
        }
    }

    /**
     * google firebase ip
     */
    void setFireBaseIp(Context context) {
        // Reads the address from EmbedHelper and forwards it as the Firebase property ip. Because
        // it goes through setFireBaseProperty, it has an effect only when isDebug is also true.
        String ip = EmbedHelper.getIp();
        if (!TextUtils.isEmpty(ip)) {
            EmbedLog.info("EmbedImpl setFireBaseIp: " + ip);
            setFireBaseProperty(context, "ip", ip);
        } else {
            EmbedLog.warn("EmbedImpl setFireBaseIp failed: ip is null!");
        }
    }

    /**
     * google firebase user_app_id
     */
    private void sendUserAppId(Context context) {
        // Needs two flags to have an effect: isTest here and isDebug inside setFireBaseProperty.
        // It fetches the AppsFlyer uid with getAppsFlyerUID(Context) and stores it as the Firebase
        // property user_app_id.
        if (!EmbedConstant.isTest) {
            return;
        }
        EmbedLog.info("EmbedImpl setFireBaseUserAppId Analytics");

        String error = null;
        try {
            Class<?> afLibClz = Class.forName("com.appsflyer.AppsFlyerLib");
            Method getInstance = afLibClz.getMethod("getInstance");
            Object afLibInstance = getInstance.invoke(null);
            Method getAppsFlyerUID = afLibClz.getMethod("getAppsFlyerUID", Context.class);
            // If the reflective call returns something other than a String, the cast fails and the
            // catch below logs it. An empty uid is skipped without any log.
            String appsFlyerUid = (String) getAppsFlyerUID.invoke(afLibInstance, context);
            if (!TextUtils.isEmpty(appsFlyerUid)) {
                EmbedLog.info("EmbedImpl setFireBaseUserAppId: " + appsFlyerUid);
                setFireBaseProperty(context, "user_app_id", appsFlyerUid);
            }
        } catch (Exception e) {
            error = String.valueOf(e);
        } catch (Error e) {
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            EmbedLog.debug("EmbedImpl setFireBaseUserAppId error : " + error);
        }
    }

    @Override
    public void sendAppStart(Context context) {
        // Every send method opens with this guard. While remoteEnabled is true, nothing reaches
        // TrackManager and nothing is written to preferences.
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }
        // Passes a null map, so the event carries no parameters of its own.
        TrackManager.trackEvent2(context, "w_app_start", null);
    }

    @Override
    public void sendFirstInstall(Context context) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }
        TrackManager.trackEvent2(context, "w_first_install", null);
        // Written only after the event is handed off, and only when the guard lets it through.
        // With remoteEnabled set, first_install stays unset.
        EmbedSPUtil.put("first_install", true);
    }

    public void sendEngagement(Context context, String time) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // An empty time leaves out the key, but the event is still sent, with an empty non-null
        // map.
        if (!TextUtils.isEmpty(time)) {
            map.put("time", time);
        }
        TrackManager.trackEvent2(context, "w_engagement", map);
    }

    public void sendJudge(Context context, String description, String result) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Both values go in unchecked, so a null description or result is stored as a null value.
        map.put("description", description);
        map.put("result", result);
        TrackManager.trackEvent2(context, "w_judge", map);

        // Only the exact string 1 sets is_root to true. Any other description leaves the stored
        // flag as it was, because this method never clears it.
        if ("1".equals(description)) {
            EmbedSPUtil.put("is_root", true);
        }
    }


    @Override
    public void sendOffsetAcquire(Context context, String value) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // An empty value sends w_offset_acquire with no parameters rather than skipping the event.
        if (!TextUtils.isEmpty(value)) {
            map.put("value", value);
        }
        TrackManager.trackEvent2(context, "w_offset_acquire", map);
    }

    /**
     * 登录相关
     */

    public void sendSignUpSuccess(Context context, String type) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Success and failure share the event name w_sign_up and are told apart by result, 1 here
        // and 0 in sendSignUpFailed. type is stored even when null.
        map.put("result", "1");
        map.put("type", type);
        TrackManager.trackEvent2(context, "w_sign_up", map);
    }

    public void sendSignUpFailed(Context context, String type, String description) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("result", "0");
        if (!TextUtils.isEmpty(description)) {
            // Longer descriptions are cut to their first 100 characters. For example, a
            // 250-character message keeps indices 0 to 99; one of exactly 100 characters is kept
            // whole.
            if (description.length() > 100) {
                map.put("description", description.substring(0, 100));
            } else {
                map.put("description", description);
            }
        }
        TrackManager.trackEvent2(context, "w_sign_up", map);
    }

    /**
     * Same pattern as sign-up under w_log_in: result 1, and type stored without an empty check.
     */
    public void sendLogInSuccess(Context context, String type) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("result", "1");
        TrackManager.trackEvent2(context, "w_log_in", map);
    }

    public void sendLogInFailed(Context context, String type, String description) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("result", "0");
        // Uses the same 100-character cut as sendSignUpFailed; an empty description leaves out the
        // key entirely.
        if (!TextUtils.isEmpty(description)) {
            if (description.length() > 100) {
                map.put("description", description.substring(0, 100));
            } else {
                map.put("description", description);
            }
        }
        TrackManager.trackEvent2(context, "w_log_in", map);
    }

    public void sendLogOutSuccess(Context context) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        // Logout events carry no type; only result and, on failure, a description.
        Map<String, String> map = new HashMap<>();
        map.put("result", "1");
        TrackManager.trackEvent2(context, "w_log_out", map);
    }

    public void sendLogOutFailed(Context context, String description) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("result", "0");
        if (!TextUtils.isEmpty(description)) {
            if (description.length() > 100) {
                map.put("description", description.substring(0, 100));
            } else {
                map.put("description", description);
            }
        }
        TrackManager.trackEvent2(context, "w_log_out", map);
    }

    /**
     * 广告相关
     */
    public void sendAdRequest(Context context, String ecpm, String network, String pid, String type, String source, String itemId) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        // Each of the six parameters is added only when non-empty. network and type are stored
        // through the ADs lookups rather than as given. The same key set is used by the fill,
        // show, reward, close and click methods.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(ecpm)) {
            map.put("ecpm", ecpm);
        }
        if (!TextUtils.isEmpty(network)) {
            // Stores whatever ADs.getNetworkName returns for the raw network string under
            // sdk_name, not the raw string itself.
            map.put("sdk_name", ADs.getNetworkName(network));
        }
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", ADs.getAdTypeName(type));
        }
        if (!TextUtils.isEmpty(itemId)) {
            map.put("item_id", itemId);
        }
        TrackManager.trackEvent2(context, "w_ad_request", map);
    }

    /**
     * Same parameters and mapping as sendAdRequest, sent as w_ad_fill.
     */
    public void sendAdFill(Context context, String ecpm, String network, String pid, String type, String source, String itemId) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(ecpm)) {
            map.put("ecpm", ecpm);
        }
        if (!TextUtils.isEmpty(network)) {
            map.put("sdk_name", ADs.getNetworkName(network));
        }
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", ADs.getAdTypeName(type));
        }
        if (!TextUtils.isEmpty(itemId)) {
            map.put("item_id", itemId);
        }
        TrackManager.trackEvent2(context, "w_ad_fill", map);
    }


    /**
     * Same parameters and mapping as sendAdRequest, sent as w_ad_show.
     */
    public void sendAdShow(Context context, String ecpm, String network, String pid, String type, String source, String itemId) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(ecpm)) {
            map.put("ecpm", ecpm);
        }
        if (!TextUtils.isEmpty(network)) {
            map.put("sdk_name", ADs.getNetworkName(network));
        }
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", ADs.getAdTypeName(type));
        }
        if (!TextUtils.isEmpty(itemId)) {
            map.put("item_id", itemId);
        }
        TrackManager.trackEvent2(context, "w_ad_show", map);
    }

    /**
     * Sent under the same name, w_ad_show, as sendAdShow, so both appear as one event type; this
     * variant adds creative details. The raw adFormat goes under ad_type, while the ADs-mapped
     * type goes under type.
     */
    public void sendAdShowDetailed(Context context,
                                   String ecpm,
                                   String network,
                                   String pid,
                                   String type,
                                   String source,
                                   String itemId,
                                   String adInfo,
                                   String advertiser,
                                   String adPkgName,
                                   String adIsApp,
                                   String adFormat,
                                   String adClickUrl) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }
        if (!TextUtils.isEmpty(network)) {
            map.put("sdk_name", ADs.getNetworkName(network));
        }
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", ADs.getAdTypeName(type));
        }
        if (!TextUtils.isEmpty(ecpm)) {
            map.put("ecpm", ecpm);
        }
        if (!TextUtils.isEmpty(itemId)) {
            map.put("item_id", itemId);
        }

        // Six optional details follow, each added only when non-empty and each stored unchanged.
        if (!TextUtils.isEmpty(adInfo)) {
            map.put("ad_info", adInfo);
        }
        if (!TextUtils.isEmpty(advertiser)) {
            map.put("advertiser", advertiser);
        }
        if (!TextUtils.isEmpty(adPkgName)) {
            map.put("ad_pkg_name", adPkgName);
        }
        if (!TextUtils.isEmpty(adIsApp)) {
            map.put("ad_is_app", adIsApp);
        }
        if (!TextUtils.isEmpty(adFormat)) {
            map.put("ad_type", adFormat);
        }
        if (!TextUtils.isEmpty(adClickUrl)) {
            map.put("ad_click_url", adClickUrl);
        }

        TrackManager.trackEvent2(context, "w_ad_show", map);
    }

    /**
     * The standard ad keys are always filled first. The mediation extras from item are then added
     * inside a try, so trouble reading item cannot stop the event.
     */
    public void sendAdImpression(Context context, ILineItem item, String ecpm, String network, String pid, String type, String source, String itemId) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }
        if (!TextUtils.isEmpty(network)) {
            map.put("sdk_name", ADs.getNetworkName(network));
        }
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", ADs.getAdTypeName(type));
        }
        if (!TextUtils.isEmpty(ecpm)) {
            map.put("ecpm", ecpm);
        }
        if (!TextUtils.isEmpty(itemId)) {
            map.put("item_id", itemId);
        }

        try {
            // mobrain
            if (item.getNetwork() == Network.MOBRAIN) {
                // For a line item from the MOBRAIN network, adds the underlying network's name,
                // placement id and pre-ecpm read from the server extras, under keys prefixed m_.
                // The platform's numeric id is turned into a string so it can go through the same
                // ADs.getNetworkName lookup as the outer network.
                map.put("m_sdk_name", ADs.getNetworkName(String.valueOf(MobrainHelper.getAdNetworkPlatform(item.getServerExtras()).getNetworkId())));
                map.put("m_pid", MobrainHelper.getAdNetworkRitId(item.getServerExtras()));
                map.put("m_ecpm", String.valueOf(MobrainHelper.getPreEcpm(item.getServerExtras())));
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }


        TrackManager.trackEvent2(context, "w_ad_imp", map);
    }

    /**
     * Same parameters and mapping as sendAdRequest, sent as w_ad_reward.
     */
    public void sendAdReward(Context context, String ecpm, String network, String pid, String type, String source, String itemId) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(ecpm)) {
            map.put("ecpm", ecpm);
        }
        if (!TextUtils.isEmpty(network)) {
            map.put("sdk_name", ADs.getNetworkName(network));
        }
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", ADs.getAdTypeName(type));
        }
        if (!TextUtils.isEmpty(itemId)) {
            map.put("item_id", itemId);
        }
        TrackManager.trackEvent2(context, "w_ad_reward", map);
    }

    /**
     * Same parameters and mapping as sendAdRequest, sent as w_ad_close.
     */
    public void sendAdClose(Context context, String ecpm, String network, String pid, String type, String source, String itemId) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(ecpm)) {
            map.put("ecpm", ecpm);
        }
        if (!TextUtils.isEmpty(network)) {
            map.put("sdk_name", ADs.getNetworkName(network));
        }
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", ADs.getAdTypeName(type));
        }
        if (!TextUtils.isEmpty(itemId)) {
            map.put("item_id", itemId);
        }
        TrackManager.trackEvent2(context, "w_ad_close", map);
    }

    /**
     * Same parameters and mapping as sendAdRequest, sent as w_ad_click.
     */
    public void sendAdClick(Context context, String ecpm, String network, String pid, String type, String source, String itemId) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(ecpm)) {
            map.put("ecpm", ecpm);
        }
        if (!TextUtils.isEmpty(network)) {
            map.put("sdk_name", ADs.getNetworkName(network));
        }
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", ADs.getAdTypeName(type));
        }
        if (!TextUtils.isEmpty(itemId)) {
            map.put("item_id", itemId);
        }
        TrackManager.trackEvent2(context, "w_ad_click", map);
    }

    /**
     * 支付订阅相关
     */
    public void sendPurchaseRequest(Context context, String itemId, String value, String target) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // The shared helper adds item_id, value and target, each only when non-empty.
        putPurchaseParams(map, itemId, value, target);
        TrackManager.trackEvent2(context, "w_purchase_request", map);
    }

    public void sendPurchaseSuccess(Context context, String itemId, String value, String target) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        putPurchaseParams(map, itemId, value, target);
        TrackManager.trackEvent2(context, "w_purchase_success", map);
    }

    /**
     * Adds a description cut to 100 characters on top of the purchase parameters, after
     * putPurchaseParams has filled the map.
     */
    public void sendPurchaseFailed(Context context, String itemId, String value, String target, String description) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        putPurchaseParams(map, itemId, value, target);

        if (!TextUtils.isEmpty(description)) {
            if (description.length() > 100) {
                map.put("description", description.substring(0, 100));
            } else {
                map.put("description", description);
            }
        }
        TrackManager.trackEvent2(context, "w_purchase_failed", map);
    }

    public void sendPurchaseCancel(Context context, String itemId, String value, String target) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        putPurchaseParams(map, itemId, value, target);
        TrackManager.trackEvent2(context, "w_purchase_cancel", map);
    }

    /**
     * The subscription methods mirror the purchase ones exactly, with the same parameters and the
     * same description cut, under w_sub_* event names.
     */
    public void sendSubRequest(Context context, String itemId, String value, String target) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        putPurchaseParams(map, itemId, value, target);
        TrackManager.trackEvent2(context, "w_sub_request", map);
    }

    public void sendSubSuccess(Context context, String itemId, String value, String target) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        putPurchaseParams(map, itemId, value, target);
        TrackManager.trackEvent2(context, "w_sub_success", map);
    }

    /**
     * The description rule matches sendPurchaseFailed: it is left out when empty and cut to its
     * first 100 characters when longer.
     */
    public void sendSubFailed(Context context, String itemId, String value, String target, String description) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        putPurchaseParams(map, itemId, value, target);

        if (!TextUtils.isEmpty(description)) {
            if (description.length() > 100) {
                map.put("description", description.substring(0, 100));
            } else {
                map.put("description", description);
            }
        }
        TrackManager.trackEvent2(context, "w_sub_failed", map);
    }

    public void sendSubCancel(Context context, String itemId, String value, String target) {
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        putPurchaseParams(map, itemId, value, target);
        TrackManager.trackEvent2(context, "w_sub_cancel", map);
    }

    /**
     * 用户行为激励类事件
     */
    public void sendUserAdReward(Context context, String itemId, String itemType, String description, String value) {
        // Unlike the other events, both description and value are cut to 100 characters here.
        // item_id and item_type are added only when non-empty.
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(itemId)) {
            map.put("item_id", itemId);
        }
        if (!TextUtils.isEmpty(itemType)) {
            map.put("item_type", itemType);
        }
        if (!TextUtils.isEmpty(description)) {
            if (description.length() > 100) {
                map.put("description", description.substring(0, 100));
            } else {
                map.put("description", description);
            }
        }
        if (!TextUtils.isEmpty(value)) {
            if (value.length() > 100) {
                map.put("value", value.substring(0, 100));
            } else {
                map.put("value", value);
            }
        }
        TrackManager.trackEvent2(context, "w_user_ad_reward", map);
    }

    /**
     * 发送任意事件
     */
    public void sendEvent(Context context, String eventName, Map<String, String> map) {
        // The remoteEnabled guard is checked before the name, and an empty eventName is dropped
        // without a log. The caller's map is passed on as given, so it may be null and its values
        // are not cut.
        if (EmbedConstant.remoteEnabled) {
            EmbedLog.info("EmbedImpl won't send event in debug mode!");
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        TrackManager.trackEvent2(context, eventName, map);
    }

    /**
     * Writes into the caller's map instead of building a new one, so callers can add a description
     * afterwards. Empty arguments are left out, not stored as empty strings.
     */
    private void putPurchaseParams(Map<String, String> map, String itemId, String value, String target) {
        if (!TextUtils.isEmpty(itemId)) {
            map.put("item_id", itemId);
        }
        if (!TextUtils.isEmpty(value)) {
            map.put("value", value);
        }
        if (!TextUtils.isEmpty(target)) {
            map.put("target", target);
        }
    }

}
