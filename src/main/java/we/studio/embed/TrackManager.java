/*
 * Routes each analytics event through a fixed chain of gates and then to up to five destinations.
 * trackEvent2 first checks SDK initialization, the blacklist and remote-config disabling. It then
 * merges stored common properties and always sends to EventIO. Only after that does it apply an
 * expiry window measured from install time and the whitelist. Events that pass every gate go to
 * AppsFlyer, Umeng, Facebook and Firebase according to four separate EmbedConstant flags. Those
 * libraries are reached only by reflection, and each sender catches and logs its own failures,
 * including Errors from a missing class.
 */
package we.studio.embed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.satori.sdk.io.event.core.openapi.EventIoHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class TrackManager {

    /**
     * These lists are static and shared by all calls. The blacklist is consulted only when
     * legacyLongExpiry is set, and the whitelist only when legacyShortExpiry is set.
     */
    private static List<String> blacklist = new ArrayList<>();
    private static List<String> whitelist = new ArrayList<>();
    /**
     * Events listed here get the long expiry window, and they also pass the whitelist gate even
     * when absent from the whitelist.
     */
    private static List<String> extendedEvents = new ArrayList<>();

    /**
     * 默认白名单
     */
    static {
        // These defaults stay in place, since addWhitelist only appends to them.
        whitelist.add("first_get_coin");
        whitelist.add("day1_retention");
        whitelist.add("Day1 Retention");
        whitelist.add("day1_remain");
        whitelist.add("day2_remain");
        whitelist.add("day3_remain");
        whitelist.add("day4_remain");
        whitelist.add("day5_remain");
        whitelist.add("day6_remain");
        whitelist.add("day7_remain");
        whitelist.add("day8_remain");
        whitelist.add("day9_remain");
        whitelist.add("day10_remain");
        whitelist.add("day11_remain");
        whitelist.add("day12_remain");
        whitelist.add("day13_remain");
        whitelist.add("day14_remain");
        whitelist.add("day15_remain");
        whitelist.add("day16_remain");
        whitelist.add("day17_remain");
        whitelist.add("day18_remain");
        whitelist.add("day19_remain");
        whitelist.add("day20_remain");
        whitelist.add("day21_remain");
        whitelist.add("day22_remain");
        whitelist.add("day23_remain");
        whitelist.add("day24_remain");
        whitelist.add("day25_remain");
        whitelist.add("day26_remain");
        whitelist.add("day27_remain");
        whitelist.add("day28_remain");
        whitelist.add("day29_remain");
        whitelist.add("day30_remain");
    }

    /**
     * Appends without removing duplicates. A null argument leaves the list unchanged, and the
     * field is recreated first if it is null.
     */
    public static void addBlacklist(List<String> blacklist) {
        if (TrackManager.blacklist == null) {
            TrackManager.blacklist = new ArrayList<>();
        }

        if (blacklist != null) {
            TrackManager.blacklist.addAll(blacklist);
        }
    }

    /**
     * Also makes sure extendedEvents exists but adds nothing to it. Entries are appended to the
     * whitelist as given, duplicates included.
     */
    public static void addWhitelist(List<String> whitelist) {
        if (TrackManager.whitelist == null) {
            TrackManager.whitelist = new ArrayList<>();
        }

        if (extendedEvents == null) {
            extendedEvents = new ArrayList<>();
        }

        if (whitelist != null) {
            TrackManager.whitelist.addAll(whitelist);
        }
    }

    /**
     * The gates run in a fixed order: init, blacklist, remote disable, property merge, EventIO,
     * expiry, whitelist, then the flag-selected senders. So an event that expires or fails the
     * whitelist has still been sent to EventIO.
     */
    static void trackEvent2(Context context, String eventName, Map<String, String> map) {
        if (!EmbedSDK.isInitialized) {
            EmbedLog.debug("Embed SDK is not init");
            return;
        }

        // 如果事件在黑名单，直接返回，不发送事件到任何地方
        if (EmbedConstant.legacyLongExpiry && blacklist != null && blacklist.contains(eventName)) {
            EmbedLog.debug("stop send event [" + eventName + "]: cause event is in blacklist!");
            return;
        }

        // 远程配置禁用的事件不发送
        if (RemoteConfigManager.isEventDisabled(eventName)) {
            return;
        }

        // When the caller passes its own map, the stored common properties are written into that
        // same map.
        if (map == null) {
            map = new HashMap<>();
        }

        // 合并公共事件属性
        try {
            // Any exception while merging is swallowed, so the event still goes out with whatever
            // entries were merged before the failure. Property values are turned into strings with
            // toString.
            Map<String, Object> eventPropertyMap = EventSPUtil.getEventProperties();
            if (eventPropertyMap != null && !eventPropertyMap.isEmpty()) {
                for (Map.Entry<String, Object> entry : eventPropertyMap.entrySet()) {
                    // 如果map中没有这个key，那么就添加这个key，否则不添加
                    if (entry != null && !TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null && !map.containsKey(entry.getKey())) {
                        EmbedLog.debug("EventProperty-->" + entry.getKey() + ": " + entry.getValue().toString());
                        map.put(entry.getKey(), entry.getValue().toString());
                    }
                }
            }

        } catch (Exception e) {
        }

        // 默认所有事件先发送给EventIO
        sendEventIO(eventName, map);

        // 判断是否过期
        long temp = System.currentTimeMillis() - EmbedConstant.firstInstallTime;
        // Install age is compared in seconds, so the expiry values act as seconds. For example, an
        // install 90,000 ms ago gives 90, and with an expiry of 60 the event stops here after
        // reaching EventIO.
        long eventExpiry = EmbedConstant.getEventExpiryShort();
        if (extendedEvents.contains(eventName)) {
            eventExpiry = EmbedConstant.getEventExpiryLong();
        }
        if (Math.round(temp / 1000) > eventExpiry) {
            EmbedLog.debug("stop send event [" + eventName + "]: cause event is expired!");
            return;
        }

        // 如果开启了白名单，并且事件不在白名单，直接返回，不发送事件到任何地方
        if (EmbedConstant.legacyShortExpiry) {
            // An event is dropped only when it is in neither the whitelist nor extendedEvents. A
            // null whitelist lets every event through.
            if (whitelist != null && !whitelist.contains(eventName)) {
                if (extendedEvents != null && !extendedEvents.contains(eventName)) {
                    EmbedLog.debug("stop send event [" + eventName + "]: cause event is not in whitelist!");
                    return;
                }
            }
        }

        // The four flags are checked independently, so any combination of destinations can receive
        // the same event.
        if (EmbedConstant.isTest) {
            //AppsFlyer
            sendAppsFlyerEvent(context, eventName, map);
        }
        if (EmbedConstant.isPaused) {
            //Umeng
            sendUmengEvent(context, eventName, map);
        }
        if (EmbedConstant.isBlocked) {
            //Facebook
            sendFacebookEvent(context, eventName, map);
        }
        if (EmbedConstant.isDebug) {
            //FireBase
            sendFireBaseEvent(context, eventName, map);
        }
    }

    /**
     * Entries with an empty key or value are left out. Reflection failures, such as a missing
     * class or method, are caught together with Errors like NoClassDefFoundError and only logged,
     * so this sender never throws.
     */
    private static void sendAppsFlyerEvent(Context context, String eventName, Map<String, String> map) {
        EmbedLog.debug("EmbedImpl sendAppsFlyerEvent Analytics:" + eventName);
        Map<String, Object> eventValue = new HashMap<>();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    EmbedLog.debug(entry.getKey() + ":" + " " + entry.getValue());
                    eventValue.put(entry.getKey(), entry.getValue());
                }
            }
        }

        String errorMsg = null;
        try {
            Class mAppsFlyerLib = Class.forName("com.appsflyer.AppsFlyerLib");
            Method getInstance = mAppsFlyerLib.getMethod("getInstance");
            Object afInstance = getInstance.invoke(null);
            // Null when the library has neither method name. In that case the event is skipped
            // without an error message.
            Method methodEvent = findAppsFlyerMethod(mAppsFlyerLib);
            if (methodEvent != null) {
                methodEvent.invoke(afInstance, context, eventName, eventValue);
            }
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            EmbedLog.info("EmbedImpl sendAppsFlyerEvent error : " + errorMsg);
        }
    }

    /**
     * Looks for trackEvent first and falls back to logEvent, both with the same (Context, String,
     * Map) signature. A failed lookup prints its stack trace and yields null.
     */
    private static Method findAppsFlyerMethod(Class mAppsFlyerLib) {
        Method method = null;
        try {
            method = mAppsFlyerLib.getMethod("trackEvent", Context.class, String.class, Map.class);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        if (method == null) {
            try {
                method = mAppsFlyerLib.getMethod("logEvent", Context.class, String.class, Map.class);
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }

        return method;
    }

    private static void sendUmengEvent(Context context, String eventName, Map<String, String> map) {
        EmbedLog.debug("EmbedImpl sendUmengEvent Analytics:" + eventName);
        Map<String, Object> eventValue = new HashMap<>();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    eventValue.put(entry.getKey(), entry.getValue());
                }
            }
        }

        String errorMsg = null;
        try {
            Class mobclickAgentClass = Class.forName("com.umeng.analytics.MobclickAgent");
            // getDeclaredMethod with a null receiver means onEvent is called as a static method of
            // the class.
            Method methodEvent = mobclickAgentClass.getDeclaredMethod("onEvent", Context.class, String.class, Map.class);
            methodEvent.invoke(null, context, eventName, eventValue);
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            EmbedLog.info("EmbedImpl sendUmengEvent error : " + errorMsg);
        }
    }

    /**
     * Values go in as Bundle strings, and empty keys or values are dropped as in the other
     * senders.
     */
    private static void sendFireBaseEvent(Context context, String eventName, Map<String, String> map) {
        EmbedLog.debug("EmbedImpl sendFireBaseEvent Analytics:" + eventName);
        Bundle params = new Bundle();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    params.putString(entry.getKey(), entry.getValue());
                }
            }
        }

        String errorMsg = null;
        try {
            Class firebaseAnalyticsClass = Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
            Method getInstance = firebaseAnalyticsClass.getMethod("getInstance", Context.class);
            // The analytics instance is looked up from the passed context on every event.
            Object firebaseAnalyticsInstance = getInstance.invoke(null, context);
            Method methodEvent = firebaseAnalyticsClass.getMethod("logEvent", String.class, Bundle.class);
            methodEvent.invoke(firebaseAnalyticsInstance, eventName, params);
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            EmbedLog.info("EmbedImpl sendFireBaseEvent error : " + errorMsg);
        }
    }

    /**
     * Works in two stages: first it creates a logger for the context, then it logs the event on
     * that logger. Each stage catches and logs its own failures.
     */
    private static void sendFacebookEvent(Context context, String eventName, Map<String, String> map) {
        EmbedLog.debug("EmbedImpl sendFacebookEvent Analytics:" + eventName);
        String errorMsg = null;
        Object logger = null;
        try {
            Class appEventsLoggerClass = Class.forName("com.facebook.appevents.AppEventsLogger");
            Method methodNewLogger = appEventsLoggerClass.getMethod("newLogger", Context.class);
            logger = methodNewLogger.invoke(null, context);
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            EmbedLog.info("EmbedImpl initFacebook error : " + errorMsg);
        }

        // A null logger means the first stage failed, so no bundle is built and nothing is sent.
        if (logger == null) {
            return;
        }

        Bundle bundle = new Bundle();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
        }

        try {
            Class appEventsLoggerClass = Class.forName("com.facebook.appevents.AppEventsLogger");
            Method methodEvent = appEventsLoggerClass.getMethod("logEvent", String.class, Bundle.class);
            methodEvent.invoke(logger, eventName, bundle);
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            EmbedLog.info("EmbedImpl sendFacebookEvent error : " + errorMsg);
        }
    }

    /**
     * Unlike the other senders, this one has no try/catch, so any exception from trackEvent
     * reaches the caller of trackEvent2. The filtered copy keeps the caller's map unchanged here.
     */
    private static void sendEventIO(String eventName, Map<String, String> map) {
        EmbedLog.debug("EmbedImpl sendEventIO Analytics:" + eventName);
        Map<String, Object> eventValue = new HashMap<>();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    EmbedLog.debug(entry.getKey() + ":" + " " + entry.getValue());
                    eventValue.put(entry.getKey(), entry.getValue());
                }
            }
        }

        EventIoHolder.getHolder().trackEvent(eventName, eventValue);
    }
}
