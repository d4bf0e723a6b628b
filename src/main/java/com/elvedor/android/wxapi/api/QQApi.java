/*
 * Shares to a QQ friend through the Tencent SDK. share stores the ShareInfoResult via doShare,
 * which returns null. The overridden notifyCallback then builds the request bundle from that
 * stored info and calls shareToQQ, whose listener turns complete, error and cancel into
 * ShareResult codes 1, 0 and 2, delivered on the UI thread. Building the bundle picks the message
 * and title by share type, lets a server-configured template override the message, and reports a
 * share analytics event. shareLocalImage is a separate path that sends a local picture, skips
 * analytics, and announces its outcome only through a data-change notification.
 */
package com.elvedor.android.wxapi.api;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;
import com.elvedor.android.wxapi.ShareInfoResult;
import com.elvedor.android.wxapi.ShareResult;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Map;

import org.json.JSONObject;

public class QQApi extends BaseApi {

    /**
     * Value for the platform query parameter of QQ share links; QQZoneApi and SinaWeiboApi use 2
     * and 1.
     */
    private static final int SHARE_PLATFORM_QQ = 4;

    private Tencent tencent;

    /**
     * Serves as the SDK's share host, for string lookups, and to post results onto the UI thread.
     */
    private Activity activity;

    private final static String TAG = "QQApi";

    /**
     * Written by doShare and read by notifyCallback, so notifyCallback relies on doShare having
     * run first for the same share call.
     */
    private ShareInfoResult shareInfo;

    public QQApi(String appId, Activity activity) {

        this.activity = activity;

        // The SDK gets the application context, while the activity itself is kept for launching
        // shares.
        tencent = Tencent.createInstance(appId, this.activity.getApplicationContext());

        // Fails at construction rather than at share time when createInstance returns null.
        if (tencent == null) {

            throw new RuntimeException("QQZoneAuthHandler初始化Tencent失败,请检查AndroidManifest.xml文件是否添加了com.tencent.tauth.AuthActivity");

        }

    }

    @Override
    public ShareResult doShare(ShareInfoResult shareInfo, ApiCallback callback) {

        // Only saves the info. Returning null means the ShareResult that reaches notifyCallback is
        // null, and it is not used there.
        this.shareInfo = shareInfo;

        return null;

    }

    @Override
    protected void notifyCallback(final ApiCallback callback, ShareResult shareResult) {

        // The shareResult argument is not used; the real result comes from the SDK listener below.
        // buildShareParams also sends the analytics event, so each call reports one share.
        tencent.shareToQQ(activity, buildShareParams(shareInfo),

                new IUiListener() {

                    @Override
                    public void onComplete(Object response) {

                        postResult(callback, new ShareResult(1, "QQ分享成功!"));

                    }

                    @Override
                    public void onError(UiError e) {

                        // The SDK's error code is mapped to a message through getShareErrorResId;
                        // for example, -6 yields the file error text.
                        postResult(callback, new ShareResult(0, activity.getString(getShareErrorResId(e.errorCode))));

                    }

                    @Override
                    public void onCancel() {

                        postResult(callback, new ShareResult(2, "QQ分享已取消!"));

                    }

                });

    }

    @Override
    public String getTokenKey() {

        return "";

    }

