/*
 * Adds timeline sharing on top of WeChatApi, switching the shared isFriendCircle flag on. For
 * live-room shares (type 0), doShare points the image at a fixed cache file. notifyCallback then
 * builds a share card off-screen with the streamer picture, a caption from the cached mini-app
 * config, a random score, the name and a mini-program QR code fetched from the server. Once the QR
 * image has loaded, a delayed task renders the card to that file and hands control to the base
 * notifyCallback, which posts it as an image. A failed QR request or image load reports failure to
 * the callback, and nothing is sent.
 */
package com.elvedor.android.wxapi.api;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.cloudapi.result.MiniAppQRCodeResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.BitmapUtils;
import com.elvedor.android.R;
import com.elvedor.android.wxapi.ShareInfoResult;
import com.elvedor.android.wxapi.ShareResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeChatFriendApi extends WeChatApi {
    /**
     * Share-type value both classes compare against for mobile-live shares.
     */
    public static final int MOBILE_LIVE_SHARE_TYPE = 6;
    /**
     * One fixed file is shared by every card, so each new snapshot overwrites the previous one.
     */
    public static final String SHARE_IMAGE_PATH = ShowConfig.getCachePath() + File.separator + "tp_shared.jpg";
    /**
     * This class's own reference to the share info, because the base class field is private; set
     * in doShare and read in notifyCallback and buildShareCard.
     */
    private ShareInfoResult shareInfo2;

    private Activity activity;

    /**
     * Assigned in buildShareCard and read later by createSnapshot, so a card must be built before
     * any snapshot.
     */
    private RelativeLayout shareLayout;

    private CountDownLatch latch = new CountDownLatch(1);

    /**
     * The base constructor clears the static flag first; setting it here afterward makes timeline
     * the current mode for all instances.
     */
    public WeChatFriendApi(String appId, Activity activity) {
        super(appId, activity);
        this.activity = activity;
        isFriendCircle = true;
    }

    @Override
    public boolean isSupported() {
        // Compares the support level reported by the installed WeChat with a fixed minimum; below
        // it, timeline sharing is reported as unsupported.
        return getWXApi().getWXAppSupportAPI() >= 0x21020001;
    }

    /**
     * The card view is never attached to a window, so it has no size until it is measured and laid
     * out here at exactly 225 by 384 scaled units.
     */
    private void createSnapshot() {
        shareLayout.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtils.autoSizeInt(225), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DisplayUtils.autoSizeInt(384), View.MeasureSpec.EXACTLY));
        // 把一个view转换成图片
        shareLayout.layout(0, 0, shareLayout.getMeasuredWidth(), shareLayout.getMeasuredHeight());
        shareLayout.setDrawingCacheEnabled(true);
        shareLayout.buildDrawingCache();
        // Copies the cache bitmap so the result stays valid after the drawing cache is switched
        // off below.
        Bitmap bitmap = Bitmap.createBitmap(shareLayout.getDrawingCache(true));
        shareLayout.setDrawingCacheEnabled(false);

        // 保存分享图片
        if (bitmap != null) {
            BitmapUtils.saveBitmap(bitmap, SHARE_IMAGE_PATH);
        }
    }

    /**
     * A null callback is ignored, so failure then goes unreported.
     */
    private void notifyShareFailed(ApiCallback callback) {
        if (callback != null) {
            callback.onShareResult(new ShareResult(ShareResult.RESULT_FAIL, activity.getString(R.string.share_failed)));
        }
    }

    @Override
    public ShareResult doShare(ShareInfoResult shareInfo, ApiCallback callback) {
        super.doShare(shareInfo, callback);
        shareInfo2 = shareInfo;

        // 朋友圈直播间分享使用生成的分享卡图片
        if (isFriendCircle
                && shareInfo2.getShareType() == 0) {
                // Set before the card exists; createSnapshot writes the file there before the base
                // class sends it.
                shareInfo2.setImagePath(SHARE_IMAGE_PATH);
        }
        return null;
    }

    @Override
    protected void notifyCallback(ApiCallback callback, ShareResult shareResult) {
        // 直播间才弹出分享卡
        if (isFriendCircle
                && shareInfo2.getShareType() == 0) {
            // 生成share image
            buildShareCard(callback, shareResult);
        } else {
            // Every non-live-room share, and every share while the flag is off, skips the card
            // entirely.
            super.notifyCallback(callback, shareResult);
        }
    }

    private void buildShareCard(final ApiCallback callback, final ShareResult shareResult) {
        // 拿到组件和内容，添加qrcode
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no parent; only the background layout is kept and later measured by hand.
        View share_view = inflater.inflate(R.layout.miniapp_share, null);
        shareLayout = share_view.findViewById(R.id.id_miniapp_share_bg);

        ImageView starPic = shareLayout.findViewById(R.id.id_starpic);
        final TextView comment = shareLayout.findViewById(R.id.id_comment);
        TextView score = shareLayout.findViewById(R.id.id_score);
        TextView starNickname = shareLayout.findViewById(R.id.id_star_nickname);
        ((TextView)shareLayout.findViewById(R.id.id_share_qrcode_tips)).setText(LiveCommonData.getStreamPic());
        final ImageView qrCodeView = shareLayout.findViewById(R.id.id_share_qrcode);

        // The subtitle is used as the streamer picture's image address.
        ImageUtils.loadImage(starPic, shareInfo2.getSubtitle(), R.drawable.default_img);

        // A random caption is chosen only when the cached list has more than one entry. Otherwise,
        // or on any parse error, the layout's own text stays.
        try {
            ArrayList<String> comments = new ArrayList<String>();
            JsonObjectSerializable serializabl = Cache.getSerializable(ObjectCacheID.PROPERTIES_MINI_APP.name());
            if (serializabl != null) {
                String json = serializabl.getString();
                if (!StringUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("live_shar_card_words");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        comments.add(jsonArray.getString(i));
                    }
                    if (comments.size() > 1) {
                        // With three captions, nextInt(3) picks index 0, 1 or 2.
                        comment.setText(comments.get(new Random(System.currentTimeMillis()).nextInt(comments.size())));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 获取qrcode
        String path = String.format(Locale.ENGLISH, "/pages/live/live?roomId=%d", shareInfo2.getUserId());

        PublicAPI.requestMiniAppQRCode(UserUtils.getAccessToken(), path)
                .enqueue(UserUtils.getAccessToken(), new RequestCallback() {
                    @Override
                    public void onRequestFailure(BaseResult baseResult) {
                        onQrCodeFailed((MiniAppQRCodeResult) baseResult);
                    }

                    @Override
                    public void onRequestSuccess(BaseResult baseResult) {
                        onQrCodeLoaded((MiniAppQRCodeResult) baseResult);
                    }

                    public void onQrCodeLoaded(MiniAppQRCodeResult qrCodeResult) {
                        // The QR image is requested at 50 by 50 scaled units, with the default
                        // image as placeholder.
                        ImageUtils.loadImageWithListener(qrCodeView, qrCodeResult.getQRCodeUrl(),
                                DisplayUtils.autoSizeInt(50), DisplayUtils.autoSizeInt(50),
                                R.drawable.default_img,
                                new RequestListener() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                        // Returning false lets Glide show its error drawable. No
                                        // snapshot follows; the caller is told the share failed.
                                        notifyShareFailed(callback);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                        return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                                    }

                                    // new Handler() binds to the calling thread's looper. The 200
                                    // ms delay lets Glide finish applying the drawable to the view
                                    // before it is snapshotted.
                                    public boolean handleResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // 延迟生成截图
                                        Handler h = new Handler();
                                        h.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // 生成图片
                                                LogUtils.debug("Glide", "begin createSnapshot");
                                                createSnapshot();
                                                // Calls WeChatApi's notifyCallback directly,
                                                // skipping this class's override, which would build
                                                // another card.
                                                WeChatFriendApi.super.notifyCallback(callback, shareResult);
                                            }
                                        }, 200);
                                        // Returning false lets Glide set the QR drawable on
                                        // qrCodeView itself.
                                        return false;
                                    }
                                });
                    }

                    // Nothing is sent on failure; the caller is told the share failed.
                    public void onQrCodeFailed(MiniAppQRCodeResult qrCodeResult) {
                        notifyShareFailed(callback);
                    }
                });
        // 设置评分
        score.setText(String.format("%d", new Random(System.currentTimeMillis()).nextInt(10) + 90));
        // 设置用户名
        starNickname.setText(shareInfo2.getStarName());
    }
}
