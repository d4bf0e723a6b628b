/*
 * Reads feature switches, numeric limits, URLs and typed config objects out of cached server
 * configuration for the rest of the SDK. Most getters fetch a JsonObjectSerializable from Cache
 * under an ObjectCacheID name (PROPERTIES_PUBLIC, PROPERTIES_ANDROID, PROPERTIES_COMMON_PUBLIC,
 * PROPERTIES_HYBRID_LINK or MEME_PUBLIC), parse its text into a fresh JSONObject, and pick one
 * key, turning nested JSON into beans through JSONUtils. Others read the flat string map from
 * Cache.getPropertiesList. Nothing is memoized, so every call sees the current cache and pays for
 * a full parse. Failures are caught locally and replaced by a per-method fallback: null, false or
 * true, a number, or a default-constructed bean.
 */
package com.welnotix.android.sdk.lib.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.ACT_2339Flint;
import com.welnotix.android.cloudapi.data.ChannelJumpConfig;
import com.welnotix.android.cloudapi.data.ChannelJumpMap;
import com.welnotix.android.cloudapi.data.ChannelPayConfig;
import com.welnotix.android.cloudapi.data.FestivalTimeStampFlint;
import com.welnotix.android.cloudapi.data.GiftCountInfo;
import com.welnotix.android.cloudapi.data.GuildFightingGame;
import com.welnotix.android.cloudapi.data.H5_2339Flint;
import com.welnotix.android.cloudapi.data.HybridActivityConfig;
import com.welnotix.android.cloudapi.data.InviteCodeClipConfig;
import com.welnotix.android.cloudapi.data.KibanaConfig;
import com.welnotix.android.cloudapi.data.LoginCheckFlint;
import com.welnotix.android.cloudapi.data.MeMeZegoAvConfig;
import com.welnotix.android.cloudapi.data.MemoryThresholdData;
import com.welnotix.android.cloudapi.data.MonsterBloodFlint;
import com.welnotix.android.cloudapi.data.NewUserShowTitleInPay;
import com.welnotix.android.cloudapi.data.PPLoginCheckFlint;
import com.welnotix.android.cloudapi.data.PayRebateInfo;
import com.welnotix.android.cloudapi.data.PkGameBloodInit;
import com.welnotix.android.cloudapi.data.PullStreamUrlFlint;
import com.welnotix.android.cloudapi.data.SearchConfig;
import com.welnotix.android.cloudapi.data.ShenHaoCongfig;
import com.welnotix.android.cloudapi.data.SocketFlint;
import com.welnotix.android.cloudapi.data.VideoQualityRepBean;
import com.welnotix.android.cloudapi.data.YoungthModeWrap;
import com.welnotix.android.cloudapi.result.ImPayTipConfig;
import com.welnotix.android.cloudapi.result.ImSwitchFlint;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.cloudapi.result.SearchRankResult;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.report.MemeReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 描述：props系统变量工具类
 */
public class PropertiesUtils {
    /** The beauty presets (a JSON list) from the server config key "beauty_config"; null when unset. */
    public static String getBeautyConfig() {
        // The flat properties map holds raw strings; a null map and a missing key lead to the same
        // result.
        Map<String, String> config = Cache.getPropertiesList();
        String value = config == null ? null : config.get("beauty_config");
        // A blank value is treated like an absent one, so callers only have to test for null.
        return StringUtils.isEmpty(value) ? null : value;
    }


