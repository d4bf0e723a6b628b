/*
 * Shares to QQ Zone through the Tencent SDK in the same pattern as QQApi: doShare only stores the
 * ShareInfoResult, and the overridden notifyCallback builds the bundle and calls shareToQzone,
 * mapping complete, error and cancel to ShareResult codes 1, 0 and 2 posted on the UI thread. The
 * bundle gets a title, a message chosen by share type and optionally replaced by a configured
 * qq_zone template, the target URL and a one-item image list. Building it also reports a QQ_ZONE
 * share event.
 */
package com.elvedor.android.wxapi.api;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;
import com.elvedor.android.wxapi.ShareInfoResult;
import com.elvedor.android.wxapi.ShareResult;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class QQZoneApi extends BaseApi {

    /**
     * Appended to share URLs that contain "&platform="; for example, "...&platform=" becomes
     * "...&platform=2".
     */
    private static final int SHARE_PLATFORM_QZONE = 2;

    private Tencent tencent;

    private Activity activity;

    /**
     * Set by doShare and read by notifyCallback, which therefore needs doShare to run first.
     */
    private ShareInfoResult shareInfo;

    public QQZoneApi(String appId, Activity activity) {

        this.activity = activity;

        tencent = Tencent.createInstance(appId, this.activity);

    }

    @Override
    public String getTokenKey() {

        // Overrides BaseApi's null, giving this platform a fixed token key.
        return "TENTCANT_QZONE_TOKEN";

    }

    @Override
    public ShareResult doShare(ShareInfoResult shareInfo, ApiCallback callback) {

        this.shareInfo = shareInfo;

        return null;

    }

    @Override
    protected void notifyCallback(final ApiCallback callback, ShareResult shareResult) {

        // The shareResult argument is not used; the listener below supplies the real outcome.
        tencent.shareToQzone(activity, buildShareParams(shareInfo), new IUiListener() {

            @Override
            public void onComplete(Object o) {

                postResult(callback, new ShareResult(1, "QQ空间分享成功!"));

            }

            @Override
            public void onError(UiError e) {

                postResult(callback, new ShareResult(0, activity.getString(getShareErrorResId(e.errorCode))));

            }

            @Override
            public void onCancel() {

                postResult(callback, new ShareResult(2, "QQ空间分享已取消!"));

            }

        });

    }

    /**
     * Skips a null callback; otherwise it runs the callback on the UI thread.
     */
    private void postResult(final ApiCallback callback, final ShareResult shareResult) {

        if (callback != null) {

            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    callback.onShareResult(shareResult);

                }

            });

        }

    }

    private Bundle buildShareParams(ShareInfoResult shareInfo) {

        if (shareInfo.getShareUrl() != null && shareInfo.getShareUrl().contains("&platform=")) {

            shareInfo.setShareUrl(shareInfo.getShareUrl() + SHARE_PLATFORM_QZONE);

        }

        Bundle bundle = new Bundle();

        // Starts as the star name, with a fixed fallback when empty, because type 3 keeps it
        // unchanged as the message.
        String shareMessage = shareInfo.getStarName();

        if (StringUtils.isEmpty(shareMessage)) {

            shareMessage = "佚名";

        }

        String targetUrl = shareInfo.getShareUrl();

        String title = "示例直播";

        // The last branch covers types 2, 5, 7 and any other unlisted type with the sign-in
        // success text.
        if (shareInfo.getShareType() == 0) {

            shareMessage = activity.getResources().getString(R.string.share_star_content_txt, shareMessage);

        } else if (shareInfo.getShareType() == 1) {

            shareMessage = activity.getResources().getString(R.string.share_box_content_txt, shareMessage);

        } else if (shareInfo.getShareType() == 3) {

            //保留主播名作为文案

        } else if (shareInfo.getShareType() == 4) {

            shareMessage = activity.getResources().getString(R.string.share_user_upgrade_txt);

        } else if (shareInfo.getShareType() == 6) {

            shareMessage = activity.getResources().getString(R.string.share_mobile_live_star_content_txt);

        } else if (shareInfo.getShareType() == 8) {

            shareMessage = activity.getResources().getString(R.string.share_apply_mobile_live_star_content_txt);

        } else {

            shareMessage = activity.getResources().getString(R.string.share_sign_success_txt);//签到成功
        }

        // A non-empty template from configuration replaces the message chosen above.
        String template = getShareTemplate(shareInfo);

        if (!TextUtils.isEmpty(template)) {

            shareMessage = template;

        }

        BaseApi.reportShareEvent(shareInfo, SensorsConfig.SharePlatformType.QQ_ZONE);

        // Only type 6 changes the title in effect; types 0 and 4 set the same default value again.
        if (shareInfo.getShareType() == 6) {

            title = "开播啦！";

        } else if (shareInfo.getShareType() == 0) {

            title = "示例直播";

        } else if (shareInfo.getShareType() == 4) {

            title = "示例直播";

        }

        bundle.putString("title", title);

        bundle.putString("summary", shareMessage);

        bundle.putString("targetUrl", targetUrl);

        // The bundle takes a list of image URLs. Here the list holds the single value from
        // getSubtitle().
        ArrayList<String> urlList = new ArrayList<String>();

        urlList.add(shareInfo.getSubtitle());

        bundle.putStringArrayList("imageUrl", urlList);

        return bundle;

    }

    /**
     * Works like QQApi's template lookup but reads the qq_zone content of each section. Types 6
     * and 4 return the text as it is; type 0 formats it with star name and id, and types 2 and 3
     * with star name only. A missing section throws inside the try, and the method then returns
     * null.
     */
    private String getShareTemplate(ShareInfoResult shareInfo) {

        Map<String, String> properties = Cache.getPropertiesList();

        if (properties != null) {

            String share = properties.get("share");//获取分享内容文案(APP配置)
            if (!StringUtils.isEmpty(share)) {

                try {

                    JSONObject shareObject = new JSONObject(share);

                    if (shareInfo.getShareType() == 6) {

                        JSONObject shareStartObject = shareObject.optJSONObject("mobile_live_open_share");

                        String content = shareStartObject.optJSONObject("qq_zone").optString("content");

                        return content;

                    } else if (shareInfo.getShareType() == 0) {

                        JSONObject roomObject = shareObject.optJSONObject("live_room_share");

                        String content = roomObject.optJSONObject("qq_zone").optString("content");

                        if (!TextUtils.isEmpty(content)) {

                            return String.format(content, shareInfo.getStarName(), shareInfo.getStarId());

                        }

                    } else if (shareInfo.getShareType() == 4) {

                        JSONObject nobleObject = shareObject.optJSONObject("user_upgrade_share");

                        String content = nobleObject.optJSONObject("qq_zone").optString("content");

                        return content;

                    } else if (shareInfo.getShareType() == 2 || shareInfo.getShareType() == 3) {

                        JSONObject activityOrSignObject = shareObject.optJSONObject("activity_or_sign_share");

                        String content = activityOrSignObject.optJSONObject("qq_zone").optString("content");

                        if (!TextUtils.isEmpty(content)) {

                            return String.format(content, shareInfo.getStarName());

                        }

                    }

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }

        }

        return null;
    }

}
