/*
 * Tells the client about an intimacy change: the intimacy value, the current level, whether a new
 * permission became active, and that permission's icon URL and text. encode writes these as UTF-8
 * JSON under snake_case keys, and the byte-array constructor reads them back. The Parcel
 * constructor and writeToParcel keep a fixed order: a long, an int, an int-coded boolean and two
 * strings. The message is persisted and counted.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:RelationLevelTipMsg", flag = MessageTag.ISCOUNTED| MessageTag.ISPERSISTED)
public class RelationLevelTipMessage extends MessageContent {

    private long intimateVal; // 亲密度值
    private int intimateLevel; // 当前的亲密度等级
    private boolean hasNewPermission; // 是否有新的权限已激活
    private String permissionImgUrl; // 新增权限图标
    private String permissionText; // 新增权限描述

    public long getIntimateVal() {
        return intimateVal;
    }

    public void setIntimateVal(long intimateVal) {
        this.intimateVal = intimateVal;
    }

    public int getIntimateLevel() {
        return intimateLevel;
    }

    public void setIntimateLevel(int intimateLevel) {
        this.intimateLevel = intimateLevel;
    }

    public boolean isHasNewPermission() {
        return hasNewPermission;
    }

    public void setHasNewPermission(boolean hasNewPermission) {
        this.hasNewPermission = hasNewPermission;
    }

    public String getPermissionImgUrl() {
        return permissionImgUrl;
    }

    public void setPermissionImgUrl(String permissionImgUrl) {
        this.permissionImgUrl = permissionImgUrl;
    }

    public String getPermissionText() {
        return permissionText;
    }

    public void setPermissionText(String permissionText) {
        this.permissionText = permissionText;
    }

    public RelationLevelTipMessage(byte[] data) {
        // A null array returns at once, leaving 0, 0, false and null strings. A parsed payload
        // instead gets empty strings for missing text fields.
        if (data == null) { return; }
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Missing or non-numeric keys give 0. For example,
            // {"intimate_val":1200,"intimate_level":3} yields value 1200, level 3, no new
            // permission and two empty strings.
            intimateVal = jsonObject.optLong("intimate_val");
            intimateLevel = jsonObject.optInt("intimate_level");
            hasNewPermission = jsonObject.optBoolean("has_new_permission", false);
            permissionImgUrl = jsonObject.optString("permission_img_url", "");
            permissionText = jsonObject.optString("permission_text", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RelationLevelTipMessage(Parcel in) {
        intimateVal = ParcelUtils.readLongFromParcel(in);
        intimateLevel = ParcelUtils.readIntFromParcel(in);
        // Only 1 counts as true, matching the 1 or 0 that writeToParcel writes.
        hasNewPermission = ParcelUtils.readIntFromParcel(in) == 1;
        permissionImgUrl = ParcelUtils.readFromParcel(in);
        permissionText = ParcelUtils.readFromParcel(in);
    }

    public static final Creator<RelationLevelTipMessage> CREATOR = new Creator<RelationLevelTipMessage>() {

        public RelationLevelTipMessage createFromParcel(Parcel source) {
            return new RelationLevelTipMessage(source);
        }

        public RelationLevelTipMessage[] newArray(int size) {
            return new RelationLevelTipMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        try {
            JSONObject contentJson = new JSONObject();
            // Every key is written. A null URL or text makes put drop that key, and the reader
            // then turns it into an empty string.
            contentJson.put("intimate_val", intimateVal);
            contentJson.put("intimate_level", intimateLevel);
            contentJson.put("has_new_permission", hasNewPermission);
            contentJson.put("permission_img_url", permissionImgUrl);
            contentJson.put("permission_text", permissionText);

            return contentJson.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: the long value, the int level, 1 or 0 for
        // the flag, then the two strings.
        ParcelUtils.writeToParcel(dest, intimateVal);
        ParcelUtils.writeToParcel(dest, intimateLevel);
        ParcelUtils.writeToParcel(dest, hasNewPermission ? 1 : 0);
        ParcelUtils.writeToParcel(dest, permissionImgUrl);
        ParcelUtils.writeToParcel(dest, permissionText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
