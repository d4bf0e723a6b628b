/*
 * Base for the platform share helpers: it holds an access token and its lifetime, runs a share as
 * a scheduled task and reports the result, and supplies shared analytics and error-message
 * helpers. share passes doShare to TaskScheduler.execute2 and then feeds the returned ShareResult
 * to notifyCallback. A subclass can therefore either compute the result in doShare or, as the QQ
 * helpers do, keep state in doShare and do the real work in notifyCallback. reportShareEvent is
 * static and is called by subclasses while they build their share parameters.
 */
package com.elvedor.android.wxapi.api;

import android.os.Bundle;
import android.text.TextUtils;

import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.thread.TaskScheduler;
import com.elvedor.android.R;
import com.elvedor.android.wxapi.ShareInfoResult;
import com.elvedor.android.wxapi.ShareResult;

import org.json.JSONObject;

public abstract class BaseApi {

    public static final int CODE_OK = 0;

    private static final int MILLIS_PER_SECOND = 1000;

    /**
     * Private, but still mapped by getShareErrorResId to the same message as CODE_ERR_10.
     */
    private static final int CODE_DEFAULT = 1;

    public static final int CODE_ERR_1 = -1;

    public static final int CODE_ERR_2 = -2;

    public static final int CODE_ERR_3 = -3;

    public static final int CODE_ERR_4 = -4;

    public static final int CODE_ERR_5 = -5;

    public static final int CODE_ERR_6 = -6;

    public static final int CODE_ERR_7 = -7;

    public static final int CODE_ERR_8 = -8;

    public static final int CODE_ERR_9 = -9;

    public static final int CODE_ERR_10 = -10;//发送到QQ失败, SDCard不存在, 请插入SDCard

    protected String accessToken;

    /**
     * Held as a count of seconds; isExpired multiplies it by MILLIS_PER_SECOND.
     */
    protected long expiresIn;

    public String getAccessToken() {

        return accessToken;

    }

    public void setAccessToken(String accessToken) {

        this.accessToken = accessToken;

    }

    public long getExpiresIn() {

        return expiresIn;

    }

    public void setExpiresIn(long expiresIn) {

        this.expiresIn = expiresIn;

    }

    /**
     * Null here means no token key. Subclasses may return their own key, as QQZoneApi does.
     */
    public String getTokenKey() {

        return null;

    }

    public boolean needsAuthorization() {

        return false;

    }

    /**
     * The token is stored before parsing. A missing or non-numeric expires_in makes Long.parseLong
     * throw NumberFormatException, which is caught and printed, so the new token is kept while
     * expiresIn retains its previous value.
     */
    protected void loadAuthFromBundle(Bundle bundle) {

        final String accessToken = bundle.getString("access_token");

        final String expiresIn = bundle.getString("expires_in");

        setAccessToken(accessToken);

        try {

            setExpiresIn(Long.parseLong(expiresIn));

        } catch (final NumberFormatException e) {

            e.printStackTrace();

        }

    }

    public boolean isExpired() {

        return System.currentTimeMillis() + expiresIn * MILLIS_PER_SECOND <= System.currentTimeMillis();

    }

    /**
     * Final so every share follows the same two steps: doShare runs inside the scheduled task, and
     * its return value, null included, is passed to notifyCallback from onResult.
     */
    public final void share(final ShareInfoResult shareInfo, final ApiCallback callback) {

        TaskScheduler.execute2(new TaskScheduler.Task(null) {

            @Override
            protected Object process(Object parameter) {

                return doShare(shareInfo, callback);

            }

            @Override
            protected void onResult(Object result) {

                notifyCallback(callback, (ShareResult) result);

            }

        });

    }

    /**
     * Implementations may return null, and the base notifyCallback then hands null to the
     * callback.
     */
    protected abstract ShareResult doShare(ShareInfoResult shareInfo, ApiCallback callback);

    /**
     * Subclasses override this to start the actual platform share, so callers must not assume it
     * only invokes the callback.
     */
    protected void notifyCallback(ApiCallback callback, ShareResult shareResult) {

        if (callback != null) {

            callback.onShareResult(shareResult);

        }

    }

    /**
     * 分享统计
     *
     * @param shareInfo
     * @param platformType
     */
    public static void reportShareEvent(ShareInfoResult shareInfo, SensorsConfig.SharePlatformType platformType) {

        // Share types 0, 6, 7, 2, 3 and 4 map to a share_type value. Any other type, such as 1 or
        // 8, sends the event without one. For type 0, room and star ids are added only when
        // positive.
        JSONObject jsonObject = null;

        // Any exception while building or sending, including one raised by a null shareInfo or
        // platformType, is caught and printed, so a reporting failure does not stop the share.
        try {

            jsonObject = new JSONObject();

            if (shareInfo.getShareType() == 0) {

                jsonObject.put("share_type", SensorsConfig.ShareType.LIVE.getValue());

                if (LiveCommonData.getCurrentUserId() > 0) {

                    jsonObject.put("roomId", String.valueOf(LiveCommonData.getCurrentUserId()));

                }

                if (LiveCommonData.getStarId() > 0) {

                    jsonObject.put("starId", String.valueOf(LiveCommonData.getStarId()));

                }

                jsonObject.put("starName", LiveCommonData.getAnchorName());

                if (!TextUtils.isEmpty(SensorsConfig.lastEventName)) {

                    jsonObject.put("videoChannel", SensorsConfig.lastEventName);

                }

            } else if (shareInfo.getShareType() == 6) {

                jsonObject.put("share_type", SensorsConfig.ShareType.LIVE_START.getValue());

            } else if (shareInfo.getShareType() == 7) {

                jsonObject.put("share_type", SensorsConfig.ShareType.LIVE_END.getValue());

            } else if (shareInfo.getShareType() == 2) {

                jsonObject.put("share_type", SensorsConfig.ShareType.SIGN.getValue());

            } else if (shareInfo.getShareType() == 3) {

                jsonObject.put("share_type", SensorsConfig.ShareType.ACTIVITY.getValue());

            } else if (shareInfo.getShareType() == 4) {

                jsonObject.put("share_type", SensorsConfig.ShareType.USER_UPGRADE.getValue());

            }
            // Added for every share type, but only when UserUtils reports a positive id.
            if (UserUtils.getUserId() > 0) {

                jsonObject.put("user_memeid", String.valueOf(UserUtils.getUserId()));

            }
            jsonObject.put("client_type", "Android");

            jsonObject.put("sharePlatform", platformType.getValue());


            SensorsUtils.trackEvent("share", jsonObject);

        } catch (Exception e) {

            e.printStackTrace();

        }


    }

    //获取分享失败时显示的错误信息
    protected int getShareErrorResId(int code) {

        int messageResId;

        // For example, -6 gives the file message, 1 or -10 the SD card message, and -7 or any
        // unlisted code the generic share_failed text.
        switch (code) {

            case CODE_ERR_1:
            case CODE_ERR_2:
            case CODE_ERR_3:
            case CODE_ERR_4:
                messageResId = R.string.qq_share_fail_return_activity_null;
                break;
            case CODE_ERR_5:
            case CODE_ERR_6:
            case CODE_ERR_8:
            case CODE_ERR_9:
                messageResId = R.string.qq_share_fail_file_is_wrong;
                break;
            case CODE_DEFAULT:
            case CODE_ERR_10:
                messageResId = R.string.qq_share_fail_no_sdcard;
                break;
            default:
                messageResId = R.string.share_failed;

        }

        return messageResId;

    }

}
