/*
 * Builds analytics events from the current user, device, room and stream state and sends them to
 * the SensorsData SDK, with a few status reports going to MemeReporter instead. Most track methods
 * fill a fresh JSONObject and pass it to trackEvent, which stamps package name, channel and client
 * type before handing it to the SDK. Other methods call SensorsDataAPI.track directly, or chain
 * values through SensorsReportHelper and its track2, so they skip trackEvent's stamping. Many
 * calls flush right after tracking so the event is uploaded at once rather than batched. Shared
 * state lives in one lazily created instance: a one-shot location flag, and per-title stacks of
 * screen-session ids that pair each screen start with its matching end.
 */
package com.welnotix.android.framework.support.sensors;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.EventParam;
import com.welnotix.android.cloudapi.data.VideoQualityRepBean;
import com.welnotix.android.cloudapi.result.PPGiftItem;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.modules.live.LiveRoomConfigKt;
import com.welnotix.android.framework.storage.environment.SecretFileUtil;
import com.welnotix.android.framework.utils.NetConnectStatusManager;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.report.MemeReportEventKt;
import com.welnotix.android.framework.utils.report.MemeReporter;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps almost no state of its own: each call reads user, room and device values from static
 * holders such as UserUtils, LiveCommonData and EnvironmentUtils at the moment it runs. The only
 * instance state is locationReported and screenSessions, so callers must reach it through
 * getInstance for that state to be shared.
 */
public class SensorsUtils {

    /**
     * Filled on the first getInstance call and never cleared here, so the location flag and the
     * screen-session stacks persist for as long as this static reference holds the object.
     */
    private static SensorsUtils instance;

    /**
     * Starts true and is set to false by the first trackLocationAcquirement call, so at most one
     * location_acquirement event can come from this instance.
     */
    private boolean locationReported = true; // 定位上报

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static SensorsUtils getInstance() {
        if (SensorsUtils.instance == null) {
            SensorsUtils.instance = new SensorsUtils();
        }
        return SensorsUtils.instance;
    }

