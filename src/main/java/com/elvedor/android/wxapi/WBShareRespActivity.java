/*
 * Shares a ShareInfoResult, taken from the launching Intent under the key "ShareInfoResult", to
 * Sina Weibo and reports the outcome. onCreate registers a WbShareHandler and sends a
 * WeiboMultiMessage built from an image and, unless the type is NO_TEXT_SHARE, a text body. The
 * image is the local file or a bundled fallback. Weibo's result returns through onNewIntent into
 * the handler, which calls one of the three WbShareCallback methods. Each callback shows a toast,
 * logs a Umeng event and finishes the activity; on success it also sends a star-room share record
 * request when a room id is stored in Preferences.
 */
package com.elvedor.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.BitmapUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;
import com.elvedor.android.wxapi.api.BaseApi;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WBShareRespActivity extends Activity implements WbShareCallback {
    /**
     * Created in onCreate and needed again in onNewIntent, where it decodes Weibo's result.
     */
    private WbShareHandler shareHandler;

    public static MEME_WB_SHARE_TYPE shareType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_weixin_login_view);
        shareHandler = new WbShareHandler(WBShareRespActivity.this);
        shareHandler.registerApp();
        Intent intent = getIntent();
        ShareInfoResult result = intent.getParcelableExtra("ShareInfoResult");
        // A missing extra ends the activity at once, with no toast and no analytics event.
        if(result != null) {
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
            // The share URL is attached to the image as its action URL, as well as to the text.
            weiboMessage.imageObject = createImageObject(result.getImagePath(), result.getShareUrl());

            // NO_TEXT_SHARE (7) sends the image alone; every other type also gets the text object.
            if (result.getShareType() != ShareInfoResult.NO_TEXT_SHARE)
                weiboMessage.textObject = createTextObject(result, result.getShareUrl());
            shareHandler.shareMessage(weiboMessage, false);
        }else{
            finish();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo returns to this activity with a new Intent; the handler reads the result from it
        // and calls onWbShareSuccess, onWbShareCancel or onWbShareFail on this activity.
        shareHandler.doResultIntent(intent, this);
    }

    @Override
    public void onWbShareSuccess() {
        // A stored room id of 0 means no record request; otherwise the id is read again and sent
        // with 1 as the third command argument, where WXEntryActivity sends 5 or 6.
        if(Preferences.getLong("star_room_id_share_record", 0) != 0) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_STAR_ROOM_SHARE_RECORD, Preferences.getLong("star_room_id_share_record", 0), 1));
        }
        PromptUtils.showToast("Sina微博分享成功");
        reportShareResult("操作成功");
    }

    @Override
    public void onWbShareCancel() {
        PromptUtils.showToast("Sina微博分享取消");
        // A cancel is logged under the "默认操作" status, not as a failure.
        reportShareResult("默认操作");
    }

    @Override
    public void onWbShareFail() {
        PromptUtils.showToast("Sina微博分享失败");
        reportShareResult("操作失败");
    }

    /**
     * Shared by all three callbacks: records one Umeng event with the status text and the Weibo
     * share-type label, then finishes, so every Weibo result ends this activity.
     */
    private void reportShareResult(String shareResult){
        HashMap<String, String> eventParams = new HashMap<String, String>();
        eventParams.put("分享操作状态", shareResult);
        eventParams.put("分享操作类型", UmengConfig.RoomShareType.SINA_WEIBO_SHARE.getValue());
        MobclickAgent.onEvent(this,"直播间分享统计",eventParams);
        finish();
    }

    /**
     * 创建图片消息对象。
     * @return 图片消息对象。
     */
    private ImageObject createImageObject(String imagePath, String shareUrl) {
        ImageObject imageObject = new ImageObject();
        BitmapUtils bitmapUtils = new BitmapUtils();
        Bitmap bitmap = bitmapUtils.loadBitmap(imagePath);
        // If loadBitmap returns null, the bundled ic_app_share drawable is used instead, so the
        // message still carries an image.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_app_share);
        }
        imageObject.setImageObject(bitmap);
        imageObject.actionUrl = shareUrl;
        return imageObject;
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject createTextObject(ShareInfoResult result, String shareUrl) {
        TextObject textObject = new TextObject();
        textObject.text = buildShareText(result);
        textObject.actionUrl = shareUrl;
        return textObject;
    }

    /**
     * 构建文本消息
     *
     * @return
     */
    private String buildShareText(ShareInfoResult result) {

        String mStarName = result.getStarName();
        if (StringUtils.isEmpty(result.getStarName())) {
            // The fallback name is used only in the templates below; getCustomShareText formats
            // the raw star name.
            mStarName = "佚名";
        }

        StringBuilder shareTextBuilder = new StringBuilder();

        // Picks the template by share type: 0 star, 1 box, 3 Weibo activity (which also embeds the
        // share URL), 6 mobile live star, 8 apply for mobile live star. Any other type, including
        // 2 and 4, uses the sign-success text.
        String title = result.getShareType() == ShareInfoResult.DEFAULT_SHARE ? getResources().getString(R.string.share_star_content_txt, mStarName) :
                result.getShareType() == ShareInfoResult.BOX_SHARE ?
                        getResources().getString(R.string.share_box_content_txt, mStarName)
                        :result.getShareType() ==ShareInfoResult.ACTIVITY_WEIBO_SHARE?getResources().getString(R.string.share_activity_content_sina_weibo_txt,mStarName,result.getShareUrl())
                        :result.getShareType() == ShareInfoResult.MOBILE_LIVE_STAR_SHARE ?getResources().getString(R.string.share_mobile_live_star_content_txt)
                : result.getShareType() == ShareInfoResult.APPLY_MOBILE_LIVE_STAR_SHARE ? getResources().getString(R.string.share_apply_mobile_live_star_content_txt)
                        : getResources().getString(R.string.share_sign_success_txt);
        shareTextBuilder.append(title);

        // Appends the formatted share URL line except for types 2 and 3; type 3 already has the
        // URL inside its template. For example, type 4 yields share_sign_success_txt followed by
        // the share_url line.
        shareTextBuilder.append(
             result.getShareType() == ShareInfoResult.ACTIVITY_OR_SIGN_SHARE ? "" : result.getShareType() == ShareInfoResult.ACTIVITY_WEIBO_SHARE ? "" : getResources().getString(R.string.share_url, result.getShareUrl()));

        // A non-empty custom text from the cached server properties replaces everything built so
        // far, template and URL line alike.
        String customText = getCustomShareText(result);
        if (!TextUtils.isEmpty(customText)) {
            shareTextBuilder.delete(0, shareTextBuilder.length());
            shareTextBuilder.append(customText);
        }

        SensorsConfig.SharePlatformType sharePlatformType  = SensorsConfig.SharePlatformType.SINA_WEIBO;
        // Building the text also reports the share event for Sina Weibo, so the event is sent in
        // onCreate before the message reaches the Weibo SDK, and never for NO_TEXT_SHARE.
        BaseApi.reportShareEvent(result,sharePlatformType);
        return shareTextBuilder.toString();
    }

    public static enum MEME_WB_SHARE_TYPE {
        MEME_WB_SHARE_TYPE_DEFAULT,
        MEME_WB_SHARE_TYPE_STAR,
    }

    /**
     * 获取自定义分享文本
     * @param result
     * @return
     */
    private String getCustomShareText(ShareInfoResult result) {
        // Stays null when there are no cached properties, no "share" entry, or a share type other
        // than 0, 2, 3, 4 or 6.
        String shareText = null;
        Map<String, String> propertyMap = Cache.getPropertiesList();
        if (propertyMap != null) {
            String json = propertyMap.get("share");
            if (StringUtils.isEmpty(json)) {
                return shareText;
            }
            try {
                // Expected shape: {"<section>": {"sina_weibo": {"content": "..."}}}, one section
                // per share type. A missing section or sina_weibo object makes optJSONObject
                // return null and the next call throw; the catch prints the exception, and
                // whatever shareText held at that point is returned.
                JSONObject shareObject = new JSONObject(json);
                if (result.getShareType() == ShareInfoResult.MOBILE_LIVE_STAR_SHARE) {
                        // For type 6 the template gets only the share URL and is formatted even
                        // when empty. A missing content gives "", which formats to "" and then
                        // counts as no custom text.
                        shareText = String.format(shareObject.optJSONObject("mobile_live_open_share").optJSONObject("sina_weibo").optString("content"),result.getShareUrl());
                    } else if (result.getShareType() == ShareInfoResult.LIVE_ROOM_SHARE) {
                    shareText = shareObject.optJSONObject("live_room_share").optJSONObject("sina_weibo").optString("content");
                    if (!TextUtils.isEmpty(shareText)) {
                        // Arguments in order: star name, star id, share URL. For example, "%s (%d)
                        // %s" with name A, id 42 and url u yields "A (42) u".
                        shareText = String.format(shareText, result.getStarName(), result.getStarId(), result.getShareUrl());
                    }
                } else if (result.getShareType() == ShareInfoResult.USER_UPGRADE_SHARE) {
                    shareText = shareObject.optJSONObject("user_upgrade_share").optJSONObject("sina_weibo").optString("content");
                    if (!TextUtils.isEmpty(shareText)) {
                        shareText = String.format(shareText, result.getShareUrl());
                    }
                } else if (result.getShareType() == ShareInfoResult.ACTIVITY_OR_SIGN_SHARE || result.getShareType() == ShareInfoResult.ACTIVITY_WEIBO_SHARE) {
                    // Types 2 and 3 share the activity_or_sign_share section, formatted with the
                    // star name, then the share URL.
                    shareText = shareObject.optJSONObject("activity_or_sign_share").optJSONObject("sina_weibo").optString("content");
                    if (!TextUtils.isEmpty(shareText)) {
                        shareText = String.format(shareText, result.getStarName(), result.getShareUrl());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return shareText;
    }
}