    public static SearchRankResult getSearchRank() {
        // The public config blob is JSON text; a missing entry or an empty string means no server
        // config has been stored yet.
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return null;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // optString yields an empty string when "rank" is absent, and the catch below turns
            // any parse failure into null.
            String searchRankStr = props.optString("rank");
            // The TypeToken carries the full target type to fromJson2 so the nested rank structure
            // is bound to SearchRankResult.
            return JSONUtils.<SearchRankResult>fromJson2(searchRankStr, new TypeToken<SearchRankResult>() {
            }.getType());
        } catch (Exception ignored) {
            return null;
        }
    }

    public static boolean isHomePageDefault() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return true;
        }
        // Starting at 0 makes a missing key or a failed parse count as the default home page.
        int iHomePage = 0;
        try {
            JSONObject props = new JSONObject(data.getString());
            // optInt returns 0 for an absent or non-numeric "home_page", which also counts as
            // default; any other number, e.g. 1, gives false.
            iHomePage = props.optInt("home_page");
        } catch (Exception ignored) {
        }
        return iHomePage == 0;
    }

    public static HybridActivityConfig getWvActivityConfig() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return null;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // getJSONObject throws when "wv_activity" is missing or not an object, so that case
            // ends in the catch and returns null.
            JSONObject wvActJson = props.getJSONObject("wv_activity");
            if (wvActJson != null) {
                return JSONUtils.fromJson3(wvActJson.toString(), HybridActivityConfig.class);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static boolean isRedPacketVisible() {
        // Reduces to enabled and (not limited or channel listed). Example: enabled, limited,
        // channel absent from the list gives false; enabled and not limited gives true whatever
        // the channel. Each helper re-reads and re-parses the cache on its own.
        return isRedPacketEnabled()
                && (!isRedPacketNeedLimited() || isRedPacketNeedLimited() && isRedPacketLimitedForChannel());
    }

    public static boolean isRedPacketEnabled() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return false;
        }
        try {
            // optBoolean gives false for an absent key, so the red packet stays off unless the
            // server sends true.
            return new JSONObject(data.getString()).optBoolean("red_packet_enable");
        } catch (Exception ignored) {

        }
        return false;
    }

    public static boolean isRedPacketJinliEnabled() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return false;
        }
        try {
            // Same pattern as isRedPacketEnabled: absent, non-boolean or unparsable all mean off.
            return new JSONObject(data.getString()).optBoolean("red_packet_jinli_enable");
        } catch (Exception ignored) {

        }
        return false;
    }

    public static String getJinliStartTime() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // Callers get an empty string rather than null in every fallback path.
            return "";
        }
        try {
            // The key is read exactly as "jinl_start_time"; the value is returned unparsed.
            return new JSONObject(data.getString()).optString("jinl_start_time");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static boolean isRedPacketNeedLimited() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return false;
        }
        try {
            // When this is false, isRedPacketVisible ignores the channel list entirely.
            return new JSONObject(data.getString()).optBoolean("red_packet_need_limited");
        } catch (Exception ignored) {

        }
        return false;
    }

    public static boolean isRedPacketLimitedForChannel() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return false;
        }
        try {
            // The "red_packet_limited_qd" value is itself a JSON array inside a string, so it is
            // decoded a second time into a list of channel names.
            List<String> limitedQd = JSONUtils.fromJson2(new JSONObject(data.getString()).optString("red_packet_limited_qd"),
                    new TypeToken<List<String>>() {
                    }.getType());
            if (limitedQd == null) {
                return false;
            }
            String qd = EnvironmentUtils.Config.getChannel();
            // A membership test on the install channel. Example: list ["a","b"] with channel "b"
            // gives true; an empty channel always gives false.
            return !TextUtils.isEmpty(qd) && limitedQd.contains(qd);
        } catch (Exception ignored) {

        }
        return false;
    }

    public static int getHomeRecommendInterval() {
        Map<String, String> props = Cache.getPropertiesList();
        // Falls back to 20 when the map or the key is missing; the stored string is converted with
        // Integer.valueOf, e.g. "30" becomes 30.
        return props != null && props.get("home_recommend_interval") != null ? Integer.valueOf(props.get("home_recommend_interval")) : 20;
    }

    public static boolean isBroadcastWithAgro() {
        Map<String, String> props = Cache.getPropertiesList();
        if (props == null || props.get("broadcast_with_agro") == null) {
            return false;
        }
        // The "broadcast_with_agro" value is a nested JSON object with a use_agro flag and a
        // comma-separated allowed_ids string.
        String broadcast = props.get("broadcast_with_agro");
        int use_agro = 0;
        String allowId = "";
        boolean isIn = false;
        try {
            JSONObject obj = new JSONObject(broadcast);
            use_agro = obj.optInt("use_agro");
            allowId = obj.optString("allowed_ids");
            // Example: allowed_ids "12,34" with the current user 34 sets isIn; an empty string
            // splits into one empty id, whose Long.valueOf throws and lands in the catch,
            // returning false.
            String[] ids = allowId.split(",");
            if (ids != null && ids.length > 0) {
                for (String id : ids) {
                    if (UserUtils.getUserId() == Long.valueOf(id)) {
                        isIn = true;
                        break;
                    }
                }
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        // Both conditions are required: the flag must be exactly 1 and the current user must be in
        // the list.
        return use_agro == 1 && isIn;
    }

    public static List<Integer> getPayNumsInLive() {
        Map<String, String> props = Cache.getPropertiesList();
        String payNumInLive = "";
        List<Integer> list = new ArrayList<>();
        if (props == null || props.get("pay_num_in_live") == null) {
            // An empty mutable list is returned rather than null when no config exists.
            return list;
        }
        payNumInLive = props.get("pay_num_in_live");
        try {
            JSONObject obj = new JSONObject(payNumInLive);
            String payLevel = obj.optString("pay_level");
            // Example: pay_level "6,30,98" yields [6, 30, 98] in that order. The catch sits
            // outside the loop, so a bad entry stops parsing and keeps only the values read before
            // it.
            String[] payLevels = payLevel.split(",");
            if (payLevels != null && payLevels.length > 0) {
                for (String payNum : payLevels) {
                    list.add(Integer.valueOf(payNum));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static boolean isSvgaAnimEnabled() {
        Map<String, String> props = Cache.getPropertiesList();
        if (props == null || props.get("play_anim_way") == null) {
            return false;
        }
        String animWay = props.get("play_anim_way");
        int use_svga = 0;
        try {
            JSONObject obj = new JSONObject(animWay);
            // optInt returns 0 for a missing key, which counts as disabled; only exactly 1 enables
            // SVGA playback.
            use_svga = obj.optInt("use_svga");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return use_svga == 1;
    }

    public static boolean isMemeIjkEnabled() {
        Map<String, String> props = Cache.getPropertiesList();
        if (props == null || props.get("play_video") == null) {
            return false;
        }
        String playVideo = props.get("play_video");
        int meme_ijk = 0;
        try {
            JSONObject obj = new JSONObject(playVideo);
            // Same shape as isSvgaAnimEnabled: the "play_video" JSON object must hold meme_ijk
            // equal to 1.
            meme_ijk = obj.optInt("meme_ijk");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return meme_ijk == 1;
    }


    public static String getFirstRechargePriceList() {
        Map<String, String> props = Cache.getPropertiesList();
        if (props != null) {
            // The raw string is returned undecoded, or null when the key or the map is missing.
            return props.get("first_recharge_price_list");
        }
        return null;
    }

    public static boolean isSvgaRecycleEnabled() {
        // Off unless the flat property "svgaRecycle" is present and parses as true.
        return getBooleanProperty("svgaRecycle" , false);
    }


    public static String getSecondRechargePriceList() {
        Map<String, String> props = Cache.getPropertiesList();
        if (props != null) {
            // Returned undecoded, like the first-recharge list; null when absent.
            return props.get("second_recharge_price_list");
        }
        return null;
    }


    public static Boolean isOomReportEnabled() {
        // On by default; only an explicit non-true value turns the report off.
        return getBooleanProperty("oomReport" , true);
    }


    public static Boolean isWebviewCacheEnabled() {
        // Off by default; the flat property "webviewCache" must be the string true to enable it.
        return getBooleanProperty("webviewCache" , false);
    }


    /**
     * Shared by the flat boolean switches. Missing map, missing key or empty value keeps
     * defaultValue; any other value goes through Boolean.valueOf, so "TRUE" gives true and "yes"
     * or "1" give false, overriding even a true default.
     */
    public static Boolean getBooleanProperty(String name , boolean defaultValue) {
        Boolean enabled = defaultValue;
        Map<String, String> props = Cache.getPropertiesList();
        if (props != null) {
            String v = props.get(name);
            if (!TextUtils.isEmpty(v)) {
                enabled = Boolean.valueOf(v);
            }
        }
        return enabled;
    }


    public static Boolean isHookStackSizeEnabled() {
        // On by default, decided by the flat property "hookStackSize".
        return getBooleanProperty("hookStackSize" , true);
    }


    public static int getH5RecreateTimes() {
        // Integer.MAX_VALUE acts as no limit when the property is missing or not a number.
        int h5RecreateTimes = Integer.MAX_VALUE;
        Map<String, String> props = Cache.getPropertiesList();
        if (props != null) {
            try {
                // A missing key passes null to parseInt, which throws NumberFormatException; the
                // catch logs it and keeps MAX_VALUE. Example: "3" gives 3.
                h5RecreateTimes = Integer.parseInt(props.get("h5RecreateTimes"));
            } catch (Exception e) {
                LogUtils.error("PropertiesUtils" , e.getMessage());
            }
        }
        return h5RecreateTimes;
    }

    public static MeMeZegoAvConfig getZegoAvConfig() {
        // Read from the Android-specific blob, not from the public one used by most getters here.
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_ANDROID.name());
        MeMeZegoAvConfig zegoConfig = null;
        if (data == null || StringUtils.isEmpty(data.getString())) {
            zegoConfig = null;
        } else {
            try {
                JSONObject props = new JSONObject(data.getString());
                String zegoConfigStr = props.optString("zegoAvConfig");
                zegoConfig = JSONUtils.fromJson3(zegoConfigStr, MeMeZegoAvConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Callers never receive null; a missing blob, failed parse or null bean all yield a
        // default MeMeZegoAvConfig.
        return zegoConfig == null ? new MeMeZegoAvConfig() : zegoConfig;
    }

    public static NewUserShowTitleInPay getNewUserShowTitleInPay() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new NewUserShowTitleInPay();
        }
        NewUserShowTitleInPay config = null;
        try {
            JSONObject props = new JSONObject(data.getString());
            String str = props.optString("newUser_showTitle_inPay");
            // The nested "newUser_showTitle_inPay" value is a JSON string decoded into its bean;
            // any failure leaves config null and falls back below.
            config = JSONUtils.fromJson3(str, NewUserShowTitleInPay.class);
        } catch (Exception ignored) {
        }
        return config != null ? config : new NewUserShowTitleInPay();
    }

    public static PkGameBloodInit getPkGameBloodInit() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new PkGameBloodInit();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String bloodInitStr = props.optString("pk_game_blood_init");
            PkGameBloodInit config = JSONUtils.fromJson3(bloodInitStr, PkGameBloodInit.class);
            // A null parse result is replaced with a default instance so callers can read fields
            // without checking.
            return config == null ? new PkGameBloodInit() : config;
        } catch (Exception ignored) {

        }
        return new PkGameBloodInit();
    }

    public static VideoQualityRepBean getVideoQualityReport() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return null;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String videoQualityString = props.optString("video_quality_report");
            // Unlike the bean getters above, a missing or unparsable report yields null, so
            // callers must check.
            VideoQualityRepBean config = JSONUtils.fromJson3(videoQualityString, VideoQualityRepBean.class);
            return config;
        } catch (Exception ignored) {

        }
        return null;
    }

    public static PayRebateInfo getPayRebate() {
        // This key lives in the common public blob, a separate cache entry from PROPERTIES_PUBLIC.
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_COMMON_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return null;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String payRebateInfo = props.optString("pay_rebate");
            PayRebateInfo config = JSONUtils.fromJson3(payRebateInfo, PayRebateInfo.class);
            return config;
        } catch (Exception ignored) {

        }
        return null;
    }

    public static String getUnionApplyUrl() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // APIConfig's apply-intro URL is the fallback only when nothing is cached or parsing
            // fails.
            return APIConfig.getApplyIntroUrl();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // Once the blob parses, the value is returned as is, which is an empty string when
            // "unionApplyUrl" is absent.
            String url = props.optString("unionApplyUrl");
            return url;
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), Log.getStackTraceString(e));
        }
        return APIConfig.getApplyIntroUrl();
    }

    public static Boolean isYoungMode() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // Young mode is assumed on whenever the config is missing or unreadable.
            return true;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // The explicit true default keeps young mode on when the parsed blob lacks the key;
            // only a server-sent false turns it off.
            boolean youngMode = props.optBoolean("youngMode", true);
            return youngMode;
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), Log.getStackTraceString(e));
        }
        return true;
    }

    public static MonsterBloodFlint getMonsterBloodConfig() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new MonsterBloodFlint();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String str = props.optString("monster_game");
            MonsterBloodFlint config = JSONUtils.fromJson3(str, MonsterBloodFlint.class);
            // Missing, unparsable and null results all collapse to a default MonsterBloodFlint.
            return config != null ? config : new MonsterBloodFlint();
        } catch (Exception e) {

        }
        return new MonsterBloodFlint();
    }

    public static String getGameEquipUrl() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // The fallback is the H5 base URL plus a fixed path; the {access_token} and {uid}
            // placeholders are left in the string untouched.
            return APIConfig.getH5Url() + "inner-app/equip-center?token={access_token}&uid={uid}";
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String url = props.optString("gameEquipUrl");
            // As with getUnionApplyUrl, a parsed blob without the key gives an empty string rather
            // than the fallback URL.
            return url;
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), Log.getStackTraceString(e));
        }
        return APIConfig.getH5Url() + "inner-app/equip-center?token={access_token}&uid={uid}";
    }

    public static LoginCheckFlint getLoginCheck() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new LoginCheckFlint();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String str = props.optString("login_check");
            LoginCheckFlint config = JSONUtils.fromJson3(str, LoginCheckFlint.class);
            return config != null ? config : new LoginCheckFlint();
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), Log.getStackTraceString(e));
        }
        return new LoginCheckFlint();
    }

    public static PPLoginCheckFlint getPpLoginCheck() {
        // Read from the Android-specific blob under "pp_login_check", unlike getLoginCheck which
        // reads the public one.
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_ANDROID.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new PPLoginCheckFlint();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String str = props.optString("pp_login_check");
            PPLoginCheckFlint config = JSONUtils.fromJson3(str, PPLoginCheckFlint.class);
            return config != null ? config : new PPLoginCheckFlint();
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), Log.getStackTraceString(e));
        }
        return new PPLoginCheckFlint();
    }

    public static FestivalTimeStampFlint getFestivalTimeStamp() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new FestivalTimeStampFlint();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String str = props.optString("festival_timeStamp");
            FestivalTimeStampFlint config = JSONUtils.fromJson3(str, FestivalTimeStampFlint.class);
            return config != null ? config : new FestivalTimeStampFlint();
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), Log.getStackTraceString(e));
        }
        return new FestivalTimeStampFlint();
    }

    public static List<PullStreamUrlFlint.ItemBeans> getPullStreamPrefixList() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // The fallback list comes from a freshly built PullStreamUrlFlint, whatever its
            // getData returns by default.
            return new PullStreamUrlFlint().getData();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String str = props.optString("pullstreamPrefix");
            // "pullstreamPrefix" holds a JSON array of ItemBeans entries, decoded through a
            // TypeToken for the generic list type.
            List<PullStreamUrlFlint.ItemBeans> config = JSONUtils.fromJson2(str, new TypeToken<List<PullStreamUrlFlint.ItemBeans>>() {
            }.getType());
            return config != null ? config : new PullStreamUrlFlint().getData();
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), Log.getStackTraceString(e));
        }
        return new PullStreamUrlFlint().getData();
    }

    public static SearchConfig getSearchConfig() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        SearchConfig config = null;
        if (data != null && !StringUtils.isEmpty(data.getString())) {
            try {
                JSONObject props = new JSONObject(data.getString());
                String str = props.optString("search_config");
                config = JSONUtils.fromJson3(str, SearchConfig.class);
            } catch (Exception e) {
                LogUtils.error(e.getMessage(), Log.getStackTraceString(e));
            }
        }
        // Defaults are set in code: a scroll interval of 2 and a rank count of 5 apply when the
        // config is missing or undecodable.
        if (config == null) {
            config = new SearchConfig();
            config.setSearch_field_scroll_interval(2L);
            config.setSearch_rank_count(5);
        }
        return config;
    }

    public static String getServerType() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return null;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // Null when nothing is cached, but an empty string when the blob parses without
            // "server_type".
            return props.optString("server_type");
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), Log.getStackTraceString(e));
        }
        return null;
    }

    public static SocketFlint getSocketConfig() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new SocketFlint();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // The bean is decoded from the "socket_url" key; every failure falls back to a default
            // SocketFlint.
            String str = props.optString("socket_url");
            SocketFlint config = JSONUtils.fromJson3(str, SocketFlint.class);
            return config != null ? config : new SocketFlint();
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), Log.getStackTraceString(e));
        }
        return new SocketFlint();
    }

    public static GuildFightingGame getGuildFightingGame() {
        GuildFightingGame guildFightingGame = null;
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        // There is no early null check here; a missing cache entry makes data.getString() throw,
        // the catch logs it, and the default object is still returned.
        try {
            JSONObject props = new JSONObject(data.getString());
            String guildFightingGameStr = props.optString("guild_fighting_game");
            guildFightingGame = JSONUtils.fromJson3(guildFightingGameStr, GuildFightingGame.class);
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), Log.getStackTraceString(e));
        }
        return guildFightingGame != null ? guildFightingGame : new GuildFightingGame();
    }

    public static H5_2339Flint getH5_2339Config() {
        // The H5 and ACT entries come from the hybrid-link blob, a separate cache entry from the
        // public properties.
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_HYBRID_LINK.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new H5_2339Flint();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String h5Str = props.optString("h5_2339");
            H5_2339Flint response = JSONUtils.fromJson3(h5Str, H5_2339Flint.class);
            return response != null ? response : new H5_2339Flint();
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        return new H5_2339Flint();
    }



    public static ACT_2339Flint getAct2339Config() {
        // Same source and fallback scheme as getH5_2339Config, keyed by "act_2339".
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_HYBRID_LINK.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new ACT_2339Flint();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String actStr = props.optString("act_2339");
            ACT_2339Flint response = JSONUtils.fromJson3(actStr, ACT_2339Flint.class);
            return response != null ? response : new ACT_2339Flint();
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        return new ACT_2339Flint();
    }

    public static boolean isStarTaskEntryEnabled() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return false;
        }
        boolean starTaskEntryEnabled = false;
        try {
            JSONObject props = new JSONObject(data.getString());
            // optBoolean yields false when the toggle is absent, so the entry stays hidden unless
            // explicitly enabled.
            starTaskEntryEnabled = props.optBoolean("star_task_entry_toggle");
        } catch (Exception ignored) {

        }
        return starTaskEntryEnabled;
    }


    public static boolean isHoweSwitchEnabled() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // The switch is on whenever config is missing or unreadable.
            return true;
        }
        boolean isClosed = false;
        try {
            JSONObject props = new JSONObject(data.getString());
            // The server sends a close flag, so the result is inverted: true closes the switch,
            // absent or false leaves it enabled.
            isClosed = props.optBoolean("howe_switch_close_new");
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return !isClosed;
    }


    public static boolean isGameInviteShown() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // Shown by default when nothing is cached or parsing fails.
            return true;
        }
        boolean isShown = false;
        try {
            JSONObject props = new JSONObject(data.getString());
            // Once parsed, an absent key gives false, so an existing blob must send true for the
            // invite to appear.
            isShown = props.optBoolean("game_invite_show");
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return isShown;
    }

    public static GiftCountInfo getGiftCountInfo() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        GiftCountInfo propConfigurationEntity = null;
        if (data != null && !StringUtils.isEmpty(data.getString())) {
            try {
                JSONObject props = new JSONObject(data.getString());
                // getString throws when "gift_number_dec_input_list" is missing, which ends in the
                // catch and a default GiftCountInfo.
                String propConfiguration = props.getString("gift_number_dec_input_list");
                propConfigurationEntity = JSONUtils.fromJson3(propConfiguration, GiftCountInfo.class);
            } catch (Exception ignored) {
            }
        }
        if (propConfigurationEntity == null) {
            propConfigurationEntity = new GiftCountInfo();
        }
        return propConfigurationEntity;
    }

    public static List<String> getGiftNumberInputList() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        List<String> propConfigurationEntity = null;
        if (data != null && !StringUtils.isEmpty(data.getString())) {
            try {
                JSONObject props = new JSONObject(data.getString());
                // getString throws on a missing key, so the fallback list below is used in that
                // case as well as for an empty cache.
                String propConfiguration = props.getString("gift_number_input_list");
                // The raw List.class target leaves element types up to the JSON library.
                propConfigurationEntity = JSONUtils.fromJson3(propConfiguration, List.class);
            } catch (Exception ignored) {
            }
        }
        if (propConfigurationEntity == null) {
            propConfigurationEntity = getDefaultGiftNumberList();
        }
        return propConfigurationEntity;
    }

    public static List<String> getDefaultGiftNumberList() {
        // A new list is built on every call, so callers may change it without affecting later
        // calls.
        List<String> defaultlist = new ArrayList<>();
        defaultlist.add("\u81ea\u5b9a\u4e49");
        defaultlist.add("\u6e05\u7a7a\u4f59\u989d");
        // After the two text entries come fixed counts in descending order: 299, 199, 66, 1.
        defaultlist.add("299");
        defaultlist.add("199");
        defaultlist.add("66");
        defaultlist.add("1");
        return defaultlist;
    }

    public static long getGiftBoardMarqueeVisiblePrice() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // 5000 is both the missing-config and the failure fallback.
            return 5000L;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // getInt throws when the key is missing or not a number, so the fallback covers those
            // too; the int result widens to long.
            return props.getInt("gift_board_marqueue_visible_price");
        } catch (Exception e) {

        }
        return 5000L;
    }

    public static String getHybridJsBridge() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_HYBRID_LINK.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return null;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // The bridge sits one level down, in the "hybrid_memeyule" object; a missing object
            // gives null and a missing "js_bridge" gives an empty string.
            JSONObject hybridJson = props.optJSONObject("hybrid_memeyule");
            return hybridJson == null ? null : hybridJson.optString("js_bridge");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static KibanaConfig getKibanaConfig() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new KibanaConfig();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // A missing key throws and falls back to a default object, but a null decode result is
            // passed through as null.
            return JSONUtils.fromJson3(props.getString("PPKibana"), KibanaConfig.class);
        } catch (Exception ignored) {

        }
        return new KibanaConfig();
    }

    /** The shenhao-room recommendation is on when its "tuhao-recom" config gives a duration. */
    public static boolean isShenhaoRecommendEnabled() {
        return getShenHaoConfig().getDuration() > 0;
    }


    public static ShenHaoCongfig getShenHaoConfig() {
        // Reads the MEME_PUBLIC cache entry, not the PROPERTIES_PUBLIC one used by most getters.
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.MEME_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new ShenHaoCongfig();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // The key contains a hyphen and must be looked up exactly as "tuhao-recom".
            ShenHaoCongfig config = JSONUtils.fromJson3(props.getString("tuhao-recom"), ShenHaoCongfig.class);
            return config != null ? config : new ShenHaoCongfig();
        } catch (Exception ignored) {

        }
        return new ShenHaoCongfig();
    }

    public static YoungthModeWrap getYoungthModeConfig() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // Null when nothing is cached, where most bean getters here return a default instance.
            return null;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            return JSONUtils.fromJson3(props.getString("youngth_mode"), YoungthModeWrap.class);
        } catch (Exception e) {

        }
        return null;
    }

    public static long getYouthTimeLockMin() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // 40 is the fallback for missing config, a missing key or a non-numeric value.
            return 40L;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // getLong throws when the key is absent, which lands in the catch and returns 40.
            return props.getLong("youth_time_lock_min");
        } catch (Exception ignore) {
        }
        return 40L;
    }

    //获取渠道跳转房间列表
    public static List<String> getChannelJumpRoomList() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // Every fallback returns a new empty list, never null.
            return new ArrayList<>();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // "channel_jump_room" is a JSON string holding an array, decoded into a raw List.
            List<String> list = JSONUtils.fromJson3(props.getString("channel_jump_room"), List.class);
            if (list != null) {
                return list;
            }
            return new ArrayList<>();
        } catch (Exception ignore) {
        }
        return new ArrayList<>();
    }

    public static ChannelPayConfig getChannelPayConfig() {

        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new ChannelPayConfig();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // A missing key throws from getString, and a null decode is replaced by a default, so
            // callers always get an object.
            ChannelPayConfig channelPayConfig = JSONUtils.fromJson3(props.getString("channel_pay_config"), ChannelPayConfig.class);
            if (channelPayConfig != null) {
                return channelPayConfig;
            }
            return new ChannelPayConfig();
        } catch (Exception ignore) {
        }

        return new ChannelPayConfig();
    }

    public static ChannelPayConfig.PayDetail getChannelPayDetail() {
        // Scans the configured pay details for the first whose channel equals the current user's
        // qd value from the cached user info.
        List<ChannelPayConfig.PayDetail> list = getChannelPayConfig().getPayDetailList();
        for (int i = 0; i < list.size(); i++) {
            ChannelPayConfig.PayDetail info = list.get(i);
            if (info.getChannel().equals(UserUtils.getUserInfoResult().getData().getQd())) {
                return info;
            }
        }
        // Null means no entry matched the user's channel.
        return null;
    }

    public static ChannelJumpConfig getChannelJumpConfig() {

        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new ChannelJumpConfig();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // Same fallback scheme as getChannelPayConfig, keyed by "channel_jump_config".
            ChannelJumpConfig channelJumpConfig = JSONUtils.fromJson3(props.getString("channel_jump_config"), ChannelJumpConfig.class);
            if (channelJumpConfig != null) {
                return channelJumpConfig;
            }
            return new ChannelJumpConfig();
        } catch (Exception ignore) {
        }

        return new ChannelJumpConfig();
    }


    public static ChannelJumpMap getChannelJumpMap() {

        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new ChannelJumpMap();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // Decoded from "channel_jump_map"; every failure path returns a default
            // ChannelJumpMap.
            ChannelJumpMap channelJumpMap = JSONUtils.fromJson3(props.getString("channel_jump_map"), ChannelJumpMap.class);
            if (channelJumpMap != null) {
                return channelJumpMap;
            }
            return new ChannelJumpMap();
        } catch (Exception e) {
        }
        return new ChannelJumpMap();
    }


    public static long getAnchorIdentityAuthTime() {//注意配置的是秒不是毫秒
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            // The seconds value is multiplied by 1000L, so the product is computed in long:
            // 1604160000 * 1000L = 1604160000000 ms.
            return 1604160000 * 1000L;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            Long time = JSONUtils.fromJson3(props.getString("anchor_identity_auth_time"), Long.class);
            // The server value is converted from seconds to milliseconds the same way, e.g. 100
            // becomes 100000.
            if (time != null) return time * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1604160000 * 1000L;
    }

    public static Boolean isUrlHeaderAddDeviceId() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return false;
        }

        try {
            JSONObject props = new JSONObject(data.getString());
            // The key is read exactly as spelled, "url_heder_add_deviceid"; an absent key gives
            // false.
            return props.optBoolean("url_heder_add_deviceid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static MemoryThresholdData getMemoryThresholdData() {
        // Read from the Android-specific blob; any failure ends in a default MemoryThresholdData.
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_ANDROID.name());
        MemoryThresholdData memoryThresholdData = null;
        if (data == null || StringUtils.isEmpty(data.getString())) {
            memoryThresholdData = null;
        } else {
            try {
                JSONObject props = new JSONObject(data.getString());
                String jsonStr = props.optString("memoryThreshold");
                memoryThresholdData = JSONUtils.fromJson3(jsonStr, MemoryThresholdData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (memoryThresholdData == null) {
            memoryThresholdData = new MemoryThresholdData();
        }
        return memoryThresholdData;
    }

    public static JSONArray getMultiPkStarList() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new JSONArray();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // getJSONArray throws when the key is missing or not an array, so the catch returns an
            // empty array; callers get a freshly parsed array on each call.
            return props.getJSONArray("multi_pk_star_list");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }

    public static JSONArray getUseH265List() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return new JSONArray();
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            // Same scheme as getMultiPkStarList, keyed by "use_h265_list".
            return props.getJSONArray("use_h265_list");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }

    public static boolean isImChatVersionSwitchOn() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return false;
        }
        try {
            JSONObject props = new JSONObject(data.getString());
            String imSwitchStr = props.getString("im_chat_version_switch");
            ImSwitchFlint imSwitchFlint = JSONUtils.fromJson3(imSwitchStr, ImSwitchFlint.class);
            if (imSwitchFlint != null) {
                // The running app's version name is the lookup key into the per-version Android
                // map.
                String version = MemeReporter.Companion.getInstance().getAppVersionName(BaseApplication.appContext);
                // A version-specific entry overrides the main switch. Example: map {"1.0": false}
                // with main switch true gives false on version 1.0 and true on any other version.
                Boolean onSwitch = imSwitchFlint.getAndroid_switch_map().get(version);
                if (onSwitch != null) {
                    return onSwitch;
                }
                return imSwitchFlint.isMain_switch();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static InviteCodeClipConfig getInviteCodeClipConfig() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        InviteCodeClipConfig result = null;
        if (data != null && !StringUtils.isEmpty(data.getString())) {
            try {
                JSONObject props = new JSONObject(data.getString());
                String jsonStr = props.optString("invite_clip_config");
                result = JSONUtils.fromJson3(jsonStr, InviteCodeClipConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result == null) result = new InviteCodeClipConfig();
        return result;
    }

    //是否展示首充弹框
    public static boolean isShowFirstChargeDialog() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data == null || StringUtils.isEmpty(data.getString())) {
            return true;
        }
        try {
            JSONObject json = new JSONObject(data.getString());
            // getBoolean throws when the key is missing or not a boolean, and the catch then keeps
            // the dialog on.
            Boolean value = json.getBoolean("show_first_charge_dialog");
            return value == null ? true : value;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public static ImPayTipConfig getImPayTipConfig() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        ImPayTipConfig result = null;
        if (data != null && !StringUtils.isEmpty(data.getString())) {
            try {
                JSONObject props = new JSONObject(data.getString());
                String jsonStr = props.optString("im_pay_tip_dialog");
                // Decoded from "im_pay_tip_dialog"; a missing blob or failed decode yields a
                // default ImPayTipConfig.
                result = JSONUtils.fromJson3(jsonStr, ImPayTipConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result == null) result = new ImPayTipConfig();
        return result;
    }

    //获取IM中禁用的礼物ID列表
    public static List<Long> getImDisableGiftList() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (data != null && !StringUtils.isEmpty(data.getString())) {
            try {
                JSONObject props = new JSONObject(data.getString());
                // The key holds a JSON array of gift IDs, decoded with a TypeToken into
                // List<Long>.
                List<Long> list = JSONUtils.fromJson2(props.getString("im_disable_giftlist"), new TypeToken<List<Long>>() {
                }.getType());
                if (list != null) {
                    return list;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Three hard-coded gift IDs are the fallback whenever the server list is missing,
        // unparsable or null.
        List<Long> list = new ArrayList<>();
        list.add(500L);
        list.add(586L);
        list.add(588L);
        return list;
    }


    public static boolean isStageHidden() {
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        // Starting at true means a missing or unparsable config defers entirely to the new-user
        // award check.
        boolean result = true;
        if (data != null && !StringUtils.isEmpty(data.getString())) {
            try {
                JSONObject json = new JSONObject(data.getString());
                // With the blob present, an absent "hide_stage" gives false, which shows the stage
                // regardless of the award.
                result = json.optBoolean("hide_stage", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The stage is hidden only when the flag is true and the new-user award is also available.
        if (result) return UserUtils.isNewUserAwardAvailable();

        return false;
    }


    public static boolean isPpAddMemeChannel() {
        // The channel list is read from the Android-specific blob under "pp_add_meme_channel".
        JsonObjectSerializable data = Cache.getSerializable(ObjectCacheID.PROPERTIES_ANDROID.name());
        List<String> list = null;
        if (data == null || StringUtils.isEmpty(data.getString())) {
            list = null;
        } else {
            try {
                JSONObject props = new JSONObject(data.getString());
                String str = props.optString("pp_add_meme_channel");
                list = JSONUtils.fromJson3(str, List.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // Membership test on the install channel; an empty or missing list always gives false.
        return list.contains(EnvironmentUtils.Config.getChannel());
    }
}