    /**
     * Does nothing for a null callback. Otherwise it delivers on the UI thread, so the callback
     * can touch views whatever thread the SDK listener runs on.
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

        //QQ分享 ---> 加上 &platform=4

        if (shareInfo.getShareUrl() != null && shareInfo.getShareUrl().endsWith("&platform=")) {

            // This changes the caller's shareInfo in place. For example, a URL ending in
            // "&platform=" becomes "&platform=4". Any other URL is left as it is.
            shareInfo.setShareUrl(shareInfo.getShareUrl() + SHARE_PLATFORM_QQ);

        }

        Bundle bundle = new Bundle();

        String appName = activity.getString(R.string.app_name);

        // A star name that StringUtils.isEmpty rejects is replaced by a fixed fallback before it
        // is used in the message and title.
        String starName = StringUtils.isEmpty(shareInfo.getStarName()) ? "佚名" : shareInfo.getStarName();

        String shareMessage;

        // Type 7 gets an empty message because it is sent as an image share below. Types such as 2
        // fall to the last branch and reuse the box text.
        if (shareInfo.getShareType() == 0) {

            shareMessage = activity.getResources().getString(R.string.share_star_content_txt, starName);

        } else if (shareInfo.getShareType() == 1) {

            shareMessage = activity.getResources().getString(R.string.share_box_content_txt, starName);

        } else if (shareInfo.getShareType() == 3) {

            shareMessage = starName;

        } else if (shareInfo.getShareType() == 4) {

            shareMessage = activity.getResources().getString(R.string.share_user_upgrade_txt);

        } else if (shareInfo.getShareType() == 6) {

            shareMessage = activity.getResources().getString(R.string.share_mobile_live_star_content_txt);

        } else if (shareInfo.getShareType() == 7) {

            shareMessage = "";

        } else if (shareInfo.getShareType() == 8) {

            shareMessage = activity.getResources().getString(R.string.share_apply_mobile_live_star_content_txt);

        } else {

            shareMessage = activity.getResources().getString(R.string.share_box_content_txt, starName);

        }

        // A non-empty configured template wins over the built-in message; null or an empty string
        // keeps the built-in one.
        String template = getShareTemplate(shareInfo);

        if (!TextUtils.isEmpty(template)) {

            shareMessage = template;

        }

        BaseApi.reportShareEvent(shareInfo, SensorsConfig.SharePlatformType.QQ_FRIEND);

        // The title is the star name unless the type is 0, 3 or 4 (app name) or 6 (fixed opening
        // text).
        String title = starName;

        if (shareInfo.getShareType() == 3) {

            title = appName;

        } else if (shareInfo.getShareType() == 6) {

            title = "开播啦！";

        } else if (shareInfo.getShareType() == 0 || shareInfo.getShareType() == 4) {

            title = appName;

        }

        // Type 7 replaces the link fields with a local image. Every other type sends req_type 1,
        // the default link share named in the log line.
        if (shareInfo.getShareType() == 7) {

            putImageParams(bundle, shareInfo, appName);

        } else {

            LogUtils.debug(TAG, "QQShare.SHARE_TO_QQ_TYPE_DEFAULT:1"
                    + "\n appName:" + appName + "\n message:" + shareMessage + "\n shareInfo.getShareTargetUrl():" + shareInfo.getShareUrl() + "\n shareInfo.getShareImageUrl():" + shareInfo.getCoverUrl()
                    + "\n shareInfo.getLoacalImagePath():" + shareInfo.getImagePath() + "\n artist:" + title + "\n appName:" + appName);

            bundle.putInt("req_type", 1);

            bundle.putString("site", appName);

            bundle.putString("summary", shareMessage);

            bundle.putString("targetUrl", shareInfo.getShareUrl());

            bundle.putString("imageUrl", shareInfo.getCoverUrl());

            bundle.putString("title", title);

            bundle.putString("appName", appName);

        }

        return bundle;

    }

    private void putImageParams(Bundle bundle, ShareInfoResult shareInfo, String appName) {

        bundle.putString("imageLocalUrl", shareInfo.getImagePath());

        bundle.putString("appName", appName);

        bundle.putInt("req_type", 5);

        // A sourceType of 0 adds cflag 1; other values leave it out.
        if (shareInfo.getSourceType() == 0) {

            bundle.putInt("cflag", 1);

        }

    }

    //使用本地图片进行分享,不统计
    public void shareLocalImage(String localImagePath, final int sourceType) {

        // Builds the same image bundle as putImageParams, but from a raw path, with no
        // ShareInfoResult and no analytics event.
        Bundle bundle = new Bundle();

        bundle.putString("imageLocalUrl", localImagePath);

        bundle.putString("appName", activity.getString(R.string.app_name));

        bundle.putInt("req_type", 5);

        if (sourceType == 0) {

            bundle.putInt("cflag", 1);

        }

        tencent.shareToQQ(activity, bundle,

                new IUiListener() {

                    @Override
                    public void onComplete(Object response) {

                        // postResult gets no callback here, so it posts nothing. Listeners learn
                        // the outcome from ISSUE_QQ_SHARE_FINISH with CODE_OK, CODE_ERR_1 or
                        // CODE_ERR_2.
                        postResult(null, new ShareResult(1, "QQ分享成功!"));

                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_QQ_SHARE_FINISH, BaseApi.CODE_OK);

                    }

                    @Override
                    public void onError(UiError e) {

                        postResult(null, new ShareResult(0, activity.getString(getShareErrorResId(e.errorCode))));

                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_QQ_SHARE_FINISH, BaseApi.CODE_ERR_1);

                    }

                    @Override
                    public void onCancel() {

                        postResult(null, new ShareResult(2, "QQ分享已取消!"));

                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_QQ_SHARE_FINISH, BaseApi.CODE_ERR_2);

                    }

                });

    }

    /**
     * Reads the cached app properties, parses the share entry as JSON and returns the qq_friend
     * content for the share type, or null.
     */
    private String getShareTemplate(ShareInfoResult shareInfo) {

        Map<String, String> properties = Cache.getPropertiesList();

        if (properties != null) {

            String share = properties.get("share");//获取分享内容文案(APP配置)
            if (!StringUtils.isEmpty(share)) {

                try {

                    JSONObject shareObject = new JSONObject(share);

                    // Types 6 and 4 return the content as it is, possibly empty; types 0, 2 and 3
                    // fill placeholders first. For example, content "%s in room %s" with star name
                    // "Star" and id 12 becomes "Star in room 12".
                    if (shareInfo.getShareType() == 6) {

                        JSONObject shareStartObject = shareObject.optJSONObject("mobile_live_open_share");

                        String content = shareStartObject.optJSONObject("qq_friend").optString("content");

                        return content;

                    } else if (shareInfo.getShareType() == 0) {

                        JSONObject roomObject = shareObject.optJSONObject("live_room_share");

                        String content = roomObject.optJSONObject("qq_friend").optString("content");

                        if (!TextUtils.isEmpty(content)) {

                            return String.format(content, shareInfo.getStarName(), shareInfo.getStarId());

                        }

                    } else if (shareInfo.getShareType() == 4) {

                        JSONObject nobleObject = shareObject.optJSONObject("user_upgrade_share");

                        String content = nobleObject.optJSONObject("qq_friend").optString("content");

                        return content;

                    } else if (shareInfo.getShareType() == 2 || shareInfo.getShareType() == 3) {

                        JSONObject activityOrSignObject = shareObject.optJSONObject("activity_or_sign_share");

                        String content = activityOrSignObject.optJSONObject("qq_friend").optString("content");

                        if (!TextUtils.isEmpty(content)) {

                            return String.format(content, shareInfo.getStarName());

                        }

                    }

                } catch (Exception e) {

                    // A missing section makes optJSONObject return null and the chained call
                    // throw. That, or any format error, lands here, so the method returns null and
                    // the built-in message stays.
                    e.printStackTrace();

                }

            }

        }

        return null;
    }

}
