/*
 * Resolves the network endpoints, storage bucket, app keys and identifiers the client uses for the
 * selected server environment, and adds two score helpers. Every getter shares one static
 * environment code, which starts as release, and one custom base URL. Each getter reads both at
 * call time and switches on the code, so setEnvironment and setCustomBaseUrl must run before URLs
 * are fetched, and strings fetched earlier keep their old host. Most getters send test and any
 * unknown code to the test host, but some route dev, grey or unknown codes elsewhere, so read each
 * switch on its own. Under custom, most URL getters return the custom base, often with a fixed
 * path appended.
 */
package com.welnotix.android.cloudapi.config;

import java.util.Random;

public class APIConfig {

    /**
     * Environment codes are plain ints rather than an enum, so setEnvironment accepts any value. A
     * code outside 0..4 matches no case and lands on each switch's default branch, which in most
     * getters is the test branch.
     */
    public static final int ENV_TEST = 0;

    /**
     * Starting value of environment, so getters return production endpoints until setEnvironment
     * is called.
     */
    public static final int ENV_RELEASE = 1;

    /**
     * Makes customBaseUrl the host for most URL getters. getStorageBucket and the key and id
     * getters have no custom case, so they treat this code like an unknown one.
     */
    public static final int ENV_CUSTOM = 2;

    /**
     * Grey has its own hosts for most services. getMobileBaseUrl, getWwwSiteUrl, getAuthCodeUrl
     * and getSaUrl give it the release value instead, and getLotteryUrl gives it the test page.
     */
    public static final int ENV_GREY = 3;

    /**
     * Dev gets its own host only in getters that have an ENV_DEV case. The others send it to their
     * default branch, which is usually the test host.
     */
    public static final int ENV_DEV = 4;

    /**
     * Shared by every switch below and read again on each call, never cached, so changing it
     * redirects every later lookup at once.
     */
    private static int environment = ENV_RELEASE;

    /**
     * Base url used by the custom environment.
     */
    private static String customBaseUrl = "";

    /**
     * A score at or above this counts as high in isCacheExpired and gets the longest cache life,
     * 24 seconds.
     */
    private static final int SCORE_LEVEL_HIGH = 100;

    /**
     * Splits scores in two places: getJitteredScore applies factor 68 at or above it, and
     * isCacheExpired gives 16 seconds from here up to, but not including, SCORE_LEVEL_HIGH.
     */
    private static final int SCORE_LEVEL_MIDDLE = 50;

    /**
     * Takes effect only while environment is ENV_CUSTOM. Many getters append a path that starts
     * with a slash, so a base ending in a slash yields a doubled slash. A base X gives X/api/v1
     * from getPebbleApiUrl. A null base is returned as null by getters that return it unchanged,
     * and becomes the text null followed by the path in getters that concatenate.
     */
    public static void setCustomBaseUrl(String baseUrl) {
        customBaseUrl = baseUrl;
    }

    /**
     * Stores the code without checking it. See the ENV_ constants for how unknown values are
     * routed.
     */
    public static void setEnvironment(int env) {
        environment = env;
    }

    /**
     * Returns the code exactly as last set, including any out-of-range value.
     */
    public static int getEnvironment() {
        return environment;
    }

    /**
     * In release and in test, the base and site constants hold the same hosts. getMobileBaseUrl
     * and getMobileSiteUrl differ only in how they treat grey.
     */
    private static final String MOBILE_BASE_URL = "https://m.showsite.example";
    private static final String TEST_MOBILE_BASE_URL = "https://test.m.showsite.example";
    private static final String MOBILE_SITE_URL = "https://m.showsite.example";
    private static final String TEST_MOBILE_SITE_URL = "https://test.m.showsite.example";
    private static final String GREY_MOBILE_SITE_URL = "https://grey-m.showsite.example";

    /**
     * Grey shares the release host here, while getMobileSiteUrl gives grey its own host. Dev takes
     * the test host.
     */
    public static String getMobileBaseUrl() {
        switch (environment) {
            // Custom returns the base with no path added.
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return MOBILE_BASE_URL;
            case ENV_RELEASE:
                return MOBILE_BASE_URL;
            // Test, dev and any unknown code share this branch.
            case ENV_TEST:
            default:
                return TEST_MOBILE_BASE_URL;
        }
    }

