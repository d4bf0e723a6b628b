/*
 * Holds process-wide static settings: mode flags, thresholds, a list of activity class names and
 * event expiry lookups. The threshold getters prefer a non-empty remote value parsed as a long and
 * fall back to the local field. The expiry getters return fixed day counts, or a day count cached
 * from an expiry URL. That cache is refreshed asynchronously by pullExpiredDate when it is older
 * than refreshIntervalSeconds.
 */
package we.studio.embed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class EmbedConstant {
    static boolean isDebug = false;
    static boolean isTest = false;
    static boolean isPaused = false;
    static boolean isBlocked = false;
    static boolean isEnabled = true;
    static boolean useFixedExpiry = true;
    @Deprecated
    static boolean legacyShortExpiry = false;
    @Deprecated
    static boolean legacyLongExpiry = false;
    /**
     * 3 * 60 = 180, used whenever the remote value is empty or unparsable.
     */
    static long bounceRateThreshold = 3 * 60L;
    static long earlyClickThreshold = 3 * 60L;
    static String expiredDateUrl = "";
    static long refreshEventExpiredTime = 0L;
    static long eventExpiredDate = 0L;
    static long refreshIntervalSeconds = 60 * 60L;
    static boolean remoteEnabled = false;
    static long firstInstallTime = 0L;
    /**
     * 86400; turns day counts into seconds.
     */
    static long secondsPerDay = 24 * 60 * 60L;
    /**
     * Fully qualified activity class names, filled once with 17 entries when the class loads.
     */
    static List<String> adActivities = new ArrayList<>();
    static {
        adActivities.add("com.google.android.gms.ads.AdActivity");//admob
        adActivities.add("com.applovin.adview.AppLovinInterstitialActivity");//applovin
        adActivities.add("com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity");
        adActivities.add("com.applovin.sdk.AppLovinWebViewActivity");
        adActivities.add("com.mopub.common.privacy.ConsentDialogActivity");//mopub
        adActivities.add("com.mopub.common.MoPubBrowser");
        adActivities.add("com.mopub.mobileads.MoPubActivity");
        adActivities.add("com.mopub.mobileads.MraidActivity");
        adActivities.add("com.mopub.mobileads.RewardedMraidActivity");
        adActivities.add("com.mopub.mobileads.MraidVideoPlayerActivity");
        adActivities.add("com.facebook.ads.AudienceNetworkActivity");//facebook
        adActivities.add("com.facebook.ads.internal.ipc.RemoteANActivity");
        adActivities.add("com.inmobi.rendering.InMobiAdActivity");//inmobi
        adActivities.add("com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity");//fyber
        adActivities.add("com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity");
        adActivities.add("com.brandio.ads.DioTranslucentActivity");
        adActivities.add("com.adcolony.sdk.AdColonyInterstitialActivity");//adcolony

    }

    /**
     * A remote "240" returns 240; "abc" throws NumberFormatException, is logged and gives 180.
     */
    static long getBounceRateThreshold() {
        try {
            String remoteBounceRate = RemoteConfigManager.getBounceRateThreshold();
            if (!TextUtils.isEmpty(remoteBounceRate)) {
                return Long.parseLong(remoteBounceRate);
            }
        } catch (Exception e) {
            EmbedLog.error("can't get remote bounce rate threshold:" + e.getMessage());
        }
        return bounceRateThreshold;
    }

    static long getEarlyClickThreshold() {
        try {
            String remoteEarlyClick = RemoteConfigManager.getEarlyClickThreshold();
            if (!TextUtils.isEmpty(remoteEarlyClick)) {
                return Long.parseLong(remoteEarlyClick);
            }
        } catch (Exception e) {
            EmbedLog.error("can't get remote early click threshold:" + e.getMessage());
        }
        return earlyClickThreshold;
    }

    /**
     * Does nothing without a URL. Expects a response like {"data":{"v":"<days>"}}. On success it
     * updates the fields and storage together.
     */
    private static void pullExpiredDate() {
        EmbedLog.debug("pullExpiredDate");
        if (TextUtils.isEmpty(expiredDateUrl)) {
            return;
        }
        EmbedClient.getAsync(expiredDateUrl, new EmbedClient.ResponseHandler() {
            @Override
            void onSuccess(String responseStr) {
                try {
                    JSONObject response = new JSONObject(responseStr);
                    JSONObject dataJson = response.getJSONObject("data");
                    String expiredValue = dataJson.getString("v");
                    // If parsing v fails after this line, only the in-memory refresh time changes.
                    // Storage keeps the old time, so the next getter call fetches again.
                    refreshEventExpiredTime = System.currentTimeMillis();
                    eventExpiredDate = Long.parseLong(expiredValue);
                    EmbedSPUtil.put("event_expired_date", Long.parseLong(expiredValue));
                    EmbedSPUtil.put("refresh_event_expired_date", refreshEventExpiredTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            void onFailure(int statusCode, String response, Throwable throwable) {
                super.onFailure(statusCode, response, throwable);
            }
        });
    }

    /**
     * Fixed mode returns 2 * 86400 = 172800. Otherwise an empty URL means no expiry
     * (Long.MAX_VALUE).
     */
    static long getEventExpiryShort() {
        if (useFixedExpiry) {
            return 2 * secondsPerDay;
        } else {
            if (TextUtils.isEmpty(expiredDateUrl)) {
                return Long.MAX_VALUE;
            }
            try {
                // The default 0 makes the first call see a very large interval and fetch.
                long lastRefreshTime = (Long) EmbedSPUtil.get("refresh_event_expired_date", 0L);
                long interval = Math.round((System.currentTimeMillis() - lastRefreshTime) / 1000);
                if (interval > refreshIntervalSeconds) {
                    pullExpiredDate();
                }
                // The fetch is asynchronous, so this call returns the old cached days times 86400.
                // The initial 0 yields 0.
                return eventExpiredDate * secondsPerDay;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Long.MAX_VALUE;
        }
    }

    /**
     * Fixed mode gives 4 days (345600). The non-fixed path matches getEventExpiryShort and returns
     * the same cached value.
     */
    static long getEventExpiryLong() {
        if (useFixedExpiry) {
            return 4 * secondsPerDay;
        } else {
            if (TextUtils.isEmpty(expiredDateUrl)) {
                return Long.MAX_VALUE;
            }
            try {
                long lastRefreshTime = (long) EmbedSPUtil.get("refresh_event_expired_date", 0L);
                long interval = Math.round((System.currentTimeMillis() - lastRefreshTime) / 1000);
                if (interval > refreshIntervalSeconds) {
                    pullExpiredDate();
                }
                return eventExpiredDate * secondsPerDay;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Long.MAX_VALUE;
        }
    }

    /**
     * 10 * 60 = 600.
     */
    public static long getCheckInterval() {
        return 10 * 60L;
    }
}