    /**
     * track网络请求再次请求
     */
    public void trackNetRequestRetry(String requestUrl, int count) {
        // The retry count is sent as a string, so 3 becomes "3". user_memeid is added only when a
        // positive user id exists, while device id, app version and network type are added in
        // every case. Network type is read through the application context, and any exception on
        // the way, including one from that lookup, is caught and printed so the caller's retry
        // logic continues.
        try {
            JSONObject properties = new JSONObject();
            properties.put("client_type", "Android");
            properties.put("requestUrl", requestUrl);
            properties.put("count", count + "");
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid", String.valueOf(UserUtils.getUserId()));
            }

            properties.put(SensorsConfig.deviceIdKey,
                    EnvironmentUtils.GeneralParameters.getDeviceId());
            properties.put(SensorsConfig.appVersionKey,
                    EnvironmentUtils.Config.getAppVersion());
            properties.put(
                    SensorsConfig.networkTypeKey,
                    NetworkUtils.networkType(BaseApplication.getApplication()
                            .getApplicationContext()));

            trackEvent("net_request_retry_event", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 进入直播间
    public void trackStartWatching() {
        try {
            // This log line runs before the room check below, so it is written even when no event
            // follows.
            LogUtils.debug("enter_report", "TEMP_VIDEO_CHANNEL="
                    + SensorsConfig.lastEventName);
            JSONObject properties = new JSONObject();
            // No event is sent when LiveCommonData reports no positive current user id; that id is
            // also what goes out as starId.
            if (LiveCommonData.getCurrentUserId() <= 0) {
                return;
            }
            properties.put("starId",
                    String.valueOf(LiveCommonData.getCurrentUserId()));
            properties.put("client_type", "Android");
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
            }

            //存储渠道
            if (!TextUtils.isEmpty(SensorsConfig.lastEventName)) {
                properties.put("video_channel", SensorsConfig.lastEventName);
            }

            properties.put(SensorsConfig.enterTimeKey,
                    LiveCommonData.getRoomStartTime());
            properties.put(SensorsConfig.deviceIdKey,
                    EnvironmentUtils.GeneralParameters.getDeviceId());
            // Only RoomType.MOBILE maps to "Mobile"; every other room type, whatever it is, is
            // reported as "PC".
            properties
                    .put("roomType", LiveCommonData.getRoomType() == RoomType.MOBILE ? "Mobile" : "PC");
            properties.put(SensorsConfig.levelKey,
                    UserUtils.getUserLevel());
            properties.put(SensorsConfig.appVersionKey,
                    EnvironmentUtils.Config.getAppVersion());
            properties.put(
                    SensorsConfig.networkTypeKey,
                    NetworkUtils.networkType(BaseApplication.getApplication()
                            .getApplicationContext()));
            // The followed flag is sent as the string "true" or "false", not as a JSON boolean.
            properties.put(SensorsConfig.followedKey,
                    LiveCommonData.isGroupInfoShown() ? "true" : "false");
            // One-shot marker: when trackingEnabled is set, the source-room value is attached and
            // the flag is cleared at once. Only the first startWatching after the flag is raised
            // carries it; later entries leave it out until something sets the flag again.
            if (SensorsConfig.trackingEnabled) {
                properties.put(SensorsConfig.sourceRoomName,
                        SensorsConfig.sourceRoomAltName);
                SensorsConfig.trackingEnabled = false;
            }

            trackEvent("startWatching", properties);
            // Flushes straight away so the room-entry event is uploaded without waiting for the
            // SDK's batching.
            SensorsDataAPI.sharedInstance(BaseApplication.application).flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces "<millis>_<prefix>_<five-digit number>". For example, at 123456 ms with prefix
     * "gift" and Math.random() returning 0.5, the result is "123456_gift_55000". The prefix is
     * inserted as given, so a null prefix appears as "null".
     */
    public String createTimestampedId(String prefix) {
        String tmpId;
        long ts = System.currentTimeMillis();
        int rand;
        try {
            double random = Math.random();
            random *= 9.0;
            random += 1.0;
            // Math.random() lies in [0, 1); scaled by 9 and shifted by 1 it lies in [1, 10), and
            // times 10000 truncated to int it lands in 10000..99999, so the suffix always has five
            // digits.
            int r = (int) (random * 10000.0);
            rand = r;
        } catch (Exception e) {
            rand = 10000;
        }

        tmpId = ts + "_" + prefix + "_" + rand;

        return tmpId;
    }

    public void handleIntEvent(int eventCode) {
    }

    public void handleIntStringLongEvent(int eventCode, String eventCategory,
                                         long time) {
    }

    public void handleIntStringLongEventAlt(int eventCode,
                                            String eventCategory, long time) {
    }

    public void handleLongEvent(long eventCode) {
    }

    /**
     * 绑定(解绑)手机按钮点击
     */
    public void trackPhoneBindingInitiating(String type) {
        // A null or empty type sends nothing. The same guard, with mobile added, protects the
        // three binding methods below.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("client_type", "Android");
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
            }
            properties.put(SensorsConfig.deviceIdKey,
                    EnvironmentUtils.GeneralParameters.getDeviceId());
            properties.put("type", type);
            // Flushed right after tracking, as is each of the phone-binding events, so these are
            // uploaded at once.
            trackEvent("Mobile_phone_binding_initiating", properties);
            flushEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param mobile 手机号码
     */
    public void trackNewCellPhoneBinding(String type, String mobile) {
        // Both type and mobile must be non-empty; the mobile number is sent as given under
        // "mobile".
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(mobile)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("client_type", "Android");
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
            }
            properties.put(SensorsConfig.deviceIdKey,
                    EnvironmentUtils.GeneralParameters.getDeviceId());
            properties.put("type", type);
            properties.put("mobile", mobile);
            trackEvent("New_Cell_phone_binding", properties);
            flushEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same payload as trackPhoneBindingInitiating, but the event name comes from
     * SensorsConfig.verifyEventInitiationText; trackPhoneBindingWithMobile sends its
     * mobile-bearing counterpart under verifyEventSuccessText.
     */
    public void trackPhoneBinding(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("client_type", "Android");
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
            }
            properties.put(SensorsConfig.deviceIdKey,
                    EnvironmentUtils.GeneralParameters.getDeviceId());
            properties.put("type", type);
            trackEvent(SensorsConfig.verifyEventInitiationText, properties);
            flushEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param mobile 手机号码
     */
    public void trackPhoneBindingWithMobile(String type, String mobile) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(mobile)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("client_type", "Android");
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
            }
            properties.put(SensorsConfig.deviceIdKey,
                    EnvironmentUtils.GeneralParameters.getDeviceId());
            properties.put("type", type);
            properties.put("mobile", mobile);
            trackEvent(SensorsConfig.verifyEventSuccessText, properties);
            flushEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Goes to MemeReporter.reportError, not to SensorsData, so none of trackEvent's common fields
     * are attached. socketType 0 gives "ws", 1 gives "im", and any other value keeps the "ws"
     * default; for example, 5 is reported as "ws".
     */
    public void reportSocketReconnect(int socketType, String urlStr) {
        EventParam error = new EventParam();
        error.setEvent(MemeReportEventKt.getSocket_status());
        error.setEvent_type(MemeReportEventKt.getSocket_reconnect());

        String socketName = "ws";
        if (socketType == 0) {
            socketName = "ws";
        } else if (socketType == 1) {
            socketName = "im";
        }

        error.setSocketType(socketName);

        // The content string joins ShowConfig's server type and the URL into one free-text field
        // rather than separate keys.
        error.setContent("服务器类型：" + ShowConfig.getServerType() + "  url:" + urlStr);
        MemeReporter.Companion.getInstance().reportError(error);
    }

    /**
     * How long a socket took to connect, sent to MemeReporter as an info report in the form of
     * reportSocketReconnect (type 1 is "im", anything else "ws").
     */
    public void reportSocketConnectTime(int socketType, String urlStr, long duration) {
        EventParam info = new EventParam();
        info.setEvent(MemeReportEventKt.getSocket_status());
        info.setEvent_type(MemeReportEventKt.getSocket_connect());
        info.setSocketType(socketType == 1 ? "im" : "ws");
        info.setContent("url:" + urlStr + "  duration:" + duration);
        MemeReporter.Companion.getInstance().reportInfo(info);
    }

    /**
     * result maps to "succeed" or "failed", and isForeground chooses between the two fixed
     * downModel labels. user_memeid is added only for a positive user id, and there is no flush,
     * so the event waits for the SDK's normal upload.
     */
    public void trackTinkerPatchDown(boolean result, boolean isForeground, String tinkerId, String updateId, String downUrl) {
        try {
            JSONObject properties = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid", String.valueOf(UserUtils.getUserId()));
            }
            properties.put("down", result ? "succeed" : "failed");
            if (isForeground) {
                properties.put("downModel", "前台下载");
            } else {
                properties.put("downModel", "后台下载");
            }
            properties.put("tinkerID", tinkerId);

            properties.put("updateID", updateId);
            properties.put("downUrl", downUrl);
            trackEvent("tinker_patch_down", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * errorCode is stored as a number, while the outcome goes under "update" as "succeed" or
     * "failed". As with the download event, user_memeid appears only for a positive user id.
     */
    public void trackTinkerPatchUpdate(boolean result, int errorCode, String tinkerId, String updateId) {
        try {
            JSONObject properties = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid", String.valueOf(UserUtils.getUserId()));
            }
            String resultStr = result ? "succeed" : "failed";

            properties.put("errorCode", errorCode);
            properties.put("update", resultStr);
            properties.put("tinkerID", tinkerId);
            properties.put("updateID", updateId);
            trackEvent("tinker_patch_update", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries only the four arguments plus the fields trackEvent adds; unlike the other patch
     * events it never includes user_memeid.
     */
    public void trackTinkerPatchError(int errorCode, String errorMessage, String tinkerId, String updateId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("errorCode", errorCode);
            properties.put("errorMessage", errorMessage);
            properties.put("tinkerID", tinkerId);
            properties.put("updateID", updateId);
            trackEvent("tinker_patch_error", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mutates the caller's object in place and adds only the device id. A null object is ignored,
     * and a failing put is caught and printed rather than thrown.
     */
    public static void addGeneralParameters(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                jsonObject.put(SensorsConfig.deviceIdKey,
                        EnvironmentUtils.GeneralParameters.getDeviceId());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Central send path for most events here. Nothing is sent when properties is null or the event
     * name is empty. The caller's object is modified in place, and any exception from the SDK or
     * from reading the environment is caught and printed.
     */
    public static void trackEvent(String event_name, JSONObject properties) {
        if (properties != null && !StringUtils.isEmpty(event_name)) {
            try {
                // These three keys are written last, so they overwrite any value a caller already
                // put under packageName, channel or client_type.
                properties.put("packageName",
                        EnvironmentUtils.getPackageName());
                properties.put("channel",
                        EnvironmentUtils.Config.getChannel());
                properties.put("client_type",
                        "Android");

                SensorsDataAPI.sharedInstance(BaseApplication.getApplication()).track(event_name, properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the SDK to upload its queued events now. Unlike trackEvent, it does not catch
     * exceptions.
     */
    public static void flushEvents() {
        SensorsDataAPI.sharedInstance(BaseApplication.getApplication()).flush();
    }

    /**
     * Uses the no-argument sharedInstance, so it depends on the SDK already having been set up
     * with a context. Any exception is swallowed without logging, as it is in stopTracking.
     */
    public static void resumeTracking() {
        try {
            SensorsDataAPI.sharedInstance().startTrackThread();
        } catch (Exception e) {
        }
    }

    /**
     * Counterpart of resumeTracking: stops the SDK's tracking thread and ignores any failure
     * silently.
     */
    public static void stopTracking() {
        try {
            SensorsDataAPI.sharedInstance().stopTrackThread();
        } catch (Exception e) {
        }
    }


    public void trackRegister(String qd, UserInfoResult result) {
        JSONObject properties = new JSONObject();
        try {
            // The "" + concatenation turns extraInfo into a string, so a null value is sent as the
            // text "null".
            properties.put(SensorsConfig.eventSeqIdKey, "" + SensorsConfig.extraInfo);
            properties.put(SensorsConfig.deviceIdKey, EnvironmentUtils.GeneralParameters.getDeviceId());
            properties.put("user_memeid", UserUtils.getUserId());
            properties.put(SensorsConfig.appVersionKey, EnvironmentUtils.Config.getAppVersion());
            properties.put("client_type", "Android");
            properties.put("package_version", "Android");
            properties.put("timestamps", System.currentTimeMillis());
            properties.put("qdname", EnvironmentUtils.Config.getChannel());
            properties.put("qdid", EnvironmentUtils.Config.getChannel());
            properties.put("via", qd);
            // result and its getData() must be non-null. Only JSONException is caught in this
            // method, so a null pointer here reaches the caller and no register event is sent.
            properties.put("sex", result.getData().getSex());
            // mobile is always sent as an empty string, whatever the account holds.
            properties.put("mobile", "");

            trackEvent("register", properties);
            flushEvents();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the same login payload under one of two event names and then flushes it. As with
     * trackRegister, only JSONException is caught here.
     */
    public void trackLogin(String type, boolean isReg) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(SensorsConfig.eventSeqIdKey, "" + SensorsConfig.extraInfo);
            properties.put(SensorsConfig.deviceIdKey, EnvironmentUtils.GeneralParameters.getDeviceId());
            properties.put("user_memeid", UserUtils.getUserId());
            properties.put(SensorsConfig.appVersionKey, EnvironmentUtils.Config.getAppVersion());
            properties.put("client_type", "Android");
            properties.put("logintype", type);
            properties.put("package_version", "Android");
            properties.put("timestamps", System.currentTimeMillis());
            properties.put("qdname", EnvironmentUtils.Config.getChannel());

            // 如果是第三方登陆
            if (isReg) {
                trackEvent("third_login", properties);
            } else {
                trackEvent("sign", properties);
            }

            flushEvents();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the last stored coordinates as strings, with "" when none were saved. It calls the SDK
     * directly, so packageName and channel are not added, and it does not flush.
     */
    public void trackLongitudeLatitude() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("longitude_x", SecretFileUtil.getInstance().getString("last_longitude", ""));
            properties.put("longitude_y", SecretFileUtil.getInstance().getString("last_latitude", ""));
            SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("longitude_latitude_log", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A recharge made from a room (or call): the room id, the money and the pay channel. */
    public void trackRecharge(long roomId, int money, String payVia) {
        // Room-bound recharge. The amount is sent as a string, so 6 becomes "6", while room_id
        // stays numeric. The event is flushed right after tracking.
        JSONObject properties = new JSONObject();
        try {
            properties.put(SensorsConfig.deviceIdKey, EnvironmentUtils.GeneralParameters.getDeviceId());
            properties.put("user_memeid", UserUtils.getUserId());
            properties.put("room_id", roomId);
            properties.put("amount", money + "");
            properties.put("via", payVia);
            properties.put("qd", EnvironmentUtils.Config.getChannel());
            trackEvent("recharge", properties);
            flushEvents();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the "recharge" event name with the room-bound overload but carries a fuller payload:
     * lemon amounts, nickname, timestamps and sequence id.
     */
    public void trackRecharge(double money, long lemon, long coupon_lemon,
                              String account_type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(SensorsConfig.eventSeqIdKey, "" + SensorsConfig.extraInfo);
            properties.put(SensorsConfig.deviceIdKey, EnvironmentUtils.GeneralParameters.getDeviceId());
            properties.put("user_memeid", UserUtils.getUserId());
            properties.put("timestamps", System.currentTimeMillis());
            properties.put("client_type", "Android");
            properties.put("package_version", "Android");
            properties.put("OS", "Android");
            properties.put("to_id", UserUtils.getUserId());
            // getUserInfoResult() and its getData() are dereferenced directly. Only JSONException
            // is caught, so a null here propagates to the caller and nothing is tracked.
            properties.put("nick_name", UserUtils.getUserInfoResult().getData().getUserName());
            // A double is turned into text by Double.toString, so 6 arrives as "6.0", unlike the
            // "6" from the int overload.
            properties.put("amount", money + "");
            properties.put("lemon_amount", lemon);
            properties.put("lemon_return", coupon_lemon);
            properties.put("via", account_type);
            properties.put("qd", EnvironmentUtils.Config.getChannel());
            properties.put("is_first_recharge", SensorsConfig.debugEnabled);
            trackEvent("recharge", properties);
            flushEvents();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends nothing unless a positive user id exists. The streaming user's own id goes out as both
     * starId and distinct_id, and roomType is the fixed mobile label. The event is flushed right
     * after tracking.
     */
    public void trackLivingStart() {
        try {
            JSONObject properties = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                properties.put(SensorsConfig.deviceIdKey,
                        EnvironmentUtils.GeneralParameters.getDeviceId());
                properties.put(SensorsConfig.appVersionKey,
                        EnvironmentUtils.Config.getAppVersion());
                properties.put("client_type", "Android");
                properties.put("OS", "Android");

                properties.put("starId", UserUtils.getUserId());
                properties.put("brokerId", LiveCommonData.getBrokerId());
                properties.put("level", LiveCommonData.getStarLevel());
                properties.put("roomType", "手机");
                properties.put("distinct_id", UserUtils.getUserId());

                trackEvent("livingStart", properties);
                flushEvents();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the Zego encoder and capture settings, plus stream identifiers, into a
     * SensorsReportHelper and hands them to track2 under "push_stream_settings", then flushes. A
     * null config throws inside the try, so nothing is sent and the error is only printed.
     */
    public void trackPushStreamSettings(ZegoAvConfig config, int publishFlag, String streamId, String pushCode, String zegoId) {
        try {
            SensorsReportHelper helper = new SensorsReportHelper();
            helper.put("mVideoBitrate", config.getVideoBitrate())
                    .put("mVideoCaptureResolutionHeight", config.getVideoCaptureResolutionHeight())
                    .put("mVideoCaptureResolutionWidth", config.getVideoCaptureResolutionWidth())
                    .put("mVideoEncodeResolutionHeight", config.getVideoEncodeResolutionHeight())
                    .put("mVideoEncodeResolutionWidth", config.getVideoEncodeResolutionWidth())
                    .put("mVideoFPS", config.getVideoFPS())
                    .put("PublishFlag", publishFlag)
                    .put("roomType", LiveCommonData.getRoomType().getValue())
                    .put("streamId", streamId)
                    .put("user_memeid", UserUtils.getUserId())
                    .put("pushCode", pushCode)
                    .put("zego_id", zegoId)
                    .track2("push_stream_settings");
            flushEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent only for a positive user id. "time" is the current millis at the call, and
     * event_duration is the caller's string passed through as is. The event is flushed right after
     * tracking.
     */
    public void trackLivingEnd(int income, String time) {
        try {
            JSONObject properties = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                properties.put("distinct_id", UserUtils.getUserId());
                properties.put("time", System.currentTimeMillis());
                properties.put("income", "asdf");

                properties.put("starId", UserUtils.getUserId());
                properties.put("brokerId", LiveCommonData.getBrokerId());
                properties.put("level", LiveCommonData.getStarLevel());
                properties.put("income", income);
                properties.put("roomType", "手机");
                properties.put("roomType", "手机");
                properties.put("event_duration", time);
                properties.put(SensorsConfig.deviceIdKey,
                        EnvironmentUtils.GeneralParameters.getDeviceId());
                properties.put(SensorsConfig.appVersionKey,
                        EnvironmentUtils.Config.getAppVersion());
                properties.put("OS", "Android");

                trackEvent("livingEnd", properties);
                flushEvents();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位结果上报
     * @param result true:定位成功 false:定位失败
     */
    public void trackLocationAcquirement(boolean result) {
        // After the first call, every later call returns here without sending anything.
        if (!locationReported) {
            return;
        }
        // The flag is cleared before the user-id check below. If the first call happens with no
        // positive user id, the single report is used up and no location event is ever sent by
        // this instance.
        locationReported = false;

        try {
            JSONObject properties = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
                properties.put(SensorsConfig.deviceIdKey,
                        EnvironmentUtils.GeneralParameters.getDeviceId());
                properties.put("client_type", "Android");
                properties.put("if_success", result);
                trackEvent("location_acquirement", properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent only when a positive user id exists; a logged-out click produces no event at all.
     */
    public void trackRedPacketHomeClick() {
        try {
            JSONObject properties = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
                properties.put(SensorsConfig.deviceIdKey,
                        EnvironmentUtils.GeneralParameters.getDeviceId());
                properties.put("client_type", "Android");
                properties.put(SensorsConfig.appVersionKey,
                        EnvironmentUtils.Config.getAppVersion());
                trackEvent("red_packet_home_btn_click", properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty or null eventId sends nothing; otherwise eventId becomes pop_up_name.
     */
    public void trackSmallProgramPopUp(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("client_type", "Android");
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
            }
            properties.put(SensorsConfig.deviceIdKey,
                    EnvironmentUtils.GeneralParameters.getDeviceId());

            properties.put("pop_up_name", eventId);
            trackEvent("small_program_pop_up", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like trackSmallProgramPopUp but also adds pop_id. A null popId leaves that key out, because
     * JSONObject.put with a null value removes the key.
     */
    public void trackSmallProgramPopUpWithId(String eventId, String popId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("client_type", "Android");
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
            }
            properties.put(SensorsConfig.deviceIdKey,
                    EnvironmentUtils.GeneralParameters.getDeviceId());

            properties.put("pop_up_name", eventId);
            properties.put("pop_id", popId);
            trackEvent("small_program_pop_up", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each timestamp is turned into seconds since start_time. For example, start 1000, login 2500,
     * state 4000 and frame 4200 give "1.5", "3.0" and "3.2000". Samples outside the accepted
     * ranges are dropped without any report.
     */
    public void trackFirstLoadTime(String player, long start_time, long login_time, long state_time,
                                   long frame_time, long state_code) {

        LogUtils.debug(LiveRoomConfigKt.getPlayLiveTag(), "trackRoomFirstLoadTime,player=" + player + "  statTime=" + start_time +
                "  login_time=" + login_time + "  state_time=" + state_time + "   frame_time=" + frame_time + "  state_code=" + state_code);

        try {
            JSONObject jsonObject = new JSONObject();

            double time1 = (double) (login_time - start_time) / (double) 1000;
            // Locale.US keeps the decimal point a '.', which the Float.valueOf checks below need
            // in order to parse these strings.
            String logintime2 = (String.format(Locale.US, "%.1f", time1));
            double time2 = (double) (state_time - start_time) / (double) 1000;
            String statetime2 = (String.format(Locale.US, "%.1f", time2));
            double time3 = (double) (frame_time - start_time) / (double) 1000;
            String frametime2 = (String.format(Locale.US, "%.4f", time3));

            LogUtils.debug(LiveRoomConfigKt.getPlayLiveTag(), "video_first_load,jsonObject=" + jsonObject.toString());
            LogUtils.debug(LiveRoomConfigKt.getPlayLiveTag(), "FirstTime  logintime1=" + time1 + "  statetime1=" + time2 + "  frame_time1=" + time3);

            // Rejects any negative offset, login or state offsets above 20 s, and a frame offset
            // above 90 s. For example, a login offset of "20.5" is dropped, while a frame offset
            // of "45.0000" passes.
            if (Float.valueOf(logintime2) < 0 || Float.valueOf(statetime2) < 0 || Float.valueOf(frametime2) < 0) {
                return;
            } else if (Float.valueOf(logintime2) > 20 || Float.valueOf(statetime2) > 20 || Float.valueOf(frametime2) > 90) {
                return;
            } else {

                jsonObject.put("login_time", logintime2).put("state_time", statetime2)
                        .put("state_code", state_code).put("frame_time", frametime2).put("player", player).put("room_id", LiveCommonData.getCurrentUserId()).put("cdn", LiveCommonData.getVideoType())
                        .put("platform", "Android").put("is_lianmain", LiveCommonData.isSpectating());


                LogUtils.debug(LiveRoomConfigKt.getPlayLiveTag(), "video_first_load,jsonObject=" + jsonObject.toString());
                // Sent straight to the SDK, so trackEvent's common fields are not added and
                // nothing is flushed. Any exception in this method is swallowed without logging.
                SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("video_first_load", jsonObject);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Measures each phase from its own start: login_end minus login_start, pull_end minus
     * pull_start, and frame_arrive minus pull_start, converted to seconds.
     */
    public void trackFirstLoadDetail(String player, String streamId, String zegoId, long login_start, long login_end, long pull_start, long pull_end, long frame_arrive, int stateCode) {

        LogUtils.debug(LiveRoomConfigKt.getPlayLiveTag(), "trackRoomFirstLoadTime,player=" + player + "  login_start=" + login_start +
                "  login_end=" + login_end + "  pull_start=" + pull_start + "   pull_end=" + pull_end + "  frame_arrive=" + frame_arrive);

        try {
            JSONObject jsonObject = new JSONObject();

            double time1 = (double) (login_end - login_start) / (double) 1000;
            String logintime2 = (String.format("%.1f", time1));
            double time2 = (double) (pull_end - pull_start) / (double) 1000;
            String statetime2 = (String.format("%.1f", time2));
            double time3 = (double) (frame_arrive - pull_start) / (double) 1000;
            String frametime2 = (String.format("%.4f", time3));

            // A zero login_end or pull_end means that phase never finished, and no event is sent.
            // There is no range filter after this check, so negative or very large durations are
            // still reported.
            if (login_end == 0 || pull_end == 0) {
                return;
            }

            LogUtils.debug(LiveRoomConfigKt.getPlayLiveTag(), "video_first_load,jsonObject=" + jsonObject.toString());
            LogUtils.debug(LiveRoomConfigKt.getPlayLiveTag(), "FirstTime  streamId=" + streamId + "  logintime1=" + time1 + "  statetime1=" + time2 + "  frame_time1=" + time3);

            // login_flag joins login_start, the user id and the room's user id with underscores.
            // For example, 5000, 12 and 34 give "5000_12_34".
            jsonObject.put("login_time", logintime2).put("state_time", statetime2).put("streamId", streamId).put("zego_id", zegoId)
                    .put("login_flag", login_start + "_" + UserUtils.getUserId() + "_" + LiveCommonData.getCurrentUserId()).put("state_code", stateCode).put("frame_time", frametime2).put("player", player).put("room_id", LiveCommonData.getCurrentUserId()).put("cdn", LiveCommonData.getVideoType())
                    .put("platform", "Android").put("is_lianmain", LiveCommonData.isSpectating());


            LogUtils.debug(LiveRoomConfigKt.getPlayLiveTag(), "video_first_load,jsonObject=" + jsonObject.toString());
            SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("video_first_load", jsonObject);


        } catch (Exception e) {
        }
    }


    /**
     * Reports the gap between two stalls in seconds. Nothing is sent unless currStuckTime is later
     * than lastStuckTime.
     */
    public void trackVideoStuck(long lastStuckTime, long currStuckTime) {
        if (currStuckTime <= lastStuckTime) {
            return;
        }

        try {

            // For example, last 10000 and current 12340 give 2.34 s, formatted as "2.3".
            double time = (double) (currStuckTime - lastStuckTime) / (double) 1000;
            String stucktime = String.format(Locale.US, "%.1f", time);
            LogUtils.debug("zfn_sensor", "video_stuck_ts,stucktime=" + stucktime + ",vtype=" + LiveCommonData.getVideoType());
            JSONObject jsonObject = new JSONObject();

            // Also skips when the video type is 0, when no earlier stall is recorded
            // (lastStuckTime of zero or less), or when the gap rounds to "0.0". For example, a 30
            // ms gap is dropped.
            if (LiveCommonData.getVideoType() == 0 || lastStuckTime <= 0 || Float.valueOf(stucktime) <= 0) {
                return;
            } else {
                jsonObject.put("sec", stucktime).put("room_id", LiveCommonData.getCurrentUserId()).put("player", "zego").put("cdn", LiveCommonData.getVideoType())
                        .put("platform", "Android").put("is_lianmain", LiveCommonData.isSpectating());
                // Goes straight to the SDK with "zego" as the fixed player value, so trackEvent's
                // fields are not added and the event is not flushed.
                SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("video_stuck_ts", jsonObject);
            }

        } catch (Exception e) {

        }

    }

    /**
     * Sent only for a positive user id. Unlike "recharge", the amount stays a number here. "date"
     * and "t" are formatted from two separate reads of the clock.
     */
    public void trackPopupRecharge(long starId, int amount, String via) {
        try {
            JSONObject properties = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
                properties.put("starid", starId);
                properties.put("client_type", "Android");
                properties.put("amount", amount);
                properties.put("via", via);
                properties.put("date", TimeUtils
                        .formatDate(System.currentTimeMillis(),
                                TimeUtils.DateFormat.YYYY_MM_DD));
                properties.put("t", TimeUtils
                        .formatDate(System.currentTimeMillis(),
                                TimeUtils.DateFormat.YYYYMMDDHHMMSS));
                trackEvent("popup_recharge", properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * credit is narrowed to float and formatted to two decimals with the default locale; for
     * example, 9.5 becomes "9.50". A null credit throws inside the try, so nothing is sent. Note
     * that fromId goes to pop_up_name and from goes to pop_id.
     */
    public void trackMultiChannelPaySuccess(boolean isFirst, BigDecimal credit, String fromId, String from) {
        try {
            JSONObject properties = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
                properties.put("starid", LiveCommonData.getStarId());
                properties.put("client_type", "Android");
                properties.put("credit", String.format("%.2f", credit.floatValue()));
                properties.put("is_first_user", isFirst);
                properties.put("pop_up_name", fromId);
                properties.put("pop_id", from);
                properties.put("pay_time", TimeUtils
                        .formatDate(System.currentTimeMillis(),
                                TimeUtils.DateFormat.YYYYMMDDHHMMSS));

                trackEvent("multi_channel_pay_success", properties);
                LogUtils.debug("zfn_pay", "=" + properties.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same event name as trackMultiChannelPaySuccess, but user_memeid and credit stay numeric, and
     * is_first_user and pay_success are fixed values. Only JSONException is caught, so other
     * failures reach the caller.
     */
    public void trackMultiChannelPaySuccessFloat(String fromId, String from, float credit) {
        try {
            JSONObject properties = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        UserUtils.getUserId());
                properties.put("starid", LiveCommonData.getStarId());
                properties.put("pop_id", from);
                properties.put("pop_up_name", fromId);
                properties.put("pay_success", 1);
                properties.put("is_first_user", true);
                properties.put("credit", credit);
                properties.put("pay_time", TimeUtils
                        .formatDate(System.currentTimeMillis(),
                                TimeUtils.DateFormat.YYYYMMDDHHMMSS));

                trackEvent("multi_channel_pay_success", properties);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * starId and the device id are added whether or not a user is logged in. The pop-up name and
     * pop_id are fixed values; only the red-packet count and the praise fields come from the
     * caller.
     */
    public void trackSubmitRedEnvelope(int n, boolean isShare, long shareMsgId) {
        try {
            JSONObject properties = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid",
                        String.valueOf(UserUtils.getUserId()));
            }
            properties.put("starId",
                    String.valueOf(LiveCommonData.getCurrentUserId()));
            properties.put(SensorsConfig.deviceIdKey,
                    EnvironmentUtils.GeneralParameters.getDeviceId());

            properties.put("pop_up_name", "红包弹窗显示");
            properties.put("is_praise", isShare);
            properties.put("red_num", n);
            properties.put("pop_id", "Atc052");
            // A shareMsgId of 0 means there is no praised message, and the key is omitted.
            if (shareMsgId != 0) {
                properties.put("praise_obj_id", shareMsgId);
            }
            properties.put("give_time", DateUtils.formatNow(7));

            trackEvent("submit_red_envelope_form", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击浮层
     */
    public void trackClickFloatLayer(String eventId, String eventName) {
        // Every field, the ids included, is added only for a positive user id. A logged-out call
        // still tracks the event, carrying only trackEvent's common fields.
        JSONObject jsonObject = new JSONObject();
        try {
            if (UserUtils.getUserId() > 0) {
                jsonObject.put("user_memeid", UserUtils.getUserId()).put("float_layer_id", eventId).put("event_name", eventName);
            }
            trackEvent("click_float_layer", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no empty-argument guard and no device id. Null popId or popupName drop their keys, per
     * JSONObject.put with null.
     */
    public void trackSmallProgramPopUpById(String popId, String popupName) {
        try {
            JSONObject properties = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid", String.valueOf(UserUtils.getUserId()));
            }
            properties.put("pop_id", popId);
            properties.put("pop_up_name", popupName);

            trackEvent("small_program_pop_up", properties);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike trackClickFloatLayer, the layer id and event name are sent even when no user is
     * logged in; only user_memeid depends on login.
     */
    public void trackFloatLayerEvent(String eventId, String eventName) {
        try {
            JSONObject properties = new JSONObject();

            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid", String.valueOf(UserUtils.getUserId()));
            }

            properties.put("float_layer_id", eventId);
            properties.put("event_name", eventName);

            trackEvent("click_float_layer", properties);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义的页面数据采集
     */
    public void trackCustomView() {
        // Reports the custom_view event with a fixed page code as $url; trackCustomViewUrl below
        // is the variant that takes the URL from its caller.
        try {
            JSONObject properties = new JSONObject();

            properties.put("$url", "Atc061");

            trackEvent("custom_view", properties);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义的页面数据采集
     */
    public void trackCustomViewUrl(String url) {
        // A null url removes $url, so the event goes out with only the common fields.
        try {
            JSONObject properties = new JSONObject();

            properties.put("$url", url);

            trackEvent("custom_view", properties);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one quality sample from a Zego stream-quality snapshot and the network speed
     * measurements. Nothing is sent unless cur_time is later than baseTime. A null quality throws
     * inside the try, so nothing is tracked and the error is swallowed.
     */
    public void trackClientPullFlow(String streamid, long baseTime, long cur_time, ZegoPlayStreamQuality quality, VideoQualityRepBean repbean, String zego_id) {
        //统计client pull flow
        if (cur_time <= baseTime) {
            return;
        }

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("room_id", LiveCommonData.getCurrentUserId()).put("stream_id", streamid).put("player", "zego").put("cdn", LiveCommonData.getVideoType())
                    .put("platform", "Android").put("is_lianmain", LiveCommonData.isSpectating()).put("fps", quality.vnetFps).put("kbps", quality.vkbps)
                    .put("afps", quality.anetFps).put("akbps", quality.akbps).put("pktLostRate", quality.pktLostRate).put("peertopeerdelay", quality.peerToPeerPktLostRate)
                    .put("rtt", quality.rtt).put("arndFps", quality.arndFps).put("vrndFps", quality.vrndFps).put("quality", quality.quality)
                    .put("downloadKbs", NetConnectStatusManager.INSTANCE.getRxSpeed()).put("uploadKbs", NetConnectStatusManager.INSTANCE.getTxSpeed())
                    .put("plugflowunit_type", "Android").put("room_type", LiveCommonData.getRoomType().getValue()).put("is_lianmai", LiveCommonData.isSpectating())
                    .put("zego_id", zego_id);
            // Tracked directly, so trackEvent's common fields are not added.
            SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("client_pull_flow", jsonObject);

            //需要时立即上传到服务器
            if (repbean != null && repbean.isFlush()) {
                flushEvents();
            }
        } catch (Exception e) {

        }
    }

    /**
     * The SDK call sits outside the try, so the event is tracked even if a put fails, possibly
     * with only some of its keys filled in.
     */
    public void trackLoginScenarios(int loginType, int loginSuccess) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("scenarios", loginType).put("login_success", loginSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("login_scenarios", jsonObject);
    }

    /**
     * Maps each page title to a stack of open session ids. beginScreenSession pushes onto the
     * stack and endScreenSession takes from it, so start and end events for the same title share
     * an in_out_id.
     */
    private final HashMap<String, LinkedList<String>> screenSessions = new HashMap<>();

    /**
     * Opens a session for the title and reports it with in_out_type 1. When that title already has
     * more than 16 open sessions, the id is null and the in_out_id key is dropped.
     */
    public void trackScreenStart(String title) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$url", title);
            properties.put("in_out_type", 1);
            String inOutId = beginScreenSession(title);
            properties.put("in_out_id", inOutId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("Screen+" + title, "Start->" + properties.toString());
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("appviewscreen", properties);
    }



    /**
     * Alias of trackScreenStart; it shares the same session stacks.
     */
    public void trackPageStart(String title) {
        trackScreenStart(title);
    }

    /**
     * Alias of trackScreenEnd; it shares the same session stacks.
     */
    public void trackPageEnd(String title) {
        trackScreenEnd(title);
    }

    /**
     * Opens a session and returns its id without sending any event. It uses the same stacks as
     * trackScreenStart, so mixing the two shifts which end event receives which id.
     */
    public String getInId(String title) {
        return beginScreenSession(title);
    }

    /**
     * Takes the most recent open id for the title without sending any event; it returns null when
     * none is open.
     */
    public String getOutId(String title) {
        return endScreenSession(title);
    }

    /**
     * Sends the appviewscreen event with a $dep_title value. It neither opens nor closes a
     * session, so it carries no in_out fields.
     */
    public void trackScreenDepTitle(String title,String parameters) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$url", title);
            properties.put("$dep_title", parameters);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("appviewscreen", properties);
    }

    /**
     * Closes the most recent session for the title and reports it with in_out_type 0. An end with
     * no matching start gives a null id, so in_out_id is left out.
     */
    public void trackScreenEnd(String title) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$url", title);
            properties.put("in_out_type", 0);
            String inOutId = endScreenSession(title);
            properties.put("in_out_id", inOutId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("Screen+" + title, "End->" + properties.toString());
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("appviewscreen", properties);
    }

    /**
     * The first use of a title creates its empty stack. A full stack returns null and adds
     * nothing.
     */
    public String beginScreenSession(String title) {
        LinkedList<String> sessions = screenSessions.get(title);
        if (sessions == null) {
            sessions = new LinkedList<>();
            screenSessions.put(title, sessions);
        }
        // The check runs before the push, so a stack can reach 17 ids: at size 16 the test fails
        // and one more id is pushed, and at size 17 null is returned.
        if (sessions.size() > 16) {
            return null;
        }
        String inOutId = UUID.randomUUID().toString();
        // push adds at the head of the list, which is where poll in endScreenSession takes from.
        sessions.push(inOutId);
        return inOutId;
    }

    public String endScreenSession(String title) {
        LinkedList<String> sessions = screenSessions.get(title);
        if (sessions == null) return null;
        if (sessions.isEmpty()) return null;
        // poll takes from the head, so ids come back last-in, first-out. For example, two starts
        // giving A then B are closed as B first, then A.
        return sessions.poll();
    }

    /**
     * The roomid value is the current room's user id. The event is tracked even if building the
     * properties failed partway.
     */
    public void trackPullFlowFailure(String url, int result, String method) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("pull_flow_url", url);
            properties.put("error_code", result);
            properties.put("roomid", LiveCommonData.getCurrentUserId());
            properties.put("callbackFrom", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance(BaseApplication.appContext).track("pull_flow_failure", properties);
    }

    /**
     * Hands the connection status, code, message and user id to SensorsReportHelper's track2 under
     * "im_rong_connect"; any failure is caught and printed.
     */
    public void reportConnectError(String connectStatus, int connectCode, String connectMessage) {
        try {
            new SensorsReportHelper().put("connectErrorType", connectStatus)
                    .put("errorCode", connectCode)
                    .put("errorContent", connectMessage)
                    .put("user_memeid", UserUtils.getUserId()).track2("im_rong_connect");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * isfrom_bag is true only when the gift's local type equals 1; Objects.equals gives false for
     * a null type instead of throwing. senderId is sent under the "receiverid" key.
     */
    public void trackGiftGive(PPGiftItem data, String senderId) {
        try {
            new SensorsReportHelper().put("isfrom_bag", Objects.equals(data.getLocalGiftType(), 1))
                    .put("giftname", data.getName())
                    .put("giftid", data.getId())
                    .put("gift_value_number", data.getPrice())
                    .put("gift_count_number", data.getNumber())
                    .put("receiverid", senderId)
                    .put("user_memeid", UserUtils.getUserId())
                    .track2("im_give_gifts");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the same four fields as trackPpImpushAccepted, but under "impush_accepted_success".
     */
    public void trackImpushAccepted(String pp_msg_id, long time_send, long time_receive, String sender_id) {
        try {
            new SensorsReportHelper().put("message_id", pp_msg_id)
                    .put("send_time", time_send)
                    .put("receive_time", time_receive)
                    .put("send_id", sender_id)
                    .track2("impush_accepted_success");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Same payload as trackImpushAccepted, but under "ppimpush_accepted_success".
     */
    public void trackPpImpushAccepted(String pp_msg_id, long time_send, long time_receive, String sender_id) {
        try {
            new SensorsReportHelper().put("message_id", pp_msg_id)
                    .put("send_time", time_send)
                    .put("receive_time", time_receive)
                    .put("send_id", sender_id)
                    .track2("ppimpush_accepted_success");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reports only the message id, under "ppimpush_message_seen".
     */
    public void trackPpImpushMessageSeen(String pp_msg_id) {
        try {
            new SensorsReportHelper().put("message_id", pp_msg_id).track2("ppimpush_message_seen");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reports only the message id, under "ppimpush_want_reply".
     */
    public void trackPpImpushWantReply(String pp_msg_id) {
        try {
            new SensorsReportHelper().put("message_id", pp_msg_id).track2("ppimpush_want_reply");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Passes the login type and result code to SensorsReportHelper's track2 under
     * "ppthirdloginstate".
     */
    public void trackPpThirdLoginState(String login_type, String result_code) {
        try {
            new SensorsReportHelper().put("login_type", login_type).put("result_code", result_code)
                    .track2("ppthirdloginstate");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds no properties of its own; whatever the event carries comes from SensorsReportHelper.
     */
    public void trackWyRegister() {
        try {
            new SensorsReportHelper().track2("wy_register");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like trackWyRegister, this sends an event with no properties set here.
     */
    public void trackWyRequestFirstOpen() {
        try {
            new SensorsReportHelper().track2("wy_request_first_open");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Passes the channel argument to SensorsReportHelper's track2 under "wy_active", with no other
     * fields set here.
     */
    public void trackWyActive(String channel) {
        try {
            new SensorsReportHelper().put("channel", channel).track2("wy_active");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The result may be null and is passed to the helper as is.
     */
    public void trackWyFirstOpenResult(@Nullable Boolean result) {
        try {
            new SensorsReportHelper().put("result", result).track2("wy_first_open_result");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The udid key takes the oaId argument, while oaid is read separately from BaseApplication;
     * the two can differ.
     */
    public void trackWyReportOpenUdid(String oaId) {
        try {
            new SensorsReportHelper().put("udid", oaId).put("oaid", BaseApplication.getOaid()).track2("wy_report_openudid");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * fastjson turns the whole map into a single JSON string stored under pay_data, so its entries
     * do not become separate event properties.
     */
    public void trackWyPay(@NotNull HashMap<String, String> extraData) {
        try {
            new SensorsReportHelper().put("pay_data", JSON.toJSONString(extraData))
                    .track2("wy_pay");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