    /**
     * Same switch as getMobileBaseUrl, except that grey gets GREY_MOBILE_SITE_URL. Dev and unknown
     * codes fall to the test site, and custom returns the base unchanged.
     */
    public static String getMobileSiteUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_MOBILE_SITE_URL;
            case ENV_RELEASE:
                return MOBILE_SITE_URL;
            case ENV_TEST:
            default:
                return TEST_MOBILE_SITE_URL;
        }
    }

    private static final String WWW_BASE_URL = "https://www.showsite.example";
    private static final String TEST_WWW_BASE_URL = "https://test.showsite.example";
    private static final String WWW_SITE_URL = "https://www.showsite.example";
    private static final String TEST_WWW_SITE_URL = "https://test.showsite.example";
    private static final String GREY_WWW_SITE_URL = "https://grey.showsite.example";

    /**
     * Grey shares the release www host, and dev, which has no case, falls through to the test
     * host. Custom returns the base with nothing appended.
     */
    public static String getWwwBaseUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return WWW_BASE_URL;
            case ENV_RELEASE:
                return WWW_BASE_URL;
            case ENV_TEST:
            default:
                return TEST_WWW_BASE_URL;
        }
    }


    /**
     * Unlike getMobileSiteUrl, grey uses the release www host here. Dev takes the test host.
     */
    public static String getWwwSiteUrl() {
        // Returns the same string as getWwwBaseUrl in every environment. The two constant pairs
        // match, and both switches route grey to the release value.
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return WWW_SITE_URL;
            case ENV_RELEASE:
                return WWW_SITE_URL;
            case ENV_TEST:
            default:
                return TEST_WWW_SITE_URL;
        }
    }

    /**
     * Constants for getApiBaseUrl. getTestApiBaseUrl also returns the test one, whatever the
     * environment.
     */
    private static final String API_BASE_URL = "https://api.streamhub.example";
    private static final String GREY_API_BASE_URL = "https://grey-api.streamhub.example/";
    private static final String TEST_API_BASE_URL = "https://test-api.streamhub.example";
    private static final String DEV_API_BASE_URL = "https://dev-api.streamhub.example/";

    /**
     * Five-way switch: custom, grey, dev and release each get their own value, and test plus any
     * unknown code get the test host. Custom returns the base without a path.
     */
    public static String getApiBaseUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_API_BASE_URL;
            case ENV_DEV:
                return DEV_API_BASE_URL;
            case ENV_RELEASE:
                return API_BASE_URL;
            case ENV_TEST:
            default:
                return TEST_API_BASE_URL;

        }
    }

    private static final String USER_BASE_URL = "https://user.streamhub.example";
    private static final String GREY_USER_BASE_URL = "https://grey-user.streamhub.example";
    private static final String TEST_USER_BASE_URL = "https://test-user.streamhub.example";
    private static final String DEV_USER_BASE_URL = "https://dev-user.streamhub.example";

    /**
     * Five-way like getApiBaseUrl. Dev has a host of its own here, unlike in the mobile and www
     * getters.
     */
    public static String getUserBaseUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_USER_BASE_URL;
            case ENV_DEV:
                return DEV_USER_BASE_URL;
            case ENV_RELEASE:
                return USER_BASE_URL;
            case ENV_TEST:
            default:
                return TEST_USER_BASE_URL;

        }
    }

    private static final String AUTH_CODE_URL = "https://api.streamhub.example/user/authcode/";
    private static final String TEST_AUTH_CODE_URL = "https://test-api.streamhub.example/user/authcode/";

    /**
     * Grey reuses the release URL, and dev, which has no case, gets the test URL. Both constants
     * sit on the api hosts, not on separate auth hosts.
     */
    public static String getAuthCodeUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                // Ends with a slash to match the constants. A base X yields X/user/authcode/, so
                // callers append the next segment without a separator.
                return customBaseUrl + "/user/authcode/";
            case ENV_GREY:
                return AUTH_CODE_URL;

            case ENV_RELEASE:
                return AUTH_CODE_URL;

            case ENV_TEST:
            default:
                return TEST_AUTH_CODE_URL;

        }
    }

    private static final String MONITOR_UPLOAD_URL = "https://mon.streamhub.example/upload";
    private static final String TEST_MONITOR_UPLOAD_URL = "https://test-mon.streamhub.example:9527/upload";


    private static final String DATA_REPORT_URL = "https://datareportapi.datagrand.com";

    /**
     * Format pattern with four %s slots, filled in order with version, channel, platform and
     * token. getGameIndexUrl returns it unformatted, so callers must fill it with String.format,
     * and a percent sign in the custom base would be parsed by that call too.
     */
    private static final String GAME_INDEX_PATH = "/game/index.html?alpha=1&version=%s&channel=%s&platform=%s&token=%s";

    private static final String WEEK_STAR_URL = "https://m.showsite.example/activity/2017/weekstar.html";
    private static final String PENPEN_PATH = "/activity/2017/penpen.html";

    private static final String TEST_LOTTERY_URL = "https://test-game.streamhub.example/lottery-m.html";
    private static final String LOTTERY_URL = "https://game.streamhub.example/lottery-m.html";


    /**
     * Every H5 constant ends with a slash, so callers can append relative paths without adding a
     * separator.
     */
    private static final String TEST_H5_URL = "https://test-h5.showsite.example/";
    private static final String GREY_H5_URL = "https://grey-h5.showsite.example/";
    private static final String DEV_H5_URL = "https://dev-h5.showsite.example/";
    private static final String H5_URL = "https://h5.showsite.example/";

    /**
     * Five-way switch. Custom gets a trailing slash added so its result has the same shape as the
     * constants.
     */
    public static String getH5Url() {
        switch (environment) {
            case ENV_CUSTOM:
                // A base X gives X/, matching the trailing slash the constants carry.
                return customBaseUrl + "/";
            case ENV_GREY:
                return GREY_H5_URL;
            case ENV_DEV:
                return DEV_H5_URL;
            case ENV_RELEASE:
                return H5_URL;
            case ENV_TEST:
            default:
                return TEST_H5_URL;
        }
    }

    /**
     * Every partner constant ends with a slash, and the custom branches of both partner getters
     * append one too.
     */
    private static final String TEST_PARTNER_API_URL = "https://test-api.partnerhub.example/";
    private static final String TEST_PARTNER_H5_URL = "https://test-h5.partnerhub.example/";
    private static final String PARTNER_API_URL = "https://api.partnerhub.example/";
    private static final String PARTNER_H5_URL = "https://h5.partnerhub.example/";

    private static final String DEV_PARTNER_API_URL = "https://test-api.partnerhub.example/";
    private static final String DEV_PARTNER_H5_URL = "https://test-h5.partnerhub.example/";

    /**
     * Here default shares the release branch, so unknown codes reach the production
     * partner host, not the test host as in most getters. The default label sits before case
     * ENV_DEV, but in Java label order does not change matching: dev still takes its own case. The
     * DEV_ partner constants hold the same hosts as the TEST_ ones.
     */
    public static String getPartnerApiUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/";
            case ENV_TEST:
                return TEST_PARTNER_API_URL;
            case ENV_GREY:
            case ENV_RELEASE:
            default:
                return PARTNER_API_URL;
            case ENV_DEV:
                return DEV_PARTNER_API_URL;

        }
    }

    /**
     * Same routing as getPartnerApiUrl. Test and dev get the test H5 host, custom gets the base
     * plus a slash, and grey, release and any unknown code get the production partner H5 host.
     */
    public static String getPartnerH5Url() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/";
            case ENV_TEST:
                return TEST_PARTNER_H5_URL;
            case ENV_GREY:
            case ENV_RELEASE:
            default:
                return PARTNER_H5_URL;
            case ENV_DEV:
                return DEV_PARTNER_H5_URL;

        }
    }


    // Pebble API
    private static final String PEBBLE_API_URL = "https://pebble.streamhub.example/api/v1";
    private static final String GREY_PEBBLE_API_URL = "https://grey-pebble.streamhub.example/api/v1";
    private static final String TEST_PEBBLE_API_URL = "https://test-pebble.streamhub.example/api/v1";
    private static final String DEV_PEBBLE_API_URL = "https://dev-pebble.streamhub.example/api/v1";

    /**
     * Five-way switch. Custom appends /api/v1, the same version path every pebble constant ends
     * with.
     */
    public static String getPebbleApiUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v1";
            case ENV_GREY:
                return GREY_PEBBLE_API_URL;
            case ENV_DEV:
                return DEV_PEBBLE_API_URL;
            case ENV_RELEASE:
                return PEBBLE_API_URL;
            case ENV_TEST:
            default:
                return TEST_PEBBLE_API_URL;
        }
    }

    // PAY API P-v1
    private static final String PAY_API_V1_URL = "https://pay.streamhub.example/api/v1";
    /**
     * Pay v1 constants for getPayApiV1Url. The v2 set below differs only in its version segment.
     */
    private static final String GREY_PAY_API_V1_URL = "https://grey-pay.streamhub.example/api/v1";
    private static final String TEST_PAY_API_V1_URL = "https://test-pay.streamhub.example/api/v1";
    private static final String DEV_PAY_API_V1_URL = "https://dev-pay.streamhub.example/api/v1";

    // PAY API P-v2
    private static final String PAY_API_V2_URL = "https://pay.streamhub.example/api/v2";
    private static final String GREY_PAY_API_V2_URL = "https://grey-pay.streamhub.example/api/v2";
    private static final String TEST_PAY_API_V2_URL = "https://test-pay.streamhub.example/api/v2";
    private static final String DEV_PAY_API_V2_URL = "https://dev-pay.streamhub.example/api/v2";

    // FLINT API
    private static final String FLINT_APPS_URL = "https://flint.streamhub.example/api/v1/apps";
    private static final String TEST_FLINT_APPS_URL = "https://test-flint.streamhub.example/api/v1/apps";
    private static final String GREY_FLINT_APPS_URL = "https://grey-flint.streamhub.example/api/v1/apps";

    /**
     * Dev has a case here but maps to the test apps URL, since there is no dev flint constant.
     * Custom appends the full /api/v1/apps path, so a base X gives X/api/v1/apps.
     */
    public static String getFlintAppsUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v1/apps";
            case ENV_GREY:
                return GREY_FLINT_APPS_URL;
            case ENV_DEV:
                return TEST_FLINT_APPS_URL;
            case ENV_RELEASE:
                return FLINT_APPS_URL;
            case ENV_TEST:
            default:
                return TEST_FLINT_APPS_URL;
        }
    }

    // LAVA API l-v1
    private static final String LAVA_API_V1_URL = "https://lava.streamhub.example/api/v1";
    private static final String DEV_LAVA_API_V1_URL = "https://dev-lava.streamhub.example/api/v1";
    private static final String TEST_LAVA_API_V1_URL = "https://test-lava.streamhub.example/api/v1";
    private static final String GREY_LAVA_API_V1_URL = "https://grey-lava.streamhub.example/api/v1";

    // LAVA API l-v2
    private static final String LAVA_API_V2_URL = "https://lava.streamhub.example/api/v2";
    private static final String DEV_LAVA_API_V2_URL = "https://dev-lava.streamhub.example/api/v2";
    private static final String TEST_LAVA_API_V2_URL = "https://test-lava.streamhub.example/api/v2";
    private static final String GREY_LAVA_API_V2_URL = "https://grey-lava.streamhub.example/api/v2";

    // SPARK API
    private static final String SPARK_API_V1_URL = "https://spark.streamhub.example/api/v1";
    private static final String DEV_SPARK_API_V1_URL = "https://dev-spark.streamhub.example/api/v1";
    private static final String TEST_SPARK_API_V1_URL = "https://test-spark.streamhub.example/api/v1";
    private static final String GREY_SPARK_API_V1_URL = "https://grey-spark.streamhub.example/api/v1";

    //AMBER API
    private static final String AMBER_API_V1_URL = "https://amber.streamhub.example/api/v1";
    private static final String DEV_AMBER_API_V1_URL = "https://dev-amber.streamhub.example/api/v1";
    private static final String TEST_AMBER_API_V1_URL = "https://test-amber.streamhub.example/api/v1";
    private static final String GREY_AMBER_API_V1_URL = "https://grey-amber.streamhub.example/api/v1";

    // AMBER API V2
    private static final String AMBER_API_V2_URL = "https://amber.streamhub.example/api/v2";
    private static final String DEV_AMBER_API_V2_URL = "https://dev-amber.streamhub.example/api/v2";
    private static final String TEST_AMBER_API_V2_URL = "https://test-amber.streamhub.example/api/v2";
    private static final String GREY_AMBER_API_V2_URL = "https://grey-amber.streamhub.example/api/v2";

    // SA API
    private static final String SA_URL = "https://sa.streamhub.example:9001/sa?";
    /**
     * Both SA constants include a port and end with a question mark, so callers append a query
     * string directly.
     */
    private static final String TEST_SA_URL = "https://test-sa.streamhub.example:9001/sa?";

    // CRYOLITE API
    private static final String CRYOLITE_API_V1_URL = "https://cryolite.streamhub.example/api/v1";
    private static final String GREY_CRYOLITE_API_V1_URL = "https://grey-cryolite.streamhub.example/api/v1";
    private static final String TEST_CRYOLITE_API_V1_URL = "https://test-cryolite.streamhub.example/api/v1";
    private static final String DEV_CRYOLITE_API_V1_URL = "https://dev-cryolite.streamhub.example/api/v1";

    // CRYOLITE API V2
    private static final String CRYOLITE_API_V2_URL = "https://cryolite.streamhub.example/api/v2";
    private static final String GREY_CRYOLITE_API_V2_URL = "https://grey-cryolite.streamhub.example/api/v2";
    private static final String TEST_CRYOLITE_API_V2_URL = "https://test-cryolite.streamhub.example/api/v2";
    private static final String DEV_CRYOLITE_API_V2_URL = "https://dev-cryolite.streamhub.example/api/v2";

    //APPLY_INTRO H5
    private static final String APPLY_INTRO_URL = "https://h5.showsite.example/apply-intro";
    private static final String GREY_APPLY_INTRO_URL = "https://grey-h5.showsite.example/apply-intro";
    private static final String TEST_APPLY_INTRO_URL = "https://test-h5.showsite.example/apply-intro";
    private static final String DEV_APPLY_INTRO_URL = "https://dev-h5.showsite.example/apply-intro";

    //CRYOLITE_API
    private static final String CRYOLITE_API_URL = "https://cryolite.streamhub.example/api";
    private static final String GREY_CRYOLITE_API_URL = "https://grey-cryolite.streamhub.example/api";
    private static final String TEST_CRYOLITE_API_URL = "https://test-cryolite.streamhub.example/api";
    private static final String DEV_CRYOLITE_API_URL = "https://dev-cryolite.streamhub.example/api";

    //CRYOLITE API V3
    private static final String CRYOLITE_API_V3_URL = "https://cryolite.streamhub.example/api/v3";
    private static final String GREY_CRYOLITE_API_V3_URL = "https://grey-cryolite.streamhub.example/api/v3";
    private static final String TEST_CRYOLITE_API_V3_URL = "https://test-cryolite.streamhub.example/api/v3";
    private static final String DEV_CRYOLITE_API_V3_URL = "https://dev-cryolite.streamhub.example/api/v3";

    //CRYOLITE API V4
    private static final String CRYOLITE_API_V4_URL = "https://cryolite.streamhub.example/api/v4";
    private static final String GREY_CRYOLITE_API_V4_URL = "https://grey-cryolite.streamhub.example/api/v4";
    private static final String TEST_CRYOLITE_API_V4_URL = "https://test-cryolite.streamhub.example/api/v4";
    private static final String DEV_CRYOLITE_API_V4_URL = "https://dev-cryolite.streamhub.example/api/v4";

    //CRYOLITE API V5
    private static final String CRYOLITE_API_V5_URL = "https://cryolite.streamhub.example/api/v5";
    private static final String GREY_CRYOLITE_API_V5_URL = "https://grey-cryolite.streamhub.example/api/v5";
    private static final String TEST_CRYOLITE_API_V5_URL = "https://test-cryolite.streamhub.example/api/v5";
    private static final String DEV_CRYOLITE_API_V5_URL = "https://dev-cryolite.streamhub.example/api/v5";

    //CRYOLITE API V6
    private static final String CRYOLITE_API_V6_URL = "https://cryolite.streamhub.example/api/v6";
    private static final String GREY_CRYOLITE_API_V6_URL = "https://grey-cryolite.streamhub.example/api/v6";
    private static final String TEST_CRYOLITE_API_V6_URL = "https://test-cryolite.streamhub.example/api/v6";
    private static final String DEV_CRYOLITE_API_V6_URL = "https://dev-cryolite.streamhub.example/api/v6";

    //STAR_TASKS H5
    private static final String STAR_TASKS_URL = "https://act.showsite.example/star_tasks";
    private static final String GREY_STAR_TASKS_URL = "https://grey-act.showsite.example/star_tasks";
    private static final String TEST_STAR_TASKS_URL = "https://test-act.showsite.example/star_tasks";

    //FRAGMENT_LOG H5
    private static final String FRAGMENT_LOGS_URL = "https://h5.showsite.example/inner-app/fragment-logs";
    private static final String GREY_FRAGMENT_LOGS_URL = "https://grey-h5.showsite.example/inner-app/fragment-logs";
    private static final String TEST_FRAGMENT_LOGS_URL = "https://test-h5.showsite.example/inner-app/fragment-logs";



    //ACT_URL
    private static final String ACT_URL = "https://act.showsite.example";
    private static final String GREY_ACT_URL = "https://grey-act.showsite.example";
    private static final String TEST_ACT_URL = "https://test-act.showsite.example";
    private static final String DEV_ACT_URL = "https://dev-act.showsite.example";


    /**
     * Returns the unversioned /api root. getCryoliteV2Url and getCryoliteApiV7Url build on it by
     * appending a version segment, so any change to this switch also changes them.
     */
    public static String getCryoliteApiUrl() {

        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api";
            case ENV_GREY:
                return GREY_CRYOLITE_API_URL;
            case ENV_DEV:
                return DEV_CRYOLITE_API_URL;
            case ENV_RELEASE:
                return CRYOLITE_API_URL;
            case ENV_TEST:
            default:
                return TEST_CRYOLITE_API_URL;
        }

    }

    /**
     * Five-way switch over the v1 constants. Custom appends /api/v1, the same path the constants
     * end with.
     */
    public static String getCryoliteApiV1Url() {

        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v1";
            case ENV_GREY:
                return GREY_CRYOLITE_API_V1_URL;
            case ENV_DEV:
                return DEV_CRYOLITE_API_V1_URL;
            case ENV_RELEASE:
                return CRYOLITE_API_V1_URL;
            case ENV_TEST:
            default:
                return TEST_CRYOLITE_API_V1_URL;
        }

    }

    /**
     * Gives the same string as getCryoliteApiV2Url in every environment. For grey,
     * GREY_CRYOLITE_API_URL plus /v2 equals GREY_CRYOLITE_API_V2_URL, and a custom base X gives
     * X/api/v2 either way. Keep both in step if the hosts change.
     */
    public static String getCryoliteV2Url() {

        return getCryoliteApiUrl().concat("/v2");
    }

    /**
     * Reads the v2 constants directly instead of deriving them from getCryoliteApiUrl. Its results
     * match getCryoliteV2Url.
     */
    public static String getCryoliteApiV2Url() {

        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v2";
            case ENV_GREY:
                return GREY_CRYOLITE_API_V2_URL;
            case ENV_DEV:
                return DEV_CRYOLITE_API_V2_URL;
            case ENV_RELEASE:
                return CRYOLITE_API_V2_URL;
            case ENV_TEST:
            default:
                return TEST_CRYOLITE_API_V2_URL;
        }

    }

    /**
     * Five-way switch over the v3 constants. Custom base X gives X/api/v3.
     */
    public static String getCryoliteApiV3Url() {

        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v3";
            case ENV_GREY:
                return GREY_CRYOLITE_API_V3_URL;
            case ENV_DEV:
                return DEV_CRYOLITE_API_V3_URL;
            case ENV_RELEASE:
                return CRYOLITE_API_V3_URL;
            case ENV_TEST:
            default:
                return TEST_CRYOLITE_API_V3_URL;
        }

    }

    /**
     * Five-way switch over the v4 constants. Custom base X gives X/api/v4, on the same custom host
     * as every other cryolite version.
     */
    public static String getCryoliteApiV4Url() {

        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v4";
            case ENV_GREY:
                return GREY_CRYOLITE_API_V4_URL;
            case ENV_DEV:
                return DEV_CRYOLITE_API_V4_URL;
            case ENV_RELEASE:
                return CRYOLITE_API_V4_URL;
            case ENV_TEST:
            default:
                return TEST_CRYOLITE_API_V4_URL;
        }

    }

    /**
     * Five-way switch over the v5 constants. Test and any unknown code share the last branch.
     */
    public static String getCryoliteApiV5Url() {

        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v5";
            case ENV_GREY:
                return GREY_CRYOLITE_API_V5_URL;
            case ENV_DEV:
                return DEV_CRYOLITE_API_V5_URL;
            case ENV_RELEASE:
                return CRYOLITE_API_V5_URL;
            case ENV_TEST:
            default:
                return TEST_CRYOLITE_API_V5_URL;
        }

    }

    /**
     * Five-way switch over the v6 constants. Dev gets its own host, unlike in the flint and SA
     * getters.
     */
    public static String getCryoliteApiV6Url() {

        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v6";
            case ENV_GREY:
                return GREY_CRYOLITE_API_V6_URL;
            case ENV_DEV:
                return DEV_CRYOLITE_API_V6_URL;
            case ENV_RELEASE:
                return CRYOLITE_API_V6_URL;
            case ENV_TEST:
            default:
                return TEST_CRYOLITE_API_V6_URL;
        }

    }

    /**
     * There are no v7 constants, so this URL is always derived from getCryoliteApiUrl, and each
     * environment keeps its own cryolite host. Under custom, a base X gives X/api/v7.
     */
    public static String getCryoliteApiV7Url() {

        return getCryoliteApiUrl().concat("/v7");
    }


    /**
     * Five-way switch over the lava v1 constants. Custom appends /api/v1, the same suffix the pay,
     * amber, spark and pebble getters use, so under custom they all resolve to one string.
     */
    public static String getLavaApiV1Url() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v1";
            case ENV_GREY:
                return GREY_LAVA_API_V1_URL;
            case ENV_DEV:
                return DEV_LAVA_API_V1_URL;
            case ENV_RELEASE:
                return LAVA_API_V1_URL;
            case ENV_TEST:
            default:
                return TEST_LAVA_API_V1_URL;
        }
    }

    /**
     * Same routing as getLavaApiV1Url, but over the v2 constants and the /api/v2 suffix.
     */
    public static String getLavaApiV2Url() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v2";
            case ENV_GREY:
                return GREY_LAVA_API_V2_URL;
            case ENV_DEV:
                return DEV_LAVA_API_V2_URL;
            case ENV_RELEASE:
                return LAVA_API_V2_URL;
            case ENV_TEST:
            default:
                return TEST_LAVA_API_V2_URL;
        }
    }

    /**
     * Five-way switch. Grey and dev each have a pay host here.
     */
    public static String getPayApiV1Url() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v1";
            case ENV_GREY:
                return GREY_PAY_API_V1_URL;
            case ENV_DEV:
                return DEV_PAY_API_V1_URL;
            case ENV_RELEASE:
                return PAY_API_V1_URL;
            case ENV_TEST:
            default:
                return TEST_PAY_API_V1_URL;
        }
    }

    /**
     * Same routing as getPayApiV1Url, returning the v2 path. Under custom a base X gives X/api/v2.
     */
    public static String getPayApiV2Url() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v2";
            case ENV_GREY:
                return GREY_PAY_API_V2_URL;
            case ENV_DEV:
                return DEV_PAY_API_V2_URL;
            case ENV_RELEASE:
                return PAY_API_V2_URL;
            case ENV_TEST:
            default:
                return TEST_PAY_API_V2_URL;
        }
    }

    /**
     * Five-way switch over the amber v1 constants. An unknown code reaches the test host.
     */
    public static String getAmberApiV1Url() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v1";
            case ENV_GREY:
                return GREY_AMBER_API_V1_URL;
            case ENV_DEV:
                return DEV_AMBER_API_V1_URL;
            case ENV_RELEASE:
                return AMBER_API_V1_URL;
            case ENV_TEST:
            default:
                return TEST_AMBER_API_V1_URL;
        }
    }

    /**
     * Same routing as getAmberApiV1Url, with the v2 constants and the /api/v2 suffix.
     */
    public static String getAmberApiV2Url() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v2";
            case ENV_GREY:
                return GREY_AMBER_API_V2_URL;
            case ENV_DEV:
                return DEV_AMBER_API_V2_URL;
            case ENV_RELEASE:
                return AMBER_API_V2_URL;
            case ENV_TEST:
            default:
                return TEST_AMBER_API_V2_URL;
        }
    }

    /**
     * Grey uses the release SA URL and dev the test one, since neither has a constant of its own.
     * Custom appends /sa?, so a base X gives X/sa?, ready for a query string.
     */
    public static String getSaUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/sa?";
            case ENV_GREY:
                return SA_URL;
            case ENV_DEV:
                return TEST_SA_URL;
            case ENV_RELEASE:
                return SA_URL;
            case ENV_TEST:
            default:
                return TEST_SA_URL;
        }
    }

    /**
     * Five-way switch over the spark constants. Custom appends /api/v1.
     */
    public static String getSparkApiV1Url() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v1";
            case ENV_GREY:
                return GREY_SPARK_API_V1_URL;
            case ENV_DEV:
                return DEV_SPARK_API_V1_URL;
            case ENV_RELEASE:
                return SPARK_API_V1_URL;
            case ENV_TEST:
            default:
                return TEST_SPARK_API_V1_URL;
        }
    }

    /**
     * Custom returns the base with no path. All four act constants are bare hosts as well, so
     * callers add their own paths.
     */
    public static String getActUrl(){
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_ACT_URL;
            case ENV_DEV:
                return DEV_ACT_URL;
            case ENV_RELEASE:
                return ACT_URL;
            case ENV_TEST:
            default:
                return TEST_ACT_URL;
        }

    }

    /**
     * Ignores environment and always returns TEST_API_BASE_URL, even in release.
     */
    public static String getTestApiBaseUrl() {
        return TEST_API_BASE_URL;
    }

    /**
     * Built on getMobileBaseUrl, so grey gets the release mobile host and dev the test one.
     */
    public static String getGameIndexUrl() {
        return getMobileBaseUrl() + GAME_INDEX_PATH;
    }

    /**
     * Only release gets the production lottery page. Grey and dev use the test page.
     */
    public static String getLotteryUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                // A base X gives X/lottery-m.html, the same page name both constants use.
                return customBaseUrl + "/lottery-m.html";
            case ENV_RELEASE:
                return LOTTERY_URL;
            case ENV_TEST:
            default:
                return TEST_LOTTERY_URL;

        }
    }

    /**
     * This is a fixed URL, returned unchanged in every environment but custom.
     */
    public static String getWeekStarUrl() {
        // The custom branch uses the same page path as WEEK_STAR_URL, so the custom host serves
        // that page at the same location.
        return environment == ENV_CUSTOM ? customBaseUrl + "/activity/2017/weekstar.html" : WEEK_STAR_URL;
    }

    /**
     * Dev has no case, so it gets the test star-tasks page. Custom appends /star_tasks.
     */
    public static String getStarTasksUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/star_tasks";
            case ENV_GREY:
                return GREY_STAR_TASKS_URL;
            case ENV_RELEASE:
                return STAR_TASKS_URL;
            case ENV_TEST:
            default:
                return TEST_STAR_TASKS_URL;

        }
    }

    /**
     * Returns a bucket name, not a URL. Custom and dev have no case, so they get test-public, as
     * does any unknown code.
     */
    public static String getStorageBucket() {
        switch (environment) {
            case ENV_GREY:
                return "grey-public";
            case ENV_RELEASE:
                return "public";
            case ENV_TEST:
            default:
                return "test-public";
        }
    }

    /**
     * Five-way switch. The apply-intro constants sit on the same H5 hosts that getH5Url returns,
     * but the path is hard-coded rather than joined to getH5Url.
     */
    public static String getApplyIntroUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/apply-intro";
            case ENV_GREY:
                return GREY_APPLY_INTRO_URL;
            case ENV_DEV:
                return DEV_APPLY_INTRO_URL;
            case ENV_RELEASE:
                return APPLY_INTRO_URL;
            case ENV_TEST:
            default:
                return TEST_APPLY_INTRO_URL;
        }
    }

    /**
     * Dev has no case, so it falls to the test page. As in getApplyIntroUrl, these constants sit
     * on the H5 hosts.
     */
    public static String getFragmentLogsUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/inner-app/fragment-logs";
            case ENV_GREY:
                return GREY_FRAGMENT_LOGS_URL;
            case ENV_RELEASE:
                return FRAGMENT_LOGS_URL;
            case ENV_TEST:
            default:
                return TEST_FRAGMENT_LOGS_URL;
        }
    }

    private static final String PP_API_URL = "https://pp-api.streamhub.example";
    private static final String GREY_PP_API_URL = "https://grey-pp-api.streamhub.example";
    private static final String TEST_PP_API_URL = "https://test-pp-api.streamhub.example";
    private static final String DEV_PP_API_URL = "https://dev-pp-api.streamhub.example";

    /**
     * Returns a bare host with no path, and so does the custom branch, so all outcomes have the
     * same shape.
     */
    public static String getPPAPIHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_PP_API_URL;
            case ENV_DEV:
                return DEV_PP_API_URL;
            case ENV_RELEASE:
                return PP_API_URL;
            case ENV_TEST:
            default:
                return TEST_PP_API_URL;
        }
    }

    private static final String RED_PACKET_API_URL = "https://red-packet.streamhub.example";
    private static final String GREY_RED_PACKET_API_URL = "https://grey-red-packet.streamhub.example";
    private static final String TEST_RED_PACKET_API_URL = "https://test-red-packet.streamhub.example";
    private static final String DEV_RED_PACKET_API_URL = "https://dev-red-packet.streamhub.example";

    /**
     * Bare-host switch: custom returns the base as given, grey and dev get their own hosts, and
     * test and unknown codes get the test host.
     */
    public static String getRedPacketApiUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_RED_PACKET_API_URL;
            case ENV_DEV:
                return DEV_RED_PACKET_API_URL;
            case ENV_RELEASE:
                return RED_PACKET_API_URL;
            case ENV_TEST:
            default:
                return TEST_RED_PACKET_API_URL;
        }
    }

    private static final String SERVICE_API_URL = "https://service.streamhub.example";
    private static final String GREY_SERVICE_API_URL = "https://grey-service.streamhub.example";
    private static final String TEST_SERVICE_API_URL = "https://test-service.streamhub.example";
    private static final String DEV_SERVICE_API_URL = "https://dev-service.streamhub.example";

    /**
     * Same routing as getRedPacketApiUrl. Under custom it returns the same string as getRestHost,
     * getLoginUrl and the other bare-host getters, so all those services resolve to one host.
     */
    public static String getServiceApiUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_SERVICE_API_URL;
            case ENV_DEV:
                return DEV_SERVICE_API_URL;
            case ENV_RELEASE:
                return SERVICE_API_URL;
            case ENV_TEST:
            default:
                return TEST_SERVICE_API_URL;
        }
    }

    private static final String REST_URL = "https://rest.streamhub.example";
    private static final String GREY_REST_URL = "https://grey-rest.streamhub.example";
    private static final String TEST_REST_URL = "https://test-rest.streamhub.example";
    private static final String DEV_REST_URL = "https://dev-rest.streamhub.example";

    /**
     * No branch adds a path, so callers append their own.
     */
    public static String getRestHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_REST_URL;
            case ENV_DEV:
                return DEV_REST_URL;
            case ENV_RELEASE:
                return REST_URL;
            case ENV_TEST:
            default:
                return TEST_REST_URL;
        }
    }

    private static final String LOGIN_URL = "https://login.streamhub.example";
    private static final String GREY_LOGIN_URL = "https://grey-login.streamhub.example";
    private static final String TEST_LOGIN_URL = "https://test-login.streamhub.example";
    private static final String DEV_LOGIN_URL = "https://dev-login.streamhub.example";

    /**
     * Grey and dev have separate login hosts. An out-of-range code lands on the test login host,
     * not on release.
     */
    public static String getLoginUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_LOGIN_URL;
            case ENV_DEV:
                return DEV_LOGIN_URL;
            case ENV_RELEASE:
                return LOGIN_URL;
            case ENV_TEST:
            default:
                return TEST_LOGIN_URL;
        }
    }

    private static final String ACCOUNT_URL = "https://account.streamhub.example";
    private static final String GREY_ACCOUNT_URL = "https://grey-account.streamhub.example";
    private static final String TEST_ACCOUNT_URL = "https://test-account.streamhub.example";
    private static final String DEV_ACCOUNT_URL = "https://dev-account.streamhub.example";

    /**
     * Five-way bare-host switch. Unlike the versioned getters, the custom branch adds nothing
     * here.
     */
    public static String getAccountUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_ACCOUNT_URL;
            case ENV_DEV:
                return DEV_ACCOUNT_URL;
            case ENV_RELEASE:
                return ACCOUNT_URL;
            case ENV_TEST:
            default:
                return TEST_ACCOUNT_URL;
        }
    }

    private static final String AUTH_URL = "https://auth.streamhub.example";
    private static final String GREY_AUTH_URL = "https://grey-auth.streamhub.example";
    private static final String TEST_AUTH_URL = "https://test-auth.streamhub.example";
    private static final String DEV_AUTH_URL = "https://dev-auth.streamhub.example";

    /**
     * Switches among four auth hosts. getAuthCodeUrl is different: it has no grey or dev value and
     * builds on the api hosts.
     */
    public static String getAuthUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_AUTH_URL;
            case ENV_DEV:
                return DEV_AUTH_URL;
            case ENV_RELEASE:
                return AUTH_URL;
            case ENV_TEST:
            default:
                return TEST_AUTH_URL;
        }
    }

    private static final String USERS_URL = "https://users.streamhub.example";
    private static final String GREY_USERS_URL = "https://grey-users.streamhub.example";
    private static final String TEST_USERS_URL = "https://test-users.streamhub.example";
    private static final String DEV_USERS_URL = "https://dev-users.streamhub.example";

    /**
     * Five-way bare-host switch. Test and any unknown code share the last branch.
     */
    public static String getUsersUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_USERS_URL;
            case ENV_DEV:
                return DEV_USERS_URL;
            case ENV_RELEASE:
                return USERS_URL;
            case ENV_TEST:
            default:
                return TEST_USERS_URL;
        }
    }

    private static final String USER_QUERY_URL = "https://user-query.streamhub.example";
    private static final String GREY_USER_QUERY_URL = "https://grey-user-query.streamhub.example";
    private static final String TEST_USER_QUERY_URL = "https://test-user-query.streamhub.example";
    private static final String DEV_USER_QUERY_URL = "https://dev-user-query.streamhub.example";

    /**
     * Routes exactly like getUserPostHost and differs only in the constants it returns.
     */
    public static String getUserQueryHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_USER_QUERY_URL;
            case ENV_DEV:
                return DEV_USER_QUERY_URL;
            case ENV_RELEASE:
                return USER_QUERY_URL;
            case ENV_TEST:
            default:
                return TEST_USER_QUERY_URL;
        }
    }

    private static final String USER_POST_URL = "https://user-post.streamhub.example";
    private static final String GREY_USER_POST_URL = "https://grey-user-post.streamhub.example";
    private static final String TEST_USER_POST_URL = "https://test-user-post.streamhub.example";
    private static final String DEV_USER_POST_URL = "https://dev-user-post.streamhub.example";

    /**
     * Same routing as getUserQueryHost. Under custom both return the same base.
     */
    public static String getUserPostHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_USER_POST_URL;
            case ENV_DEV:
                return DEV_USER_POST_URL;
            case ENV_RELEASE:
                return USER_POST_URL;
            case ENV_TEST:
            default:
                return TEST_USER_POST_URL;
        }
    }

    private static final String USER_CENTER_API_V1_URL = "https://user-center.streamhub.example/api/v1";
    private static final String GREY_USER_CENTER_API_V1_URL = "https://grey-user-center.streamhub.example/api/v1";
    private static final String TEST_USER_CENTER_API_V1_URL = "https://test-user-center.streamhub.example/api/v1";
    private static final String DEV_USER_CENTER_API_V1_URL = "https://dev-user-center.streamhub.example/api/v1";

    /**
     * Unlike the bare-host getters around it, custom appends /api/v1 here so the result matches
     * the versioned constants. A base X gives X/api/v1.
     */
    public static String getAPIHost_UserCenter() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v1";
            case ENV_GREY:
                return GREY_USER_CENTER_API_V1_URL;
            case ENV_DEV:
                return DEV_USER_CENTER_API_V1_URL;
            case ENV_RELEASE:
                return USER_CENTER_API_V1_URL;
            case ENV_TEST:
            default:
                return TEST_USER_CENTER_API_V1_URL;
        }
    }

    private static final String USER_CENTER_API_V3_URL = "https://user-center.streamhub.example/api/v3";
    private static final String GREY_USER_CENTER_API_V3_URL = "https://grey-user-center.streamhub.example/api/v3";
    private static final String TEST_USER_CENTER_API_V3_URL = "https://test-user-center.streamhub.example/api/v3";
    private static final String DEV_USER_CENTER_API_V3_URL = "https://dev-user-center.streamhub.example/api/v3";

    /**
     * Same as getAPIHost_UserCenter but for v3. Under custom a base X gives X/api/v3, so v1 and v3
     * share one custom host.
     */
    public static String getAPIHost_UserCenter_V3() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl + "/api/v3";
            case ENV_GREY:
                return GREY_USER_CENTER_API_V3_URL;
            case ENV_DEV:
                return DEV_USER_CENTER_API_V3_URL;
            case ENV_RELEASE:
                return USER_CENTER_API_V3_URL;
            case ENV_TEST:
            default:
                return TEST_USER_CENTER_API_V3_URL;
        }
    }

    private static final String STAR_URL = "https://star.streamhub.example";
    private static final String GREY_STAR_URL = "https://grey-star.streamhub.example";
    private static final String TEST_STAR_URL = "https://test-star.streamhub.example";
    private static final String DEV_STAR_URL = "https://dev-star.streamhub.example";

    /**
     * Five-way bare-host switch. A new environment code would need its own case here, or it
     * reaches the test host.
     */
    public static String getStarHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_STAR_URL;
            case ENV_DEV:
                return DEV_STAR_URL;
            case ENV_RELEASE:
                return STAR_URL;
            case ENV_TEST:
            default:
                return TEST_STAR_URL;
        }
    }

    private static final String RECOMMEND_URL = "https://recommend.streamhub.example";
    private static final String GREY_RECOMMEND_URL = "https://grey-recommend.streamhub.example";
    private static final String TEST_RECOMMEND_URL = "https://test-recommend.streamhub.example";
    private static final String DEV_RECOMMEND_URL = "https://dev-recommend.streamhub.example";

    /**
     * Five-way bare-host switch. Custom returns the base unchanged.
     */
    public static String getRecommendHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_RECOMMEND_URL;
            case ENV_DEV:
                return DEV_RECOMMEND_URL;
            case ENV_RELEASE:
                return RECOMMEND_URL;
            case ENV_TEST:
            default:
                return TEST_RECOMMEND_URL;
        }
    }

    private static final String CATEGORY_URL = "https://category.streamhub.example";
    private static final String GREY_CATEGORY_URL = "https://grey-category.streamhub.example";
    private static final String TEST_CATEGORY_URL = "https://test-category.streamhub.example";
    private static final String DEV_CATEGORY_URL = "https://dev-category.streamhub.example";

    /**
     * Five-way bare-host switch. Grey and dev each have a dedicated category host.
     */
    public static String getCategoryHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_CATEGORY_URL;
            case ENV_DEV:
                return DEV_CATEGORY_URL;
            case ENV_RELEASE:
                return CATEGORY_URL;
            case ENV_TEST:
            default:
                return TEST_CATEGORY_URL;
        }
    }

    private static final String SEARCH_URL = "https://search.streamhub.example";
    private static final String GREY_SEARCH_URL = "https://grey-search.streamhub.example";
    private static final String TEST_SEARCH_URL = "https://test-search.streamhub.example";
    private static final String DEV_SEARCH_URL = "https://dev-search.streamhub.example";

    /**
     * Five-way bare-host switch. Any unknown code shares the test branch.
     */
    public static String getSearchHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_SEARCH_URL;
            case ENV_DEV:
                return DEV_SEARCH_URL;
            case ENV_RELEASE:
                return SEARCH_URL;
            case ENV_TEST:
            default:
                return TEST_SEARCH_URL;
        }
    }

    private static final String HOME_URL = "https://home.streamhub.example";
    private static final String GREY_HOME_URL = "https://grey-home.streamhub.example";
    private static final String TEST_HOME_URL = "https://test-home.streamhub.example";
    private static final String DEV_HOME_URL = "https://dev-home.streamhub.example";

    /**
     * Five-way bare-host switch. No path is appended in any branch.
     */
    public static String getHomeHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_HOME_URL;
            case ENV_DEV:
                return DEV_HOME_URL;
            case ENV_RELEASE:
                return HOME_URL;
            case ENV_TEST:
            default:
                return TEST_HOME_URL;
        }
    }

    private static final String MESSAGE_URL = "https://message.streamhub.example";
    private static final String GREY_MESSAGE_URL = "https://grey-message.streamhub.example";
    private static final String TEST_MESSAGE_URL = "https://test-message.streamhub.example";
    private static final String DEV_MESSAGE_URL = "https://dev-message.streamhub.example";

    /**
     * Five-way bare-host switch. Custom returns the same base as every other bare-host getter.
     */
    public static String getMessageHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_MESSAGE_URL;
            case ENV_DEV:
                return DEV_MESSAGE_URL;
            case ENV_RELEASE:
                return MESSAGE_URL;
            case ENV_TEST:
            default:
                return TEST_MESSAGE_URL;
        }
    }

    private static final String ROOM_API_URL = "https://room-api.streamhub.example";
    private static final String GREY_ROOM_API_URL = "https://grey-room-api.streamhub.example";
    private static final String TEST_ROOM_API_URL = "https://test-room-api.streamhub.example";
    private static final String DEV_ROOM_API_URL = "https://dev-room-api.streamhub.example";

    /**
     * Five-way bare-host switch over the room API hosts.
     */
    public static String getRoomApiHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_ROOM_API_URL;
            case ENV_DEV:
                return DEV_ROOM_API_URL;
            case ENV_RELEASE:
                return ROOM_API_URL;
            case ENV_TEST:
            default:
                return TEST_ROOM_API_URL;
        }
    }

    private static final String EVENT_URL = "https://event.streamhub.example";
    private static final String GREY_EVENT_URL = "https://grey-event.streamhub.example";
    private static final String TEST_EVENT_URL = "https://test-event.streamhub.example";
    private static final String DEV_EVENT_URL = "https://dev-event.streamhub.example";

    /**
     * Five-way bare-host switch. Dev gets its own event host.
     */
    public static String getEventHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_EVENT_URL;
            case ENV_DEV:
                return DEV_EVENT_URL;
            case ENV_RELEASE:
                return EVENT_URL;
            case ENV_TEST:
            default:
                return TEST_EVENT_URL;
        }
    }

    private static final String ACTIVITY_URL = "https://activity.streamhub.example";
    private static final String GREY_ACTIVITY_URL = "https://grey-activity.streamhub.example";
    private static final String TEST_ACTIVITY_URL = "https://test-activity.streamhub.example";
    private static final String DEV_ACTIVITY_URL = "https://dev-activity.streamhub.example";

    /**
     * Not the same as getActUrl: the activity hosts and the act hosts are separate constants,
     * although both getters return the custom base unchanged.
     */
    public static String getActivityHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_ACTIVITY_URL;
            case ENV_DEV:
                return DEV_ACTIVITY_URL;
            case ENV_RELEASE:
                return ACTIVITY_URL;
            case ENV_TEST:
            default:
                return TEST_ACTIVITY_URL;
        }
    }

    private static final String MATCH_URL = "https://match.streamhub.example";
    private static final String GREY_MATCH_URL = "https://grey-match.streamhub.example";
    private static final String TEST_MATCH_URL = "https://test-match.streamhub.example";
    private static final String DEV_MATCH_URL = "https://dev-match.streamhub.example";

    /**
     * Five-way bare-host switch over the match hosts.
     */
    public static String getMatchHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_MATCH_URL;
            case ENV_DEV:
                return DEV_MATCH_URL;
            case ENV_RELEASE:
                return MATCH_URL;
            case ENV_TEST:
            default:
                return TEST_MATCH_URL;
        }
    }

    private static final String TIMING_PK_URL = "https://timing-pk.streamhub.example";
    private static final String GREY_TIMING_PK_URL = "https://grey-timing-pk.streamhub.example";
    private static final String TEST_TIMING_PK_URL = "https://test-timing-pk.streamhub.example";
    private static final String DEV_TIMING_PK_URL = "https://dev-timing-pk.streamhub.example";

    /**
     * Five-way bare-host switch. Test and unknown codes share the last branch.
     */
    public static String getTimingPkHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_TIMING_PK_URL;
            case ENV_DEV:
                return DEV_TIMING_PK_URL;
            case ENV_RELEASE:
                return TIMING_PK_URL;
            case ENV_TEST:
            default:
                return TEST_TIMING_PK_URL;
        }
    }

    private static final String LIANMAI_URL = "https://lianmai.streamhub.example";
    private static final String GREY_LIANMAI_URL = "https://grey-lianmai.streamhub.example";
    private static final String TEST_LIANMAI_URL = "https://test-lianmai.streamhub.example";
    private static final String DEV_LIANMAI_URL = "https://dev-lianmai.streamhub.example";

    /**
     * Five-way bare-host switch. Custom returns the base with nothing appended.
     */
    public static String getLianmaiHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_LIANMAI_URL;
            case ENV_DEV:
                return DEV_LIANMAI_URL;
            case ENV_RELEASE:
                return LIANMAI_URL;
            case ENV_TEST:
            default:
                return TEST_LIANMAI_URL;
        }
    }

    private static final String LUCKY_BOX_URL = "https://lucky-box.streamhub.example";
    private static final String GREY_LUCKY_BOX_URL = "https://grey-lucky-box.streamhub.example";
    private static final String TEST_LUCKY_BOX_URL = "https://test-lucky-box.streamhub.example";
    private static final String DEV_LUCKY_BOX_URL = "https://dev-lucky-box.streamhub.example";

    /**
     * Five-way bare-host switch. Grey and dev have their own hosts.
     */
    public static String getLuckyBoxHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_LUCKY_BOX_URL;
            case ENV_DEV:
                return DEV_LUCKY_BOX_URL;
            case ENV_RELEASE:
                return LUCKY_BOX_URL;
            case ENV_TEST:
            default:
                return TEST_LUCKY_BOX_URL;
        }
    }

    private static final String FREE_GIFT_URL = "https://free-gift.streamhub.example";
    private static final String GREY_FREE_GIFT_URL = "https://grey-free-gift.streamhub.example";
    private static final String TEST_FREE_GIFT_URL = "https://test-free-gift.streamhub.example";
    private static final String DEV_FREE_GIFT_URL = "https://dev-free-gift.streamhub.example";

    /**
     * Five-way bare-host switch over the free-gift hosts.
     */
    public static String getFreeGiftHost() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_FREE_GIFT_URL;
            case ENV_DEV:
                return DEV_FREE_GIFT_URL;
            case ENV_RELEASE:
                return FREE_GIFT_URL;
            case ENV_TEST:
            default:
                return TEST_FREE_GIFT_URL;
        }
    }

    private static final String FORCE_KISS_URL = "https://force-kiss.streamhub.example";
    private static final String GREY_FORCE_KISS_URL = "https://grey-force-kiss.streamhub.example";
    private static final String TEST_FORCE_KISS_URL = "https://test-force-kiss.streamhub.example";
    private static final String DEV_FORCE_KISS_URL = "https://dev-force-kiss.streamhub.example";

    /**
     * Five-way bare-host switch. An unknown code reaches the test host.
     */
    public static String getForceKissUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_FORCE_KISS_URL;
            case ENV_DEV:
                return DEV_FORCE_KISS_URL;
            case ENV_RELEASE:
                return FORCE_KISS_URL;
            case ENV_TEST:
            default:
                return TEST_FORCE_KISS_URL;
        }
    }

    private static final String PRIVILEGES_URL = "https://privileges.streamhub.example";
    private static final String GREY_PRIVILEGES_URL = "https://grey-privileges.streamhub.example";
    private static final String TEST_PRIVILEGES_URL = "https://test-privileges.streamhub.example";
    private static final String DEV_PRIVILEGES_URL = "https://dev-privileges.streamhub.example";

    /**
     * Five-way bare-host switch over the privileges hosts.
     */
    public static String getPrivilegesUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_PRIVILEGES_URL;
            case ENV_DEV:
                return DEV_PRIVILEGES_URL;
            case ENV_RELEASE:
                return PRIVILEGES_URL;
            case ENV_TEST:
            default:
                return TEST_PRIVILEGES_URL;
        }
    }

    private static final String JSON_API_URL = "https://json-api.streamhub.example";
    private static final String GREY_JSON_API_URL = "https://grey-json-api.streamhub.example";
    private static final String TEST_JSON_API_URL = "https://test-json-api.streamhub.example";
    private static final String DEV_JSON_API_URL = "https://dev-json-api.streamhub.example";

    /**
     * Five-way bare-host switch. Custom returns the base unchanged.
     */
    public static String getJsonApiUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_JSON_API_URL;
            case ENV_DEV:
                return DEV_JSON_API_URL;
            case ENV_RELEASE:
                return JSON_API_URL;
            case ENV_TEST:
            default:
                return TEST_JSON_API_URL;
        }
    }

    private static final String GATEWAY_URL = "https://gateway.streamhub.example";
    private static final String GREY_GATEWAY_URL = "https://grey-gateway.streamhub.example";
    private static final String TEST_GATEWAY_URL = "https://test-gateway.streamhub.example";
    private static final String DEV_GATEWAY_URL = "https://dev-gateway.streamhub.example";

    /**
     * Five-way bare-host switch. The gateway hosts are separate from the api hosts that
     * getApiBaseUrl returns.
     */
    public static String getGatewayUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_GATEWAY_URL;
            case ENV_DEV:
                return DEV_GATEWAY_URL;
            case ENV_RELEASE:
                return GATEWAY_URL;
            case ENV_TEST:
            default:
                return TEST_GATEWAY_URL;
        }
    }

    private static final String GAME_API_URL = "https://game-api.streamhub.example";
    private static final String GREY_GAME_API_URL = "https://grey-game-api.streamhub.example";
    private static final String TEST_GAME_API_URL = "https://test-game-api.streamhub.example";
    private static final String DEV_GAME_API_URL = "https://dev-game-api.streamhub.example";

    /**
     * Unrelated to getGameIndexUrl, which builds on the mobile host. This getter returns the game
     * API hosts.
     */
    public static String getGameApiUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_GAME_API_URL;
            case ENV_DEV:
                return DEV_GAME_API_URL;
            case ENV_RELEASE:
                return GAME_API_URL;
            case ENV_TEST:
            default:
                return TEST_GAME_API_URL;
        }
    }

    private static final String FUN_GAME_URL = "https://fun-game.streamhub.example";
    private static final String GREY_FUN_GAME_URL = "https://grey-fun-game.streamhub.example";
    private static final String TEST_FUN_GAME_URL = "https://test-fun-game.streamhub.example";
    private static final String DEV_FUN_GAME_URL = "https://dev-fun-game.streamhub.example";

    /**
     * Five-way bare-host switch over the fun-game hosts.
     */
    public static String getFunGameUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                return customBaseUrl;
            case ENV_GREY:
                return GREY_FUN_GAME_URL;
            case ENV_DEV:
                return DEV_FUN_GAME_URL;
            case ENV_RELEASE:
                return FUN_GAME_URL;
            case ENV_TEST:
            default:
                return TEST_FUN_GAME_URL;
        }
    }

    private static final String SHUIHU_GAME_URL = "https://game.streamhub.example/shuihu.html";
    private static final String TEST_SHUIHU_GAME_URL = "https://test-game.streamhub.example/shuihu.html";

    /**
     * Like getLotteryUrl, only release gets the production page.
     */
    public static String getShuihuGameUrl() {
        switch (environment) {
            case ENV_CUSTOM:
                // A base X gives X/shuihu.html, the same page name both constants use.
                return customBaseUrl + "/shuihu.html";
            case ENV_RELEASE:
                return SHUIHU_GAME_URL;
            case ENV_TEST:
            default:
                return TEST_SHUIHU_GAME_URL;
        }
    }

    /**
     * Held as a literal IPv4 address rather than a hostname.
     */
    private static final String HTTP_DNS_HOST = "119.29.29.29";

    /**
     * The HTTP-DNS server the uploader asks beside the system resolver. Custom has none, so only
     * the system resolver is used.
     */
    public static String getHttpDnsHost() {
        // Dev, test, grey, release and unknown codes all get the same host. Only custom returns
        // null, so callers must check for null before use.
        switch (environment) {
            case ENV_CUSTOM:
                return null;
            default:
                return HTTP_DNS_HOST;
        }
    }

    /**
     * The IM app key. newKey false gives the key used before the current one; RongImHelper names
     * its data files after both.
     */
    public static String getRongAppKey(boolean newKey) {
        // Grey shares the release key pair, and custom, dev and unknown codes get the test pair.
        switch (environment) {
            case ENV_GREY:
            case ENV_RELEASE:
                return newKey ? "YOUR_RONG_APP_KEY" : "YOUR_OLD_RONG_APP_KEY";
            case ENV_TEST:
            default:
                return newKey ? "YOUR_TEST_RONG_APP_KEY" : "YOUR_OLD_TEST_RONG_APP_KEY";
        }
    }

    /**
     * Two-way: grey and release get one id, and every other code, including custom and dev, gets
     * the test id.
     */
    public static String getYixingAppId() {
        switch (environment) {
            case ENV_GREY:
            case ENV_RELEASE:
                return "YOUR_YIXING_APP_ID";
            case ENV_TEST:
            default:
                return "YOUR_TEST_YIXING_APP_ID";
        }
    }


    /**
     * Grey and release return the same key through separate cases. Test, dev, custom and unknown
     * codes get the test key.
     */
    public static String getAppKey() {
        switch (environment) {
            case ENV_GREY:
                return "YOUR_APP_KEY";
            case ENV_RELEASE:
                return "YOUR_APP_KEY";
            case ENV_TEST:
            case ENV_DEV:
            default:
                return "YOUR_TEST_APP_KEY";
        }
    }

    /**
     * Only test gets its own id. Grey, dev, release, custom and unknown codes all return the
     * release value, and the int literals widen to long.
     */
    public static long getPartnerAppId() {
        switch (environment) {
            case ENV_TEST:
                return 22222222;
            case ENV_GREY:
                return 11111111;
            case ENV_DEV:
                return 11111111;
            case ENV_RELEASE:
            default:
                return 11111111;
        }
    }

    /**
     * Scales the score by its level and adds a random offset of 0..99.
     */
    public static int getJitteredScore(int realScore) {

        // Seeded from the clock, so each call builds a new generator.
        Random random = new Random(System.currentTimeMillis());

        // nextInt() % 100 keeps the sign, so offset is -99..99 here. The negative check below turns
        // -99..-1 into 1..99, so the offset added is always 0..99.
        int offset = random.nextInt() % 100;

        // Scores of 50 and up are scaled by 68: 60 becomes 4080, and with the offset the result
        // falls in 4080..4179.
        if (realScore >= SCORE_LEVEL_MIDDLE) {
            // int multiplication wraps for scores above 31580641, which is Integer.MAX_VALUE / 68.
            realScore = realScore * 68;
        } else if (realScore >= 20) {
            // Scores from 20 to 49 are scaled by 80, so 30 becomes 2400.
            realScore = realScore * 80;
        } else {
            // Below 20, including zero and negative scores, the factor is 100: 10 becomes 1000 and
            // -5 becomes -500.
            realScore = realScore * 100;
        }

        if (offset < 0) {
            // Example: a draw of -37 becomes 63. A draw of 0 skips this step and stays 0.
            offset = offset + 100;
        }

        // Example: score 30 with a draw of -37 returns 2400 + 63 = 2463.
        return realScore + offset;
    }

    /**
     * cacheElapseTime is compared with System.currentTimeMillis, so it must be an epoch timestamp
     * in milliseconds.
     */
    public static boolean isCacheExpired(final int receiveScore,
                                         final long cacheElapseTime) {
        // Integer division truncates, so 23999 ms counts as 23 seconds and does not yet expire a
        // high score. A timestamp in the future gives a negative age, which never expires.
        long seconds = (System.currentTimeMillis() - cacheElapseTime) / 1000;

        // The three bands cover every int: 100 and up expire at 24 seconds, 50..99 at 16, and
        // below 50 at 8. Example: score 70 stored 17000 ms ago has an age of 17 seconds, so the
        // second branch returns true.
        if (receiveScore >= SCORE_LEVEL_HIGH && seconds >= 24) {
            return true;
        } else if (receiveScore >= SCORE_LEVEL_MIDDLE && receiveScore < SCORE_LEVEL_HIGH && seconds >= 16) {
            return true;
        } else if (receiveScore < SCORE_LEVEL_MIDDLE && seconds >= 8) {
            return true;
        }

        // Reached only while the age is under the limit for its band.
        return false;
    }

}
