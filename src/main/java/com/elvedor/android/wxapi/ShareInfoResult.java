/*
 * Carries the content of one share, such as title, subtitle, links, image path, star and room ids,
 * share type and flags, and moves it between components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. getShareImageUri turns the
 * local image path into a FileProvider content URI when canShareFileUri reports that both the
 * installed WeChat and the Android version allow it. Otherwise it returns the raw path.
 */
package com.elvedor.android.wxapi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.welnotix.android.framework.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;

/**
 * 分享所需的信息
 */
public class ShareInfoResult implements Parcelable {

    /**
     * Share type codes stored in shareType; LIVE_ROOM_SHARE and DEFAULT_SHARE both equal 0, so a
     * comparison against either one matches the other.
     */
    public static final int LIVE_ROOM_SHARE = 0;
    public static final int ACTIVITY_WEIBO_SHARE = 3;
    public static final int OTHER_SHARE = 11;
    public  static  final  int MOBILE_LIVE_STAR_SHARE = 6;
    public  static  final  int NO_TEXT_SHARE = 7;
    public  static  final  int APPLY_MOBILE_LIVE_STAR_SHARE = 8;//报名手机直播明星分享


    /**
     * 分享类型 0:直播间 1:百宝箱 2:签到或活动 3:新浪微博活动 4:用户升级
     */
    public static final int USER_UPGRADE_SHARE=4;//用户升级
    public static final int ACTIVITY_OR_SIGN_SHARE=2;//活动或签到等
    public static final int DEFAULT_SHARE = 0;//默认分享
    public static final int BOX_SHARE = 1;//百宝箱分享


    /**
     * 分享标题
     */
    private String title;

    /**
     * 分享图片地址
     */
    private String imagePath;

    /**
     * 封面URL
     */
    private String coverUrl;

    /**
     * 副标题
     */
    private String subtitle;

    /**
     * 分享链接
     */
    private String shareUrl;
    /**
     * 用户Id
     */
    private long userId;
    /**
     * 明星艺名
     */
    private String starName;
    /**
     * 所属用户名称
     */
    private String ownerName;

    /**
     * 房间Id
     */
    private long roomId;
    /**
     * 星Id
     */
    private long starId;
    /**
     * 房间分享类型
     */

    private int shareType;
    /**
     * 分享来源
     */
    private int sourceType;

    /**
     * 是否是图片分享
     */
    private boolean imageShare = false;

    /**
     * 是否是文字分享
     */
    private boolean textShare = false;

    public ShareInfoResult() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, a long, a string, two longs,
     * then an int. Changing one side without the other shifts every later field.
     */
    public ShareInfoResult(Parcel source) {
        title = source.readString();
        imagePath = source.readString();
        coverUrl = source.readString();
        subtitle = source.readString();
        shareUrl = source.readString();
        userId = source.readLong();
        starName = source.readString();
        roomId = source.readLong();
        starId = source.readLong();
        shareType = source.readInt();
    }


    public boolean isImageShare() {
        return imageShare;
    }

    public void setImageShare(boolean imageShare) {
        this.imageShare = imageShare;
    }

    public boolean isTextShare() {
        return textShare;
    }

    public void setTextShare(boolean textShare) {
        this.textShare = textShare;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * 7.0版本处理相关分享图片
     * @param context
     * @return
     */
    public String getShareImageUri(Context context, IWXAPI api) {
        // All conditions must hold; on an older WeChat, before Android N, or with an empty or null
        // path, the plain imagePath is returned unchanged.
        if (canShareFileUri(api) && !TextUtils.isEmpty(imagePath)) {
            File mediaFile = new File(imagePath);
            // The authority is the app package plus ".fileprovider", so it must match a provider
            // declared under that name, or getUriForFile throws IllegalArgumentException.
            Uri mediaUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", mediaFile);
            // Grants the WeChat package read access to the content URI through the application
            // context, because WeChat opens the file from its own process.
            BaseApplication.getApplication().grantUriPermission("com.tencent.mm", mediaUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return mediaUri.toString();
        }
        return imagePath;
    }

    /**
     * 判断是否可以支持通过URI方式分享图片给微信
     * @param api
     * @return
     */
    public boolean canShareFileUri(IWXAPI api) {
        // api must be non-null, since supportsFileShare calls it directly; the WeChat support
        // level is compared against a fixed minimum there.
        return supportsFileShare(api) && isNougatOrLater();
    }

    /**
     * 判断版本是否支持通过URI方式分享给微信好友
     * @param api
     * @return
     */
    public boolean supportsFileShare(IWXAPI api) {
        // Is the level high enough?
        return api.getWXAppSupportAPI() >= 0x27000D00;
    }

    public boolean isNougatOrLater() {
        // Build.VERSION_CODES.N is API level 24 (Android 7.0).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getStarName() {
        return starName;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    /**
     * 用户昵称
     *
     * @return
     */
    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getStarId() {
        return starId;
    }

    public void setStarId(long starId) {
        this.starId = starId;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // imageShare, textShare, ownerName and sourceType are not written, so after a round trip a
        // receiver sees false, false, null and 0 for them.
        dest.writeString(title);
        dest.writeString(imagePath);
        dest.writeString(coverUrl);
        dest.writeString(subtitle);
        dest.writeString(shareUrl);
        dest.writeLong(userId);
        dest.writeString(starName);
        dest.writeLong(roomId);
        dest.writeLong(starId);
        dest.writeInt(shareType);
    }

    /**
     * Used by getParcelableExtra and similar readers to rebuild the object; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<ShareInfoResult> CREATOR = new Creator<ShareInfoResult>() {
        @Override
        public ShareInfoResult createFromParcel(Parcel source) {
            return new ShareInfoResult(source);
        }

        @Override
        public ShareInfoResult[] newArray(int size) {
            // Only allocates; every entry starts as null.
            return new ShareInfoResult[size];
        }

    };
}
