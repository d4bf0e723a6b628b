/*
 * Sends share messages to WeChat through the Tencent open SDK, either to a chat session or to the
 * timeline, as chosen by the static isFriendCircle flag. doShare only stores the ShareInfoResult.
 * notifyCallback later rewrites its text through buildShareText, which uses local strings and then
 * an optional template from the cached "share" properties. It then picks a webpage, image or
 * mini-program message by share type. Each sender builds a WXMediaMessage, attaches a thumbnail,
 * and hands a SendMessageToWX.Req to the IWXAPI created and registered in the constructor, so
 * doShare must run before notifyCallback.
 */
package com.elvedor.android.wxapi.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.BitmapUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;
import com.elvedor.android.wxapi.ShareInfoResult;
import com.elvedor.android.wxapi.ShareResult;
import com.elvedor.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class WeChatApi extends BaseApi {

    /**
     * The Activity given to the constructor; used for string and drawable resources and for
     * resolving mini-program images, so this object keeps that Activity referenced.
     */
    private Context context;

    /**
     * 分享时图片质量压缩比例
     */
    private static final int COMPRESS_QUALITY = 100;

    /**
     * 指定分享的缩略图宽度
     */
    private static final int THUMB_WIDTH = 60;

    /**
     * 指定分享的缩略图高度
     */
    private static final int THUMB_HEIGHT = 100;

    /**
     * (微信)最大的昵称字节数
     */
    private static final int MAX_NAME_BYTES = 10;

    /**
     * 最大重试次数
     */
    private static final int MAX_RETRY = 5;

    /**
     * Decodes thumbnail files and resources at a requested size for setThumb and shareMiniProgram.
     */
    private BitmapUtils bitmapUtils = new BitmapUtils();

    /**
     * SDK handle built once per instance; every send, install check and intent dispatch goes
     * through it.
     */
    private IWXAPI wxApi;

    // 是否分享到朋友圈
    public static boolean isFriendCircle;

    /**
     * Null until doShare stores it; buildShareText mutates its URL and title in place, so the
     * caller's object carries the generated text afterward.
     */
    private ShareInfoResult shareInfo;

    /**
     * The SDK gets the application context rather than the Activity. Because isFriendCircle is
     * static, creating any WeChatApi resets the one shared flag to chat sharing, including for a
     * WeChatFriendApi built earlier.
     */
    public WeChatApi(String appId, Activity activity) {
        wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId, true);
        // 将应用的appId注册到微信
        wxApi.registerApp(appId);
        context = activity;
        isFriendCircle = false;
    }

    /**
     * Sends nothing and returns null; the stored share info is consumed later by notifyCallback.
     */
    @Override
    public ShareResult doShare(ShareInfoResult shareInfo, ApiCallback callback) {
        this.shareInfo = shareInfo;
        return null;
    }

    /**
     * Neither callback nor shareResult is used here. Dispatch order: image shares and type 3 go as
     * a webpage, type 7 as an image, timeline type 0 as an image, and everything else as a mini
     * program. For example, a chat share of type 1 that is not an image share ends in the
     * mini-program branch.
     */
    @Override
    protected void notifyCallback(ApiCallback callback, ShareResult shareResult) {
        if (!shareInfo.isImageShare()) {
            buildShareText();
        }

        // Timeline posts get an image URI resolved with the SDK handle; chat shares use the raw
        // stored image path.
        String iconUrl;
        if (isFriendCircle) {
            iconUrl = shareInfo.getShareImageUri(BaseApplication.getApplication(), getWXApi());
        } else {
            iconUrl = shareInfo.getImagePath();
        }

        String webUrl = shareInfo.getShareUrl();
        String title = shareInfo.getTitle();
        // When buildShareText has run, getTitle returns the generated share text, so title and
        // description both carry it.
        String description = shareInfo.getTitle();
        // 分享来源
        String source = isFriendCircle ? null : String.valueOf(shareInfo.getShareType());
        WXEntryActivity.sMemeWxShareType = WXEntryActivity.MEME_WX_SHARE_TYPE.MEME_WX_SHARE_TYPE_DEFAULT;

        if (shareInfo.isImageShare() || shareInfo.getShareType() == 3) {
            shareWebpage(description, title, iconUrl, webUrl);
        } else if (shareInfo.getShareType() == 7) {
            shareImage(iconUrl);
        } else if (isFriendCircle && shareInfo.getShareType() == 0) {
            shareImage(iconUrl);
        } else {
            // Captured for the callback below; it reaches shareMiniProgram as its title argument.
            final String userName = title;
            final String microPath = shareInfo.getSubtitle();

            // Sending happens only inside this callback, once ImageUtils has turned the subtitle
            // into a local image path, so the mini-program request can go out after notifyCallback
            // has returned.
            ImageUtils.fetchImagePath(context, microPath, new ImageUtils.ImagePathCallback() {
                @Override
                public void setImagePath(String path) {
                    // Arguments map by position: the page string lands in shareMiniProgram's
                    // userName parameter, which becomes the mini-program path, and the resolved
                    // path becomes the thumbnail. A non-text share for user id 42 opens
                    // /pages/live/live?roomId=42.
                    shareMiniProgram(userName, description,
                            shareInfo.isTextShare() ? String.format(Locale.ENGLISH, "pages/index/index?ald_media_id=YOUR_ALD_MEDIA_ID&ald_link_key=YOUR_ALD_LINK_KEY") : String.format(Locale.ENGLISH, "/pages/live/live?roomId=%d", shareInfo.getUserId()), webUrl, path);
                }
            });
        }
    }

    /**
     * Runs only for non-image shares. It chooses text in three layers: a fixed default when the
     * user id is 0 or the share is text-only; otherwise a string resource per share type, then
     * timeline or mobile-live adjustments, then any non-empty server template. The result replaces
     * the title, and a share event is reported for the chosen platform.
     */
    private void buildShareText() {
        // A URL ending in &platform= gets "5" for a chat share or "6" for the timeline appended,
        // e.g. ?id=1&platform= becomes ?id=1&platform=5. Any other URL is left as it is.
        if (shareInfo.getShareUrl() != null && shareInfo.getShareUrl().endsWith("&platform=")) {
            if (!isFriendCircle) {
                shareInfo.setShareUrl(shareInfo.getShareUrl() + "5");
            } else {
                shareInfo.setShareUrl(shareInfo.getShareUrl() + "6");
            }
        }
        // A null or empty star name becomes "" so the byte check below never sees null.
        String starName = shareInfo.getStarName();
        if (StringUtils.isEmpty(starName)) {
            starName = "";
        }
        // Names over 10 GBK bytes are cut from the end until they fit in 10 bytes. If encoding
        // throws, the name becomes empty.
        try {
            while (starName.getBytes("GBK").length > MAX_NAME_BYTES) {
                // Drops the last whole code point, so a surrogate pair is never split while
                // shortening.
                starName = starName.substring(0, starName.offsetByCodePoints(starName.length(), -1));
            }
        } catch (Exception e) {
            starName = "";
        }
        String shareContent;
        // The default text is used as is; no per-type lookup or config override applies to it.
        if (shareInfo.getUserId() == 0 || shareInfo.isTextShare()) {
            // 默认文案
            shareContent = "小哥哥能做我男票么？不行的话我再想想办法~";
        } else {
            if (shareInfo.getShareType() == 0) {
                shareContent = context.getResources().getString(R.string.share_star_content_txt, starName);
            } else if (shareInfo.getShareType() == 1) {
                shareContent = context.getResources().getString(R.string.share_box_content_txt, starName);
            } else if (shareInfo.getShareType() == 3) {
                shareContent = context.getResources().getString(R.string.share_activity_content_txt, starName, shareInfo.getShareUrl());
            } else if (shareInfo.getShareType() == 4) {
                shareContent = context.getResources().getString(R.string.share_user_upgrade_txt);
            } else if (shareInfo.getShareType() == WeChatFriendApi.MOBILE_LIVE_SHARE_TYPE) {
                shareContent = context.getResources().getString(R.string.share_mobile_live_star_content_txt);
            } else if (shareInfo.getShareType() == 8) {
                shareContent = context.getResources().getString(R.string.share_apply_mobile_live_star_content_txt);
            } else if (shareInfo.getShareType() == 11) {
                shareContent = context.getResources().getString(R.string.share_activity_wechat_txt, starName);
            } else {
                shareContent = context.getResources().getString(R.string.share_sign_success_txt);
            }
            // On the timeline the per-type text is discarded and only the trimmed star name is
            // posted, which may be "".
            if (isFriendCircle) {
                // 朋友圈只使用主播昵称
                shareContent = starName;
            } else {
                // Chat shares of the mobile-live type get the portal wording and the share URL
                // joined after the base text.
                if (shareInfo.getShareType() == WeChatFriendApi.MOBILE_LIVE_SHARE_TYPE) {
                    shareContent = context.getResources().getString(R.string.share_mobile_live_star_content_txt)
                            + context.getResources().getString(R.string.live_room_portal_txt)
                            + shareInfo.getShareUrl();
                }
            }

            // A non-empty server template wins over everything chosen above.
            String configShareContent = getShareTextFromConfig(shareInfo);

            if (!TextUtils.isEmpty(configShareContent)) {
                shareContent = configShareContent;
            }
        }

        // Reporting happens before the title is replaced, once per call on every non-image share.
        if (!isFriendCircle) {
            reportShareEvent(shareInfo, SensorsConfig.SharePlatformType.WEIXIN_FRIEND);
        } else {
            reportShareEvent(shareInfo, SensorsConfig.SharePlatformType.WEIXIN_FRIEND_CIRCLE);
        }
        // notifyCallback reads this title back as both message title and description.
        shareInfo.setTitle(shareContent);
    }

    /**
     * Looks up the "share" JSON in the cached properties. The section is picked by type (6
     * mobile_live_open_share, 0 live_room_share, 4 user_upgrade_share, 2 or 3
     * activity_or_sign_share), then "wx_friend_circle" or "wx_friend" by the flag, then its
     * "content". Types 0, 2 and 3 return a formatted template only when it is non-empty. Types 4
     * and 6 return content directly, where optString yields "" for a missing key, which the caller
     * treats as no override. Other types, no cache, or a missing section object end in null.
     */
    private String getShareTextFromConfig(ShareInfoResult shareInfo) {
        Map propertiesMap = Cache.getPropertiesList();
        if (propertiesMap != null) {
            String json = (String) propertiesMap.get("share");
            if (!StringUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (shareInfo.getShareType() == WeChatFriendApi.MOBILE_LIVE_SHARE_TYPE) {
                        JSONObject mobileLive = jsonObject.optJSONObject("mobile_live_open_share");
                        if (isFriendCircle) {
                            JSONObject wxFriendCircle = mobileLive.optJSONObject("wx_friend_circle");
                            String template = wxFriendCircle.optString("content");
                            // Only the timeline variant of the mobile-live text is a format
                            // template; the chat variant is returned verbatim.
                            return String.format(template, shareInfo.getStarName());
                        } else {
                            JSONObject wxFriend = mobileLive.optJSONObject("wx_friend");
                            return wxFriend.optString("content");
                        }
                    } else if (shareInfo.getShareType() == 0) {
                        JSONObject liveRoom = jsonObject.optJSONObject("live_room_share");
                        if (isFriendCircle) {
                            JSONObject wxFriendCircle = liveRoom.optJSONObject("wx_friend_circle");
                            String template = wxFriendCircle.optString("content");
                            if (!TextUtils.isEmpty(template)) {
                                // The untrimmed star name is used here, not the shortened one.
                                // With a template "Watch %s" and name "Ann", the result is "Watch
                                // Ann".
                                return String.format(template, shareInfo.getStarName(), shareInfo.getStarId());
                            }
                        } else {
                            JSONObject wxFriend = liveRoom.optJSONObject("wx_friend");
                            String template = wxFriend.optString("content");
                            if (!TextUtils.isEmpty(template)) {
                                return String.format(template, shareInfo.getStarName(), shareInfo.getStarId());
                            }
                        }
                    } else if (shareInfo.getShareType() == 4) {
                        JSONObject liveRoom = jsonObject.optJSONObject("user_upgrade_share");
                        if (isFriendCircle) {
                            JSONObject wxFriendCircle = liveRoom.optJSONObject("wx_friend_circle");
                            return wxFriendCircle.optString("content");
                        } else {
                            JSONObject wxFriend = liveRoom.optJSONObject("wx_friend");
                            return wxFriend.optString("content");
                        }
                    } else if (shareInfo.getShareType() == 2 || shareInfo.getShareType() == 3) {
                        JSONObject activitys = jsonObject.optJSONObject("activity_or_sign_share");
                        if (isFriendCircle) {
                            JSONObject wxFriendCircle = activitys.optJSONObject("wx_friend_circle");
                            String template = wxFriendCircle.optString("content");
                            if (!TextUtils.isEmpty(template)) {
                                return String.format(template, shareInfo.getStarName());
                            }
                        } else {
                            JSONObject wxFriend = activitys.optJSONObject("wx_friend");
                            String template = wxFriend.optString("content");
                            if (!TextUtils.isEmpty(template)) {
                                return String.format(template, shareInfo.getStarName());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    @Override
    public String getTokenKey() {
        // Returns an empty key; nothing in this class stores a token.
        return "";
    }

    /**
     * 检查微信是否已被安装
     *
     * @see IWXAPI ＃isWXAppInstalled
     */
    public boolean isWXAppInstalled() {
        return wxApi.isWXAppInstalled();
    }

    public boolean isSupported() {
        // Chat sharing reports support unconditionally; WeChatFriendApi replaces this with a
        // version check.
        return true;
    }

    /**
     * 处理来自微信的相关事件。
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler intentHandler) {
        wxApi.handleIntent(intent, intentHandler);
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }

    /**
     * 分享本地图片
     *
     * @param imagePath 本地图片路径
     * @see WXImageObject
     */
    public boolean shareImage(String imagePath) {
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(imagePath);

        WXMediaMessage msg = new WXMediaMessage(imgObj);
        msg.mediaObject = imgObj;

        if (!setThumb(msg, imagePath)) {
            return false;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current millisecond time tags the request so a later response can be matched to it.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isFriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        return wxApi.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param description 描述
     * @param title       显示标题
     * @param thumbPath   缩略图（本地图片路径）
     * @param url         链接
     * @see WXWebpageObject
     */
    private boolean shareWebpage(String description, String title, String thumbPath, String url) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);

        if (!setThumb(msg, thumbPath)) {
            return false;
        }

        msg.title = title;
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isFriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        return wxApi.sendReq(req);
    }

    /**
     * 分享小程序
     *
     * @param title       显示标题
     * @param description 描述
     * @param thumbPath   缩略图（本地图片路径）
     * @param url         链接
     * @see WXMiniProgramObject
     */
    private boolean shareMiniProgram(String title, String description, String userName, String url, String thumbPath) {
        WXMiniProgramObject webpageObject = new WXMiniProgramObject();
        webpageObject.webpageUrl = url;
        webpageObject.userName = "YOUR_MINI_PROGRAM_USER_NAME";
        // Requests the preview build of the mini program when the current API base URL is the test
        // one; otherwise the SDK's default type stays.
        if (APIConfig.getApiBaseUrl() == APIConfig.getTestApiBaseUrl()) {
            webpageObject.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        }
        webpageObject.path = userName;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);

        if (!TextUtils.isEmpty(title)) {
            msg.title = title;
        }
        if (!TextUtils.isEmpty(description)) {
            msg.description = description;
        }
        Bitmap bap = bitmapUtils.decodeFile(thumbPath, 433, 433);
        if (bap != null) {
            msg.setThumbImage(bap);
        } else {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_app_share);
            msg.setThumbImage(thumb);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tagged with "miniProgram" so the transaction reads as that prefix followed by the
        // current milliseconds.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = isFriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        return wxApi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond digits; any other type is prefixed unchanged.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享音乐
     *
     * @param musicUrl    音乐网址url
     * @param musicDataUrl 音乐数据流url
     * @param title       显示标题
     * @param description 描述
     * @param thumbPath   缩略图（本地图片路径）
     * @see WXMusicObject
     */
    private boolean shareMusic(String musicUrl, String musicDataUrl, String title, String description, String thumbPath) {
        WXMusicObject music = new WXMusicObject();
        music.musicUrl = musicUrl;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        msg.title = title;
        msg.description = description;
        setThumb(msg, thumbPath);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.message = msg;
        req.scene = isFriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return wxApi.sendReq(req);
    }

    /**
     * Tries the given file at 60 by 100 first, then the app icon at the same size. It stores PNG
     * bytes into the message and returns false only when both decodes yield nothing. The decoded
     * bitmap is recycled during conversion.
     */
    private boolean setThumb(WXMediaMessage msgObj, String thumbPath) {
        Bitmap bitmap = bitmapUtils.decodeFile(thumbPath, THUMB_WIDTH, THUMB_HEIGHT);
        if (bitmap == null) {
            bitmap = bitmapUtils.decodeResource(context.getResources(), R.drawable.ic_app_share, THUMB_WIDTH, THUMB_HEIGHT);
        }
        if (bitmap != null) {
            msgObj.thumbData = bitmapToBytes(bitmap, true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Width and height scale independently, so aspect ratio is not kept. A 200 by 400 source to 60
     * by 100 uses factors 0.3 and 0.25. Filtering is on, and the source bitmap is left untouched.
     */
    public Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    /**
     * Null input gives null. PNG is lossless, so Android ignores the quality value for it. With
     * needRecycler true, the bitmap is recycled right after compressing and must not be drawn or
     * reused by the caller.
     */
    private byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycler) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, COMPRESS_QUALITY, output);
        if (needRecycler) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
